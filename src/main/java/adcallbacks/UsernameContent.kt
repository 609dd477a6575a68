/*
 * The username screen's scaffold body: a title, the name field (focused by the screen's effect),
 * the validation error under it and the confirm button. Typing sends ChangeUsername, the button
 * hides the keyboard and sends ConfirmUsername; it is enabled once the name passed the checks
 * (ButtonStateFailure is the view model's "ready" state) and nothing is being processed.
 */
package adcallbacks

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.username.ChangeUsername
import com.fenvetra.battlebucks.R
import app.username.ConfirmUsername
import app.username.UsernameSelectionState
import focus.FocusRequesterRef
import login.ButtonStateFailure
import y0.m

class UsernameContent(
    private val keyboardController: Any?,
    private val state: UsernameSelectionState,
    private val event: Function1<*, *>,
    private val userEvents: Function1<*, *>,
    private val focusRequester: FocusRequesterRef,
) : Function3<Any?, m, Int, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: Any?, composer: m, changed: Int): Any? {
        val onEvent = event as Function1<Any?, Any?>
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.username_form_prompt))
            TextField(
                value = state.username,
                onValueChange = { onEvent(ChangeUsername(it)) },
                modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                label = { Text(stringResource(R.string.username_field_label)) },
                placeholder = { Text(stringResource(R.string.username_field_placeholder)) },
                isError = state.usernameError != null,
            )
            state.usernameError?.let { Text(it) }
            Button(
                onClick = {
                    (keyboardController as? SoftwareKeyboardController)?.hide()
                    onEvent(ConfirmUsername)
                },
                enabled = state.buttonState == ButtonStateFailure && !state.processingUsername,
            ) { Text(stringResource(R.string.username_submit_button)) }
        }
        return Unit
    }
}
