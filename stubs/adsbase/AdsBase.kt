/*
 * Stand-in for Google Mobile Ads' log settings: the SDK's log level.
 */
package adsbase

object AdsBase {
    @JvmStatic
    var logLevel: Int = android.util.Log.WARN
}
