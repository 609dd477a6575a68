/*
 * Stand-in for Compose UI's ContentDrawScope under R8's name (i1.M_2): f0() is its draw context,
 * whose O() is the canvas (b saves a layer over bounds with a paint, q restores), and a() draws
 * the content. The headless Compose stand-in draws nothing, so nothing hands one out.
 */
package i1

interface M_2 {
    fun f0(): Context
    fun a()

    interface Context {
        fun O(): Canvas
    }

    interface Canvas {
        fun b(bounds: Q0.d_2, paint: app.util2.DrawParams)
        fun q()
    }
}
