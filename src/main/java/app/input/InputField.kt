/*
 * The battle forms' text field: an optional label over the field, the placeholder while it is
 * empty, the error under it; the focus requester is attached so the screen can focus it.
 */
package app.input

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.TextStyle

@Composable
fun InputField(
    modifier: Modifier,
    value: String,
    placeholder: String,
    errorMessage: String?,
    onValueChange: (String) -> Unit,
    keyboardOptions: KeyboardOptions,
    focusRequester: FocusRequester,
    label: String? = null,
    textStyle: TextStyle = TextStyle.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    enabled: Boolean = true,
) {
    Column {
        if (label != null) Text(text = label)
        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier.focusRequester(focusRequester),
            enabled = enabled,
            textStyle = textStyle,
            placeholder = { Text(text = placeholder) },
            isError = errorMessage != null,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
        )
        if (errorMessage != null) Text(text = errorMessage)
    }
}
