/*
 * Stand-in for Compose UI's pooling-container listener under R8's name j1.R0_2: when the pool
 * releases the view, a.c() disposes the composition of the view it was made for.
 */
package j1

class R0_2(@JvmField val a: Disposer) {
    /** What the listener disposes (ComposeView's disposeComposition under R8's name c). */
    fun interface Disposer {
        fun c()
    }
}
