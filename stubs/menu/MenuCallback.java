// Stand-in for AppCompat's renamed menu-presenter callback (close and open-submenu; the presenter methods are in PresenterListener).
package menu;

public interface MenuCallback {
    default void onCloseMenu(ActionMenu menu, boolean allMenusAreClosing) {
    }

    default boolean onOpenSubMenu(ActionMenu menu) {
        return false;
    }
}
