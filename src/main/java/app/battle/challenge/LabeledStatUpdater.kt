/* The restart block of UiHelpers.StatLabel (variant 1): composes the label again with the captured arguments. */
package app.battle.challenge

import android.support.v4.media.session.UiHelpers
import y0.m

class LabeledStatUpdater(
    private val changed: Int, private val variant: Int, private val modifier: K0.r_2, private val label: String, private val isSelected: Boolean,
) : Function2<m, Int, Unit> {
    override fun invoke(composer: m, ignored: Int) = UiHelpers.StatLabel(y0.d_2.P(changed or 1), modifier, label, composer, isSelected)
}
