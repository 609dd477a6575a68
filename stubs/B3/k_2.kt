/*
 * Stand-in for Compose's draw context under R8's name B3.k_2: its canvas (O; o translates, a
 * rotates by degrees) and its size (T, set by d0, a packed Size). Headless: nothing is drawn, the
 * canvas only keeps its transform.
 */
package B3

open class k_2(private var size: Long = 0L) {
    open class DrawCanvas {
        @JvmField var translateX: Float = 0f
        @JvmField var translateY: Float = 0f
        @JvmField var rotation: Float = 0f

        fun o(dx: Float, dy: Float) {
            translateX += dx
            translateY += dy
        }

        fun a(degrees: Float, unused: Float) {
            rotation += degrees
        }
    }

    private val canvas = DrawCanvas()

    fun O(): DrawCanvas = canvas

    fun T(): Long = size

    fun d0(newSize: Long) {
        size = newSize
    }
}
