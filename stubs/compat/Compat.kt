// Stand-ins for AppCompat's renamed activity delegate and toolbar action bar (window, callback, overflow state).
package compat

import android.view.Window
import menu.ActionMenu

class ActivityDelegate(@JvmField val window: Window) {
    @JvmField var closedMenu: ActionMenu? = null
    fun closeActionMenu(menu: ActionMenu) { closedMenu = menu }
}

class ToolbarBar(@JvmField val decorToolbar: DecorToolbar, @JvmField val windowCallback: Window.Callback)

class DecorToolbar(@JvmField val toolbar: BarToolbar)

class BarToolbar(@JvmField var overflowShowing: Boolean) {
    fun isOverflowMenuShowing(): Boolean = overflowShowing
}
