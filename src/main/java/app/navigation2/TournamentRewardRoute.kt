/*
 * Navigation route identifying a tournament by id and game name, with equality and hashing over
 * both fields. The serializer builds it through the internal constructor that takes a seen mask;
 * a navigation through the public one with both fields.
 */
package app.navigation2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = TournamentRewardRouteSerializer::class)
class TournamentRewardRoute : NavRoute
{
    val tournamentId: String
    val tournamentGameName: String

    // Used by the serializer; seen1 has one bit set for each field that was read
    @OptIn(InternalSerializationApi::class)
    internal constructor(seen1: Int, tournamentId: String?, tournamentGameName: String?) {
        // Both bits 1 and 2 must be set. Any other mask, such as 1, throws the missing-field
        // exception before the !! assertions run.
        if (3 != (seen1 and 3)) {
            throwMissingFieldException(seen1, 3, TournamentRewardRouteSerializer.descriptor)
        }
        this.tournamentId = tournamentId!!
        this.tournamentGameName = tournamentGameName!!
    }

    /** The form a navigation builds it in (the tournament page's Rewards tab): both fields given. */
    @OptIn(InternalSerializationApi::class)
    constructor(tournamentId: String, tournamentGameName: String) : this(3, tournamentId, tournamentGameName)

    override fun toString(): String {
        return "TournamentRewardRoute(tournamentId=$tournamentId, tournamentGameName=$tournamentGameName)"
    }
    override fun hashCode(): Int {
        var result = tournamentId.hashCode()
        result = 31 * result + tournamentGameName.hashCode()
        return result
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TournamentRewardRoute) return false

        if (tournamentId != other.tournamentId) return false
        if (tournamentGameName != other.tournamentGameName) return false

        return true
    }

    companion object
}
