/*
 * The app's slanted action button: its label (with inline icons) on a button that runs onClick
 * when tapped and enabled. Slant, colours, border and highlight are its look (not drawn headless).
 */
package slanted

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

@Composable
@Suppress("UNUSED_PARAMETER")
fun SlantButton(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    text: AnnotatedString,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    textStyle: TextStyle,
    enabled: Boolean = true,
    highlighted: Boolean = false,
    slantOffset: Dp,
    borderWidth: Dp,
    textColor: Color,
    onClick: () -> Unit,
) = Button(onClick = onClick, modifier = modifier, enabled = enabled) { Text(text, inlineContent = inlineContent, style = textStyle) }
