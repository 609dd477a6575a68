/*
 * Lambdas that write a captured state (R8 merged them into one class). The store page's callbacks:
 * kind 15 (page loaded) sets the page flag, 16 (page exited) clears it, 17 (reload) sets it to the
 * value given.
 */
package Ac

class k_2(private val state: Any?, private val kind: Int) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        val flag = state as y0.c0_2<Any?>
        when (kind) {
            15 -> flag.value = true
            16 -> flag.value = false
            17 -> flag.value = p1 as Boolean
            else -> throw IllegalStateException("no lambda of kind $kind")
        }
    }
}
