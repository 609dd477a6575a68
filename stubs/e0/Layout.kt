/*
 * Stand-in for Compose foundation's layouts under R8's names: n_2 = Box (e its policy), c0_2 =
 * Row's policy, u_2 = Column's policy, c_2.b = Spacer, i_2 = Arrangement's constants, V_2 =
 * PaddingValues (W_2 its implementation), x_2 = WindowInsets, b_2 = WindowInsetsHolder, e0_2 =
 * the row/column scope's weight. The real names are in androidx/compose/foundation/layout.
 */
package e0

import K0.PlainElement
import K0.r_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxPolicy
import androidx.compose.foundation.layout.ColumnPolicy
import androidx.compose.foundation.layout.RowPolicy
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.unit.Dp
import y0.m

/** Box. */
object n_2 {
    /** The box measure policy for an alignment. */
    @JvmStatic
    fun e(alignment: Any?, propagateMinConstraints: Boolean): g1.N_2 = BoxPolicy

    /** Box(modifier) with no content. */
    @JvmStatic
    fun a(modifier: r_2, composer: m, changed: Int) = Box(modifier)
}

/** R8's names of layout types: the row scope, the row and column policies, the spaced arrangement, IntrinsicSize. */
typealias r_2 = androidx.compose.foundation.layout.RowScope
typealias d0_2 = g1.N_2
typealias w_2 = g1.N_2
typealias f_2 = Arrangement.HorizontalOrVertical
typealias M_2 = androidx.compose.foundation.layout.IntrinsicSize

/** windowInsetsPadding(insets). */
object n0_2 {
    @JvmStatic
    fun a(modifier: K0.r_2, insets: x_2): K0.r_2 = modifier.then(PlainElement("windowInsetsPadding", insets))
}

/** Row's measure policy. */
object c0_2 {
    @JvmStatic
    fun a(arrangement: Any?, alignment: Any?, composer: m, changed: Int): g1.N_2 = RowPolicy
}

/** Column's measure policy. */
object u_2 {
    @JvmStatic
    fun a(arrangement: Any?, alignment: Any?, composer: m, changed: Int): g1.N_2 = ColumnPolicy
}

/** Spacer. */
object c_2 {
    @JvmStatic
    fun b(modifier: r_2, composer: m) = Spacer(modifier)
}

/** Arrangement's constants. */
object i_2 {
    @JvmField val a: Arrangement.Named = Arrangement.Start as Arrangement.Named
    @JvmField val b: Arrangement.Named = Arrangement.End as Arrangement.Named
    @JvmField val c: Arrangement.Named = Arrangement.Top as Arrangement.Named
    @JvmField val d: Arrangement.Named = Arrangement.Bottom as Arrangement.Named
    @JvmField val e: Arrangement.Named = Arrangement.Center as Arrangement.Named
    @JvmField val f: Arrangement.Named = Arrangement.SpaceEvenly as Arrangement.Named
    @JvmField val g: Arrangement.Named = Arrangement.SpaceBetween as Arrangement.Named
    @JvmField val h: Arrangement.Named = Arrangement.SpaceAround as Arrangement.Named

    /** spacedBy(dp). */
    @JvmStatic
    fun g(space: Float): Arrangement.Named = Arrangement.Named("spacedBy", Dp(space))
}

/** The row and column scopes' weight. */
object e0_2 {
    @JvmStatic
    fun b(modifier: r_2, weight: Float): r_2 = modifier.then(PlainElement("weight", weight))
}

/** PaddingValues. */
interface V_2 {
    fun start(): Float
    fun top(): Float
    fun end(): Float
    fun bottom(): Float
}

class W_2(val s: Float, val t: Float, val e: Float, val b: Float) : V_2 {
    override fun start() = s
    override fun top() = t
    override fun end() = e
    override fun bottom() = b
}

/**
 * WindowInsets; c is ColumnScope's weight (R8 merged it into the same class), kept undrawn. The
 * headless window has no system bars or keyboard, so every side is 0 px.
 */
class x_2 {
    fun getBottom(density: D1.b_2): Int = 0

    /** getTop in R8's form. */
    fun d(density: D1.b_2): Int = 0

    companion object {
        val Zero = x_2()

        /* ColumnScopeInstance under the same R8 name in another build: a is the scope (its a aligns a child), c is weight. */
        @JvmField
        val a = ColumnAlign()

        @JvmStatic
        fun c(modifier: K0.r_2, weight: Float): K0.r_2 = modifier.then(K0.PlainElement("weight", weight))
    }

    class ColumnAlign {
        fun a(modifier: K0.r_2, alignment: Any?): K0.r_2 = modifier.then(K0.PlainElement("align", alignment))
    }
}

/** WindowInsetsHolder: every inset is zero in the headless window. */
class b_2 {
    @JvmField val a = x_2.Zero
    @JvmField val b = x_2.Zero
    @JvmField val c = x_2.Zero
    @JvmField val d = x_2.Zero
    @JvmField val e = x_2.Zero
    @JvmField val f = x_2.Zero
    @JvmField val g = x_2.Zero
    val systemInsets: x_2 get() = g

    /** safeContent under the name some decompiled files give it (the scaffold's content insets). */
    val contentInsets: x_2 get() = g

    /** systemBars under its readable name; the headless window has no bars. */
    @JvmField val systemBars = x_2.Zero

    companion object {
        private val holder = b_2()

        @JvmStatic
        fun e(composer: m): b_2 = holder
    }
}

/** WindowInsetsHolder's companion under R8's name; u is the key its holders are kept under. */
object l0_2 {
    @JvmField val u: Any = l0_2
}
