/*
 * Stand-in for Compose UI's Remeasurement: a layout that can be asked to measure again.
 */
package layout

interface Remeasurement {
    fun forceRemeasure()
}
