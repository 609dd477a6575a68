/*
 * Stand-in for androidx.customview's ViewDragHelper as Material's SwipeDismissBehavior uses it
 * (SwitchTask kind 20): keepSettling moves the captured view one scroller step towards where it
 * settles and tells whether it is still moving.
 */
package app.drag

import android.view.View
import android.widget.OverScroller

class DragHelper(private val scroller: OverScroller, @JvmField var capturedView: View?) {
    fun keepSettling(): Boolean {
        val view = capturedView ?: return false
        val moving = scroller.computeScrollOffset()
        view.offsetLeftAndRight(scroller.currX - view.left)
        view.offsetTopAndBottom(scroller.currY - view.top)
        if (!moving) capturedView = null
        return moving
    }
}
