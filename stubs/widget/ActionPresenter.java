// Stand-in for the appcompat library: an action menu presenter with its root menu and outer callback.
package widget;

import menu.MenuNode;
import menu.MenuPresenterCallback;

public class ActionPresenter {
    public final MenuNode menu;
    public MenuPresenterCallback callback;

    public ActionPresenter(MenuNode menu) {
        this.menu = menu;
    }
}
