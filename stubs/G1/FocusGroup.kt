/*
 * Stand-in for Compose UI's focus interop of hosted Android views under R8's names: r_2 the focus
 * node of an AndroidView (its view, the compose view that owns it, n the child view that last had
 * focus inside it), m its helpers (c the node's view, b the focused rect in host coordinates, a
 * whether a view lies inside another). The real names are in androidx/compose/ui/viewinterop.
 */
package G1

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

open class r_2(@JvmField val view: View, @JvmField val owner: j1.w_2) {
    @JvmField var n: View? = null
}

object m {
    @JvmStatic
    fun c(node: r_2): View = node.view

    /** The view's bounds offset into the host view's coordinates. */
    @JvmStatic
    fun b(@Suppress("UNUSED_PARAMETER") focusOwner: Any?, hostView: View, view: View): Rect {
        val rect = Rect()
        view.getDrawingRect(rect)
        if (hostView is ViewGroup && a(hostView, view) && hostView !== view) {
            hostView.offsetDescendantRectToMyCoords(view, rect)
        }
        return rect
    }

    /** Whether child is parent or one of its descendants. */
    @JvmStatic
    fun a(parent: View, child: View): Boolean {
        var current: Any? = child
        while (current is View) {
            if (current === parent) return true
            current = current.parent
        }
        return false
    }
}
