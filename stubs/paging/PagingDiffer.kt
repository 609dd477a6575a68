/*
 * Stand-ins for paging-runtime's AsyncPagingDataDiffer as the decompiled callbacks reach it: the
 * list update callback (with the adapter it notifies) and the load states it keeps per load type,
 * over the real paging-common LoadType and LoadState.
 */
package paging

import androidx.paging.LoadState

typealias LoadType = androidx.paging.LoadType

/** The load state of each load type, changed through update. */
open class LoadStates {
    @JvmField val states: MutableMap<LoadType, LoadState> =
        LoadType.values().associateWithTo(LinkedHashMap()) { LoadState.NotLoading(false) }

    fun update(change: (LoadStates) -> Unit) {
        synchronized(this) { change(this) }
    }
}

open class ListUpdateCallback(@JvmField val adapter: Any?)

open class PagingDiffer(@JvmField val callback: ListUpdateCallback) {
    @JvmField val loadStates = LoadStates()
}
