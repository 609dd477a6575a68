/*
 * Stand-in for Firebase's datatransport registrar: its three factories (obfuscated names a, b, c)
 * make the transport factory components; on this host that is a factory whose transports drop
 * every event.
 */
package com.google.firebase.datatransport

import u5.Q0_2

object TransportRegistrar {
    @JvmStatic
    fun a(container: Q0_2): Any = transportimpl.TransportFactoryImpl()

    @JvmStatic
    fun b(container: Q0_2): Any = transportimpl.TransportFactoryImpl()

    @JvmStatic
    fun c(container: Q0_2): Any = transportimpl.TransportFactoryImpl()
}
