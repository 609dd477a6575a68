/*
 * Stand-in for AppCompat's MenuBuilder.Callback (MenuModelCallback): told when an item is picked
 * and when the menu's mode changes (opened). MenuBuilder itself is MenuModel.java.
 */
package menu

import android.view.MenuItem

interface MenuModelCallback {
    fun onMenuItemSelected(menu: MenuModel, menuItem: MenuItem): Boolean

    fun onMenuOpened(menu: MenuModel)
}
