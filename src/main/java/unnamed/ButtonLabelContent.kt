/*
 * Holds reusable Compose button-label slots that show the localized okay and claim texts from
 * string resources inside a button's RowScope.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

// Label contents for buttons
object ButtonLabelContent {
    val okay: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.okay_string))
    }

    val claim: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.claim))
    }

    // The two labels, in order, under the names unnamed.ButtonStyles reads them by.
    @JvmField val primaryInstance = okay
    @JvmField val secondaryInstance = claim
}
