/*
 * Stand-ins for datatransport's CCT payloads: a batch of log requests, and the server's reply,
 * whose next_request_wait_millis tells how long to wait before the next upload.
 */
package logpayload

import java.io.Reader
import org.json.JSONObject

class BatchedRequest(val logRequests: List<Any>)

class ServerResponse(val waitMillis: Long) {
    companion object {
        @JvmStatic
        fun parse(reader: Reader): ServerResponse {
            val json = JSONObject(reader.readText())
            return ServerResponse(json.optLong("next_request_wait_millis", 0L))
        }
    }
}
