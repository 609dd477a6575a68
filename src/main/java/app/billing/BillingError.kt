package app.billing

/**
 * Outcomes of a purchase flow launch (BillingManager.launchPurchase): the flow started, the user
 * cancelled, the item is already owned, or a billing error.
 */
sealed class BillingFailure {

  /** The purchase screen was shown; the purchase itself arrives through the purchases listener. */
  data object PurchaseSuccess : BillingFailure()

  data object UserCancelled : BillingFailure()

  data object ItemAlreadyOwned : BillingFailure()

  /**
   * Generic billing error.
   *
   * @param message Human-readable error message
   * @param responseCode Optional BillingResponseCode if applicable
   */
  data class BillingError(
    val message: String, val responseCode: Int? = null
  ) : BillingFailure()

}
