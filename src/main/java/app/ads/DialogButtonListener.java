/*
 * Handles taps on the buttons of PromoDialog, one instance per button, with the action chosen by
 * the integer the dialog passes in. PromoDialog wires 0 to the secondary layout, 1 to the primary
 * layout, 2 and 3 to two more app buttons, 4 to cancel, 5 to subscribe and 6 to exit. Actions
 * reach the host screen either through the dialog's activity field or through the static
 * MainActivity.instance.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.thunkable.android.pccomputeramreli.PC_Job_Alert.MainActivity;

public final class DialogButtonListener implements View.OnClickListener {
    /**
     * Any value outside 0 to 5 falls to the default branch, so 6 and any other number act as exit.
     */
    public final int actionType;
    /**
     * Cases 0 to 3 start activities through this dialog's activity field, so that field must be
     * set before those buttons are tapped.
     */
    public final PromoDialog dialog;

    public DialogButtonListener(PromoDialog dialog, int actionType) {
        this.actionType = actionType;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                // Case 0 sends a fixed plain-text message through the system share chooser, and
                // the dialog stays open.
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, ".     \ud83d\udca5 *Good News* \ud83d\udca5 \n\n*\u0ab8\u0ab0\u0a95\u0abe\u0ab0 \u0aa6\u0acd\u0ab5\u0abe\u0ab0\u0abe \u0a9c\u0abe\u0ab9\u0ac7\u0ab0 \u0aa5\u0aa4\u0ac0 \u0aa6\u0ab0\u0ac7\u0a95 \u0aa8\u0acb\u0a95\u0ab0\u0ac0\u0aa8\u0ac0 \u0aae\u0abe\u0ab9\u0abf\u0aa4\u0ac0 \u0ab9\u0ab5\u0ac7 \u0aa4\u0aae\u0abe\u0ab0\u0abe \u0a9c \u0aae\u0acb\u0aac\u0abe\u0a88\u0ab2\u0aae\u0abe\u0a82....*\n\n      \ud83d\udd14 *Demo  Notifier* \ud83d\udd14\n\n\ud83c\udf0f *\u0a8f\u0aaa\u0acd\u0ab2\u0abf\u0a95\u0ac7\u0ab6\u0aa8* \u0aa1\u0abe\u0a89\u0aa8\u0ab2\u0acb\u0aa1 \u0a95\u0ab0\u0acb...  \u0a85\u0aa8\u0ac7 \u0aae\u0ac7\u0ab3\u0ab5\u0acb \u0a86 *\u0ab8\u0ac1\u0ab5\u0abf\u0aa7\u0abe\u0ab5\u0acb....*\n\n\ud83d\udc49 *\u0aa8\u0ab5\u0ac0 \u0aad\u0ab0\u0aa4\u0ac0\u0aa8\u0abe \u0ab0\u0acb\u0a9c\u0ac7\u0ab0\u0acb\u0a9c\u0aa8\u0abe \u0aa8\u0acd\u0aaf\u0ac2\u0a9d*\n\ud83d\udc49 *\u0a95\u0acb\u0ab2 \u0ab2\u0ac7\u0a9f\u0ab0/\u0ab9\u0ac9\u0ab2 \u0a9f\u0abf\u0a95\u0abf\u0a9f*\n\ud83d\udc49 *\u0a8f\u0a95\u0a9d\u0abe\u0aae \u0ab0\u0abf\u0a9d\u0ab2\u0acd\u0a9f/\u0a86\u0aa8\u0acd\u0ab8\u0ab0 \u0a95\u0ac0*\n\ud83d\udc49 *\u0a9c\u0aa8\u0ab0\u0ab2 \u0aa8\u0acb\u0ab2\u0ac7\u0a9d/\u0a95\u0ab0\u0a82\u0a9f \u0a85\u0aab\u0ac7\u0ab0\u0acd\u0ab8*   \n\ud83d\udc49 *\u0aab\u0acd\u0ab0\u0ac0 \u0ab8\u0acd\u0aaa\u0ab0\u0acd\u0aa7\u0abe\u0aa4\u0acd\u0aae\u0a95 \u0aaa\u0ab0\u0ac0\u0a95\u0acd\u0ab7\u0abe \u0a95\u0acd\u0ab2\u0abe\u0ab8\u0ac0\u0ab8*   \n\n\ud83d\udcf2 *\u0a8f\u0aaa \u0a88\u0aa8\u0acd\u0ab8\u0acd\u0a9f\u0acb\u0ab2* \u0a95\u0ab0\u0ab5\u0abe \u0aa8\u0ac0\u0a9a\u0ac7\u0aa8\u0ac0 *\u0ab2\u0abf\u0a82\u0a95 \u0aaa\u0ab0 \u0a95\u0acd\u0ab2\u0abf\u0a95* \u0a95\u0ab0\u0acb...\ud83d\udc47\ud83d\udc47\n\nhttps://app.example/job\n\n\ud83d\udc4d\ud83d\ude4f *\u0ab5\u0abf\u0aa6\u0acd\u0aaf\u0abe\u0ab0\u0acd\u0aa5\u0ac0\u0aa8\u0abe \u0ab2\u0abe\u0aad \u0aae\u0abe\u0a9f\u0ac7* \u0a86 \u0aae\u0ac7\u0ab8\u0ac7\u0a9c \u0a9c\u0ab0\u0ac2\u0ab0\u0abf\u0aaf\u0abe\u0aa4 \u0ab5\u0abe\u0ab3\u0abe \u0aac\u0aa7\u0abe \u0ab2\u0acb\u0a95\u0acb \u0aa8\u0ac7 \u0aac\u0aa7\u0abe *\u0a97\u0acd\u0ab0\u0ac1\u0aaa* \u0aae\u0abe\u0a82  *\u0aab\u0acb\u0ab0\u0ab5\u0ab0\u0acd\u0aa1* \u0a95\u0ab0\u0acb. \ud83d\udc4d\ud83d\ude4f");
                this.dialog.activity.startActivity(Intent.createChooser(share, "Share"));
                return;
            case 1:
                // Cases 1 to 3 each open a store page by URL with ACTION_VIEW, also leaving the
                // dialog open.
                this.dialog.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.alerts")));
                return;
            case 2:
                this.dialog.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.calculator")));
                return;
            case 3:
                this.dialog.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.ledger")));
                return;
            case 4:
                this.dialog.dismiss();
                return;
            case 5:
                // The dialog is closed before the subscribe handler runs, and the tapped view is
                // passed on as the click source.
                this.dialog.dismiss();
                MainActivity.instance.onSubscribeButtonClicked(view);
                return;
            default:
                this.dialog.dismiss();
                // Without a MainActivity instance, the exit button only dismisses the dialog.
                Activity activity = MainActivity.instance;
                if (activity != null) {
                    // finishAffinity finishes this activity and the ones below it with the same
                    // affinity in the task, and System.exit then ends the process.
                    activity.finishAffinity();
                    System.exit(0);
                    return;
                }
                return;
        }
    }
}
