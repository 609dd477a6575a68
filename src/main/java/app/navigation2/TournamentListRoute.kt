/*
 * Navigation route holding one tournament type string, serialized through
 * TournamentListRouteSerializer and compared and hashed by that string alone.
 */
package app.navigation2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = TournamentListRouteSerializer::class)
class TournamentListRoute : NavRoute
{
    val tournamentType: String

    constructor(tournamentType: String) {
        this.tournamentType = tournamentType
    }

    // Used by the serializer; seen1 has one bit set for each field that was read
    @OptIn(InternalSerializationApi::class)
    internal constructor(seen1: Int, tournamentType: String?) {
        // Bit 1 of seen1 marks tournamentType as decoded. seen1 = 0 fails here, and the field is
        // reported as missing using the serializer's descriptor.
        if (1 != (seen1 and 1)) {
            throwMissingFieldException(seen1, 1, TournamentListRouteSerializer.descriptor)
        }
        this.tournamentType = tournamentType!!
    }

    override fun toString(): String {
        return "TournamentListRoute(tournamentType=$tournamentType)"
    }
    override fun hashCode(): Int {
        // The result is the string's own hash, which matches equals, since equals compares only
        // tournamentType.
        var result = tournamentType.hashCode()
        return result
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TournamentListRoute) return false

        if (tournamentType != other.tournamentType) return false

        return true
    }

    companion object
}
