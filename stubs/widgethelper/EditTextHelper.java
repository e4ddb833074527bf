// Stand-in for a widget helper library: a helper attached to an EditText.
package widgethelper;

import android.widget.EditText;

public class EditTextHelper {
    public final EditText editText;

    public EditTextHelper(EditText editText) {
        this.editText = editText;
    }
}
