/*
 * The content of UiUtilsKt.NameRequestCard, in the card's column: the requested name, the company
 * line when there is one, how long ago it was asked, the request's state (verified, failed or
 * edited) and the ignore and accept buttons, each running its callback.
 */
package Gd

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text

class i_2(
    private val isVerified: Boolean,
    private val companyInfo: String?,
    private val name: String,
    private val timePassed: String,
    private val isFailed: Boolean,
    private val isEdited: Boolean,
    private val onIgnoreClick: () -> Unit,
    private val onAcceptClick: () -> Unit,
) : Function3<Any?, y0.m, Int, Unit> {
    override fun invoke(scope: Any?, composer: y0.m, changed: Int) {
        if (changed and 17 == 16 && (composer as y0.p_2).D()) {
            composer.R()
            return
        }
        Text(name)
        if (companyInfo != null) Text(companyInfo)
        Text(timePassed)
        when {
            isVerified -> Text("VERIFIED")
            isFailed -> Text("FAILED")
            isEdited -> Text("EDITED")
        }
        Row {
            Button(onClick = onIgnoreClick) { Text("IGNORE") }
            Button(onClick = onAcceptClick) { Text("ACCEPT") }
        }
    }
}
