/*
 * Stand-ins for androidx.core's window insets types: WindowInsetsCompat (the top system-window
 * inset and whether the insets were consumed), the insets listener and, under R8's name t_2, the
 * listener form the decompiled code implements (k).
 */
package androidx.core.view

import android.view.View

open class WindowInsetsCompat(@JvmField val systemWindowInsetTop: Int = 0, @JvmField val isConsumed: Boolean = false)

interface OnApplyWindowInsetsListener {
    fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat
}

interface t_2 {
    fun k(view: View?, compat: WindowInsetsCompat?): WindowInsetsCompat?
}
