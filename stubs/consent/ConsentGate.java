// Stand-in for the consent (user messaging) library: consent is not required, so the gate opens at once.
package consent;

import android.app.Activity;

import events.ResultListener;

public final class ConsentGate {
    public final Activity activity;
    public boolean open;

    public ConsentGate(Activity activity) {
        this.activity = activity;
    }

    public void request(ResultListener onDone, ResultListener onFailure) {
        open = true;
        onDone.onResult(null);
    }

    public boolean isOpen() {
        return open;
    }
}
