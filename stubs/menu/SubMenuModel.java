// Stand-in for AppCompat's renamed SubMenuBuilder: its item and parent menu; its root is the parent's root.
package menu;

public class SubMenuModel extends MenuModel {
    public final Object item;
    public final MenuModel parentMenu;

    public SubMenuModel(MenuModel parentMenu, Object item) {
        this.parentMenu = parentMenu;
        this.item = item;
    }

    @Override
    public MenuModel getRootMenu() {
        return parentMenu.getRootMenu();
    }
}
