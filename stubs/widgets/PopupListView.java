// Stand-in for the appcompat library: the list view of a drop-down popup.
package widgets;

import android.content.Context;
import android.widget.ListView;

public class PopupListView extends ListView {
    public Runnable pendingAction;

    public PopupListView(Context context) {
        super(context);
    }

    /**
     * Unlike appcompat's drop-down list, this skips the selector refresh after super.
     */
    @Override
    public void drawableStateChanged() {
        if (pendingAction == null) {
            super.drawableStateChanged();
        }
    }
}
