/* The restart block of UiHelpers.GameResultContent: composes the post-game page again with the captured arguments. */
package resultui

import android.support.v4.media.session.UiHelpers
import modes.ChallengeFormatter
import y0.m

class GameResultRestart(
    private val headline: String, private val subText: String, private val gameMode: ChallengeFormatter, private val imageRes: Int,
    private val onExitClick: Function0<Any?>, private val changed: Int,
) : Function2<m, Int, Unit> {
    override fun invoke(composer: m, ignored: Int) =
        UiHelpers.GameResultContent(headline, subText, gameMode, imageRes, onExitClick, composer, y0.d_2.P(changed or 1))
}
