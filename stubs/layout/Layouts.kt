/*
 * Stand-in for Compose foundation's layouts under the readable layout.* names some decompiled
 * files give them (the app has classes of its own in this package too): measure policies of
 * Box, Row and Column, arrangements, Spacer and Box, insets padding. They hand on to R8's e0.*
 * and the real-name layouts.
 */
package layout

import K0.PlainElement
import K0.r_2
import androidx.compose.foundation.layout.Arrangement as FoundationArrangement
import androidx.compose.ui.unit.Dp
import y0.m

typealias ColumnMeasurePolicy = g1.N_2
typealias RowMeasurePolicy = g1.N_2
typealias HorizontalArrangement = FoundationArrangement.Horizontal
typealias VerticalArrangement = FoundationArrangement.Vertical
typealias PaddingValues = e0.V_2
/** RowScope, the scope of a button's content. */
typealias FillModifiers = androidx.compose.foundation.layout.RowScope

object Arrangements {
    @JvmField val Top: FoundationArrangement.Vertical = FoundationArrangement.Top
    @JvmField val Center: FoundationArrangement.HorizontalOrVertical = FoundationArrangement.Center
    @JvmField val CENTER: FoundationArrangement.HorizontalOrVertical = FoundationArrangement.Center
    @JvmStatic fun spacedBy(space: Float): FoundationArrangement.HorizontalOrVertical = FoundationArrangement.spacedBy(Dp(space))
}

/**
 * Holds only Top, unlike Compose foundation's Arrangement, which also offers Start, End, Center,
 * SpaceBetween and spacedBy.
 */
object Arrangement {
    @JvmField val Top: FoundationArrangement.Vertical = FoundationArrangement.Top
}

object BoxLayouts {
    @JvmStatic fun measurePolicy(alignment: Any?, propagateMinConstraints: Boolean): g1.N_2 = e0.n_2.e(alignment, propagateMinConstraints)
    /**
     * The composer and changed arguments are ignored, so nothing is remembered in the composition
     * here, unlike Compose's rememberBoxMeasurePolicy, which remembers the policy keyed on
     * alignment and propagateMinConstraints.
     */
    @JvmStatic fun rememberPolicy(alignment: Any?, propagateMinConstraints: Boolean, composer: m, changed: Int): g1.N_2 =
        e0.n_2.e(alignment, propagateMinConstraints)
    @JvmStatic fun Box(modifier: r_2, composer: m, changed: Int) = e0.n_2.a(modifier, composer, changed)
}

object BoxLayout {
    @JvmStatic fun boxMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean): g1.N_2 = e0.n_2.e(alignment, propagateMinConstraints)
}

object BoxPolicies {
    @JvmStatic fun measurePolicy(alignment: Any?, propagateMinConstraints: Boolean): g1.N_2 = e0.n_2.e(alignment, propagateMinConstraints)
}

object ColumnPolicies {
    @JvmStatic fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: m, changed: Int): g1.N_2 = e0.u_2.a(arrangement, alignment, composer, changed)
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: m, changed: Int): g1.N_2 = e0.u_2.a(arrangement, alignment, composer, changed)
}

object ColumnLayout {
    @JvmStatic fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: m, changed: Int): g1.N_2 = e0.u_2.a(arrangement, alignment, composer, changed)
}

object RowPolicies {
    @JvmStatic fun rowMeasurePolicy(arrangement: Any?, alignment: Any?, composer: m, changed: Int): g1.N_2 = e0.c0_2.a(arrangement, alignment, composer, changed)
}

object ColumnScopeImpl {
    @JvmStatic fun weight(modifier: r_2, weight: Float): r_2 = e0.e0_2.b(modifier, weight)
}

object Spacers {
    @JvmStatic fun spacer(modifier: r_2, composer: m) = e0.c_2.b(modifier, composer)
    @JvmStatic fun Spacer(modifier: r_2, composer: m) = e0.c_2.b(modifier, composer)
}

object InsetsPadding {
    @JvmStatic fun windowInsetsPadding(modifier: r_2, insets: e0.x_2): r_2 = modifier.then(PlainElement("windowInsetsPadding", insets))
    @JvmStatic fun insetsPadding(modifier: r_2, insets: e0.x_2): r_2 = modifier.then(PlainElement("windowInsetsPadding", insets))
}

object WindowInsetsHolder {
    @JvmStatic fun current(composer: m): e0.b_2 = e0.b_2.e(composer)
}

object LayoutSupport {
    @JvmStatic fun insetsHolder(composer: m): e0.b_2 = e0.b_2.e(composer)
}
