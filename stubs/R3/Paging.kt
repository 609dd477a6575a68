/*
 * Stand-ins for paging-common's PagingSource parts under R8's names (R3 root), handing on to the
 * real library: d1_2 is LoadParams, f1 a LoadResult.Page, e1_2 a LoadResult.Error, G_2 the
 * invalidate-callback tracker R8 folded into each paging source (h1_2.a runs a callback).
 */
package R3

import androidx.paging.PagingSource

typealias d1_2<K> = PagingSource.LoadParams<K>

fun <K : Any, V : Any> f1(data: List<V>, prevKey: K?, nextKey: K?): PagingSource.LoadResult.Page<K, V> =
    PagingSource.LoadResult.Page(data, prevKey, nextKey)

fun e1_2(cause: Throwable): PagingSource.LoadResult.Error<Any, Any> = PagingSource.LoadResult.Error(cause)

/** Keeps invalidation callbacks and runs each through callbackInvoker once invalidated. */
class G_2<T>(private val callbackInvoker: (T) -> Unit) {
    private val callbacks = ArrayList<T>()
    var invalid = false
        private set

    fun register(callback: T) {
        if (invalid) callbackInvoker(callback) else callbacks.add(callback)
    }

    fun invalidate() {
        if (invalid) return
        invalid = true
        callbacks.forEach(callbackInvoker)
        callbacks.clear()
    }
}

object h1_2 {
    @JvmField
    val a: (() -> Unit) -> Unit = { it() }
}
