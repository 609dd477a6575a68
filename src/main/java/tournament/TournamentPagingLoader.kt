/*
 * Pages multiple-entries results for a query from the tournament service and pushes each new
 * PagingData into the view model's uiState.
 */
package tournament

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import home.PagingCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

private class TournamentPagingLoader(
    private val viewModel: TournamentDetailViewModel,
    private val query: String
) {
    internal suspend operator fun CoroutineScope.invoke() {
        // Pager calls the factory lambda, and so this creator, whenever it needs a fresh paging
        // source.
        val createPagingSource = MultipleEntriesPagingSourceCreator(
            query = query,
            viewModel.tournamentRepository.getService()
        )

        val pagingConfig = PagingConfig(
            pageSize = 10
        )

        // cachedIn keeps loaded pages in viewModelScope, so later collectors reuse them.
        Pager(pagingConfig) { createPagingSource() }
            .flow.cachedIn(viewModel.viewModelScope)
            .collect(object : PagingCollector<MultipleEntriesPagingData>(viewModel) {
                override fun onNewCollect(value: PagingData<MultipleEntriesPagingData>) {
                    // update replaces only multipleEntriesPagingData and keeps the other state
                    // fields.
                    viewModel.uiState.update { old ->
                        old.copy(multipleEntriesPagingData = value)
                    }
                }
            })
    }
}
