/*
 * Stand-in for AppCompat's ToolbarActionBar under the decompiled name ToolbarMenuBridge: the
 * toolbar whose overflow menu is shown or not (presenter.state) and the window callback told
 * about the panel (host; feature 108 is the support action bar, 0 the options panel).
 */
package toolbar

import android.view.View
import menu.MenuModel

class ToolbarMenuBridge(val host: Host) {
    val presenter = Presenter()

    class Presenter {
        val state = OverflowState()
    }

    class OverflowState {
        var showing = false

        fun isOpen(): Boolean = showing
    }

    /** The window callback's panel methods. */
    interface Host {
        fun onPanelClosed(featureId: Int, menu: MenuModel)

        fun onPreparePanel(featureId: Int, view: View?, menu: MenuModel): Boolean

        fun onMenuOpened(featureId: Int, menu: MenuModel): Boolean
    }
}
