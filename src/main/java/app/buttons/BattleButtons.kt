/*
 * The battle screens' buttons: GradientButton (the login form's email button) and PrimaryButton
 * (the username form's submit). A loading button shows progress in place of its text; a disabled
 * one does not react.
 */
package app.buttons

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun GradientButton(
    modifier: Modifier,
    containerColor: Color,
    text: String,
    textStyle: TextStyle,
    enabled: Boolean,
    isLoading: Boolean,
    showShadow: Boolean,
    cornerRadius: Dp,
    borderWidth: Dp,
    onClick: () -> Unit,
) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled, colors = ButtonDefaults.buttonColors(containerColor = containerColor)) {
        if (isLoading) CircularProgressIndicator() else Text(text = text, style = textStyle)
    }
}

@Composable
fun PrimaryButton(
    modifier: Modifier,
    containerColor: Color,
    text: String,
    enabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
) = GradientButton(modifier, containerColor, text, TextStyle.Default, enabled, isLoading, false, 0.dp, 0.dp, onClick)
