// Stand-in for the appcompat library: the callback of a menu presenter.
package menu;

public interface MenuPresenterCallback {
    void onCloseMenu(MenuNode menuNode, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuNode menuNode);
}
