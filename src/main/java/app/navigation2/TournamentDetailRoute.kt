/*
 * Navigation route carrying a tournament's id and name, serialized through
 * TournamentDetailRouteSerializer. Equality and hashing use both fields, so two instances with the
 * same values compare equal.
 */
package app.navigation2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = TournamentDetailRouteSerializer::class)
class TournamentDetailRoute : NavRoute
{
    val tournamentId: String
    val tournamentName: String

    constructor(tournamentId: String, tournamentName: String) {
        this.tournamentId = tournamentId
        this.tournamentName = tournamentName
    }

    // Used by the serializer; seen1 has one bit set for each field that was read
    @OptIn(InternalSerializationApi::class)
    internal constructor(seen1: Int, tournamentId: String?, tournamentName: String?) {
        // Masks seen1 with 3, the bits for both fields. For example, seen1 = 1 means only
        // tournamentId was read; 1 and 3 is 1, not 3, so the missing-field exception is thrown and
        // the !! assertions below are never reached.
        if (3 != (seen1 and 3)) {
            throwMissingFieldException(seen1, 3, TournamentDetailRouteSerializer.descriptor)
        }
        this.tournamentId = tournamentId!!
        this.tournamentName = tournamentName!!
    }

    override fun toString(): String {
        return "TournamentDetailRoute(tournamentId=$tournamentId, tournamentName=$tournamentName)"
    }
    override fun hashCode(): Int {
        // Combines both field hashes with the 31 multiplier, which keeps hashCode consistent with
        // equals: equal id and name give equal hashes.
        var result = tournamentId.hashCode()
        result = 31 * result + tournamentName.hashCode()
        return result
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TournamentDetailRoute) return false

        if (tournamentId != other.tournamentId) return false
        if (tournamentName != other.tournamentName) return false

        return true
    }

    companion object
}
