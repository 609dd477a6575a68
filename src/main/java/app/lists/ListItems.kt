/*
 * Rows of the lists that rowListContent and staggeredGridContent emit: each gets the whole list
 * and its index and shows list[index]; a click passes the element (and the index for rows).
 */
package app.lists

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.grid.CardStyle

@Composable
fun RowItem(list: List<Any>, onPrimaryAction: (Any, Any) -> Unit, onSecondaryAction: (Any, Any) -> Unit, index: Int) {
    val element = list[index]
    Row {
        Text(element.toString(), Modifier.clickable { onPrimaryAction(element, index) })
        Button(onClick = { onSecondaryAction(element, index) }) { Text("More") }
    }
}

@Composable
fun StaggeredGridItem(list: List<Any>, style: CardStyle, onItemClick: (Any) -> Unit, index: Int) {
    val element = list[index]
    Text(element.toString(), Modifier.height(style.height).clickable { onItemClick(element) })
}
