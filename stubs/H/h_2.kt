/*
 * Stand-in for CameraX's immediate futures under R8's name (H.h_2): c is the completed future of
 * null.
 */
package H

object h_2 {
    @JvmField val c: z8.c_2 = object : z8.c_2 {}
}
