/*
 * Stand-in for AppCompat's MenuBuilder under the decompiled name MenuModel (it can be closed and
 * performs an item's action, its runnable, on request), and its Callback (MenuModelCallback): told
 * when an item is picked and when the menu's mode changes (opened).
 */
package menu

import android.view.MenuItem

open class MenuModel {
    var isOpen: Boolean = true
        private set

    fun close(closeAllMenus: Boolean) {
        isOpen = false
    }

    fun performItemAction(item: MenuCallbackData?, flags: Int): Boolean {
        val action = item?.action
        if (item == null || !item.enabled || action == null) return false
        action.run()
        return true
    }
}

interface MenuModelCallback {
    fun onMenuItemSelected(menu: MenuModel, menuItem: MenuItem): Boolean

    fun onMenuOpened(menu: MenuModel)
}
