// Stand-in for the Play billing library: its string helper.
package text;

public final class TextUtil {
    public static String concat(String... parts) {
        return String.join("", parts);
    }
}
