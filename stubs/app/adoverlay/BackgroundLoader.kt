/*
 * Stand-in for the Mobile Ads SDK's overlay background loader as SwitchTask kind 4 names it: the
 * ad overlay whose window gets the loaded background image.
 */
package app.adoverlay

import ads.AdOverlay

class BackgroundLoader(@JvmField val overlay: AdOverlay)
