/*
 * Stand-in names for kotlinx.coroutines' buffered channel classes under the readable channels.*
 * names the decompiled channel factory uses. The library's own classes are internal, so these
 * are channels that hand every call on to the channel the library's Channel() factory makes for
 * the same capacity and overflow policy.
 */
package channels

import kotlinx.coroutines.channels.Channel

typealias BufferOverflow = kotlinx.coroutines.channels.BufferOverflow

/** A channel with a buffer of the given capacity whose senders suspend when it is full. */
open class BufferedChannel private constructor(delegate: Channel<Any?>) : Channel<Any?> by delegate {
    constructor(capacity: Int, onUndeliveredElement: ((Any?) -> Unit)?) :
        this(Channel(capacity, BufferOverflow.SUSPEND, onUndeliveredElement))

    protected constructor(capacity: Int, onBufferOverflow: BufferOverflow, onUndeliveredElement: ((Any?) -> Unit)?) :
        this(Channel(capacity, onBufferOverflow, onUndeliveredElement))
}

/** A channel whose full buffer drops the oldest or the latest element, as onBufferOverflow says. */
class ConflatedBufferedChannel(capacity: Int, onBufferOverflow: BufferOverflow, onUndeliveredElement: ((Any?) -> Unit)?) :
    BufferedChannel(capacity, onBufferOverflow, onUndeliveredElement)

object ChannelDefaults {
    /** Channel.CHANNEL_DEFAULT_CAPACITY: the buffer of a BUFFERED channel (64 unless a system property says otherwise). */
    @JvmField val DEFAULT_CAPACITY: Int = kotlinx.coroutines.channels.Channel.CHANNEL_DEFAULT_CAPACITY
}
