/*
 * Stand-in for the Facebook SDK's Graph request callbacks under R8's name (A5.l_2), chosen by
 * kind: 0 is the app-indexing request's callback, which has nothing to do with a response
 * headless (no request reaches Facebook here).
 */
package A5

class l_2(private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(response: Any?) {
        when (kind) {
            0 -> Unit
            else -> throw IllegalStateException("A5.l_2 has no kind $kind")
        }
    }
}
