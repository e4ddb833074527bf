// Stand-in for the encoding library: a Base64 encoder.
package encoding;

import java.util.Base64;

public final class Base64Codec {
    public static final Base64Codec DEFAULT = new Base64Codec();

    public String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }
}
