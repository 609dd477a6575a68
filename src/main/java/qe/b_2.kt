/*
 * Click handlers handed on unchanged (R8 merged them into one class): kind 0 is the tournament
 * card's click, which calls onClick.
 */
package qe

class b_2(private val onClick: Function0<Unit>, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> onClick.invoke()
            else -> throw IllegalStateException("no click handler of kind $kind")
        }
    }
}
