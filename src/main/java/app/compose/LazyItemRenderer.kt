/*
 * Supplies two shared, stateless lazy-list rows: a full-width loading spinner, and a full-width
 * centered string resource in white body text. The kind passed to the constructor picks the row
 * once, and invoke ignores its LazyItemScope and branches only on kind.
 */
package app.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.theme.bodyTextStyle

// Fixed lazy list items: kind 0 shows a progress indicator, any other kind a centered message.
class LazyItemRenderer(
    private val kind: Int
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Only 0 selects the spinner; every other value, including the 1 used by messageItem,
        // falls to the text branch.
        when (kind) {
            0 -> {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center), color = Color.White)
                }
            }
            else -> {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    Text(text = stringResource(2131821685), style = bodyTextStyle().copy(color = Color.White))
                }
            }
        }
    }

    /**
     * Both instances are created once and hold no state, so callers can reuse them as item content
     * in any list.
     */
    companion object {
        @JvmField
        val progressItem = LazyItemRenderer(0)

        @JvmField
        val messageItem = LazyItemRenderer(1)
    }
}
