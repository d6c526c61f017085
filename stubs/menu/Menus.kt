// Stand-ins for AppCompat's renamed MenuBuilder (a platform menu it wraps) and its item callback.
package menu

import android.view.Menu
import android.view.MenuItem

class ActionMenu(menu: Menu) : Menu by menu

interface MenuItemCallback {
    fun onMenuItemSelected(menu: ActionMenu, item: MenuItem): Boolean
    fun onMenuModeChange(menu: ActionMenu)
}
