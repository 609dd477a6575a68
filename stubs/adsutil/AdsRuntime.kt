/*
 * Stand-in for the Mobile Ads SDK's flag initialisation (ensureInitialized) that runs before it
 * reports an error; nothing of the ads SDK is rebuilt, so there is nothing to initialise.
 */
package adsutil

object AdsRuntime {
    @JvmStatic fun ensureInitialized() {}
}
