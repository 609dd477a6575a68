/* The restart block of UiHelpers.TierItem: composes the tier header again with the captured arguments. */
package stats

import android.support.v4.media.session.UiHelpers
import com.fenvetra.battlebucks.data.dto.response_body.TierDTO
import y0.m

class TierItemRestart(
    private val modifier: K0.r_2?, private val total: Int, private val completed: Int, private val dto: TierDTO?, private val changed: Int,
) : Function2<m, Int, Unit> {
    override fun invoke(composer: m, ignored: Int) = UiHelpers.TierItem(modifier, total, completed, dto, composer, y0.d_2.P(changed or 1))
}
