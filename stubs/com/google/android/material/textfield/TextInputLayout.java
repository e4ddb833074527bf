// Stand-in for the material library: the text input layout with its end icon part.
package com.google.android.material.textfield;

public class TextInputLayout {
    public final EndCompoundLayout B;

    public TextInputLayout(EndCompoundLayout B) {
        this.B = B;
    }
}
