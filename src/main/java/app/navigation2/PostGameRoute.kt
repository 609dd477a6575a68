/*
 * Declares the post-game route, which holds one matchEndData string. Its secondary constructor
 * takes the serializer's presence mask and the nullable decoded value and refuses to build the
 * route when the field was never read.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.navigation2

@kotlinx.serialization.Serializable(with = PostGameRouteSerializer::class)
data class PostGameRoute(
    val matchEndData: String
) : BattleBucksRoute {
    // Used by the serializer; fails when the required field was not decoded.
    constructor(seen: Int, matchEndData: String?) : this(
        run {
            if (1 != (seen and 1)) {
                kotlinx.serialization.internal.throwMissingFieldException(seen, 1, PostGameRouteSerializer.descriptor)
            }
            // After the mask check the value cannot be null, because bit 1 is set only at the same
            // point where a string is assigned.
            matchEndData!!
        }
    )

    companion object
}
