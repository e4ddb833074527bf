// Stand-in for the in-app messaging library: the dismiss callback of a message (kind 1 holds its binding).
package callbacks;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import messagebinding.MessageBinding;

public class DispatchCallback {
    public final Object target;

    public DispatchCallback(int kind, Object target) {
        this.target = target;
    }

    public void dismiss() {
        View root = ((MessageBinding) target).getRootView();
        ((WindowManager) root.getContext().getSystemService(Context.WINDOW_SERVICE)).removeViewImmediate(root);
    }
}
