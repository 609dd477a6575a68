/*
 * Stand-ins for Material's bottom-sheet insets handling: the controller (its content view, its
 * host's inset callbacks and the callback now installed) and the callback that pads the content
 * by the insets it was made with.
 */
package panel

import android.view.View
import androidx.core.view.WindowInsetsCompat

open class InsetsHost {
    @JvmField val callbacks: MutableList<Any?> = ArrayList()
}

open class PanelController(@JvmField val content: View, @JvmField val host: InsetsHost) {
    @JvmField var insetsCallback: InsetsCallback? = null
}

open class InsetsCallback(@JvmField val content: View, @JvmField val insets: WindowInsetsCompat)
