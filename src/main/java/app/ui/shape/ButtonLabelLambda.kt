/*
 * Composable label content that picks one of three string resources by kind and renders it with
 * TextComposable, leaving every other styling argument null or zero. Kinds 0 and 1 each select
 * their own string, and any other value falls back to the third. The companion's PRIMARY,
 * SECONDARY and TERTIARY instances use kinds 0, 1 and 2.
 */
package app.ui.shape

import app.privacy.getString3
import concludeTournament.TextComposable
import fetchGameData.Composer
import fetchGameData.ComposerImpl
import layout.FillModifiers

class ButtonLabelLambda(val kind: Int) : Function3<FillModifiers, Composer, Int, Unit> {

    override fun invoke(scope: FillModifiers, composer: Composer, changed: Int) {
        // When the inputs are unchanged and the composer may skip, the label is not recomposed.
        when (kind) {
            0 -> {
                // Masking with 0x11 gives 16 only when bit 0x10 is set and bit 0x01 is clear:
                // changed 0x10 skips if the composer is skipping, while 0x11 always renders.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    TextComposable.render(getString3(composer, 2131821633), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 0, 0, 131070)
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    TextComposable.render(getString3(composer, 2131820776), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 0, 0, 131070)
                }
            }
            else -> {
                // Any kind other than 0 or 1, including negative values, renders the third string.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    TextComposable.render(getString3(composer, 2131820688), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 0, 0, 131070)
                }
            }
        }
    }

    companion object {
        @JvmField
        val PRIMARY = ButtonLabelLambda(0)

        @JvmField
        val SECONDARY = ButtonLabelLambda(1)

        @JvmField
        val TERTIARY = ButtonLabelLambda(2)
    }
}
