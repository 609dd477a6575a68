/*
 * Stand-in for Compose foundation's vertical scrolling under the readable scroll.* name some
 * decompiled files give it; both hand on to the foundation stand-in (androidx.compose.foundation).
 */
package scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import y0.m

object ScrollModifiers {
    @JvmStatic fun verticalScroll(modifier: K0.r_2, state: ScrollState): K0.r_2 = modifier.verticalScroll(state)
    @JvmStatic fun rememberScrollState(composer: m): ScrollState = androidx.compose.foundation.rememberScrollState()
}
