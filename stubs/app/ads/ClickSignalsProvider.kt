/*
 * Stand-in for the Mobile Ads SDK's click-signal source (signals for a click, as a string).
 */
package app.ads

interface ClickSignalsProvider {
    fun getClickSignals(context: String): String?
}
