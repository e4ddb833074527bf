// Stand-in for androidx.core's OnApplyWindowInsetsListener.
package insets;

import android.view.View;

public interface InsetsApplier {
    InsetsSnapshot applyInsets(View view, InsetsSnapshot insets);
}
