// Stand-in for the in-app messaging library: a request to show one message binding on an activity.
package messagedisplay;

import android.app.Activity;

import messagebinding.MessageBinding;

public class ShowMessageTask {
    public final MessageDisplay display;
    public final MessageBinding binding;
    public final Activity activity;

    public ShowMessageTask(MessageDisplay display, MessageBinding binding, Activity activity) {
        this.display = display;
        this.binding = binding;
        this.activity = activity;
    }
}
