/*
 * Stand-in for coil-compose 3's AsyncImage under R8's name: u_2.a(request, contentDescription,
 * modifier, contentScale, composer, changed) shows the request's data through the headless
 * AsyncImage (see coil/compose); nothing is fetched.
 */
package N4

import K0.r_2

object u_2 {
    @JvmStatic
    fun a(request: X4.j_2, contentDescription: String?, modifier: r_2?, contentScale: Any?, composer: y0.m, changed: Int) =
        coil.compose.AsyncImage(request.data, contentDescription, modifier ?: r_2.Companion)
}
