/*
 * Builds the body of a Compose dialog as a lambda. During composition it sets the dim amount of
 * the hosting dialog window. This requires a Dialog host, because the view's parent is cast to
 * DialogWindowProvider and the cast throws otherwise. It then draws a box that holds a bordered,
 * padded column of content, with optional extra content and a close icon layered over it. When
 * extra content is shown, the box gains 24 dp of bottom padding.
 */
package app.battle.challenge

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogWindowProvider
import brushes.gradientBrush
import com.fenvetra.battlebucks.R
import icons.DrawableIcon

/**
 * Dialog body: a bordered column of [content], optional [extraContent] and an optional
 * close button at the top end that calls [onClose].
 */
fun dialogContent(
    dimAmount: Float,
    showExtraContent: Boolean,
    modifier: Modifier,
    backgroundColor: Color,
    borderColors: List<Color>,
    content: @Composable ColumnScope.() -> Unit,
    extraContent: @Composable BoxScope.() -> Unit,
    showCloseButton: Boolean,
    onClose: () -> Unit,
): @Composable () -> Unit = {
    (LocalView.current.parent as DialogWindowProvider).window.setDimAmount(dimAmount)
    val baseModifier = Modifier.wrapContentSize()
    val extraContentModifier: Modifier.() -> Modifier = { padding(bottom = 24.dp) }
    val boxModifier = if (showExtraContent) baseModifier.then(extraContentModifier(Modifier)) else baseModifier
    Box(modifier = boxModifier) {
        // The caller's modifier comes first, so its size or padding lie outside the background and
        // border. The fixed 24 dp padding lies inside the border.
        Column(
            modifier = modifier
                .background(backgroundColor, RectangleShape)
                .border(1.dp, gradientBrush(borderColors), RectangleShape)
                .padding(24.dp)
                .align(Alignment.TopCenter),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            content()
        }
        // Extra content is drawn after the column, so it sits above the column where the two
        // overlap.
        if (showExtraContent) {
            extraContent()
        }
        // The icon is drawn last, on top. It sits 14 dp left of and 10 dp below the box's top-end
        // corner, and tapping it calls onClose.
        if (showCloseButton) {
            DrawableIcon(
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.TopEnd)
                    .offset(x = (-14).dp, y = (-10).dp)
                    .clickable { onClose() },
                iconRes = R.drawable.close_large,
                contentDescription = "close",
            )
        }
    }
}
