/*
 * Stand-ins for Media3's audio-renderer event dispatch: the renderer's event dispatcher (its
 * handler, primary, and listener, secondary), the renderer side that holds it (ListenerSource), an
 * event, and the task that delivers the event to the listener on the dispatcher's handler.
 */
package app.audio

/** An audio event for the listener. */
fun interface ListenerEvent {
    fun dispatch(listener: Any?)
}

open class AudioEventDispatcher(@JvmField var primary: Any?, @JvmField var secondary: Any?)

open class ListenerSource(@JvmField val typedHolder: AudioEventDispatcher)

/** Delivers the event to the dispatcher's listener when run. */
class PostAction(private val holder: AudioEventDispatcher, private val event: ListenerEvent, private val kind: Int) : Runnable {
    override fun run() {
        event.dispatch(holder.secondary)
    }
}
