// Stand-in for the appcompat library: a submenu with its parent menu and the item that opens it.
package menu;

public class ActionMenuItem extends MenuNode {
    public final MenuNode parentMenu;
    public final Object item;

    public ActionMenuItem(MenuNode parentMenu, Object item) {
        this.parentMenu = parentMenu;
        this.item = item;
    }

    @Override
    public MenuNode getRootMenu() {
        return parentMenu.getRootMenu();
    }
}
