/*
 * Stand-in for datatransport's upload scheduling as the decompiled job service reaches it: the
 * service's pending job, whose router gives the transport context for a priority.
 */
package app.service

import app.scheduling.Priority

/** A transport backend and its context at one priority. */
open class TransportContext(@JvmField val backendName: String, @JvmField val priority: Priority)

open class JobRouter(@JvmField val backendName: String) {
    fun resolve(priority: Priority): TransportContext = TransportContext(backendName, priority)
}

open class UploadJob(@JvmField val router: JobRouter)

open class ServiceHolder(@JvmField val job: UploadJob)
