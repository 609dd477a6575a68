/*
 * Stand-in for androidx.core's window-insets animation dispatch under its R8 name, as SwitchTask
 * kind 25 calls it when an insets animation starts: g asks the view to apply its insets again, so
 * the view lays out for the insets the animation moves to (there is no insets-animation callback
 * registry here).
 */
package androidx.core.view

import android.view.View

object c0_2 {
    @JvmStatic
    fun g(view: View) {
        view.requestApplyInsets()
    }
}
