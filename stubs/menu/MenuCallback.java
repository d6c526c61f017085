// Stand-in for AppCompat's renamed menu-presenter callback (marker; the presenter methods are in PresenterListener).
package menu;

public interface MenuCallback {
}
