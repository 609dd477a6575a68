/*
 * Stand-in for Compose UI's Alignment under R8's names: b_2 holds the constants (in Compose's
 * declaration order), d_2 is the Alignment type, g_2/i_2 the bias alignments.
 */
package K0

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment

typealias d_2 = Alignment
typealias g_2 = BiasAlignment
typealias i_2 = BiasAlignment

object b_2 {
    @JvmField val a = Alignment.TopStart as BiasAlignment
    @JvmField val b = Alignment.TopCenter as BiasAlignment
    @JvmField val c = Alignment.TopEnd as BiasAlignment
    @JvmField val d = Alignment.CenterStart as BiasAlignment
    @JvmField val e = Alignment.Center as BiasAlignment
    @JvmField val f = Alignment.CenterEnd as BiasAlignment
    @JvmField val g = Alignment.BottomStart as BiasAlignment
    @JvmField val h = Alignment.BottomCenter as BiasAlignment
    @JvmField val i = Alignment.BottomEnd as BiasAlignment
    @JvmField val j = Alignment.Top as BiasAlignment
    @JvmField val k = Alignment.CenterVertically as BiasAlignment
    @JvmField val l = Alignment.Bottom as BiasAlignment
    @JvmField val m = Alignment.Start as BiasAlignment
    @JvmField val n = Alignment.CenterHorizontally as BiasAlignment
    @JvmField val o = Alignment.End as BiasAlignment
}
