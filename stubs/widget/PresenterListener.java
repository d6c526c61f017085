// Stand-in for AppCompat's renamed MenuPresenter.Callback: open-submenu and close-menu events.
package widget;

import menu.MenuModel;

public interface PresenterListener {
    boolean onChunkLoadError(MenuModel menu);

    void onChunkLoadRequested(MenuModel menu, boolean allMenusAreClosing);
}
