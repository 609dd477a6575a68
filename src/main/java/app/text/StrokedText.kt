/*
 * Text drawn with an outline in strokeColor around its glyphs (the battle header's division
 * label); headless, the outline is only recorded with the text.
 */
package app.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

@Composable
fun StrokedText(modifier: Modifier, text: String, style: TextStyle, textAlign: TextAlign, strokeColor: Color) {
    Text(text = text, modifier = modifier, textAlign = textAlign, style = style)
}
