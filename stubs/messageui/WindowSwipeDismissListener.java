// Stand-in for the in-app messaging library: the swipe listener that moves a window narrower than the screen.
package messageui;

import android.view.View;
import android.view.WindowManager;

import callbacks.DispatchCallback;
import messagebinding.MessageBinding;

public class WindowSwipeDismissListener extends SwipeDismissListener {
    public final WindowManager.LayoutParams layoutParams;
    public final WindowManager windowManager;
    public final MessageBinding binding;

    public WindowSwipeDismissListener(View view, DispatchCallback callback, WindowManager.LayoutParams layoutParams, WindowManager windowManager, MessageBinding binding) {
        super(view, callback);
        this.layoutParams = layoutParams;
        this.windowManager = windowManager;
        this.binding = binding;
    }

    @Override
    public void move(float dx) {
        layoutParams.x = (int) dx;
        windowManager.updateViewLayout(binding.getRootView(), layoutParams);
    }
}
