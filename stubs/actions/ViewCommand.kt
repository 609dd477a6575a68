/*
 * Stand-in for an accessibility view command (Material's swipe-dismiss action): performs it on a
 * view and tells whether it applied.
 */
package actions

import android.view.View

interface ViewCommand {
    fun dismissView(view: View?): Boolean
}
