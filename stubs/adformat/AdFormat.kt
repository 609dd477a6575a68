/*
 * Stand-in for Google Mobile Ads' AdFormat.
 */
package adformat

enum class AdFormat { BANNER, INTERSTITIAL, REWARDED, REWARDED_INTERSTITIAL, NATIVE, APP_OPEN_AD }
