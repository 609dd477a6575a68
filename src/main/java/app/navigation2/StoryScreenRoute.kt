/*
 * Declares the story-screen route, which holds one groupId string. Its secondary constructor takes
 * the decoded value and a presence mask from the serializer and throws a missing-field exception
 * when groupId was not decoded.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.navigation2

@kotlinx.serialization.Serializable(with = StoryScreenRouteSerializer::class)
data class StoryScreenRoute(
    val groupId: String
) : BattleBucksRoute {
    // Used by the serializer; fails when the required field was not decoded.
    constructor(seen: Int, groupId: String?) : this(
        run {
            if (1 != (seen and 1)) {
                kotlinx.serialization.internal.throwMissingFieldException(seen, 1, StoryScreenRouteSerializer.descriptor)
            }
            // The !! is safe after the check, because the serializer sets bit 1 only when it
            // assigns a decoded string.
            groupId!!
        }
    )

    companion object
}
