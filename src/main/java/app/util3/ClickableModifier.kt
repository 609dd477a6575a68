/*
 * Adds a Compose clickable to a Modifier that shows no indication and drops clicks arriving too
 * soon after the last accepted one; it is also a composed modifier's factory. The last accepted time is kept in remembered state, so it
 * survives recomposition.
 */
package app.util3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

class ClickableModifier(val color: Long, val onClick: () -> Unit, val enabled: Boolean) : (Modifier, y0.m, Int) -> Modifier {
    /** As a composed modifier's factory (K0.a_2.b): the modifier, the composer and the changed bits. */
    override fun invoke(modifier: Modifier, composer: y0.m, changed: Int): Modifier = invoke(modifier)

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Remember the last click time to prevent multiple clicks within a specified time frame
        var clickTime by remember { mutableStateOf(0L) }

        val interactionSource = remember { MutableInteractionSource() }

        // The lambda is rebuilt only when enabled, color or onClick change, and it reads clickTime
        // through the state delegate, so it always sees the latest value.
        val noIndicationClickable =
            remember(enabled, color, onClick) {
                {
                    val currentTime = System.currentTimeMillis()
                    // color acts as the minimum gap in milliseconds. With color 500, a click 300
                    // ms after the last accepted one is ignored and leaves clickTime unchanged.
                    if (currentTime - clickTime > color) {
                        clickTime = currentTime
                        onClick()
                    }
                }
            }
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClick = noIndicationClickable,
        )
    }
}
