/*
 * A EltaVanEvent carrying the new search text as a non-null String.
 */
package app.eltavan

data class SearchFriendTextChange(val text: String) : EltaVanEvent()
