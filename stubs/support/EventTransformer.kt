/*
 * Stand-in for datatransport's event transformer (a library lambda, picked by kind): encodes an
 * event payload for its transport, here as its text form.
 */
package support

class EventTransformer(private val owner: Any?, private val kind: Int) {
    fun apply(payload: Any?): ByteArray = payload.toString().toByteArray()
}
