/*
 * Stand-in for Compose UI's empty Modifier, its materializer and a box's, column's and row's
 * default alignments under the ui.modifier.* names some decompiled files give them.
 */
package ui.modifier

import y0.m

object ModifierCompanion { @JvmField val INSTANCE: K0.r_2 = K0.r_2.Companion }
object ModifierFactory { @JvmStatic fun materialize(modifier: K0.r_2, composer: m): K0.r_2 = K0.a_2.materialize(composer, modifier) }

object Alignment {
    @JvmField val boxAlignment = androidx.compose.ui.Alignment.TopStart
    @JvmField val columnAlignment = androidx.compose.ui.Alignment.Start
    @JvmField val rowAlignment = androidx.compose.ui.Alignment.Top
}
