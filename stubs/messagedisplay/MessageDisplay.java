// Stand-in for the in-app messaging library: the message display manager.
package messagedisplay;

import android.app.Application;

import messageui.MessageAnimator;
import messageui.MessageWindowManager;

public class MessageDisplay {
    public final MessageWindowManager windowManager = new MessageWindowManager();
    public final MessageAnimator animator = new MessageAnimator();
    public final Application application;

    public MessageDisplay(Application application) {
        this.application = application;
    }
}
