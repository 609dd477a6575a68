/*
 * Stand-in for an R8-merged library pair holder (kind picks the role): ReLinker's found-library
 * pair (an open ZipFile and its entry) and CardView's delegate (its background drawable and the
 * card), whose setPadding pads the card.
 */
package holder

import android.view.View

class ValueHolder(@JvmField val kind: Int) {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        (second as? View)?.setPadding(left, top, right, bottom)
    }
}
