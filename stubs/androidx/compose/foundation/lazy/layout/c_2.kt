/*
 * Stand-in for Compose foundation's lazy-layout helpers under R8's name
 * (androidx.compose.foundation.lazy.layout.c_2): a = lazyLayoutSemantics, which adds scroll
 * semantics; the headless tree keeps no semantics, so the modifier is kept as it is.
 */
package androidx.compose.foundation.lazy.layout

object c_2 {
    @JvmStatic
    fun a(modifier: K0.r_2, itemProvider: Any?, state: Any?, orientation: Any?, userScrollEnabled: Boolean, reverseScrolling: Boolean): K0.r_2 =
        modifier
}
