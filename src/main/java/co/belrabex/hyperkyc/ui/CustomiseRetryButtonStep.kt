/*
 * Runs customiseRetryButton as a step on the activity.
 */
package co.belrabex.hyperkyc.ui

internal fun HKMainActivity.customiseRetryButtonStep() {
    customiseRetryButton()
}
