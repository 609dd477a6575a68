/*
 * Declares the match-making navigation route, which holds one string. Its secondary constructor
 * takes the serializer's seen mask together with the decoded value and checks that the field
 * arrived before the object is built.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.navigation2

@kotlinx.serialization.Serializable(with = MatchMakingRouteSerializer::class)
data class MatchMakingRoute(
    val matchMakingData: String
) : BattleBucksRoute {
    // Used by the serializer; fails when the required field was not decoded.
    constructor(seen: Int, matchMakingData: String?) : this(
        run {
            if (1 != (seen and 1)) {
                kotlinx.serialization.internal.throwMissingFieldException(seen, 1, MatchMakingRouteSerializer.descriptor)
            }
            // This !! cannot fail once the check passes, because the serializer sets bit 1 only
            // when it assigns a decoded string.
            matchMakingData!!
        }
    )

    companion object
}
