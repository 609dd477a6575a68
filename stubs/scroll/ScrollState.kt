/*
 * Stand-in name for Compose foundation's ScrollState, as app/solmeno/ScreenMetricsLoop.kt names
 * it: the stand-in's scroll state (Z.K0_2).
 */
package scroll

typealias ScrollState = Z.K0_2
