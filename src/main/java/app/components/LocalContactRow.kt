/*
 * One row of the contact picker: the contact's name over its number; tapping it runs onClick.
 */
package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.LocalContact

@Composable
fun LocalContactRow(modifier: Modifier?, contact: LocalContact, onClick: () -> Unit) {
    Column(modifier = (modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick).padding(12.dp)) {
        Text(text = contact.name)
        Text(text = contact.number)
    }
}
