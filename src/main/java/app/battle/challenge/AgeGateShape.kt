/*
 * Implements three interfaces in one class. b checks a birth time against an age cutoff, a and c
 * have empty bodies, and e returns an R0.G_2 around an outline chosen by kind and scaled from the
 * b and d values of the size it is given. Kinds 1 and 3 mix f calls with six-argument d calls, and
 * kind 4 uses only f with a 10-unit inset. Any other kind, including 0 used by DEFAULT, takes the
 * else branch.
 */
package app.battle.challenge

import java.time.LocalDateTime
import java.time.ZoneOffset

import w0.n3_2

class AgeGateShape(private val kind: Int) : n3_2, R0.U_2, X4.i_2 {

    override fun a(
        request: X4.j_2,
        result: X4.e_2,
    ) {}

    override fun b(birthDateEpochMillis: Long): Boolean {
        // User must be at least 18 years old
        val eighteenYearsAgo =
            LocalDateTime
                .now()
                .minusYears(18)
                .toInstant(ZoneOffset.UTC)
                .toEpochMilli()
        // The comparison is inclusive, so a birth time exactly at the cutoff passes and any later
        // one fails.
        return birthDateEpochMillis <= eighteenYearsAgo
    }

    override fun c(
        request: X4.j_2,
        result: X4.q_2,
    ) {
    }

    override fun e(
        size: Long,
        layoutDirection: D1.k_2,
        density: D1.b_2,
    ): R0.J_2 =
        when (kind) {
            // With d = 300 and b = 150, the start is (0, 100), the first f reaches (285, about
            // 80.2), the d calls end at (150, 150) and then (0, 100), and f goes to (0, 150)
            // before closing.
            1 -> R0.G_2(
                R0.N_2.h().apply {
                    g(0f, Q0.f_2.b(size) / 1.5f)
                    f(Q0.f_2.d(size) - 15f, (Q0.f_2.b(size) / 1.7f) - 8f)
                    d(
                        (Q0.f_2.d(size) - 4f),
                        2f + (Q0.f_2.b(size) / 1.5f),
                        (0.87f * Q0.f_2.d(size)),
                        Q0.f_2.b(size) + 4f,
                        (Q0.f_2.d(size) / 2),
                        Q0.f_2.b(size),
                    )
                    d(
                        (Q0.f_2.d(size) * 0.125f),
                        Q0.f_2.b(size),
                        0f,
                        (Q0.f_2.d(size) * 0.75f),
                        0f,
                        Q0.f_2.b(size) / 1.5f,
                    )
                    f(0f, Q0.f_2.b(size))
                    c()
                },
            )
            // The first d call uses 1.05 × d, so with d = 300 that argument is 315, past d itself;
            // the second d call ends back at (0, b/2), where c() closes.
            3 -> R0.G_2(
                R0.N_2.h().apply {
                    g(0f, Q0.f_2.b(size) / 2f)
                    f(Q0.f_2.d(size) - 10f, 0f)
                    d(
                        Q0.f_2.d(size) * 1.05f,
                        Q0.f_2.b(size) * 0.375f,
                        Q0.f_2.d(size) * 0.937f,
                        Q0.f_2.b(size) * 0.64f,
                        Q0.f_2.d(size) * 0.75f,
                        Q0.f_2.b(size) * 0.75f,
                    )
                    d(
                        Q0.f_2.d(size) / 2f,
                        Q0.f_2.b(size) * 0.9f,
                        Q0.f_2.d(size) * 0.125f,
                        Q0.f_2.b(size) * 0.85f,
                        0f,
                        Q0.f_2.b(size) / 2f,
                    )
                    c()
                },
            )
            // Every point is inset by 10 from d and b, so with d = 300 and b = 150 the points are
            // (290, 0), (290, 140) and (0, 140).
            4 -> R0.G_2(
                R0.N_2.h().apply {
                    f(Q0.f_2.d(size) - 10f, 0f)
                    f(Q0.f_2.d(size) - 10f, Q0.f_2.b(size) - 10f)
                    f(0f, Q0.f_2.b(size) - 10f)
                    c()
                },
            )
            else -> R0.G_2(
                R0.N_2.h().apply {
                    // With d = 300 and b = 150 the points are (24, 12), (300, 0), (300, 150) and
                    // (0, 135), since the start is 8% of each value and the last point is 90% of
                    // b.
                    g(Q0.f_2.d(size) * 0.08f, Q0.f_2.b(size) * 0.08f)
                    f(Q0.f_2.d(size), 0f)
                    f(Q0.f_2.d(size), Q0.f_2.b(size))
                    f(0f, Q0.f_2.b(size) * 0.9f)
                    c()
                },
            )
        }

    companion object {
        @JvmField
        val DEFAULT = AgeGateShape(0)
    }
}
