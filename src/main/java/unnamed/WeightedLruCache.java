package unnamed;

import androidx.collection.LruCache;

import java.util.HashMap;

/**
 * 自定义权重的LRU缓存器
 */
public class WeightedLruCache {

    public HashMap<String, Integer> weights = new HashMap<>();

    public WeightedLruCache(int size) {
        new ByteTriple((byte) 0, (byte) 0, (byte) 4);
        new LruCache<String, Object>(size) {
            // Each entry's size is the weight stored for its key, so size limits total weight, not
            // entry count.
            @Override
            public int sizeOf(String key, Object value) {
                return weights.get(key);
            }
        };
    }

}
