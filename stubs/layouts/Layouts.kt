/*
 * Stand-in for Compose foundation's layouts under the readable layouts.* names some decompiled
 * files give them: measure policies of Box, Row and Column, arrangements, Spacer and an empty
 * Box. They hand on to R8's e0.*.
 */
package layouts

import K0.r_2
import androidx.compose.foundation.layout.Arrangement
import y0.m

typealias BoxLayout = g1.N_2

object Arrangements {
    @JvmField val rowStart: Arrangement.Horizontal = Arrangement.Start
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val rowArrangement: Arrangement.Horizontal = Arrangement.Start
    @JvmField val columnTop: Arrangement.Vertical = Arrangement.Top
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val center: Arrangement.HorizontalOrVertical = Arrangement.Center
}

object Boxes {
    @JvmStatic fun boxPolicy(alignment: Any?, propagateMinConstraints: Boolean): g1.N_2 = e0.n_2.e(alignment, propagateMinConstraints)
    @JvmStatic fun emptyBox(modifier: r_2, composer: m, changed: Int) = e0.n_2.a(modifier, composer, changed)
}

object BoxLayouts {
    @JvmStatic fun boxPolicy(alignment: Any?, propagateMinConstraints: Boolean): g1.N_2 = e0.n_2.e(alignment, propagateMinConstraints)
    @JvmStatic fun EmptyBox(modifier: r_2, composer: m, changed: Int) = e0.n_2.a(modifier, composer, changed)
}

object ColumnPolicies {
    @JvmStatic fun columnPolicy(arrangement: Any?, alignment: Any?, composer: m, changed: Int): g1.N_2 = e0.u_2.a(arrangement, alignment, composer, changed)
}

object ColumnLayouts {
    @JvmStatic fun columnPolicy(arrangement: Any?, alignment: Any?, composer: m, changed: Int): g1.N_2 = e0.u_2.a(arrangement, alignment, composer, changed)
}

object RowPolicies {
    @JvmStatic fun rowPolicy(arrangement: Any?, alignment: Any?, composer: m, changed: Int): g1.N_2 = e0.c0_2.a(arrangement, alignment, composer, changed)
}

object RowLayouts {
    @JvmStatic fun rowPolicy(arrangement: Any?, alignment: Any?, composer: m, changed: Int): g1.N_2 = e0.c0_2.a(arrangement, alignment, composer, changed)
}

object Spacers {
    @JvmStatic fun spacer(modifier: r_2, composer: m) = e0.c_2.b(modifier, composer)
}

object SpacerLayout {
    @JvmStatic fun spacer(modifier: r_2, composer: m) = e0.c_2.b(modifier, composer)
}

/** PaddingValues and its four-sided constructor under the readable names some decompiled files use. */
typealias PaddingSpec = e0.V_2

fun FixedPadding(start: Float, top: Float, end: Float, bottom: Float): PaddingSpec = e0.W_2(start, top, end, bottom)

/** RowScope.weight(modifier, weight). */
object RowWeights {
    @JvmStatic fun weighted(modifier: r_2, weight: Float): r_2 = e0.e0_2.b(modifier, weight)
}
