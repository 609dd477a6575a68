/*
 * Stand-in for Compose Material (2)'s Text (androidx.compose.material), which a few labels use:
 * the same text node as Material 3's.
 */
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    style: TextStyle = TextStyle.Default,
) = androidx.compose.material3.Text(text, modifier, color, fontSize, style = style)
