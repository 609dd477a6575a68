/*
 * Draws two Compose decorations for the challenge input fields. The first is a read-only row with
 * an optional tinted icon, a label, an optional value and a trailing icon. The second is a
 * bordered clickable box that hosts a text field supplied by the caller. Apart from the remembered
 * interaction source, neither keeps its own state: callers drive highlight, error and click
 * behaviour through the parameters.
 */
package app.battle.challenge

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.theme.BaseTextStyle
import app.theme.TitleColor

/**
 * The icon is a drawable resource id. When it is null the leading box is skipped, but the 12dp
 * spacer still renders, so the label keeps a left gap.
 */
@Composable
fun InputFieldDecorator(
    label: String,
    value: String?,
    @DrawableRes icon: Int?,
    highlighted: Boolean
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        if (icon != null) {
            // The Box centres its children on top of each other, so the 24dp highlight icon sits
            // over the middle of the 40dp icon. Highlighting shows nothing when icon is null,
            // because the overlay lives inside this branch.
            Box(contentAlignment = Alignment.Center) {
                Icon(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier.size(40.dp),
                    tint = Color.Cyan
                )
                if (highlighted) {
                    Icon(
                        painter = painterResource(2131231053),
                        contentDescription = stringResource(2131821771),
                        modifier = Modifier.size(24.dp),
                        tint = Color.Cyan
                    )
                }
            }
        }

        Spacer(Modifier.width(12.dp))
        // Weight 1f gives the text column all the width left after the leading icon and spacer,
        // which pins the trailing icon to the row's end.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = label,
                style = BaseTextStyle.copy(color = TitleColor, fontSize = 14.sp, letterSpacing = 0.05.em)
            )
            // A null value shows only the label, while an empty string still adds a second, blank
            // Text.
            if (value != null) {
                Text(
                    text = value,
                    style = BaseTextStyle.copy(color = Color.White.copy(alpha = 0.6f))
                )
            }
        }
        Icon(
            painter = painterResource(2131231217),
            contentDescription = stringResource(2131820993),
            tint = TitleColor
        )
    }
}

/**
 * The whole box is the click target, and a tap on the 4dp padding also fires onClick, because
 * clickable comes before padding in the chain.
 */
@Composable
fun InputFieldDecorator(
    highlighted: Boolean,
    onClick: () -> Unit,
    isError: MutableState<Boolean>,
    label: String,
    innerTextField: @Composable () -> Unit
) {
    // isError wins over highlighted, and highlighted wins over the default. For example,
    // highlighted = true with isError = true still draws the theme's error colour.
    val borderColor = when {
        isError.value -> MaterialTheme.colorScheme.error
        highlighted -> Color.White.copy(alpha = 0.8f)
        else -> Color.White.copy(alpha = 0.3f)
    }
    val baseModifier = Modifier
        .fillMaxWidth()
        .border(2.dp, borderColor, RectangleShape)
        .background(Color.DarkGray.copy(alpha = 0.3f), RectangleShape)
        .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) { onClick() }
        .padding(4.dp)
    Box(modifier = baseModifier, contentAlignment = Alignment.Center) {

        // Placeholder dot while the field is still empty
        if (label.isEmpty()) {
            Text(
                "•",
                style = MaterialTheme.typography.headlineMedium.copy(
                    color = Color.White.copy(alpha = 0.2f),
                    fontSize = 24.sp
                )
            )
        }

        // This is drawn after the dot, so the Box layers the caller's text field above the
        // placeholder.
        innerTextField()
    }
}
