/*
 * Composables that several screens share. styledButton is the app's outlined action button: a
 * text label on the given background inside a border of the given colour, rounded when asked.
 * ActionButton is the dialogs' wide button: its label in the given style, running onClick when
 * tapped (selection, highlight, shadow, gradient and padding are its look; nothing is drawn
 * headless). tabRow is the second screen's tab row. labeledButton is a plain button with a coloured label (the story page's start button);
 * getString3 reads a string resource.
 */
package app.ui.shared

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import screens.UiHelpers

object SharedComposables {

    @Composable
    fun styledButton(
        modifier: Modifier = Modifier,
        backgroundColor: Color = Color.Transparent,
        borderColor: Color = Color.Transparent,
        text: String,
        textStyle: TextStyle = TextStyle.Default,
        rounded: Boolean = false,
        cornerRadius: Dp = 8.dp,
        shadowRadius: Dp = 0.dp,
        elevation: Dp = 0.dp,
        enabled: Boolean = true,
        onClick: () -> Unit,
    ) {
        OutlinedButton(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = RoundedCornerShape(if (rounded) cornerRadius else 0.dp),
            colors = ButtonDefaults.outlinedButtonColors(containerColor = backgroundColor),
            border = BorderStroke(1.dp, borderColor),
        ) {
            Text(text = text, style = textStyle)
        }
    }

    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun ActionButton(
        modifier: Modifier = Modifier,
        text: String,
        textStyle: TextStyle = TextStyle.Default,
        isSelected: Boolean = false,
        isHighlighted: Boolean = false,
        shadowColor: Long = 0L,
        paddingStart: Dp = 0.dp,
        paddingTop: Dp = 0.dp,
        paddingEnd: Dp = 0.dp,
        paddingBottom: Dp = 0.dp,
        gradient: R0.t_2? = null,
        color: R0.t_2? = null,
        onClick: () -> Unit,
    ) {
        Button(onClick = onClick, modifier = modifier) { Text(text = text, style = textStyle) }
    }

    /**
     * The second screen's tab row (app.compose.RenderLambda's other variant), called in the
     * decompiled form: the same tab labels, pager state and selection callback as the battle log's,
     * drawn by the one tab row the app has (UiHelpers.TabRow).
     */
    @JvmStatic
    fun tabRow(tabs: List<String>, pagerState: PagerState, onTabSelected: (Int) -> Unit, composer: y0.m, changed: Int) =
        UiHelpers.TabRow(tabs, pagerState, onTabSelected)
}

@Composable
fun labeledButton(text: String, textColor: Color, modifier: Modifier = Modifier, onClick: () -> Unit) =
    TextButton(onClick = onClick, modifier = modifier) { Text(text = text, color = textColor) }

@Composable
fun getString3(id: Int): String = stringResource(id)
