/*
 * Stand-in for core-ktx's View.allViews (androidx.core.view.ViewKt): the view itself, then every
 * descendant depth first.
 */
@file:JvmName("ViewKt")

package androidx.core.view

import android.view.View
import android.view.ViewGroup

val View.allViews: Sequence<View>
    get() = sequence {
        yield(this@allViews)
        if (this@allViews is ViewGroup) {
            for (index in 0 until childCount) yieldAll(getChildAt(index).allViews)
        }
    }
