/* The tier badge's content (variant 2, the tier header): the tier's icon image, named by the tier. */
package tiers

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage
import com.fenvetra.battlebucks.data.dto.response_body.TierDTO
import y0.m

class TierBadgeContent(private val dto: TierDTO?, private val variant: Int) : Function2<m, Int, Unit> {
    override fun invoke(composer: m, changed: Int) {
        AsyncImage(model = dto?.icon, contentDescription = dto?.tier, modifier = Modifier.fillMaxSize())
    }
}
