/*
 * Counts i down from 60 to 1, one second apart, writing it into countdownText either through
 * a_2.h(i, "0") or as plain digits, chosen by whether the text currently shown parses below 11; at
 * the end it shows a short toast and calls onCountdownFinished.
 */
package app.webview

import android.content.Context
import android.widget.Toast
import com.fenvetra.battlebucks.R
import modes.ChallengeFormatter as Trigger
import app.game2.TournamentMode
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.a_2
import kotlinx.coroutines.delay
import y0.c0_2

suspend fun countdownToast(
    trigger: Trigger,
    context: Context,
    onCountdownFinished: () -> Unit,
    countdownText: c0_2<String>
) {
    // Tournament mode returns at once, so it gets no text, toast or callback.
    if (trigger == TournamentMode.instance) {
        return
    }
    var i = 60
    while (i > 0) {
        countdownText.value = if (countdownText.value.toInt() < 11) {
            a_2.h(i, "0")
        } else {
            i.toString()
        }
        delay(1000L)
        // This is checked after the delay, so the toast and callback come about sixty seconds
        // after the start.
        if (i == 1) {
            Toast.makeText(context, context.getString(R.string.menu_applet_touch_to_continue), 0)
                .show()
            onCountdownFinished()
        }
        i--
    }
}
