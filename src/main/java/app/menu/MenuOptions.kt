/*
 * The drop-down menu's parts that ChallengeDialogContent's menu mode names: the options it lists,
 * the menu's shape, and the list itself, one BaseValueDecoder.MenuOptionItem an option.
 */
package app.menu

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.core2.BaseValueDecoder

/** The menu's entries, by label; an entry is chosen by its index. */
class MenuOptions(val labels: List<String>)

/** The menu's outline: a rectangle with rounded corners. */
fun MenuShape(): Shape = RoundedCornerShape(8.dp)

/**
 * One entry an option; tapping one hands its index to onOptionSelected and closes the menu
 * (onExpandedChange with false).
 */
@Composable
fun MenuOptionList(onExpandedChange: (Any) -> Unit, onOptionSelected: (Any) -> Unit, options: MenuOptions) {
    options.labels.forEachIndexed { index, label ->
        val onClick = {
            onOptionSelected(index)
            onExpandedChange(false)
        }
        BaseValueDecoder.MenuOptionItem(null, label, index, null, onClick, currentComposer, 0)
    }
}
