/*
 * The friends challenge screen's search field (FriendsSectionItem): shows text, reports each edit
 * to onQueryChange and the field's focus to onFocusChange.
 */
package app.search

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import y0.m

object SearchField {
    @JvmStatic
    @Composable
    fun render(
        modifier: K0.r_2?, text: String, onQueryChange: (Any?) -> Unit, onFocusChange: (Any?) -> Unit, composer: m,
        changed: Int,
    ) {
        OutlinedTextField(
            value = text,
            onValueChange = { onQueryChange(it) },
            modifier = ((modifier ?: Modifier) as Modifier).onFocusChanged { onFocusChange(it.isFocused) },
            placeholder = { Text(text = "Search players") },
        )
    }
}
