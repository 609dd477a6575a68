/*
 * Stand-in for a library request R8 merged that is completed with one input (kind 11): handing
 * the input to the request gives its result.
 */
package app.crash

import app.progress.ProgressInput

interface ProgressRequest {
    fun onInput(input: ProgressInput): Any?

    companion object {
        @JvmStatic
        fun handle(request: ProgressRequest, input: ProgressInput): Any? = request.onInput(input)
    }
}
