/*
 * The plain notification card of the notifications screen: the notice's name and time on one line,
 * its body below.
 */
package cards

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun NotificationCard(title: String, time: String, body: String) {
    Card(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(text = title, modifier = Modifier.weight(1f), fontWeight = FontWeight.Bold)
            Text(text = time)
        }
        Text(text = body)
    }
}
