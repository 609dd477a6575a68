/*
 * Stand-in for a Play services client connection handle that is closed once its task completes.
 */
package clients

interface ClientHandle {
    fun close()
}
