/*
 * UI effect asking for a toast with a message and a success flag (a toast without one reports a
 * failure).
 */
package app.base

data class ShowToast @JvmOverloads constructor(val message: String, val success: Boolean = false) : UiEffect()

/** The name the battle road's claim callback (RewardClaimAction) builds it by. */
typealias ClickHandler = ShowToast
