/*
 * Stand-in name for Compose foundation's PaddingValues (e0.V_2) under the readable package the
 * decompiled pager content gives it.
 */
package layout

typealias PaddingSpec = e0.V_2
