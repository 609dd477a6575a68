/*
 * Stand-in for paging-compose (androidx.paging.compose) under its real names: LazyPagingItems is
 * the headless S3.c_2, collectAsLazyPagingItems hands on to S3.h_2; itemKey and itemContentType
 * for lazy lists.
 */
package androidx.paging.compose

import androidx.compose.runtime.Composable
import androidx.paging.PagingData
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow

typealias LazyPagingItems<T> = S3.c_2<T>

@Composable
fun <T : Any> Flow<PagingData<T>>.collectAsLazyPagingItems(context: CoroutineContext = EmptyCoroutineContext): LazyPagingItems<T> =
    S3.h_2.collect(this, context)

fun <T : Any> LazyPagingItems<T>.itemKey(key: ((item: T) -> Any)? = null): (index: Int) -> Any = { index ->
    val item = peek(index)
    if (key == null || item == null) index else key(item)
}

fun <T : Any> LazyPagingItems<T>.itemContentType(contentType: ((item: T) -> Any?)? = null): (index: Int) -> Any? = { index ->
    val item = peek(index)
    if (contentType == null || item == null) null else contentType(item)
}
