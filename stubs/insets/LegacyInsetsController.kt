/*
 * Stand-in for androidx.core's WindowInsetsControllerCompat before API 30 (it shows and hides the
 * system bars through view flags); R8 merged it with others, kind 23.
 */
package insets

import android.view.View

open class LegacyInsetsController(@JvmField val view: View, @JvmField val kind: Int)
