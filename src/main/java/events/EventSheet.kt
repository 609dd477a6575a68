/*
 * The event sheet's content: its title and subtitle, and a button with the given text that, when
 * enabled, reports the event's id (EventSheetAction); closing the sheet reports EventSheetDismissed.
 */
package events

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The sheet's button was pressed for the event [id]. */
data class EventSheetAction(val id: Int)

/** The sheet was closed without acting. */
object EventSheetDismissed

fun onEventSheetDismissed(onEvent: (Any) -> Unit) = onEvent(EventSheetDismissed)

@Composable
fun EventSheetContent(text: String, enabled: Boolean, title: String, subtitle: String, onEvent: (Any) -> Unit, id: Int) = Column {
    Text(title)
    Text(subtitle)
    Button({ onEvent(EventSheetAction(id)) }, enabled = enabled) { Text(text) }
}
