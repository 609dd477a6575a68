/*
 * The matches list that matchesListContent shows as one item.
 */
package app.matches

data class MatchesState(val matches: List<Any> = emptyList())
