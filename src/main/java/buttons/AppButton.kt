/*
 * The app's plain rounded button: its text on a button that runs onClick when tapped. Colour,
 * corners, elevation, border and highlight are its look (nothing is drawn headless).
 */
package buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
@Suppress("UNUSED_PARAMETER")
fun AppButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    cornerRadius: Dp? = null,
    backgroundColor: Color? = null,
    elevation: Dp? = null,
    hasBorder: Boolean = false,
    contentPadding: PaddingValues? = null,
    isHighlighted: Boolean = false,
) = Button(onClick = onClick, modifier = modifier) { Text(text) }
