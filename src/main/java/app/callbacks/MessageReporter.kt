/*
 * Routes a message and a boolean to a ChallengeViewModel, with the branch chosen by an integer
 * kind fixed at construction. Because it implements Function2, an instance can be passed wherever
 * a (String, Boolean) -> Unit callback is expected. Each call goes straight to the sink, and
 * nothing is kept between calls.
 */
package app.callbacks

import app.base.ShowToast
import challenge.ChallengeViewModel
import kotlin.jvm.functions.Function2
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.a_2

/**
 * The kind never changes after construction, so one instance always takes the same branch. Report
 * a different way by making a new instance.
 */
class MessageReporter(
    val sink: ChallengeViewModel,
    val kind: Int,
) : Function2<String, Boolean, Unit> {
    /**
     * capped is passed through unchanged. message goes to a_2.x twice, on either side of the
     * literal key "message".
     */
    override fun invoke(message: String, capped: Boolean) {
        // Only kinds 1 and 3 show a toast. Every other value, including negatives and values above
        // 28, builds an event through a_2.x and hands it to onEvent, the same as else.
        when (kind) {
            0 -> sink.onEvent(a_2.x(message, "message", message, capped))
            // For example, kind 1 with ("Saved", true) calls sink.showToast(ShowToast("Saved",
            // true)) and sends no event.
            1 -> sink.showToast(ShowToast(message, capped))
            2 -> sink.onEvent(a_2.x(message, "message", message, capped))
            3 -> sink.showToast(ShowToast(message, capped))
            4 -> sink.onEvent(a_2.x(message, "message", message, capped))
            5 -> sink.onEvent(a_2.x(message, "message", message, capped))
            6 -> sink.onEvent(a_2.x(message, "message", message, capped))
            7 -> sink.onEvent(a_2.x(message, "message", message, capped))
            8 -> sink.onEvent(a_2.x(message, "message", message, capped))
            9 -> sink.onEvent(a_2.x(message, "message", message, capped))
            10 -> sink.onEvent(a_2.x(message, "message", message, capped))
            11 -> sink.onEvent(a_2.x(message, "message", message, capped))
            12 -> sink.onEvent(a_2.x(message, "message", message, capped))
            13 -> sink.onEvent(a_2.x(message, "message", message, capped))
            14 -> sink.onEvent(a_2.x(message, "message", message, capped))
            15 -> sink.onEvent(a_2.x(message, "message", message, capped))
            16 -> sink.onEvent(a_2.x(message, "message", message, capped))
            17 -> sink.onEvent(a_2.x(message, "message", message, capped))
            18 -> sink.onEvent(a_2.x(message, "message", message, capped))
            19 -> sink.onEvent(a_2.x(message, "message", message, capped))
            20 -> sink.onEvent(a_2.x(message, "message", message, capped))
            21 -> sink.onEvent(a_2.x(message, "message", message, capped))
            22 -> sink.onEvent(a_2.x(message, "message", message, capped))
            23 -> sink.onEvent(a_2.x(message, "message", message, capped))
            24 -> sink.onEvent(a_2.x(message, "message", message, capped))
            25 -> sink.onEvent(a_2.x(message, "message", message, capped))
            26 -> sink.onEvent(a_2.x(message, "message", message, capped))
            27 -> sink.onEvent(a_2.x(message, "message", message, capped))
            28 -> sink.onEvent(a_2.x(message, "message", message, capped))
            else -> sink.onEvent(a_2.x(message, "message", message, capped))
        }
    }
}
