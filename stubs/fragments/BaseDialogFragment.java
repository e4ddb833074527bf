// Stand-in for the fragment library: a dialog fragment with its dialog and dismiss listener.
package fragments;

import android.app.Dialog;
import android.content.DialogInterface;

public class BaseDialogFragment {
    public final Dialog dialog;
    public final DialogInterface.OnDismissListener dismissListener;

    public BaseDialogFragment(Dialog dialog, DialogInterface.OnDismissListener dismissListener) {
        this.dialog = dialog;
        this.dismissListener = dismissListener;
    }
}
