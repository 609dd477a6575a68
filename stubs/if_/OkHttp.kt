/*
 * Stand-ins for OkHttp's multipart and header types under R8's names (if_), handing on to the real
 * okhttp3 library: O_2 a request body, G_2 a multipart body, N_2.b a body made from text, x_2 a Headers.Builder (f adds
 * a header, g builds the headers, if_.y_2) and F_2 a multipart part.
 */
package if_

import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

typealias O_2 = RequestBody

typealias G_2 = MultipartBody

object N_2 {
    @JvmStatic
    fun b(contentType: MediaType?, content: String): RequestBody = content.toRequestBody(contentType)
}

class x_2(@Suppress("UNUSED_PARAMETER") kind: Int) {
    private val builder = Headers.Builder()

    fun f(name: String, value: String): x_2 {
        builder.addUnsafeNonAscii(name, value)
        return this
    }

    fun g(): y_2 = y_2(builder.build())
}

class F_2(headers: y_2, body: RequestBody) {
    @JvmField val part: MultipartBody.Part = MultipartBody.Part.create(headers.headers, body)
}
