/*
 * The shimmer of Helpers.IconImage (case 3): paints the animated brush behind the image while it
 * loads.
 */
package Ed

import K0.r_2

class b_2(private val brush: Any?, private val kind: Int) : Function1<r_2, r_2> {
    override fun invoke(modifier: r_2): r_2 = androidx.compose.foundation.a_2.a(modifier, brush, null, 6)
}
