package unnamed;

import android.content.Context;

/**
 * Builds ProxyStorage in memory or on disk; disk storage needs a Context.
 */
public class StorageFactory {
    public static ProxyStorage createMemoryStorage() {
        return new MemoryStorage();
    }

    public static ProxyStorage createDiskStorage(Context context) {
        return new DiskStorage(context);
    }
}
