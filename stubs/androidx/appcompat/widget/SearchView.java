// Stand-in for the appcompat library: the search widget, here only the holder of its text field type.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.AutoCompleteTextView;

public class SearchView {
    public static class SearchAutoComplete extends AutoCompleteTextView {
        public boolean E;

        public SearchAutoComplete(Context context) {
            super(context);
        }
    }
}
