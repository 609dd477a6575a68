/*
 * Carries a nullable bottom-sheet value as a ResendOtpEvent subtype.
 */
package settings

data class ChangeBottomSheet(
    val bottomSheet: Any?,
) : ResendOtpEvent()
