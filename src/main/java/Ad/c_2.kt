/*
 * Lambdas without captures (R8 merged them into one class): kind 23 is the gem counter's text
 * layout callback, which ignores the layout.
 */
package Ad

class c_2(private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            23 -> Unit
            else -> throw IllegalStateException("no lambda of kind $kind")
        }
    }
}
