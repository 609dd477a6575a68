/*
 * Stand-in for androidx.webkit's BoundaryInterfaceReflectionUtil: a boundary interface as a proxy
 * over the WebView provider's invocation handler.
 */
package reflect

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

object BoundaryProxies {
    @JvmStatic
    fun create(boundaryInterface: Class<*>, handler: InvocationHandler?): Any? =
        handler?.let { Proxy.newProxyInstance(boundaryInterface.classLoader, arrayOf(boundaryInterface), it) }
}
