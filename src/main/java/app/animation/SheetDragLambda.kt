/*
 * Each instance is one callback: [kind] selects the branch, [v] is its factor and [vm] is the
 * object it acts on. Kind 0 is the per-frame step that FlingCoroutine schedules, kinds 1 and 2
 * fill anchor sets, kind 3 stores a scaled size and any other kind draws. Every branch returns
 * Unit and casts its inputs without checks.
 */
package app.animation

import Y.D0_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToLong
import w0.G2_2
import w0.M1_2
import w0.S3_2
import w0.X3_2
import w0.Z1_2
import w0.v3_2
import w0.w3_2

// Callback selected by [kind]; [v] is the factor applied to the input and [vm] the object acted on.
class SheetDragLambda(@JvmField val v: Float, @JvmField val vm: Any?, @JvmField val kind: Int) :
    Lambda<Any?>(1), Function1<Any?, Any?> {

    constructor(vm: Any?, v: Float, kind: Int) : this(v, vm, kind)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val now = (p1 as Number).toLong()
                val owner = vm as D0_2
                if (!owner.g()) {
                    val scope = owner.g
                    // Long.MIN_VALUE marks a start time that has not been recorded yet. The first
                    // frame stores its own time as the start and sets the running flag, and later
                    // frames measure from that start.
                    if (scope.i() == Long.MIN_VALUE) {
                        scope.j(now)
                        (owner.a.b as y0.k0_2).setValue(true)
                    }
                    val relMs = now - scope.i()
                    // A factor of 0 leaves the elapsed time unscaled rather than dividing by zero.
                    // Otherwise, 100 ms elapsed with v = 2 gives 50, and with v = 0.5 gives 200,
                    // rounded to the nearest long.
                    val scaledPlayTime = if (v == 0f) relMs else (relMs.toDouble() / v).roundToLong()
                    owner.o(scaledPlayTime)
                    owner.h(scaledPlayTime, v == 0f)
                }
                Unit
            }
            1 -> {
                // Rebuilds the sheet anchors for the new size and picks the value to settle on from them.
                val offset = (p1 as D1.j_2).a
                val sheet = vm as v3_2
                val anchorBuilder = G2_2(v, offset, sheet)
                val anchorSpec = M1_2()
                anchorBuilder.invoke(anchorSpec)
                val anchorMap = anchorSpec.a
                val anchors = Z1_2(anchorMap)
                val current = sheet.c.g.getValue() as w3_2
                // Hidden stays Hidden. An expanded or partly expanded sheet settles on
                // PartiallyExpanded if the new anchors include it, otherwise on Expanded,
                // otherwise on Hidden.
                val target = when (current) {
                    w3_2.Hidden -> w3_2.Hidden
                    w3_2.PartiallyExpanded, w3_2.Expanded -> when {
                        anchorMap.containsKey(w3_2.PartiallyExpanded) -> w3_2.PartiallyExpanded
                        anchorMap.containsKey(w3_2.Expanded) -> w3_2.Expanded
                        else -> w3_2.Hidden
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                val fling = sheet.c
                fling.j(anchors, target)
                Unit
            }
            2 -> {
                val s = p1 as M1_2
                // Settled is always anchored at 0, and each enabled direction adds an anchor at +v
                // for StartToEnd or at -v for EndToStart.
                s.a(X3_2.Settled, 0f)
                val dismissState = vm as S3_2
                if (dismissState.o) s.a(X3_2.StartToEnd, v)
                if (dismissState.p) s.a(X3_2.EndToStart, -v)
                Unit
            }
            3 -> {
                // Scales the incoming size by [v] and stores it when it differs from the current one.
                val pair = p1 as Q0.f_2
                val nx = Q0.f_2.d(pair.a) * v
                val ny = Q0.f_2.b(pair.a) * v
                val animatable = vm as y0.c0_2<Any?>
                // The value is written only when the scaled size changes. For example, 100 by 40
                // with v = 1.5 stores 150 by 60.
                if (Q0.f_2.d((animatable.getValue() as Q0.f_2).a) != nx || Q0.f_2.b((animatable.getValue() as Q0.f_2).a) != ny) {
                    val v = K5.h_2.j(nx, ny)
                    animatable.setValue(Q0.f_2(v))
                }
                Unit
            }
            else -> {
                // Draws the content, then a line of width [v] along the bottom edge.
                val receiver = p1 as i1.M_2
                receiver.a()
                if (!D1.e_2.a(v, 0f)) {
                    val drawScope = receiver.a
                    val strokeWidth = drawScope.c() * v
                    // The line's centre sits half a stroke above the bottom, so the stroke's lower
                    // edge meets the bottom edge of the drawing area.
                    val y = Q0.f_2.b(drawScope.h()) - strokeWidth / 2
                    T0.d_2.m0(
                        receiver, (vm as Z.w_2).b, H5.x_2.i(0f, y), H5.x_2.i(Q0.f_2.d(drawScope.h()), y),
                        strokeWidth, 0f, 496
                    )
                }
                Unit
            }
        }
    }
}
