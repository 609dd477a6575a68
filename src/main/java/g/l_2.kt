/*
 * Restart of the back handler the decoder base holds (BaseValueDecoder.HandleBackPress, R8's
 * g.l_2): a recomposition registers it again with the arguments it had.
 */
package g

import app.core2.BaseValueDecoder
import y0.m

class l_2(private val enabled: Boolean, private val onBack: Function2<*, *, *>?, private val changed: Int) :
    Function2<m, Int, Unit> {
    override fun invoke(composer: m, ignored: Int) =
        BaseValueDecoder.HandleBackPress(enabled, onBack, composer, y0.d_2.P(changed or 1))
}
