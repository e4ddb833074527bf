// Stand-in for the ads SDK: the config singleton whose flag store returns each flag's value.
package adconfig;

import com.google.android.gms.internal.ads.O7;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdConfig {
    public static final AdConfig INSTANCE = new AdConfig();
    public final Flags flags = new Flags();

    public static class Flags {
        public final Map<O7, Object> values = new ConcurrentHashMap<>();

        public Object get(O7 flag) {
            return values.getOrDefault(flag, flag.defaultValue);
        }
    }
}
