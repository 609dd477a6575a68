/*
 * Sent once a phone code has been verified, carrying the verification result; the phone-number
 * screen answers it by clearing the code state and storing the new number.
 */
package app.userprofile

import app.base.UiEffect

data class WalkThroughSideEffect(val result: Any?) : UiEffect()
