/*
 * What the refer-a-friend share shows: the short referral link once the link service has made it
 * (friendCouponCode) and whether making it succeeded. TaggedHolder.onReferralSuccess copies the
 * link in with isSuccess set; a failure leaves the state as it was.
 */
package referral

data class ReferralUiState(
    val friendCouponCode: String? = null,
    val isSuccess: Boolean = false,
)
