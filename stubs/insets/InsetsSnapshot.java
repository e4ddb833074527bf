// Stand-in for androidx.core's WindowInsetsCompat and ViewCompat.setOnApplyWindowInsetsListener.
package insets;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import geometry.EdgeValues;

public final class InsetsSnapshot {
    public final Source source;
    public final WindowInsets insets;

    public InsetsSnapshot(WindowInsets insets) {
        this.insets = insets;
        this.source = new Source();
    }

    public static void listen(View view, InsetsApplier applier) {
        view.setOnApplyWindowInsetsListener((v, insets) -> applier.applyInsets(v, new InsetsSnapshot(insets)).insets);
    }

    public final class Source {
        /** The insets of the types in the mask (1 status bars, 2 navigation bars, 4 caption bar). */
        public EdgeValues insetsFor(int typeMask) {
            Insets edges = insets.getInsets(typeMask);
            return new EdgeValues(edges.left, edges.top, edges.right, edges.bottom);
        }
    }
}
