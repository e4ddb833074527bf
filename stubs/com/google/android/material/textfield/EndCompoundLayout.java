// Stand-in for the material library: the end part of a text input layout, holding its end icon view.
package com.google.android.material.textfield;

import android.view.View;

public class EndCompoundLayout {
    public final View F;

    public EndCompoundLayout(View F) {
        this.F = F;
    }
}
