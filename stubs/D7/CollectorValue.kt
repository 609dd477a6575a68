/*
 * Stand-in for a Media3 component that takes the viewport hint (D7.CollectorValue, decompiled name).
 */
package D7

interface CollectorValue {
    fun setViewportHint(viewportHint: R3.ViewportHint)
}
