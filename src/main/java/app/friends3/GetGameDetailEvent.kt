package app.friends3

/**
 * Event that looks up details for one game by its id.
 */
data class GetGameDetailEvent(val gameId: String) : FriendsEvent {
    override fun toString(): String = "GetGameDetail(gameId=$gameId)"
}
