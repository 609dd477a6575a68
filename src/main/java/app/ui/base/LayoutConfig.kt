/*
 * What the tournament page lays out below its header: the view model's leaderboard pages
 * (TournamentDetailViewModel.tierState).
 */
package app.ui.base

typealias LayoutConfig = kotlinx.coroutines.flow.StateFlow<androidx.paging.PagingData<Any>>
