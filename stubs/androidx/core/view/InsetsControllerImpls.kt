/*
 * Stand-in for androidx.core's WindowInsetsControllerCompat implementations under their obfuscated
 * names: j0_2 the one before API 30, k0_2 the API 30 one and l0_2 the API 35 one, each built for
 * the window whose system bars it drives.
 */
package androidx.core.view

import android.view.Window

open class j0_2(@JvmField val window: Window)

open class k0_2(window: Window) : j0_2(window)

open class l0_2(window: Window) : k0_2(window)
