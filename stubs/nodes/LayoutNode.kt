/*
 * Stand-in for Compose UI's LayoutNode as a Remeasurement: headless, a forced remeasure only
 * counts the request (nothing is measured on this host).
 */
package nodes

import layout.Remeasurement

open class LayoutNode : Remeasurement {
    @JvmField var remeasureRequests: Int = 0

    override fun forceRemeasure() {
        remeasureRequests++
    }
}
