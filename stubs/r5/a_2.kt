/*
 * Stand-in for the Compose members of a class R8 merged (r5.a_2): B is rememberScrollState(), G is
 * Modifier.verticalScroll(state) (the headless stand-in's scroll state; nothing scrolls on screen).
 */
package r5

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll

object a_2 {
    @JvmStatic
    fun B(composer: y0.m): ScrollState = rememberScrollState()

    @JvmStatic
    fun G(modifier: K0.r_2, state: ScrollState): K0.r_2 = modifier.verticalScroll(state)
}
