// Stand-in for the in-app messaging library: the binding of a banner message.
package banner;

import android.view.View;

import messagebinding.MessageBinding;
import messageui.LayoutConfig;

public class BannerBinding extends MessageBinding {
    public BannerBinding(LayoutConfig config, View rootView, View dialogView) {
        super(config, rootView, dialogView);
    }
}
