/*
 * Stand-in for androidx.cardview's CardView (its AAR needs its own R and styleable attributes): a
 * FrameLayout that keeps the two padding flags the card-corner helper reads.
 */
package androidx.cardview.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class CardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** Whether the card pads its content by the shadow's size. */
    var useCompatPadding: Boolean = false

    /** Whether the card adds padding so content does not overlap rounded corners. */
    var preventCornerOverlap: Boolean = true
}
