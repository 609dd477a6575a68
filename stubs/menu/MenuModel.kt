/*
 * Stand-in for AppCompat's MenuBuilder under the decompiled name MenuModel, and its Callback
 * (MenuModelCallback): told when an item is picked and when the menu's mode changes (opened).
 */
package menu

import android.view.MenuItem

open class MenuModel

interface MenuModelCallback {
    fun onMenuItemSelected(menu: MenuModel, menuItem: MenuItem): Boolean

    fun onMenuOpened(menu: MenuModel)
}
