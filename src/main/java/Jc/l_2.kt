/*
 * Restart lambda of UiUtilsKt.RankItem: composes the rank card again with its captured modifier,
 * score, styles and click callback.
 */
package Jc

class l_2(
    private val modifier: K0.r_2?,
    private val score: Int,
    private val rankStyle: r1.P_2,
    private val messageStyle: r1.P_2,
    private val onClick: () -> Unit,
    private val changed: Int,
) : Function2<y0.m, Int, Unit> {
    override fun invoke(composer: y0.m, ignored: Int) {
        app.ui.common.RankItem(modifier, score, rankStyle, messageStyle, onClick, composer, y0.d_2.P(changed or 1))
    }
}
