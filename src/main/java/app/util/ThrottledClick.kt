/*
 * A click modifier that lets through at most one tap per interval (the login screen's
 * other-options row: 500 ms), used as the factory of Modifier.composed.
 */
package app.util

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

class ThrottledClick(
    private val intervalMillis: Long,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
) : (Modifier) -> Modifier {
    private var lastClick = 0L

    override fun invoke(modifier: Modifier): Modifier = modifier.clickable(enabled = enabled) {
        val now = System.currentTimeMillis()
        if (now - lastClick >= intervalMillis) {
            lastClick = now
            onClick()
        }
    }
}
