/*
 * Stand-in for androidx.webkit's WebMessagePortCompat implementation over its boundary port.
 */
package messaging

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface

open class MessagePort {
    @JvmField var boundary: WebMessagePortBoundaryInterface? = null
}
