/*
 * Stand-in for CameraX's AsyncFunction under R8's name (H.a_2): a value to a future.
 */
package H

interface a_2 {
    fun apply(value: Any?): z8.c_2
}
