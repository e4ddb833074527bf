// Stand-in for the appcompat library: the presenter of a toolbar's action menu.
package widgets;

import android.widget.PopupMenu;

public class MenuPresenter {
    public final PopupMenu overflowMenu;

    public MenuPresenter(PopupMenu overflowMenu) {
        this.overflowMenu = overflowMenu;
    }

    /**
     * Unlike appcompat's presenter, this always shows the popup and returns true, even if it is
     * already open.
     */
    public boolean showOverflowMenu() {
        overflowMenu.show();
        return true;
    }
}
