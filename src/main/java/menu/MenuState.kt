/*
 * The options of the three-entry dropdown menu, and an entry's label: MenuItemLabel(menu, index)
 * is the composable content that shows option index as text.
 */
package menu

import androidx.compose.material3.Text
import y0.m

data class MenuState(val options: List<String>)

class MenuItemLabel(private val menu: MenuState, private val index: Int) : Function2<m, Int, Any?> {
    override fun invoke(composer: m, changed: Int): Any? {
        Text(menu.options[index])
        return Unit
    }
}
