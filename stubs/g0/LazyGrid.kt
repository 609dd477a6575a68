/*
 * Stand-in for Compose foundation's lazy grid under R8's names: b_2 is GridCells.Fixed(count), a_2
 * GridCells.Adaptive(minSize),
 * y_2 the LazyGridScope (recording its items; y_2.a is items(count, itemContent) with a
 * decompiled content lambda taking scope, index, composer and changed), n_2 the item scope.
 * k_2 is LazyGridIntervalContent, the scope LazyVerticalGrid really hands its content: b its
 * interval list (b.b(size, interval) is addInterval), c hasCustomSpans, Y items(count, key, span,
 * contentType, itemContent); h_2 is one LazyGridInterval (key, span, type, item) and j_2 R8's
 * merged item lambdas. LazyVerticalGrid (a1.c_2.I) composes every recorded item; nothing is
 * measured, and spans are kept as values.
 */
package g0

import androidx.compose.foundation.lazy.LazyItem
import app.gamepopup.FocusedItemProvider
import y0.m

class b_2(@JvmField val count: Int)

/** GridCells.Adaptive(minSize): as many columns as fit, each at least minSize (dp) wide. */
class a_2(@JvmField val minSize: Float)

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

/** LazyGridIntervalContent: intervals added to b are recorded as the scope's items, in order. */
class k_2 : y_2() {
    @JvmField val b = IntervalList(items)
    @JvmField var c = false

    /** items(count, key, span, contentType, itemContent). */
    fun Y(count: Int, key: Function1<*, *>?, span: Function2<*, *, *>?, contentType: Function1<*, *>?, itemContent: Function4<*, *, *, *, *>) {
        b.b(count, h_2(key, span, contentType, itemContent))
        if (span != null) c = true
    }
}

/** MutableIntervalList: addInterval (b) records size items of the interval, index counted within it. */
class IntervalList(private val items: MutableList<LazyItem>) {
    val intervals = ArrayList<Pair<Int, h_2>>()

    @Suppress("UNCHECKED_CAST")
    fun b(size: Int, value: h_2) {
        intervals.add(size to value)
        val item = value.item as Function4<n_2, Int, m, Int, Any?>
        val key = value.key as Function1<Int, Any?>?
        for (i in 0 until size) items.add(LazyItem(key?.invoke(i)) { scope, composer -> item.invoke(scope, i, composer, 0) })
    }
}

/** LazyGridInterval(key, span, type, item). */
class h_2(
    @JvmField val key: Function1<*, *>?,
    @JvmField val span: Function2<*, *, *>?,
    @JvmField val type: Function1<*, *>?,
    @JvmField val item: Function4<*, *, *, *, *>,
)

/** R8's merged lazy-grid item lambdas; kind 4 is the games grid's full-span header item. */
class j_2(private val kind: Int) : Function4<Any?, Any?, m, Int, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: m, changed: Int): Any? = when (kind) {
        4 -> FocusedItemProvider.content.invoke(scope, composer, changed and 14)
        else -> throw IllegalStateException("g0.j_2 kind $kind")
    }
}
