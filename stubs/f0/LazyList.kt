/*
 * Stand-in for Compose foundation's LazyListScope under R8's name (f0.f_2; the real name
 * androidx.compose.foundation.lazy.LazyListScope is an alias of it) and its recording
 * implementation. Items are recorded here and composed by LazyColumn/LazyRow; each item's content
 * is a lambda for the real API or a decompiled composable lambda taking (scope[, index],
 * composer, changed). A_2.a is rememberLazyListState, x_2 the LazyListState.
 */
package f0

import androidx.compose.foundation.lazy.LazyItem
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import y0.m

typealias x_2 = LazyListState

interface f_2 {
    fun item(key: Any? = null, contentType: Any? = null, content: LazyItemScope.() -> Unit)
    fun items(count: Int, key: ((Int) -> Any)? = null, contentType: (Int) -> Any? = { null }, itemContent: LazyItemScope.(Int) -> Unit)
    fun stickyHeader(key: Any? = null, contentType: Any? = null, content: LazyItemScope.() -> Unit) = item(key, contentType, content)

    /** item with a decompiled content lambda (scope, composer, changed). */
    fun item(key: Any? = null, contentType: Any? = null, content: Function3<LazyItemScope, m, Int, Any?>)

    /** items with a decompiled content lambda (scope, index, composer, changed). */
    fun items(count: Int, key: ((Int) -> Any)? = null, contentType: (Int) -> Any? = { null }, itemContent: Function4<LazyItemScope, Int, m, Int, Any?>)

    fun stickyHeader(key: Any? = null, contentType: Any? = null, content: Function3<LazyItemScope, m, Int, Any?>) =
        item(key, contentType, content)

    companion object {
        /** items(count, key, contentType, itemContent) with R8's defaults mask. */
        @JvmStatic
        fun b0(scope: f_2, count: Int, key: ((Int) -> Any)?, itemContent: Function4<LazyItemScope, Int, m, Int, Any?>, mask: Int) =
            scope.items(count, key, itemContent = itemContent)

        /** item(content), items(count, key, itemContent) with R8's defaults mask, and stickyHeader(content), as static calls. */
        @JvmStatic
        fun item(scope: f_2, content: Function3<LazyItemScope, m, Int, Any?>) = scope.item(null, null, content)

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun items(scope: f_2, count: Int, key: ((Int) -> Any?)?, itemContent: Function4<LazyItemScope, Int, m, Int, Any?>, mask: Int) =
            scope.items(count, key as ((Int) -> Any)?, itemContent = itemContent)

        @JvmStatic
        fun stickyHeader(scope: f_2, content: Function3<LazyItemScope, m, Int, Any?>) = scope.stickyHeader(null, null, content)

        /** stickyHeader(content) with its defaults (the rewards list's header). */
        @JvmStatic
        fun c0(scope: f_2, content: Function3<LazyItemScope, m, Int, Any?>) = scope.stickyHeader(null, null, content)

        /** item(key, contentType, content) with R8's defaults mask. */
        @JvmStatic
        fun c0(scope: f_2, key: Any?, content: Function3<LazyItemScope, m, Int, Any?>, mask: Int) =
            scope.item(key, null, content)
    }
}

/** The recording LazyListScope. */
class ListScope : f_2 {
    val items = ArrayList<LazyItem>()

    override fun item(key: Any?, contentType: Any?, content: LazyItemScope.() -> Unit) {
        items.add(LazyItem(key) { scope, _ -> scope.content() })
    }

    override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: LazyItemScope.(Int) -> Unit) {
        for (i in 0 until count) items.add(LazyItem(key?.invoke(i)) { scope, _ -> scope.itemContent(i) })
    }

    override fun item(key: Any?, contentType: Any?, content: Function3<LazyItemScope, m, Int, Any?>) {
        items.add(LazyItem(key) { scope, composer -> content.invoke(scope, composer, 0) })
    }

    override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Function4<LazyItemScope, Int, m, Int, Any?>) {
        for (i in 0 until count) items.add(LazyItem(key?.invoke(i)) { scope, composer -> itemContent.invoke(scope, i, composer, 0) })
    }
}

object A_2 {
    /** rememberLazyListState(index, offset) with R8's defaults mask. */
    @JvmStatic
    fun a(initialIndex: Int, initialOffset: Int, composer: m, changed: Int, mask: Int): LazyListState =
        rememberLazyListState(if (mask and 1 != 0) 0 else initialIndex, if (mask and 2 != 0) 0 else initialOffset)

    /** The same with the offset left out (R8's short form). */
    @JvmStatic
    fun a(initialIndex: Int, composer: m, mask: Int): LazyListState = a(initialIndex, 0, composer, 0, mask or 2)
}
