/*
 * Stand-in for Material's SwipeDismissBehavior (its AAR needs its own resources) under its
 * obfuscated members: c is the swipe direction (0 start-to-end, 1 end-to-start, 2 any), r whether
 * a view can be swiped away.
 */
package com.google.android.material.behavior

import android.view.View

open class SwipeDismissBehavior<V : View> {
    @JvmField var c: Int = 2

    open fun r(view: View?): Boolean = view != null
}
