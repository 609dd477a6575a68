package app.billing

/**
 * Failure outcomes of billing operations.
 */
sealed class BillingFailure {

  /**
   * Generic billing error.
   *
   * @param message Human-readable error message
   * @param responseCode Optional BillingResponseCode if applicable
   */
  data class Error(
    val message: String, val responseCode: Int? = null
  ) : BillingFailure()

}
