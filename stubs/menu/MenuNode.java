// Stand-in for the appcompat library: a menu that can be closed.
package menu;

public class MenuNode {
    public boolean open = true;

    public MenuNode getRootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
        // Only clears the flag; MenuBuilder also notifies its presenters.
        open = false;
    }
}
