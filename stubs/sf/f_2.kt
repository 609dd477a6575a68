/*
 * Stand-in for OkHttp's AndroidSocketAdapter under R8's name (sf.f_2): the SSL socket class it
 * adapts. Platform TLS extensions are not used on this host.
 */
package sf

open class f_2(@JvmField val sslSocketClass: Class<*>)
