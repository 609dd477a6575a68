/*
 * Stand-in for datatransport's TransportFactoryImpl: its transports drop every event (no backend
 * on this host).
 */
package transportimpl

import transport.Encoding
import transport.Event
import transport.Transport
import transport.TransportFactory

class TransportFactoryImpl : TransportFactory {
    override fun getTransport(name: String, encoding: Encoding, transformer: Any?): Transport =
        object : Transport {
            override fun schedule(event: Event, callback: Any?) {}
        }
}
