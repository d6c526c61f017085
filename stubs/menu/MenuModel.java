// Stand-in for AppCompat's renamed MenuBuilder: its root menu and close(allMenusAreClosing).
package menu;

public class MenuModel {
    public boolean closed;

    public MenuModel getRootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
        closed = true;
    }
}
