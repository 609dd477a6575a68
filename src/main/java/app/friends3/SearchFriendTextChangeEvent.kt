package app.friends3

/**
 * Event carrying the untrimmed search text, which the view model trims for display.
 */
data class SearchFriendTextChangeEvent(val text: String) : FriendsEvent {
    override fun toString(): String = "SearchFriendTextChange(text=$text)"
}
