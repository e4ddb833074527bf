// Stand-in for the in-app messaging library: the window manager of message views.
package messageui;

import android.app.Activity;
import android.graphics.Rect;
import android.view.WindowInsets;

import messagebinding.MessageBinding;

public class MessageWindowManager {
    public MessageBinding currentBinding;

    public static Rect getInsets(Activity activity) {
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        if (insets == null) {
            return new Rect();
        }
        return new Rect(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
    }
}
