/*
 * Stand-in for AppCompat's MenuItemHoverListener under the readable name some decompiled files give
 * it: a cascading menu is told when the pointer enters or leaves one of its items.
 */
package popup

import menu.MenuCallbackData
import menu.MenuModel

interface ResourceCallback {
    fun scheduleDisplay(menuBuilder: MenuModel, menuCallbackData: MenuCallbackData)

    fun cancelPending(menuBuilder: MenuModel, menuCallbackData: MenuCallbackData)
}
