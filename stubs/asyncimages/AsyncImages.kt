/* Stand-in for coil-compose's AsyncImage(model, contentDescription, modifier, contentScale) under the readable asyncimages.* name. */
package asyncimages

import K0.r_2
import coil.compose.AsyncImage
import y0.m

object AsyncImages {
    @JvmStatic fun asyncImage(model: Any?, contentDescription: String?, modifier: r_2, contentScale: Any?, composer: m, changed: Int) =
        AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale as? g1.k_2 ?: g1.k_2.Fit)
}
