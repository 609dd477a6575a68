/*
 * Stand-ins for Media3's audio renderer as its audio-sink listener reaches it: the renderer's
 * event dispatcher (its handler and listener) and the task that tells the listener of a sink
 * error on that handler (R8 merged the dispatcher's tasks; kind 6 is the sink error).
 */
package audio

/** Told of audio sink errors. */
fun interface AudioSinkErrorListener {
    fun onAudioSinkError(error: Exception)
}

open class AudioEventDispatcher(@JvmField val handler: Any?, @JvmField val listener: AudioSinkErrorListener?)

open class AudioRenderer(@JvmField val eventDispatcher: AudioEventDispatcher)

class DispatchTask(private val dispatcher: AudioEventDispatcher, private val error: Exception, private val kind: Int) : Runnable {
    override fun run() {
        dispatcher.listener?.onAudioSinkError(error)
    }
}
