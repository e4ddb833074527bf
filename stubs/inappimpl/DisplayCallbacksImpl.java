// Stand-in for the in-app messaging library: the display callbacks that record how a message ended.
package inappimpl;

import inappmessaging.DismissReason;
import inappmessaging.DisplayCallbacks;

public class DisplayCallbacksImpl implements DisplayCallbacks {
    public DismissReason dismissReason;

    public void messageDismissed(DismissReason reason) {
        dismissReason = reason;
    }
}
