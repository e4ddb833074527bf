/*
 * Serves two roles: it logs reported errors as warnings under the MainActivity tag, and as an
 * insets applier it pads a view so its content clears the system bars.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.view.WindowInsets;

import errors.ReportedError;
import events.ResultListener;
import geometry.EdgeValues;
import insets.InsetsApplier;
import insets.InsetsSnapshot;

public final class WindowInsetsPadder implements InsetsApplier, ResultListener {
    public static void logError(ReportedError error) {
        Log.w("MainActivity", error.code + ": " + error.message);
    }

    @Override // events.ResultListener
    public void onResult(ReportedError error) {
        logError(error);
    }

    @Override // insets.InsetsApplier
    public InsetsSnapshot applyInsets(View view, InsetsSnapshot insets) {
        // Pads the view by the system bars' insets
        EdgeValues edges = insets.source.insetsFor(WindowInsets.Type.systemBars());
        // Replaces all four of the view's existing paddings, and the snapshot is returned
        // unchanged.
        view.setPadding(edges.left, edges.top, edges.right, edges.bottom);
        return insets;
    }
}
