/*
 * The opponent picker's rows: a clickable card row (on a brush when given, else a colour) with an
 * icon, a label and a description, and the three option icons (a friend, a random player, and
 * the featured row's).
 */
package opponent

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource

@Composable
fun InfoRowContent(
    brush: Brush?, color: Color, onClick: () -> Unit, enabled: Boolean, icon: @Composable () -> Unit, label: String, description: String,
) = Row(
    (if (brush != null) Modifier.background(brush) else Modifier.background(color, RectangleShape)).fillMaxWidth().clickable(enabled = enabled) { onClick() },
    verticalAlignment = Alignment.CenterVertically,
) {
    icon()
    Column {
        Text(label)
        Text(description)
    }
}

@Composable
fun PrimaryOptionIcon() = Icon(painterResource(android.R.drawable.ic_menu_myplaces), contentDescription = "friend")

@Composable
fun SecondaryOptionIcon() = Icon(painterResource(android.R.drawable.ic_menu_search), contentDescription = "random player")

@Composable
fun FeaturedOptionIcon() = Icon(painterResource(android.R.drawable.ic_menu_close_clear_cancel), contentDescription = "cancel")
