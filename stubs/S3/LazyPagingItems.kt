/*
 * Stand-in for paging-compose (androidx.paging.compose 3.3): LazyPagingItems and
 * collectAsLazyPagingItems, under R8's names (S3.c_2 LazyPagingItems, S3.h_2.a
 * collectAsLazyPagingItems) with the real and pseudo names as typealiases. It presents the real
 * paging-common PagingData through its PagingDataPresenter: the items and load states are
 * composition state, so pages that arrive recompose; reading an item tells the pager which index
 * was seen, so the next page loads as the list is read to its end.
 */
package S3

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MainLooperDispatcher
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext

/** LazyPagingItems. */
class c_2<T : Any>(private val flow: Flow<PagingData<T>>) {
    @Suppress("UNCHECKED_CAST")
    private val presenter = object : PagingDataPresenter<T>(
        MainLooperDispatcher,
        (flow as? SharedFlow<PagingData<T>>)?.replayCache?.firstOrNull(),
    ) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
            itemSnapshotList = snapshot()
        }
    }

    var itemSnapshotList: ItemSnapshotList<T> by mutableStateOf(presenter.snapshot())
        private set

    val itemCount: Int get() = itemSnapshotList.size

    /** The item at [index] (null while a placeholder); the read tells the pager how far the list was seen. */
    operator fun get(index: Int): T? {
        presenter[index]
        return itemSnapshotList[index]
    }

    /** The item count under the name some rewritten files call. */
    fun count(): Int = itemCount

    /** get and itemCount under R8's names. */
    fun c(index: Int): T? = get(index)
    fun d(): Int = itemCount

    fun peek(index: Int): T? = itemSnapshotList[index]

    fun retry() = presenter.retry()

    fun refresh() = presenter.refresh()

    var loadState: CombinedLoadStates by mutableStateOf(
        presenter.loadStateFlow.value ?: CombinedLoadStates(
            refresh = LoadState.NotLoading(false),
            prepend = LoadState.NotLoading(false),
            append = LoadState.NotLoading(false),
            source = LoadStates(LoadState.Loading, LoadState.NotLoading(false), LoadState.NotLoading(false)),
        ),
    )
        private set

    suspend fun collectLoadState() = presenter.loadStateFlow.filterNotNull().collect { loadState = it }

    suspend fun collectPagingData() = flow.collectLatest { presenter.collectFrom(it) }
}

/** LazyPagingItems of any item type, under the name some rewritten files give it. */
typealias ChallengeItemState = c_2<*>

object h_2 {
    /** collectAsLazyPagingItems(). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun <T : Any> a(flow: Flow<PagingData<T>>, composer: y0.m): c_2<T> = collect(flow, EmptyCoroutineContext)

    fun <T : Any> collect(flow: Flow<PagingData<T>>, context: CoroutineContext): c_2<T> {
        val items = remember(flow) { c_2(flow) }
        LaunchedEffect(items) {
            if (context == EmptyCoroutineContext) items.collectPagingData() else withContext(context) { items.collectPagingData() }
        }
        LaunchedEffect(items) {
            if (context == EmptyCoroutineContext) items.collectLoadState() else withContext(context) { items.collectLoadState() }
        }
        return items
    }
}
