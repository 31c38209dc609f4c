/*
 * Keeps one ACache per cache-folder path, so each get(context) in one app returns the same object,
 * and its synchronized put and getAsString exclude one another. Each key maps to a file named by
 * the decimal hash code of the key. A value is written whole as UTF-8 and read back whole, with no
 * expiry and no size limit.
 */
package com.common.theone.utils.cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A small file cache: each value is kept in its own file under the app's cache folder.
 */
public class ACache {
    private static final Map<String, ACache> INSTANCES = new HashMap<>();
    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static synchronized ACache get(Context context) {
        // Uses the absolute path as the map key, so different Context objects of one app share an
        // instance.
        File dir = new File(context.getCacheDir(), "ACache");
        ACache cache = INSTANCES.get(dir.getAbsolutePath());
        if (cache == null) {
            cache = new ACache(dir);
            INSTANCES.put(dir.getAbsolutePath(), cache);
        }
        return cache;
    }

    private File file(String key) {
        // Keys with equal hashCode share a file, and the later put overwrites the earlier; "Aa"
        // and "BB" both hash to 2112.
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }

    public synchronized void put(String key, String value) {
        // Makes the folder on every put, since the system may remove cache folders. A failed write
        // is only printed, so the value later reads as missing.
        cacheDir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file(key))) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The value kept under key, or null. */
    public synchronized String getAsString(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            // The file length sizes the buffer. The loop keeps reading because one read may return
            // fewer bytes, and it stops early at end of file, so only the bytes actually read are
            // decoded.
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(bytes, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
