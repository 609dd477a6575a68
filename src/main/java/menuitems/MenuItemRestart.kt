/*
 * Restart of a menu entry (BaseValueDecoder.MenuOptionItem): a recomposition draws it again with
 * the arguments it had.
 */
package menuitems

import app.core2.BaseValueDecoder
import y0.m

class MenuItemRestart(
    private val modifier: K0.r_2?,
    private val label: String,
    private val index: Int,
    private val textStyle: r1.P_2?,
    private val onClick: Function0<*>?,
    private val changed: Int
) : Function2<m, Int, Unit> {
    override fun invoke(composer: m, ignored: Int) =
        BaseValueDecoder.MenuOptionItem(modifier, label, index, textStyle, onClick, composer, y0.d_2.P(changed or 1))
}
