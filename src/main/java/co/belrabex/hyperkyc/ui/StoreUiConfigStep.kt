/*
 * Runs storeUIConfig as a suspending step on the activity.
 */
package co.belrabex.hyperkyc.ui

internal suspend fun HKMainActivity.storeUiConfigStep() {
    storeUIConfig()
}
