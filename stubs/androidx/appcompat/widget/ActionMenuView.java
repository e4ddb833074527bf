// Stand-in for the appcompat library: the toolbar's action menu view with its presenter.
package androidx.appcompat.widget;

import widgets.MenuPresenter;

public class ActionMenuView {
    public MenuPresenter S;
}
