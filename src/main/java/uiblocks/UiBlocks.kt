/*
 * Small pieces the decoder base's screens put in their slots: the top bar of the phone OTP screen
 * and of the user detail (address) screen (kinds 1 and 3: a back button that sends OnBackClick to
 * the screen's onUserEvents), and the story video player's default progress and error callbacks
 * (kinds 6 and 7), which do nothing.
 */
package uiblocks

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import app.base.UserEvents
import com.fenvetra.battlebucks.R
import y0.m

class TopBarContent(private val kind: Int, private val onUserEvent: Function1<*, *>?) :
    Function2<m, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: m, changed: Int) {
        when (kind) {
            1, 3 -> Row {
                TextButton(onClick = { (onUserEvent as ((UserEvents) -> Any?)?)?.invoke(UserEvents.OnBackClick) }) {
                    Text(text = stringResource(R.string.back))
                }
            }
            else -> throw IllegalStateException("TopBarContent has no kind $kind")
        }
    }
}

class PlayerCallback(@Suppress("UNUSED_PARAMETER") kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(first: Any?, second: Any?) {}
}
