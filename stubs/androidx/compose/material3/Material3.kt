/*
 * Stand-in for Compose Material 3 (androidx.compose.material3) under its real names: Text, Icon,
 * buttons, progress indicators, dividers, Surface, Scaffold, text fields, MaterialTheme and the
 * sheet and snackbar states. Components emit named nodes with their texts and actions; colours
 * and elevations are kept, nothing is drawn. R8's names are in w0/.
 */
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.TextFieldNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.emitNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * Unlike the library's, this annotation carries no RequiresOptIn, so code using it compiles
 * without opting in.
 */
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMaterial3Api

/**
 * Only the string and modifier reach the node, while the library lays out and draws the text with
 * all these options.
 */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((androidx.compose.ui.text.TextLayoutResult) -> Unit)? = null,
    style: TextStyle = TextStyle.Default,
) = emitNode("Text", modifier, setup = { it.text = text })

@Composable
fun Text(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, androidx.compose.foundation.text.InlineTextContent> = emptyMap(),
    onTextLayout: (androidx.compose.ui.text.TextLayoutResult) -> Unit = {},
    style: TextStyle = TextStyle.Default,
) = emitNode("Text", modifier, setup = { it.text = text.text })

@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    // An icon without a description shows its drawable's name (as ic_person_add), so a step can find it.
    val name = contentDescription ?: (painter as? androidx.compose.ui.graphics.painter.ResourcePainter)?.let {
        runCatching { androidx.compose.ui.platform.LocalContext.current.resources.getResourceEntryName(it.id) }.getOrNull()
    }
    emitNode("Icon", modifier, setup = { it.description = name })
}

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    emitNode("Icon", modifier, setup = { it.description = contentDescription })

/** A clickable container node for the button family. */
@Composable
fun ButtonNode(kind: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, content: () -> Unit) =
    emitNode(kind, modifier, setup = {
        it.onClick = onClick
        it.enabled = enabled
    }) { content() }

class ButtonColors(
    val containerColor: Color = Color.Unspecified,
    val contentColor: Color = Color.Unspecified,
    val disabledContainerColor: Color = Color.Unspecified,
    val disabledContentColor: Color = Color.Unspecified,
)

class IconButtonColors(
    val containerColor: Color = Color.Unspecified,
    val contentColor: Color = Color.Unspecified,
    val disabledContainerColor: Color = Color.Unspecified,
    val disabledContentColor: Color = Color.Unspecified,
)

object ButtonDefaults {
    val ContentPadding: PaddingValues = androidx.compose.foundation.layout.PaddingValues(24.dp, 8.dp)
    val shape: Shape @Composable get() = androidx.compose.foundation.shape.RoundedCornerShape(20.dp)

    @Composable
    fun buttonColors(
        containerColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified,
        disabledContentColor: Color = Color.Unspecified,
    ) = ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

    @Composable
    fun outlinedButtonColors(
        containerColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified,
        disabledContentColor: Color = Color.Unspecified,
    ) = ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

    @Composable
    fun buttonElevation(defaultElevation: Dp = 2.dp, pressedElevation: Dp = 2.dp, focusedElevation: Dp = 2.dp, hoveredElevation: Dp = 2.dp, disabledElevation: Dp = 0.dp): Any = defaultElevation
}

object IconButtonDefaults {
    @Composable
    fun iconButtonColors(
        containerColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified,
        disabledContentColor: Color = Color.Unspecified,
    ) = IconButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
}

/**
 * Shape, colours, elevation, border and padding are ignored, and the defaults are a plain
 * rectangle and unspecified colours rather than ButtonDefaults' values.
 */
@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    colors: ButtonColors = ButtonColors(),
    elevation: Any? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: Any? = null,
    content: @Composable RowScope.() -> Unit,
) = ButtonNode("Button", onClick, modifier, enabled) { RowScopeInstance.content() }

/**
 * Emits the same Button node as Button and TextButton, so the tree cannot tell these buttons
 * apart.
 */
@Composable
fun OutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    colors: ButtonColors = ButtonColors(),
    elevation: Any? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: Any? = null,
    content: @Composable RowScope.() -> Unit,
) = ButtonNode("Button", onClick, modifier, enabled) { RowScopeInstance.content() }

@Composable
fun TextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    colors: ButtonColors = ButtonColors(),
    elevation: Any? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: Any? = null,
    content: @Composable RowScope.() -> Unit,
) = ButtonNode("Button", onClick, modifier, enabled) { RowScopeInstance.content() }

@Composable
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: IconButtonColors = IconButtonColors(),
    interactionSource: Any? = null,
    content: @Composable () -> Unit,
) = ButtonNode("IconButton", onClick, modifier, enabled) { content() }

@Composable
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    strokeWidth: Dp = 4.dp,
    trackColor: Color = Color.Unspecified,
    strokeCap: Any? = null,
) = emitNode("ProgressIndicator", modifier, setup = { it.note = "loading" })

/**
 * Progress is read once when composed and truncated to a whole percent without clamping, so 0.456
 * gives 45% and 1.2 gives 120%; the library coerces progress into 0 to 1.
 */
@Composable
fun CircularProgressIndicator(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    strokeWidth: Dp = 4.dp,
    trackColor: Color = Color.Unspecified,
    strokeCap: Any? = null,
) = emitNode("ProgressIndicator", modifier, setup = { it.note = "${(progress() * 100).toInt()}%" })

@Composable
fun LinearProgressIndicator(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    trackColor: Color = Color.Unspecified,
    strokeCap: Any? = null,
) = emitNode("ProgressIndicator", modifier, setup = { it.note = "${(progress() * 100).toInt()}%" })

@Composable
fun LinearProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified, trackColor: Color = Color.Unspecified) =
    emitNode("ProgressIndicator", modifier, setup = { it.note = "loading" })

/**
 * All three dividers emit the same Divider node, so orientation, thickness and colour are lost.
 */
@Composable
fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = 1.dp, color: Color = Color.Unspecified) = emitNode("Divider", modifier)

@Composable
fun VerticalDivider(modifier: Modifier = Modifier, thickness: Dp = 1.dp, color: Color = Color.Unspecified) = emitNode("Divider", modifier)

@Composable
fun Divider(modifier: Modifier = Modifier, thickness: Dp = 1.dp, color: Color = Color.Unspecified) = emitNode("Divider", modifier)

/**
 * Becomes a plain Box node, and shape, colours, elevation and border are neither drawn nor clipped
 * to, unlike the library's Surface.
 */
@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) = emitNode("Box", modifier, androidx.compose.foundation.layout.BoxPolicy) { content() }

@Composable
fun Surface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    color: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    interactionSource: Any? = null,
    content: @Composable () -> Unit,
) = ButtonNode("Surface", onClick, modifier, enabled) { content() }

@Composable
fun Card(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    colors: Any? = null,
    elevation: Any? = null,
    border: BorderStroke? = null,
    content: @Composable ColumnScope.() -> Unit,
) = emitNode("Card", modifier, androidx.compose.foundation.layout.ColumnPolicy) { ColumnScopeInstance.content() }

@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: Any? = null,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    contentWindowInsets: Any? = null,
    content: @Composable (PaddingValues) -> Unit,
) = emitNode("Scaffold", modifier, androidx.compose.foundation.layout.ColumnPolicy) {
    topBar()
    // Content always gets zero padding, and the bars, button and snackbar follow it in one column,
    // where the library lays them over the content.
    content(androidx.compose.foundation.layout.PaddingValues(0.dp))
    bottomBar()
    floatingActionButton()
    snackbarHost()
}

/**
 * thumbContent is never composed, unlike the library, which shows it inside the thumb.
 */
@Composable
fun Switch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, thumbContent: (@Composable () -> Unit)? = null, enabled: Boolean = true, colors: Any? = null, interactionSource: Any? = null) =
    emitNode("Switch", modifier, setup = {
        it.note = if (checked) "on" else "off"
        it.onClick = onCheckedChange?.let { change -> { change(!checked) } }
        it.enabled = enabled
    })

@Composable
fun Checkbox(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true, colors: Any? = null, interactionSource: Any? = null) =
    emitNode("Checkbox", modifier, setup = {
        it.note = if (checked) "checked" else "unchecked"
        it.onClick = onCheckedChange?.let { change -> { change(!checked) } }
        it.enabled = enabled
    })

/**
 * prefix, suffix, isError and the visual transformation are dropped, so the node holds the raw
 * value.
 */
@Composable
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    prefix: (@Composable () -> Unit)? = null,
    suffix: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: Any? = null,
    shape: Shape = RectangleShape,
    colors: Any? = null,
) = TextFieldNode(value, onValueChange, modifier, enabled && !readOnly) {
    label?.invoke()
    if (value.isEmpty()) placeholder?.invoke()
    leadingIcon?.invoke()
    trailingIcon?.invoke()
    supportingText?.invoke()
}

/**
 * Forwards only up to trailingIcon, so supportingText, prefix, suffix and error state given here
 * never show, unlike the library's outlined field.
 */
@Composable
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    prefix: (@Composable () -> Unit)? = null,
    suffix: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: Any? = null,
    shape: Shape = RectangleShape,
    colors: Any? = null,
) = TextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon)

// ---- theme ----

class ColorScheme(
    val primary: Color = Color(0xFF6750A4),
    val onPrimary: Color = Color.White,
    val secondary: Color = Color(0xFF625B71),
    val onSecondary: Color = Color.White,
    val background: Color = Color.White,
    val onBackground: Color = Color.Black,
    val surface: Color = Color.White,
    val onSurface: Color = Color.Black,
    val error: Color = Color(0xFFB3261E),
    val onError: Color = Color.White,
) {
    /** R8's name of surface, as a packed color. */
    val p: Long get() = surface.value.toLong()

    /** R8's names of error (w), surfaceVariant (r) and onSurfaceVariant (s), packed; this scheme's variants are its surface colours. */
    val w: Long get() = error.value.toLong()
    val r: Long get() = surface.value.toLong()
    val s: Long get() = onSurface.value.toLong()
}

typealias Typography = w0.J4_2

/** The theme's corner shapes (small 8, medium 12, large 16 dp). */
class Shapes(
    val small: Shape = androidx.compose.foundation.shape.RoundedCornerShape(8.dp),
    val medium: Shape = androidx.compose.foundation.shape.RoundedCornerShape(12.dp),
    val large: Shape = androidx.compose.foundation.shape.RoundedCornerShape(16.dp),
)

object MaterialTheme {
    val colorScheme: ColorScheme @Composable get() = LocalColorScheme.current
    val typography: Typography @Composable get() = w0.L4_2.a.current
    /**
     * Gives a fresh default Shapes on each read, and shapes passed to MaterialTheme are not
     * provided, unlike the library, where they come back here.
     */
    val shapes: Shapes @Composable get() = Shapes()
}

val LocalColorScheme: ProvidableCompositionLocal<ColorScheme> = staticCompositionLocalOf { ColorScheme() }
val LocalContentColor: ProvidableCompositionLocal<Color> = staticCompositionLocalOf { Color.Black }
val LocalTextStyle: ProvidableCompositionLocal<TextStyle> = staticCompositionLocalOf { TextStyle.Default }

@Composable
fun MaterialTheme(
    colorScheme: ColorScheme = MaterialTheme.colorScheme,
    shapes: Shapes = Shapes(),
    typography: Typography = MaterialTheme.typography,
    content: @Composable () -> Unit,
) = androidx.compose.runtime.CompositionLocalProvider(
    LocalColorScheme provides colorScheme, w0.L4_2.a provides typography, content = content,
)

/**
 * Only these five roles are set, so onSurface, onBackground, onSecondary and the error roles keep
 * ColorScheme's light defaults; the library gives every role a dark default.
 */
fun darkColorScheme(primary: Color = Color(0xFFD0BCFF), onPrimary: Color = Color.Black, secondary: Color = Color(0xFFCCC2DC), background: Color = Color.Black, surface: Color = Color.Black) =
    ColorScheme(primary = primary, onPrimary = onPrimary, secondary = secondary, background = background, surface = surface)

fun lightColorScheme(primary: Color = Color(0xFF6750A4), onPrimary: Color = Color.White, secondary: Color = Color(0xFF625B71), background: Color = Color.White, surface: Color = Color.White) =
    ColorScheme(primary = primary, onPrimary = onPrimary, secondary = secondary, background = background, surface = surface)

/**
 * Ignores backgroundColor and returns the local content colour, where the library first maps
 * scheme colours to their on-colours, such as primary to onPrimary.
 */
@Composable
fun contentColorFor(backgroundColor: Color): Color = LocalContentColor.current
