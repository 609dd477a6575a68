/*
 * Restart lambda of UiUtilsKt.ScoreBoard: composes the score line again with the captured score,
 * name and login flag.
 */
package Pc

class e_2(
    private val score: Int?,
    private val userName: String?,
    private val isLoggedIn: Boolean,
    private val changed: Int,
) : Function2<y0.m, Int, Unit> {
    override fun invoke(composer: y0.m, ignored: Int) {
        app.ui.common.ScoreBoard(score, userName, isLoggedIn, composer, y0.d_2.P(changed or 1))
    }
}
