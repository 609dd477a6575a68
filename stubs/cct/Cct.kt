/*
 * Stand-ins for datatransport's CCT backend (Google's log upload endpoint, not reachable from this
 * host) and its send request: where to send, the API key and the batch.
 */
package cct

import logpayload.BatchedRequest
import java.net.URL

class SendRequest(val url: URL, val body: BatchedRequest?, val apiKey: String?)

class CctBackend(val encoder: Encoder, val readTimeoutMs: Int = 40000) {
    class Encoder(val config: Any)
}
