package unnamed;

import java.io.File;
import java.io.IOException;

public class CacheOpener {

    public CacheOpener(CacheStore mCache, File mDiskCacheDir, int appVersion, long mDiskCacheSize) {
        try {
            // Opens with one value per entry. An IOException goes to ErrorHandler instead of
            // propagating.
            DiskLruCache.open(mDiskCacheDir,
                    appVersion, 1, mDiskCacheSize);
        } catch (IOException e) {
            ErrorHandler.handle(e);
        }
    }
}
