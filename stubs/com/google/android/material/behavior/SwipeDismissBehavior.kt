/*
 * Stand-in for Material's SwipeDismissBehavior (its AAR needs its own resources) under its
 * obfuscated members: c is the swipe direction (0 start-to-end, 1 end-to-start, 2 any), r whether
 * a view can be swiped away, a the drag helper that settles a released view.
 */
package com.google.android.material.behavior

import android.view.View
import app.drag.DragHelper

open class SwipeDismissBehavior<V : View> {
    @JvmField var c: Int = 2
    @JvmField var a: DragHelper? = null

    open fun r(view: View?): Boolean = view != null
}
