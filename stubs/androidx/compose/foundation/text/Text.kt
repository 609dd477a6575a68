/*
 * Stand-in for Compose foundation's text (androidx.compose.foundation.text): BasicText emits a
 * text node; BasicTextField emits a text-field node holding its value and change handler, which
 * HeadlessCompose.type calls as a keyboard would; keyboard options and actions are kept.
 */
package androidx.compose.foundation.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.emitNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/**
 * style and the extra arguments are dropped, and only the string reaches the node.
 */
@Composable
fun BasicText(text: String, modifier: Modifier = Modifier, style: TextStyle = TextStyle.Default, vararg rest: Any?) =
    emitNode("Text", modifier, setup = { it.text = text })

@Composable
fun BasicText(text: AnnotatedString, modifier: Modifier = Modifier, style: TextStyle = TextStyle.Default, vararg rest: Any?) =
    emitNode("Text", modifier, setup = { it.text = text.text })

class KeyboardOptions(
    val capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    val autoCorrect: Boolean = true,
    val keyboardType: KeyboardType = KeyboardType.Text,
    val imeAction: ImeAction = ImeAction.Default,
) {
    fun copy(
        capitalization: KeyboardCapitalization = this.capitalization,
        autoCorrect: Boolean = this.autoCorrect,
        keyboardType: KeyboardType = this.keyboardType,
        imeAction: ImeAction = this.imeAction,
    ) = KeyboardOptions(capitalization, autoCorrect, keyboardType, imeAction)

    companion object {
        val Default = KeyboardOptions()
    }
}

class KeyboardActionScope {
    /**
     * Does nothing, where the library runs the default action for the given ImeAction, such as
     * moving focus.
     */
    fun defaultKeyboardAction(imeAction: ImeAction) {}
}

class KeyboardActions(
    val onDone: (KeyboardActionScope.() -> Unit)? = null,
    val onGo: (KeyboardActionScope.() -> Unit)? = null,
    val onNext: (KeyboardActionScope.() -> Unit)? = null,
    val onPrevious: (KeyboardActionScope.() -> Unit)? = null,
    val onSearch: (KeyboardActionScope.() -> Unit)? = null,
    val onSend: (KeyboardActionScope.() -> Unit)? = null,
) {
    companion object {
        val Default = KeyboardActions()
    }
}

/** A text field node: [value] shown, [onValueChange] called with what is typed. */
@Composable
fun TextFieldNode(value: String, onValueChange: (String) -> Unit, modifier: Modifier, enabled: Boolean, decoration: () -> Unit) =
    emitNode("TextField", modifier, setup = {
        it.editable = value
        it.onEdit = if (enabled) onValueChange else null
    }) { decoration() }

/**
 * Keyboard options and actions, line limits and visual transformation are ignored, and
 * decorationBox gets an empty inner field.
 */
@Composable
fun BasicTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onTextLayout: (androidx.compose.ui.text.TextLayoutResult) -> Unit = {},
    interactionSource: Any? = null,
    cursorBrush: Any? = null,
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { it() },
) = TextFieldNode(value, onValueChange, modifier, enabled && !readOnly) { decorationBox {} }

/**
 * Each edit reports a selection collapsed at the end of the new text, so typing abc gives
 * TextRange(3) wherever the cursor was; the library keeps the real selection.
 */
@Composable
fun BasicTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onTextLayout: (androidx.compose.ui.text.TextLayoutResult) -> Unit = {},
    interactionSource: Any? = null,
    cursorBrush: Any? = null,
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { it() },
) = TextFieldNode(value.text, { onValueChange(TextFieldValue(it, androidx.compose.ui.text.TextRange(it.length))) }, modifier, enabled && !readOnly) {
    decorationBox {}
}

class InlineTextContent(val placeholder: androidx.compose.ui.text.Placeholder, val children: @Composable (String) -> Unit)

fun AnnotatedString.Builder.appendInlineContent(id: String, alternateText: String = "\uFFFD") {
    pushStringAnnotation("androidx.compose.foundation.text.inlineContent", id)
    append(alternateText)
    pop()
}
