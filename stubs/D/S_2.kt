/*
 * Stand-in for a closeable resource under R8's name D.S_2 (a failed future's resource is closed).
 */
package D

interface S_2 {
    fun close()
}
