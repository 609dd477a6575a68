/*
 * Stand-in for paging-runtime's PagingDataAdapter as its differ's callback notifies it: a
 * RecyclerView adapter told that its items changed.
 */
package adapters

import androidx.recyclerview.widget.RecyclerView

abstract class PagedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        @JvmStatic
        fun notifyItemsChanged(adapter: PagedAdapter) {
            adapter.notifyDataSetChanged()
        }
    }
}
