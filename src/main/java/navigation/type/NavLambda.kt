/*
 * Implements a single three-argument function object whose body is chosen by variant, covering
 * route building, layout measuring and remembered composition values. The caching branches share
 * one pattern: a slot read with N() is reused unless an input changed or the slot is the empty
 * marker, in which case a new value is built and stored with h0. Each such branch is enclosed
 * between X(key) and q(false). Variant 8 builds its measure block as another NavLambda with
 * variant 7 and the size cache it maintains.
 */
package navigation.type

import K0.r_2
import X.A_2
import c1.t_2
import e0.I_2
import e0.k0_2
import e0.y_2
import g1.M_2
import g1.P_2
import g1.Z_2
import j1.m0_2
import j1.x0_2
import kotlin.jvm.internal.Lambda
import n0.K0_2
import n0.j0_2
import n0.v0_2
import r1.H_2
import s0.J_2
import s0.S_2
import s0.Y_2
import w1.n_2
import w1.o_2
import w1.u_2
import w1.v_2
import y0.Z0_2
import y0.c0_2
import y0.d0_2
import y0.p_2

/**
 * Three-argument lambda shared by several call sites; [variant] selects the body
 * and [captured] holds the value it closes over.
 */
class NavLambda(val captured: Any?, val variant: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The caching branches compare slots to this object by identity, and a slot that returns
        // it is treated as unset and filled.
        val empty: d0_2 = y0.l_2.a
        val captured = this.captured
        when (variant) {
            0 -> {
                // Adds the argument to the route either as a path segment or as a query parameter
                val index = (p1 as Number).toInt()
                val argName = p2 as String
                val navType = p3 as O3.d0_2<*>
                val builder = captured as z4.g_2
                // Any e_2 type, such as ListNavType, always becomes a query parameter. Other types
                // become query parameters only when the descriptor's i returns true for this
                // index, and path segments otherwise.
                val urlPartType = when (navType) {
                    is O3.e_2<*> -> UrlPartType.QUERY
                    else -> {
                        when ((builder.a as af.a_2<*>).descriptor.i(index)) {
                            true -> UrlPartType.QUERY
                            else -> UrlPartType.PATH
                        }
                    }
                }
                when (urlPartType) {
                    UrlPartType.PATH -> {
                        val segment = com.google.android.gms.internal.clearcut.a_2.r("{", '}', argName)
                        // Segments are appended to the route text in builder.c after a slash, in
                        // the order this lambda is invoked.
                        builder.c = (builder.c as String) + "/" + segment
                    }
                    UrlPartType.QUERY -> {
                        // The query value is a placeholder, so argName "page" is added with value
                        // "{page}".
                        builder.a(argName, "{$argName}")
                    }
                }
                return Unit
            }
            1 -> {
                val collector = p1 as Xe.f_2
                val source = captured as Re.e_2
                return G1.f_2(p3, source, collector, 6)
            }
            2 -> {
                val scope = p1 as P_2
                // Measures once with the incoming constraints and places the result at exactly its
                // measured width and height.
                val placeable: Z_2 = (p2 as M_2).u((p3 as D1.a_2).a)
                val width = placeable.a
                val height = placeable.b
                val state = captured as A_2
                return P_2.e0(scope, width, height, G1.b_2(13, placeable, state))
            }
            3 -> {
                val target = captured as Ye.d_2
                return G1.b_2(22, target, p2)
            }
            4 -> {
                val change = p2 as t_2
                val position = change.c
                (captured as j0_2).b.a(position)
                return Unit
            }
            5 -> {
                val composer = p2 as p_2
                composer.X(-1608161351)
                @Suppress("UNCHECKED_CAST")
                val function = captured as Function1<Any?, Any?>
                val changed = composer.f(function)
                var remembered = composer.N()
                // The y_2 wrapper is rebuilt only when the captured function differs from the one
                // recorded or the slot is still empty, so recompositions with the same function
                // reuse one instance.
                if (changed || remembered === empty) {
                    remembered = y_2(function)
                    composer.h0(remembered)
                }
                val result = remembered as y_2
                composer.q(false)
                return result
            }
            6 -> {
                val composer = p2 as p_2
                composer.X(-1415685722)
                val state = captured as k0_2
                val changed = composer.f(state)
                var remembered = composer.N()
                // Same rule as variant 5, keyed on the captured state, producing one I_2 per
                // distinct state.
                if (changed || remembered === empty) {
                    remembered = I_2(state)
                    composer.h0(remembered)
                }
                val result = remembered as I_2
                composer.q(false)
                return result
            }
            7 -> {
                val scope = p1 as P_2
                val measurable = p2 as M_2
                val constraints = (p3 as D1.a_2).a
                // size packs two 32-bit values into one Long: the high half gives the first
                // dimension and the low half the second. Example: 0x0000006400000032 yields 100
                // and 50, and if the range from j to h is 0 to 80, the first is clamped to 80.
                val size = (captured as K0_2).f
                // Measure with the minimum size clamped into the incoming constraints
                val placeable: Z_2 = measurable.u(
                    D1.a_2.a(
                        constraints,
                        (size shr 32).toInt().coerceIn(D1.a_2.j(constraints), D1.a_2.h(constraints)),
                        0,
                        (size and 0xffffffffL).toInt().coerceIn(D1.a_2.i(constraints), D1.a_2.g(constraints)),
                        0,
                        10
                    )
                )
                // Lays out at the placeable's measured size.
                return P_2.e0(scope, placeable.a, placeable.b, H1.t_2(placeable, 15))
            }
            8 -> {
                val composer = p2 as p_2
                composer.X(1582736677)
                val density = composer.k(m0_2.f) as D1.b_2
                val fontResolver = composer.k(m0_2.i) as w1.m
                val layoutDirection = composer.k(m0_2.l) as D1.k_2
                val style = captured as r1.P_2
                // The style is re-resolved whenever it or layoutDirection changes. The font lookup
                // below depends on this resolved style, so the two caches must stay in this order.
                val styleChanged = composer.f(style) or composer.f(layoutDirection)
                var rememberedStyle = composer.N()
                if (styleChanged || rememberedStyle === empty) {
                    rememberedStyle = b.a_2.r(style, layoutDirection)
                    composer.h0(rememberedStyle)
                }
                val resolvedStyle = rememberedStyle as r1.P_2
                val fontChanged = composer.f(fontResolver) or composer.f(resolvedStyle)
                var rememberedFont = composer.N()
                if (fontChanged || rememberedFont === empty) {
                    val spanStyle: H_2 = resolvedStyle.a
                    val family: n_2 = spanStyle.f
                    // Missing span attributes fall back to fixed defaults: weight w1.y_2.h, style
                    // value 0 and synthesis value 1.
                    val weight: w1.y_2 = spanStyle.c ?: w1.y_2.h
                    val fontStyle: u_2? = spanStyle.d
                    val styleValue = fontStyle?.a ?: 0
                    val synthesis: v_2? = spanStyle.e
                    val synthesisValue = synthesis?.a ?: 1
                    rememberedFont = (fontResolver as o_2).b(family, weight, styleValue, synthesisValue)
                    composer.h0(rememberedFont)
                }
                val typeface = rememberedFont as Z0_2<Any?>
                var rememberedCache = composer.N()
                // The cache object is created once for this slot and is afterwards mutated in
                // place rather than replaced.
                if (rememberedCache === empty) {
                    val value = typeface.value
                    val newCache = K0_2()
                    rememberedCache = newCache
                    newCache.a = layoutDirection
                    newCache.b = density
                    newCache.c = fontResolver
                    newCache.d = style
                    newCache.e = value
                    newCache.f = v0_2.b(style, density, fontResolver)
                    composer.h0(rememberedCache)
                }
                val sizeCache = rememberedCache as K0_2
                val value = typeface.value
                // Recompute the cached size when any input changed
                if (layoutDirection !== sizeCache.a || density != sizeCache.b || fontResolver != sizeCache.c
                    || resolvedStyle != sizeCache.d || value != sizeCache.e) {
                    sizeCache.a = layoutDirection
                    sizeCache.b = density
                    sizeCache.c = fontResolver
                    sizeCache.d = resolvedStyle
                    sizeCache.e = value
                    sizeCache.f = v0_2.b(resolvedStyle, density, fontResolver)
                }
                val modifier = K0.o_2.a
                // The measure lambda is recreated only when the composer reports a change for
                // sizeCache. Because it reads f from the cache each time it runs, the in-place
                // updates above still reach an existing lambda.
                val cacheChanged = composer.h(sizeCache)
                var measure = composer.N()
                if (cacheChanged || measure === empty) {
                    measure = NavLambda(sizeCache, 7)
                    composer.h0(measure)
                }
                @Suppress("UNCHECKED_CAST")
                val result = androidx.compose.ui.layout.a_2.b(modifier, measure as Function3<Any?, Any?, Any?, Any?>)
                composer.q(false)
                return result
            }
            else -> {
                val modifier = p1 as r_2
                val composer = p2 as p_2
                composer.X(1980580247)
                val density = composer.k(m0_2.f) as D1.b_2
                var rememberedSize = composer.N()
                // Filled once with D1.j_2(0L) wrapped by y0.d_2.C. This single object is shared by
                // the block and the callback below, so both work on the same size value.
                if (rememberedSize === empty) {
                    rememberedSize = y0.d_2.C(D1.j_2(0L))
                    composer.h0(rememberedSize)
                }
                val size = rememberedSize as c0_2<Any?>
                val controller = captured as S_2
                val controllerChanged = composer.h(controller)
                var rememberedBlock = composer.N()
                // The block depends on the controller and the shared size, and the callback on
                // density and size. Each is rebuilt only when its own input changes or its slot is
                // empty.
                if (controllerChanged || rememberedBlock === empty) {
                    rememberedBlock = J1.m(controller, size, 17)
                    composer.h0(rememberedBlock)
                }
                val function = rememberedBlock as Function0<*>
                val densityChanged = composer.f(density)
                var rememberedCallback = composer.N()
                if (densityChanged || rememberedCallback === empty) {
                    rememberedCallback = Y_2(density, size, 1)
                    composer.h0(rememberedCallback)
                }
                val function1 = rememberedCallback as Function1<*, *>
                J_2.a
                val factory = A1.b_2(7, function, function1)
                // Both remembered functions reach K0.a_2.b together through the factory built from
                // them.
                val result = K0.a_2.b(modifier, x0_2.a, factory)
                composer.q(false)
                return result
            }
        }
    }
}
