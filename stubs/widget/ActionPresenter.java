// Stand-in for AppCompat's renamed ActionMenuPresenter: its menu and callback.
package widget;

import menu.MenuModel;

public class ActionPresenter {
    public MenuModel menu;
    public PresenterListener callback;
}
