/*
 * Restart block of Helpers.IconImage: composes the image again with the values it resolved,
 * defaults included.
 */
package Sc

import K0.r_2
import app.util.Helpers

class d0_2(
    private val modifier: r_2?,
    private val iconRes: Int,
    private val url: String?,
    private val contentScale: g1.k_2?,
    private val backgroundColor: Long,
    private val shimmer: Boolean,
    private val contentDescription: String?,
    private val placeholderRes: Int,
    private val changed: Int,
    private val defaults: Int,
) : Function2<y0.m, Int, Unit> {
    override fun invoke(composer: y0.m, ignored: Int) {
        Helpers.IconImage(
            modifier, iconRes, url, contentScale, backgroundColor, shimmer, contentDescription, placeholderRes, composer,
            y0.d_2.P(changed or 1), defaults
        )
    }
}
