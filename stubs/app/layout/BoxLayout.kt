/*
 * Stand-in name for Compose foundation's Box (modifier only), as the decompiled grid placeholder
 * (app/grid/SpacerItems.kt) calls it: hands on to the Box of the Compose stand-in (e0.n_2.a).
 */
package app.layout

import K0.r_2
import y0.m

fun BoxLayout(modifier: r_2, composer: m, changed: Int) = e0.n_2.a(modifier, composer, changed)
