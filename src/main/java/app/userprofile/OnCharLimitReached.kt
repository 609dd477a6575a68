/*
 * Profile event for a field reaching a character limit; min defaults to 8.
 */
package app.userprofile

data class OnCharLimitReached(
    val field: String,
    val max: Int,
    val min: Int = 8,
    val minLimit: Boolean = false
) : ProfileEvent()
