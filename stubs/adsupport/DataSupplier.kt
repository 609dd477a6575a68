/*
 * Stand-in for Google Mobile Ads' ad request builder as R8 merged it (a kind picks the merged
 * class; the ad manager builds kind 8). It holds no targeting: the app sets none.
 */
package adsupport

class DataSupplier(val kind: Int)
