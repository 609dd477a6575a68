/*
 * Stand-in for a composable lambda R8 merged beside ComposableLambdaImpl (G0.l_2, kind 2): a
 * menu entry's constraint-layout content. It starts the layout scope afresh, shows the entry's
 * label in its text style, and reports that the constraint helpers changed.
 */
package G0

import androidx.compose.material3.Text
import y0.m

class l_2(
    private val scope: J1.p_2,
    private val onHelpersChanged: Function0<*>,
    private val label: String,
    private val textStyle: r1.P_2?,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : Function2<m, Int, Unit> {
    override fun invoke(composer: m, changed: Int) {
        scope.reset()
        Text(label, style = textStyle ?: r1.P_2.Default)
        onHelpersChanged.invoke()
    }
}
