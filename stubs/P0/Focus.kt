/*
 * Stand-in for Compose UI's focus classes under R8's names, which are the classes (Java code
 * names them): v_2 = FocusRequester (b/c its Default/Cancel), k_2 = FocusManager (k_2.a clears
 * focus), c_2 = FocusDirection (boxed, a is its value), g_2 the view-interop focus helpers. The real names are aliases
 * (androidx/compose/ui/focus, ui/platform).
 */
package P0

/** FocusRequester: asks for focus for the node it is attached to (no focus moves headless). */
class v_2 {
    /** Whether focus was last requested (and not freed) through this requester. */
    var requested: Boolean = false
        private set

    fun requestFocus() {
        requested = true
    }

    fun freeFocus(): Boolean {
        requested = false
        return true
    }

    fun captureFocus(): Boolean = true

    /** R8's name of requestFocus. */
    fun b() = requestFocus()

    companion object {
        val Default = v_2()
        val Cancel = v_2()

        /** R8's names of Default and Cancel. */
        @JvmField val b = Default
        @JvmField val c = Cancel
    }
}

/** FocusManager. */
interface k_2 {
    fun clearFocus(force: Boolean = false) {}
    fun moveFocus(focusDirection: Any?): Boolean = false

    companion object {
        /** R8's clearFocus with its defaults. */
        @JvmStatic
        fun a(focusManager: k_2) = focusManager.clearFocus()
    }
}

/** FocusDirection, boxed. */
class c_2(@JvmField val a: Int)

/** Focus interop helpers: u turns a FocusDirection value into a View focus direction, r asks a view for focus. */
object g_2 {
    @JvmStatic
    fun u(direction: Int): Int? = when (direction) {
        1 -> android.view.View.FOCUS_FORWARD
        2 -> android.view.View.FOCUS_BACKWARD
        3 -> android.view.View.FOCUS_LEFT
        4 -> android.view.View.FOCUS_RIGHT
        5 -> android.view.View.FOCUS_UP
        6 -> android.view.View.FOCUS_DOWN
        else -> null
    }

    @JvmStatic
    fun r(view: android.view.View, direction: Int?, rect: android.graphics.Rect?): Boolean =
        if (direction == null) view.requestFocus() else view.requestFocus(direction, rect)
}
