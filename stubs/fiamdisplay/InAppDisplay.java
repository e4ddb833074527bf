// Stand-in for the in-app messaging display library: the display that holds the current message.
package fiamdisplay;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import inappmessaging.DisplayCallbacks;
import messageui.MessageWindowManager;

public class InAppDisplay {
    public final MessageWindowManager windowManager;
    public Object currentMessage;
    public DisplayCallbacks callbacks;

    public InAppDisplay(MessageWindowManager windowManager) {
        this.windowManager = windowManager;
    }

    public void detach(Activity activity) {
        if (windowManager.currentBinding != null) {
            View root = windowManager.currentBinding.getRootView();
            if (root.isAttachedToWindow()) {
                ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).removeViewImmediate(root);
            }
            windowManager.currentBinding = null;
        }
    }
}
