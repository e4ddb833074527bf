/*
 * A plain dialog that inflates dialog_prompt and closes when its OK button is pressed.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.thunkable.android.pccomputeramreli.PC_Job_Alert.R;

/**
 * Kind 1 tells the user that there is no internet connection.
 */
public final class PromptDialog extends Dialog {
    public final int kind;

    public PromptDialog(Context context, int kind) {
        super(context);
        this.kind = kind;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_prompt);
        // Dismissing is the button's only effect.
        findViewById(R.id.prompt_ok).setOnClickListener(view -> dismiss());
    }
}
