/*
 * Plain concatenation with no separator: join("/dir/", "a.jpg") gives "/dir/a.jpg", so directory
 * must end in one.
 */
package app.util;

public final class PathUtils {
    public static String join(String directory, String child) {
        return directory + child;
    }
}
