/*
 * Declares the phone-update route with a nullable phone and a success flag that defaults to false.
 * Its secondary constructor receives the decoded values and the presence mask from deserialize,
 * requires phone's bit, and supplies false when success is absent.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.navigation2

@kotlinx.serialization.Serializable(with = PhoneUpdateScreenSerializer::class)
data class PhoneUpdateScreen(
    val phone: String?,
    val success: Boolean = false
) : BattleBucksRoute {
    // Used by the serializer; "phone" is required, "success" falls back to false when absent.
    constructor(phone: String?, seen: Int, success: Boolean) : this(
        run {
            if (1 != (seen and 1)) {
                kotlinx.serialization.internal.throwMissingFieldException(seen, 1, PhoneUpdateScreenSerializer.descriptor)
            }
            // There is no !! here, because once bit 1 shows the element was present, null is a
            // valid phone.
            phone
        },
        if ((seen and 2) == 0) false else success
    )

    companion object
}
