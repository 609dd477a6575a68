/*
 * Stand-in for CameraX's image-capture processing operation: turns one capture input into its
 * output (a JPEG packet, in the app's use).
 */
package operations

interface ImageOperation {
    fun processImageProxy(input: Any?): Any?
}
