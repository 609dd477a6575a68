/*
 * Stand-in for androidx.core's WindowInsetsControllerCompat from API 30 under its obfuscated name
 * (x_2): the view (c) whose window's insets controller it drives; R8 merged it with others.
 */
package androidx.core.view

import android.view.View

open class x_2(@JvmField val view: View, @JvmField val kind: Int) {
    @JvmField var c: View? = null
}
