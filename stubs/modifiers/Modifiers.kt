/*
 * Stand-in for Compose UI's Modifier, its materializer and the Alignment constants under the
 * readable names some decompiled files give them (modifiers.*): the types are K0's and
 * androidx.compose.ui's, the materializer is K0.a_2.materialize.
 */
package modifiers

import androidx.compose.ui.Alignment as UiAlignment
import androidx.compose.ui.draw.rotate
import y0.m

typealias Modifier = K0.r_2
typealias UiModifier = K0.r_2
typealias Alignment = UiAlignment
typealias VerticalAlign = UiAlignment.Vertical

object EmptyModifier { @JvmField val INSTANCE: K0.r_2 = K0.r_2.Companion }
object ModifierRoot { @JvmField val empty: K0.r_2 = K0.r_2.Companion }
object BaseModifier { @JvmField val instance: K0.r_2 = K0.r_2.Companion }

object ModifierMaterializer { @JvmStatic fun materialize(modifier: K0.r_2, composer: m): K0.r_2 = K0.a_2.materialize(composer, modifier) }
object Materializer { @JvmStatic fun materialize(modifier: K0.r_2, composer: m): K0.r_2 = K0.a_2.materialize(composer, modifier) }
object ModifierFunctions {
    @JvmStatic fun materialize(modifier: K0.r_2, composer: m): K0.r_2 = K0.a_2.materialize(composer, modifier)

    /** areObjectsOfSameType: two modifier nodes are of one kind when they are of one class. */
    @JvmStatic fun sameKind(a: Any, b: Any): Boolean = a.javaClass == b.javaClass

    /** Modifier.rotate(degrees). */
    @JvmStatic fun rotated(modifier: K0.r_2, degrees: Float): K0.r_2 = modifier.rotate(degrees)
}

/** The alignment constants; rowAlignment and boxAlignment are a row's and a box's defaults. */
object Alignments {
    @JvmField val topStart = UiAlignment.TopStart
    @JvmField val topCenter = UiAlignment.TopCenter
    @JvmField val topEnd = UiAlignment.TopEnd
    @JvmField val centerStart = UiAlignment.CenterStart
    @JvmField val center = UiAlignment.Center
    @JvmField val bottomCenter = UiAlignment.BottomCenter
    @JvmField val bottomEnd = UiAlignment.BottomEnd
    @JvmField val top = UiAlignment.Top
    @JvmField val centerVertically = UiAlignment.CenterVertically
    @JvmField val start = UiAlignment.Start
    @JvmField val centerHorizontally = UiAlignment.CenterHorizontally
    @JvmField val rowAlignment = UiAlignment.Top
    @JvmField val boxAlignment = UiAlignment.TopStart
}
