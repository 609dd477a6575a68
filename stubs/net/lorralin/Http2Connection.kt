/*
 * Stand-ins for OkHttp's HTTP/2 connection, stream, frame writer and error codes (R8 renamed the
 * package to net.lorralin), as its ping, window-update and stream-timeout tasks use them: the
 * writer puts HTTP/2 frames (RFC 7540 section 6) on an okio sink; a failed connection closes it.
 */
package net.lorralin

import app.timing.TaskRunner
import java.io.IOException
import okio.BufferedSink

enum class ErrorCode(@JvmField val httpCode: Int) {
    NO_ERROR(0), PROTOCOL_ERROR(1), CANCEL(8)
}

class Http2Writer(private val sink: BufferedSink) {
    private fun frameHeader(streamId: Int, length: Int, type: Int, flags: Int) {
        sink.writeByte(length ushr 16 and 0xff).writeByte(length ushr 8 and 0xff).writeByte(length and 0xff)
        sink.writeByte(type).writeByte(flags).writeInt(streamId and 0x7fffffff)
    }

    // A PING frame (type 6) on stream 0 carrying 8 bytes: the given id and payload as two ints.
    @Synchronized
    @Throws(IOException::class)
    fun writePing(streamId: Int, payload: Long) {
        frameHeader(0, 8, 6, 0)
        sink.writeInt(streamId).writeInt(payload.toInt())
        sink.flush()
    }

    @Synchronized
    @Throws(IOException::class)
    fun writeWindowUpdate(streamId: Int, increment: Int, flush: Boolean) {
        frameHeader(streamId, 4, 8, 0)
        sink.writeInt(increment)
        if (flush) sink.flush()
    }

    @Synchronized
    @Throws(IOException::class)
    fun writeRstStream(streamId: Int, errorCode: ErrorCode) {
        frameHeader(streamId, 4, 3, 0)
        sink.writeInt(errorCode.httpCode)
        sink.flush()
    }

    @Synchronized
    fun close() = runCatching { sink.close() }
}

class Http2Connection(@JvmField val name: String, @JvmField val writer: Http2Writer, @JvmField val taskRunner: TaskRunner) {
    @JvmField var pingsSent = 0L
    @JvmField var pongsReceived = 0L
    @JvmField var pingDeadline = 0L
    var failure: IOException? = null
        private set

    fun failConnection(e: IOException) {
        failure = e
        writer.close()
    }
}

class Http2Stream(@JvmField val id: Int, @JvmField val connection: Http2Connection) {
    fun close(errorCode: ErrorCode) {
        try {
            connection.writer.writeRstStream(id, errorCode)
        } catch (e: IOException) {
            connection.failConnection(e)
        }
    }
}
