// Stand-in for the appcompat library: the toolbar with its action menu view.
package androidx.appcompat.widget;

public class Toolbar {
    public ActionMenuView z;
}
