// Stand-in for the in-app messaging library: the window layout settings of a message.
package messageui;

public class LayoutConfig {
    public final Integer windowWidth;
    public final Integer windowHeight;
    public final Integer windowFlags;
    public final Integer windowGravity;
    public final boolean animated;

    public LayoutConfig(Integer windowWidth, Integer windowHeight, Integer windowFlags, Integer windowGravity, boolean animated) {
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
        this.windowFlags = windowFlags;
        this.windowGravity = windowGravity;
        this.animated = animated;
    }
}
