/*
 * The age-verification route. Its one flag (serial name "new") tells the screen that it was opened
 * from the sign-up flow rather than from a tournament or settings.
 */
package app.navigation2

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = AgeVerificationScreenSerializer::class)
data class AgeVerificationScreen(val new: Boolean) : BattleBucksRoute {
    /** Used by the serializer; the flag is required. */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    constructor(seen1: Int, new: Boolean, @Suppress("UNUSED_PARAMETER") marker: Unit = Unit) : this(
        run {
            if (seen1 and 1 != 1) throwMissingFieldException(seen1, 1, AgeVerificationScreenSerializer.descriptor)
            new
        }
    )

    /** The name the navigation graph reads the flag under. */
    val fromTournament: Boolean get() = new
}
