/*
 * Lets code take over all touch gestures: while interceptTouch is true, every event is intercepted
 * and child views receive no touches.
 */
package co.belrabex.hyperkyc.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

open class ClickableLinearLayout : LinearLayout {

    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs)

    var interceptTouch = false

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (interceptTouch)
            return true
        return super.onInterceptTouchEvent(ev)
    }
}
