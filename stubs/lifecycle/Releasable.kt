/*
 * Stand-in for a library service that can be shut down.
 */
package lifecycle

interface Releasable {
    fun shutdown()
}
