/*
 * The friends feed of the battle screens' sheet (BattleScreenContent kind 2): the names it lists,
 * and whether they are still loading.
 */
package app.feed

data class FeedUiState(val isLoading: Boolean = false, val items: List<String> = emptyList())
