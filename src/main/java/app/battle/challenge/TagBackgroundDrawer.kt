/*
 * Draws a tag background chosen by kind whenever it is invoked with a T0.d_2 scope. The outline
 * comes from R0.N_2.h() with points derived from Q0.f_2.b and Q0.f_2.d of drawScope.h(), and it is
 * passed to T0.d_2.d0 with the colour held in colorState. Kinds 0 and 1 run identical code. Every
 * other kind draws a different outline and then a second layer through T0.d_2.F.
 */
package app.battle.challenge

class TagBackgroundDrawer(
    private val offsetDp: Float,
    private val colorState: y0.Z0_2<*>,
    private val kind: Int,
) : (T0.d_2) -> Unit {

    /**
     * colorState.value is cast to R0.t_2 on every call, so a state holding any other value, or
     * null, makes the cast throw.
     */
    override fun invoke(drawScope: T0.d_2) {
        when (kind) {
            0 -> {
                // The start point is a fraction of each extent: with b = 200 and d = 300, h is 20
                // and w is 8.4, while the later points use the full values.
                val h = Q0.f_2.b(drawScope.h()) * 0.1f
                val w = Q0.f_2.d(drawScope.h()) * 0.028f
                T0.d_2.d0(
                    drawScope,
                    R0.N_2.h().apply {
                        g(w, h)
                        f(Q0.f_2.d(drawScope.h()), 0f)
                        f(Q0.f_2.d(drawScope.h()), Q0.f_2.b(drawScope.h()))
                        f(0f, Q0.f_2.b(drawScope.h()))
                        c()
                    },
                    (colorState.value as R0.t_2).a,
                    T0.h_2(0, 0, drawScope.a0(offsetDp), 0f, 30),
                    52,
                )
            }
            // This branch is a copy of kind 0 down to every constant, so a change to one must be
            // repeated here to keep the two kinds alike.
            1 -> {
                val h = Q0.f_2.b(drawScope.h()) * 0.1f
                val w = Q0.f_2.d(drawScope.h()) * 0.028f
                T0.d_2.d0(
                    drawScope,
                    R0.N_2.h().apply {
                        g(w, h)
                        f(Q0.f_2.d(drawScope.h()), 0f)
                        f(Q0.f_2.d(drawScope.h()), Q0.f_2.b(drawScope.h()))
                        f(0f, Q0.f_2.b(drawScope.h()))
                        c()
                    },
                    (colorState.value as R0.t_2).a,
                    T0.h_2(0, 0, drawScope.a0(offsetDp), 0f, 30),
                    52,
                )
            }
            else -> {
                // Unlike kinds 0 and 1, this call passes null in place of a T0.h_2 value and 60 in
                // place of 52.
                T0.d_2.d0(
                    drawScope,
                    R0.N_2.h().apply {
                        // With d = 300, b = 200 and drawScope.a0(offsetDp) = 24, the last two
                        // points before closing are (236, 200) and (274, 198), so the offset pulls
                        // the lower edge in.
                        g(Q0.f_2.d(drawScope.h()) / 2f, 0f)
                        f(Q0.f_2.d(drawScope.h()), 0f)
                        f(Q0.f_2.d(drawScope.h()), Q0.f_2.b(drawScope.h()))
                        f(Q0.f_2.d(drawScope.h()) - drawScope.a0(offsetDp) - 40f, Q0.f_2.b(drawScope.h()))
                        f(Q0.f_2.d(drawScope.h()) - drawScope.a0(offsetDp) - 2f, Q0.f_2.b(drawScope.h()) - 2f)
                        f(Q0.f_2.d(drawScope.h()) - 2f, 2f)
                        c()
                    },
                    (colorState.value as R0.t_2).a,
                    null,
                    60,
                )
                // This is twice d, so with d = 300 the end value is built from (600, -1000); the
                // -1000 stays fixed whatever the size.
                val brWidth = Q0.f_2.d(drawScope.h()) * 2f
                // Gradient overlay running up and to the right of the shape
                val gradientEnd = H5.x_2.i(brWidth, -1000f)
                // This runs after the outline call and reads the state colour a second time,
                // pairing it with R0.t_2.i.
                T0.d_2.F(
                    drawScope,
                    R0.E_2(
                        listOf(R0.t_2(R0.t_2.i), R0.t_2((colorState.value as R0.t_2).a)),
                        null,
                        0L,
                        gradientEnd,
                        0,
                    ),
                    0L,
                    0L,
                    0f,
                    null,
                    126,
                )
            }
        }
    }
}
