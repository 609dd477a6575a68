/*
 * A screen's title row: the back button, which calls onBackClick, then the title.
 */
package common

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import components.BackButton

@Composable
fun ScreenHeader(title: String, onBackClick: () -> Unit) =
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        BackButton(Color.Transparent, onBackClick)
        Text(text = title)
    }
