// Stand-in for the in-app messaging library: the view binding of a message.
package messagebinding;

import android.view.View;

import messageui.LayoutConfig;

public class MessageBinding {
    public final LayoutConfig config;
    public final View rootView;
    public final View dialogView;

    public MessageBinding(LayoutConfig config, View rootView, View dialogView) {
        this.config = config;
        this.rootView = rootView;
        this.dialogView = dialogView;
    }

    public View getRootView() {
        return rootView;
    }

    public LayoutConfig getConfig() {
        return config;
    }

    public View getDialogView() {
        return dialogView;
    }
}
