/* The restart block of UiHelpers.BackgroundBox (variant 2): composes the progress box again with the captured modifier. */
package overlays

import android.support.v4.media.session.UiHelpers
import y0.m

class OverlayBoxRestart(private val modifier: K0.r_2, private val changed: Int, private val variant: Int) : Function2<m, Int, Unit> {
    override fun invoke(composer: m, ignored: Int) = UiHelpers.BackgroundBox(modifier, composer, y0.d_2.P(changed or 1))
}
