/*
 * One step of the KYC screen: its icon, title and optional subtitle, a "Learn more" link that calls
 * onOpenUrl, and, once the step is done, a completed mark. A step not yet done is tapped to start
 * it (onClick); a done step takes no taps.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvetra.battlebucks.R

/** [padding] is the card's inner padding in dp. */
@Composable
fun KycStepCard(
    modifier: Modifier?, padding: Int, iconRes: Int, title: String, subtitle: String?, isCompleted: Boolean,
    onOpenUrl: () -> Unit, onClick: () -> Unit,
) = Row(
    (modifier ?: Modifier).fillMaxWidth().clickable(enabled = !isCompleted) { onClick() }.padding(padding.dp),
    verticalAlignment = Alignment.CenterVertically,
) {
    Icon(painterResource(iconRes), contentDescription = null, tint = Color.Unspecified)
    Column {
        Text(text = title)
        if (subtitle != null) Text(text = subtitle)
        Text(text = stringResource(R.string.link_text), modifier = Modifier.clickable { onOpenUrl() })
    }
    if (isCompleted) Text(text = stringResource(R.string.kyc_step_completed))
}
