/*
 * Tracking event whose equality and hash depend only on properties, so two instances with equal
 * maps compare equal. toString reports the fixed event name season_leaderboard_viewed.
 */
package app.leaderboard2

/**
 * Event to track when the Season Leaderboard screen is viewed
 *
 * @property properties Additional properties to include with the event
 */
 class SeasonLeaderboardViewedEvent(properties: Map<String, Any?>? = null) : TrackEvent, SeasonLeaderboardViewModel.Event {
    val properties: Map<String, Any?>? = properties

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SeasonLeaderboardViewedEvent) return false
        // Two events with null properties are equal.
        return properties == other.properties
    }

    // The constant is the hash contribution of the fixed event name
    override fun hashCode(): Int = -262735778 + (properties?.hashCode() ?: 0)

    override fun toString(): String =
        "TrackEvent(eventName=season_leaderboard_viewed, properties=$properties)"
}
