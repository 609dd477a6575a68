/* The restart block of UiHelpers.ProgressBar: composes the progress row again with the captured arguments. */
package progress

import android.support.v4.media.session.UiHelpers
import y0.m

class ProgressBarRestart(
    private val modifier: K0.r_2, private val progress: Float, private val current: Int, private val total: Int, private val changed: Int,
) : Function2<m, Int, Unit> {
    override fun invoke(composer: m, ignored: Int) =
        UiHelpers.ProgressBar(progress, current, total, y0.d_2.P(changed or 1), modifier, composer)
}
