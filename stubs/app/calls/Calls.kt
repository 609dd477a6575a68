/*
 * Stand-ins for Retrofit's call, its parsed response, its callback, the body converter and the
 * fatal-error check (Utils.throwIfFatal) as the decompiled callback names them.
 */
package app.calls

import app.http.HttpResponse

/** A parsed response: the raw one and the converted body. */
open class CallResponse(@JvmField val raw: HttpResponse, @JvmField val body: Any?)

interface RemoteCall {
    fun parseResponse(response: HttpResponse): CallResponse
}

interface CallCallback {
    fun onResponse(call: RemoteCall, response: CallResponse)
    fun onFailure(call: RemoteCall, t: Throwable)
}

/** Turns a response body into a value. */
interface BodyConverter {
    fun deserializeBody(value: Any): Any?
}

object CallUtils {
    /** Errors the VM cannot recover from are rethrown; everything else may be reported. */
    @JvmStatic
    fun throwIfFatal(t: Throwable) {
        when (t) {
            is VirtualMachineError, is ThreadDeath, is LinkageError -> throw t
        }
    }
}
