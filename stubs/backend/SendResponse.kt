/*
 * Stand-in for datatransport's CCT backend response: the HTTP status, a redirect URL and how long
 * to wait before the next upload.
 */
package backend

import java.net.URL

class SendResponse(val code: Int, val redirectUrl: URL?, val nextRequestWaitMillis: Long)
