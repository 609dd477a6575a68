/*
 * Stand-in for datatransport's runtime as the decompiled job service reaches it: the uploader it
 * hands a transport context to. No backend is reachable on this host, so an upload is recorded and
 * nothing is sent.
 */
package app.engine

import app.service.TransportContext

open class UploadDispatcher {
    @JvmField val enqueued: MutableList<TransportContext> = java.util.concurrent.CopyOnWriteArrayList()

    open fun enqueue(context: TransportContext, attempt: Int) {
        enqueued.add(context)
    }
}

class Engine private constructor() {
    @JvmField val dispatcher = UploadDispatcher()

    companion object {
        private val INSTANCE = Engine()

        @JvmStatic
        fun instance(): Engine = INSTANCE
    }
}
