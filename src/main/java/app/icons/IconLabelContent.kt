/*
 * Renders the copy icon beside its localized label. The string argument is not used.
 */
package app.icons

import androidx.compose.runtime.Composable
import app.privacy.getString3
import app.util4.AppUtils
import components.IconWithText

object IconLabelContent {
    @Composable
    operator fun invoke(it: String) {
        IconWithText(
            AppUtils.painterResource(R.drawable.content_copy_24px),
            getString3(R.string.copy)
        )
    }
}
