// Stand-in for the in-app messaging display library: a message display paired with the activity showing it.
package fiamdisplay;

import android.app.Activity;

public class DisplayRequest {
    public final InAppDisplay display;
    public final Activity activity;

    public DisplayRequest(InAppDisplay display, Activity activity) {
        this.display = display;
        this.activity = activity;
    }
}
