package app.battle.challenge

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.times

/**
 * Animates the indicator to the tab's position, shifted right by [horizontalInset] and narrowed
 * by it once, or twice when [insetBothSides] is set.
 */
fun tabOffsetModifier(
    tabPosition: TabPositionInfo,
    horizontalInset: Dp,
    insetBothSides: Boolean,
): @Composable Modifier.() -> Modifier = {
    val insetFactor: Float = if (insetBothSides) 2f else 1f
    val animatedWidth = animateDpAsState(
        targetValue = tabPosition.width - insetFactor * horizontalInset,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
    )
    val animatedStartX = animateDpAsState(
        targetValue = tabPosition.left + horizontalInset,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
    )
    fillMaxWidth(1.0f)
        .wrapContentSize(Alignment.BottomStart)
        .offset(x = animatedStartX.value)
        .width(animatedWidth.value)
}
