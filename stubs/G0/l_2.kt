/*
 * Stand-in for composable lambdas R8 merged beside ComposableLambdaImpl (G0.l_2), chosen by kind:
 * constraint-layout contents that start the layout scope afresh, show their text and report that
 * the constraint helpers changed. Kind 2 is a menu entry (its label in its text style), kind 3
 * the rank card of UiUtilsKt.RankItem (the score in the rank style).
 */
package G0

import androidx.compose.material3.Text
import y0.m

class l_2(
    private val scope: J1.p_2,
    private val onHelpersChanged: Function0<*>,
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val kind: Int,
) : Function2<m, Int, Unit> {
    /** UiUtilsKt.RankItem's form: the score, the rank style and the message style (kind 3). */
    constructor(scope: J1.p_2, onHelpersChanged: Function0<*>, score: Int, rankStyle: r1.P_2, messageStyle: r1.P_2) :
        this(scope, onHelpersChanged, score, rankStyle, messageStyle, 3)

    override fun invoke(composer: m, changed: Int) {
        scope.reset()
        when (kind) {
            2 -> Text(a as String, style = b as r1.P_2? ?: r1.P_2.Default)
            3 -> Text(a.toString(), style = b as r1.P_2)
            else -> throw IllegalStateException("G0.l_2 has no kind $kind")
        }
        onHelpersChanged.invoke()
    }
}
