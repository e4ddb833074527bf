/*
 * Starts MainActivity under Robolectric and drains the main looper, then prints the visible view
 * tree with ids and TextView text, and the main WebView's URL.
 */
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.thunkable.android.pccomputeramreli.PC_Job_Alert.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The start command: launches the app as the launcher does and prints what its first screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        // setup runs create, start and resume, as a start from the launcher does.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs posted work, such as the billing setup result, before the tree is printed.
        ShadowLooper.idleMainLooper();
        print(activity.getWindow().getDecorView(), "");
        System.out.println("main WebView URL: " + activity.webView.getUrl());
    }

    private static void print(View view, String indent) {
        // isShown is false when the view or any ancestor is hidden, so whole hidden branches are
        // skipped.
        if (!view.isShown()) {
            return;
        }
        // A view without an id prints an empty id.
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + " " + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
