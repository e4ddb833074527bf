// Stand-in for the image loading library: a cache of models bounded by its size.
package loader;

import java.util.LinkedHashMap;
import java.util.Map;

public class ModelCache extends LinkedHashMap<Object, Object> {
    public final long maxSize;

    public ModelCache(int kind, long maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > maxSize;
    }
}
