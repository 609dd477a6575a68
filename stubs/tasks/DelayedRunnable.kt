/*
 * Stand-in for AppCompat's cascading menu hover runnable (R8 kind 13): after the hover delay it
 * closes the menu shown after the hovered one, then performs the hovered item's action.
 */
package tasks

import menu.MenuCallbackData
import menu.MenuEntry
import menu.MenuModel

class DelayedRunnable(
    val kind: Int,
    val owner: Any?,
    private val next: MenuEntry?,
    private val item: MenuCallbackData,
    private val menu: MenuModel
) : Runnable {
    override fun run() {
        next?.menu?.close(false)
        menu.performItemAction(item, 4)
    }
}
