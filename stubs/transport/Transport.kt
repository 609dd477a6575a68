/*
 * Stand-in for Google's datatransport runtime (the client side that Firebase uses to send
 * telemetry), under the package names the decompiled callers use. No backend is reachable here:
 * a transport accepts events and drops them.
 */
package transport

class Encoding(val name: String)

enum class Priority { DEFAULT, VERY_LOW, HIGHEST }

class Event(val payload: Any?, val priority: Priority, val productData: Any?)

interface Transport {
    fun schedule(event: Event, callback: Any?)
}

interface TransportFactory {
    fun getTransport(name: String, encoding: Encoding, transformer: Any?): Transport
}
