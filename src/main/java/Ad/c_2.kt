/*
 * Lambdas without captures (R8 merged them into one class): kind 23 is the gem counter's text
 * layout callback, which ignores the layout; kinds 11 and 12 are the slide offsets of the battle
 * road's "my level" button (ComposeHelpers.RewardsPanel), in from and out to its full height.
 */
package Ad

class c_2(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            11, 12 -> p1 as Int
            23 -> Unit
            else -> throw IllegalStateException("no lambda of kind $kind")
        }
    }
}
