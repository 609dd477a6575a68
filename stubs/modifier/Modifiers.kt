/*
 * Stand-in for Compose UI's empty Modifier, its materializer and two Alignment constants under
 * the modifier.* names some decompiled files give them.
 */
package modifier

import y0.m

object EmptyModifier { @JvmField val INSTANCE: K0.r_2 = K0.r_2.Companion }
object ModifierMaterializer { @JvmStatic fun materialize(modifier: K0.r_2, composer: m): K0.r_2 = K0.a_2.materialize(composer, modifier) }

object Alignments {
    @JvmField val center = androidx.compose.ui.Alignment.Center
    @JvmField val horizontalCenter = androidx.compose.ui.Alignment.CenterHorizontally
}
