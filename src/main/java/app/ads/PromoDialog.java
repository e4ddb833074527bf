/*
 * Builds a full-width promo dialog with a transparent window background, whose content fades and
 * grows in on each creation. It switches between two layouts on alternate openings using a static
 * counter in AppState. Each button wired here gets a DialogButtonListener with an action number,
 * and those listeners reach back through this dialog to dismiss it and to use its activity field.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.AppState;
import com.thunkable.android.pccomputeramreli.PC_Job_Alert.MainActivity;
import com.thunkable.android.pccomputeramreli.PC_Job_Alert.R;

import java.util.Objects;

public final class PromoDialog extends Dialog {
    /**
     * Not assigned here; DialogButtonListener reads it to start activities, so the code that
     * creates the dialog must set it.
     */
    public MainActivity activity;
    public LinearLayout mainLayout;
    public TextView messageView;
    public LinearLayout primaryLayout;
    public LinearLayout secondaryLayout;

    public PromoDialog(Context context) {
        super(context);
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_promo);
        // Throws NullPointerException before any window call if the dialog has no window.
        Objects.requireNonNull(getWindow());
        // The window background is transparent and the width is full, so the
        // window adds no background of its own.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);
        // Alternates which layout is shown on each opening of the dialog
        AppState.exitDialogOpenCount++;
        // These lookups need setContentView to have run first, or they find nothing.
        this.mainLayout = findViewById(R.id.promo_main);
        this.messageView = findViewById(R.id.promo_message);
        this.primaryLayout = findViewById(R.id.promo_primary);
        this.secondaryLayout = findViewById(R.id.promo_secondary);
        // Trace from a zero counter: the first creation makes it 1 and shows the primary layout;
        // the second makes it 2, resets it to 0 and shows the secondary one; the third starts the
        // cycle again. Any other count matches neither branch and leaves the visibility from the
        // layout XML.
        if (AppState.exitDialogOpenCount == 1) {
            this.primaryLayout.setVisibility(View.VISIBLE);
            this.secondaryLayout.setVisibility(View.GONE);
        }
        if (AppState.exitDialogOpenCount == 2) {
            AppState.exitDialogOpenCount = 0;
            this.primaryLayout.setVisibility(View.GONE);
            this.secondaryLayout.setVisibility(View.VISIBLE);
        }
        // The main layout, the message and the primary layout start invisible at 30% size, then
        // grow and fade in together over 700 ms; the secondary layout is not animated.
        this.mainLayout.setAlpha(0.0f);
        this.mainLayout.setScaleX(0.3f);
        this.mainLayout.setScaleY(0.3f);
        this.mainLayout.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setDuration(700L).start();
        this.messageView.setAlpha(0.0f);
        this.messageView.setScaleX(0.3f);
        this.messageView.setScaleY(0.3f);
        this.messageView.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setDuration(700L).start();
        this.primaryLayout.setAlpha(0.0f);
        this.primaryLayout.setScaleX(0.3f);
        this.primaryLayout.setScaleY(0.3f);
        this.primaryLayout.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setDuration(700L).start();
        // The numbers passed here select the branch in DialogButtonListener.onClick.
        this.secondaryLayout.setOnClickListener(new DialogButtonListener(this, 0));
        this.primaryLayout.setOnClickListener(new DialogButtonListener(this, 1));
        findViewById(R.id.promo_app_two).setOnClickListener(new DialogButtonListener(this, 2));
        findViewById(R.id.promo_app_three).setOnClickListener(new DialogButtonListener(this, 3));
        findViewById(R.id.promo_cancel).setOnClickListener(new DialogButtonListener(this, 4));
        findViewById(R.id.promo_subscribe).setOnClickListener(new DialogButtonListener(this, 5));
        findViewById(R.id.promo_exit).setOnClickListener(new DialogButtonListener(this, 6));
    }
}
