/*
 * Outlines a tab whose top edge rises to a small triangular notch and whose bottom edge is a
 * slanted cut. Every point is a fixed fraction of f_2.d(size) and f_2.b(size), and the path is
 * closed back to its start.
 */
package app.friends

import D1.b_2
import D1.k_2
import Q0.f_2
import R0.G_2
import R0.J_2
import R0.N_2
import R0.U_2

class NotchedTabShape : U_2 {
    override fun e(size: Long, layoutDirection: k_2, density: b_2): J_2 {
        // For a 200 by 100 size, notchHeight is 3, and the notch spans x 140 to 156 with its peak
        // at 148.
        val notchHeight = f_2.b(size) * 0.03f
        val path = N_2.h()

        // Start on the left edge at notch height
        path.g(0f, notchHeight)

        // Top edge with notch
        path.f(f_2.d(size) * 0.7f, notchHeight)
        path.f(f_2.d(size) * 0.74f, 0f) // Notch peak
        path.f(f_2.d(size) * 0.78f, notchHeight)
        path.f(f_2.d(size), notchHeight) // Top right corner

        // Right edge
        path.f(f_2.d(size), f_2.b(size) * 0.95f)

        // Bottom edge
        path.f(f_2.d(size) * 0.1f, f_2.b(size))

        // Left edge back to start
        path.c()

        return G_2(path)
    }
}
