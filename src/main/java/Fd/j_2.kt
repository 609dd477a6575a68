/*
 * Callbacks handed on unchanged (R8 merged them into one class): kinds 15 and 16 pass the store
 * page's value to the screen's primary and secondary callbacks.
 */
package Fd

class j_2(private val kind: Int, private val callback: Function1<Any?, Unit>) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            15, 16 -> callback.invoke(p1)
            else -> throw IllegalStateException("no callback of kind $kind")
        }
    }
}
