/*
 * Stand-in for Compose foundation's lazy grid under R8's names: b_2 is GridCells.Fixed(count),
 * y_2 the LazyGridScope (recording its items; y_2.a is items(count, itemContent) with a
 * decompiled content lambda taking scope, index, composer and changed), n_2 the item scope.
 * LazyVerticalGrid (a1.c_2.I) composes every recorded item; nothing is measured.
 */
package g0

import androidx.compose.foundation.lazy.LazyItem
import y0.m

class b_2(@JvmField val count: Int)

typealias n_2 = androidx.compose.foundation.lazy.LazyItemScope

open class y_2 {
    val items = ArrayList<LazyItem>()

    fun items(count: Int, itemContent: Function4<n_2, Int, m, Int, Any?>) {
        for (i in 0 until count) items.add(LazyItem(null) { scope, composer -> itemContent.invoke(scope, i, composer, 0) })
    }

    fun item(content: Function3<n_2, m, Int, Any?>) {
        items.add(LazyItem(null) { scope, composer -> content.invoke(scope, composer, 0) })
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun a(scope: y_2, count: Int, itemContent: Function4<*, *, *, *, *>) =
            scope.items(count, itemContent as Function4<n_2, Int, m, Int, Any?>)
    }
}
