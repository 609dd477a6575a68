/*
 * A form field with its label above: the text field shows the placeholder while empty and, when
 * errorMessage is given, the message under the text. A disabled field shows its value and takes
 * no input.
 */
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

@Composable
fun LabeledTextField(
    modifier: Modifier = Modifier,
    labelStyle: TextStyle = TextStyle.Default,
    label: String,
    textStyle: TextStyle = TextStyle.Default,
    value: String,
    placeholder: String,
    errorMessage: String?,
    onValueChange: (String) -> Unit,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    enabled: Boolean = true,
) = Column(modifier) {
    Text(text = label, style = labelStyle)
    TextField(
        value = value,
        onValueChange = onValueChange,
        enabled = enabled,
        textStyle = textStyle,
        placeholder = { Text(text = placeholder, style = textStyle) },
        supportingText = errorMessage?.let { message -> { Text(text = message) } },
        isError = errorMessage != null,
        keyboardOptions = keyboardOptions,
        singleLine = true,
    )
}
