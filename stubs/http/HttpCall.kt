/*
 * Stand-ins for an HTTP client's call and its response check, as the decompiled validator and
 * callbacks name them (the calls they are handed are never made on this host).
 */
package http

interface HttpCall

interface ResponseValidator {
    fun isValid(call: HttpCall?, code: Int, message: String?): Boolean
}
