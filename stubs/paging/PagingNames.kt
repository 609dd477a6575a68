/*
 * Stand-in names for paging-compose under the readable pseudo-package some decompiled files use
 * (paging.*): the headless S3 LazyPagingItems and its collector.
 */
package paging

import androidx.paging.PagingData
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow

typealias LazyPagingItems = S3.c_2<*>

object PagingCollectors {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun <T : Any> collectAsLazyPagingItems(flow: Flow<PagingData<T>>, composer: y0.m): S3.c_2<T> =
        S3.h_2.collect(flow, EmptyCoroutineContext)
}

/** paging-compose's LazyPagingItems, of any item type. */
typealias ChallengeItemState = S3.c_2<*>
