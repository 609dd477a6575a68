/*
 * Holds many one-argument function bodies in one class, and the index fixed at construction picks
 * which body runs on every invoke call. Each branch casts the argument to the type it expects, so
 * an argument of another type throws ClassCastException. Each branch then returns either Unit or a
 * computed value. Some branches only cast an error, success, text or result value before returning
 * Unit. Others build modifier chains, halve integers, or compute coordinates from sizes read off
 * the argument and pass them on to T0.d_2 calls.
 */
package home

import api.ApiSuccess
import app.common.ui.ComposeUtils
import app.shapes.ShapeArrangement
import app.util3.appContext
import app.util3.grayscale
import com.fenvetra.battlebucks.data.dto.response_body.SocketError
import homeui.HomeComposables
import ui.ColorPalette
import unnamed.ErrorResponse

// Shared lambda bodies, selected by [index].
class HomeLambda(val index: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (index) {
            0 -> {
                // Branches 0, 6 and 17 also read errorMessage before returning Unit, while 1, 3,
                // 8, 10 and 18 stop after the cast.
                val error = value as ErrorResponse
                val errorMessage = error.errorMessage
                return Unit
            }
            1 -> {
                val error = value as ErrorResponse
                return Unit
            }
            2 -> {
                val success = value as ApiSuccess
                return Unit
            }
            3 -> {
                val error = value as ErrorResponse
                return Unit
            }
            4 -> {
                val scope = value as f0.f_2
                f0.f_2.b0(scope, 5, null, HomeComposables.itemContent, 6)
                return Unit
            }
            5 -> {
                val text = value as String
                return Unit
            }
            6 -> {
                val error = value as ErrorResponse
                val errorMessage = error.errorMessage
                return Unit
            }
            7 -> {
                val drawScope = value as T0.d_2
                // The value 2f is used twice: it is passed to a0 to get the radius, and it halves
                // that radius when y is offset.
                val x = 2f
                val radius = drawScope.a0(x)
                val size = drawScope.h()
                // y sits half a radius above what b returns for the size; for example, with b
                // giving 100 and a radius of 8, y is 96.
                val y = Q0.f_2.b(size) - radius / x
                val startColor = R0.t_2.i
                // The list holds startColor twice and endColor once, in that order, so the start
                // color fills the first two of the three entries passed to R0.E_2.
                val first = R0.t_2(startColor)
                val second = R0.t_2(startColor)
                val endColor = R0.t_2.e
                val third = R0.t_2(endColor)
                val elements = arrayOf(first, second, third)
                val lst = listOf(*elements)
                val shader = R0.E_2(lst, null, 0L, 9187343241974906880L, 0)
                val startSize = drawScope.h()
                val fraction = 0.746f
                // The start x is 0.746 of what d returns for the size; with d giving 200 that is
                // 149.2, and the end x is the full 200, both at height y.
                val start = ComposeUtils.packFloats(Q0.f_2.d(startSize) * fraction, y)
                val endSize = drawScope.h()
                val end = ComposeUtils.packFloats(Q0.f_2.d(endSize), y)
                T0.d_2.m0(drawScope, shader, start, end, radius, 0.0f, 496)
                return Unit
            }
            8 -> {
                val error = value as ErrorResponse
                return Unit
            }
            9 -> {
                val socketError = value as SocketError
                return Unit
            }
            10 -> {
                val error = value as ErrorResponse
                return Unit
            }
            11 -> {
                val number = value as Int
                // Integer division truncates toward zero, so 7 gives 3 and -7 gives -3.
                return number / 2
            }
            12 -> {
                val number = value as Int
                // Applies the same halving as index 11.
                return number / 2
            }
            13 -> {
                val number = value as Int
                // Returns the argument unchanged, typed as an Int.
                return number
            }
            14 -> {
                val modifier = value as K0.r_2
                // Indices 14 and 15 both pass the modifier to grayscale and return its result.
                return modifier.grayscale()
            }
            15 -> {
                val modifier = value as K0.r_2
                return modifier.grayscale()
            }
            16 -> {
                // The receiver is not used; the chain starts from the empty modifier.
                val modifier = value as K0.r_2
                val base = K0.o_2.a
                val shape = ShapeArrangement(3)
                // Each call receives the previous call's output: K0.o_2.a with ShapeArrangement(3)
                // goes to Q9.c_2.o, that result goes to a_2.b with surfaceBackground and R0.N_2.a,
                // and that result goes to layout a_2.j.
                val clipped = Q9.c_2.o(base, shape)
                val background = androidx.compose.foundation.a_2.b(clipped, ColorPalette.surfaceBackground, R0.N_2.a)
                return androidx.compose.foundation.layout.a_2.j(
                    background,
                    0.0f,
                    6.0f,
                    1
                )
            }
            17 -> {
                val error = value as ErrorResponse
                val errorMessage = error.errorMessage
                return Unit
            }
            18 -> {
                val error = value as ErrorResponse
                return Unit
            }
            19 -> {
                val modifier = value as K0.r_2
                // Unlike index 16, this branch builds on the incoming modifier rather than on
                // K0.o_2.a.
                return androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 32.0f, 1)
            }
            20 -> {
                val layoutResult = value as r1.M_2
                return Unit
            }
            21 -> {
                val text = value as String
                return Unit
            }
            22 -> {
                val layoutResult = value as r1.M_2
                return Unit
            }
            23 -> {
                val layoutResult = value as r1.M_2
                return Unit
            }
            24 -> {
                val layoutResult = value as r1.M_2
                return Unit
            }
            25 -> {
                val receiver = value as p1.k_2
                val unit = Unit
                // The same Unit instance is passed to e and then returned.
                receiver.e(p1.t_2.n, unit)
                return unit
            }
            26 -> {
                val layoutResult = value as r1.M_2
                return Unit
            }
            27 -> {
                val drawScope = value as T0.d_2
                appContext.getResources().getDisplayMetrics().heightPixels
                appContext.getResources().getDisplayMetrics().density
                // The radius is a0(4f), and y is b(size) minus u0 of J5.e_2.t(2); with b giving
                // 100 and u0 giving 6, both points sit at y 94, running from x 0 to the value d
                // returns.
                val radius = drawScope.a0(4f)
                val size = drawScope.h()
                val point = J5.e_2.t(2)
                val y = Q0.f_2.b(size) - drawScope.u0(point)
                T0.d_2.w(
                    drawScope,
                    ColorPalette.indicatorPrimary,
                    ComposeUtils.packFloats(0f, y),
                    ComposeUtils.packFloats(Q0.f_2.d(drawScope.h()), y),
                    radius,
                    0,
                    496
                )
                return Unit
            }
            28 -> {
                val drawScope = value as T0.d_2
                appContext.getResources().getDisplayMetrics().heightPixels
                appContext.getResources().getDisplayMetrics().density
                val radius = drawScope.a0(4f)
                val size = drawScope.h()
                val point = J5.e_2.t(2)
                val y = Q0.f_2.b(size) - drawScope.u0(point)
                // Identical to index 27 except that it uses ColorPalette.indicatorSecondary.
                T0.d_2.w(
                    drawScope,
                    ColorPalette.indicatorSecondary,
                    ComposeUtils.packFloats(0f, y),
                    ComposeUtils.packFloats(Q0.f_2.d(drawScope.h()), y),
                    radius,
                    0,
                    496
                )
                return Unit
            }
            else -> {
                // Every index not matched above lands here, including negative values and values
                // over 28.
                val scope = value as R0.Q_2
                scope.i(120f)
                scope.f(180f)
                return Unit
            }
        }
    }
}
