/*
 * The profile a refresh or an address update answers with: the player's address and saved
 * payment methods, which the view model copies into its state.
 */
package app.userprofile

import app.model.Address

data class UserDetailEntity(
    val userAddress: Address? = null,
    val paymentMethodList: List<Any>? = null,
    val savedPaymentId: String? = null,
)
