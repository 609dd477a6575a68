/*
 * Stand-in for Compose UI's Modifier, its materializer and the Alignment constants under the
 * readable names some decompiled files give them in the ui package (the app's theme classes
 * share the package): the types are K0's and androidx.compose.ui's.
 */
package ui

import y0.m

typealias Modifier = K0.r_2
typealias UiModifier = K0.r_2
typealias Alignment = androidx.compose.ui.Alignment
typealias HorizontalAlignment = androidx.compose.ui.Alignment.Horizontal
typealias VerticalAlignment = androidx.compose.ui.Alignment.Vertical

object ModifierCompanion { @JvmField val INSTANCE: K0.r_2 = K0.r_2.Companion }
object EmptyModifier { @JvmField val INSTANCE: K0.r_2 = K0.r_2.Companion }
object ModifierRoot { @JvmField val INSTANCE: K0.r_2 = K0.r_2.Companion }

object ModifierMaterializer { @JvmStatic fun materialize(modifier: K0.r_2, composer: m): K0.r_2 = K0.a_2.materialize(composer, modifier) }
object ComposedModifiers { @JvmStatic fun materialize(modifier: K0.r_2, composer: m): K0.r_2 = K0.a_2.materialize(composer, modifier) }

object AlignmentDefaults { @JvmField val DEFAULT = androidx.compose.ui.Alignment.TopStart }

object Alignments {
    @JvmField val TopStart = androidx.compose.ui.Alignment.TopStart
    @JvmField val CenterStart = androidx.compose.ui.Alignment.CenterStart
    @JvmField val Center = androidx.compose.ui.Alignment.Center
    @JvmField val BottomCenter = androidx.compose.ui.Alignment.BottomCenter
    @JvmField val CenterHorizontally = androidx.compose.ui.Alignment.CenterHorizontally
    @JvmField val CenterVertically = androidx.compose.ui.Alignment.CenterVertically
    @JvmField val start = androidx.compose.ui.Alignment.Start
}
