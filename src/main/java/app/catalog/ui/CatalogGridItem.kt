/*
 * One catalog grid cell: the item's text opens it (onItemClick), the button under it runs the
 * item's action (onItemAction).
 */
package app.catalog.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun CatalogGridItem(item: Any, onItemClick: (Any) -> Unit, onItemAction: (Any) -> Unit) {
    Column {
        Text(item.toString(), Modifier.clickable { onItemClick(item) })
        Button(onClick = { onItemAction(item) }) { Text("Get") }
    }
}
