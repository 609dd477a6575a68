/*
 * Restart block of Helpers.ProgressColumn (case 8): composes the bar again with its progress,
 * label and value.
 */
package Zd

import app.util.Helpers

class a_2(
    private val progress: Function0<*>,
    private val label: String,
    private val value: String,
    private val changed: Int,
    private val kind: Int,
) : Function2<y0.m, Int, Unit> {
    override fun invoke(composer: y0.m, ignored: Int) {
        Helpers.ProgressColumn(progress, label, value, composer, y0.d_2.P(changed or 1))
    }
}
