/*
 * Click lambdas that run a captured callback (R8 merged them into one class): kind 9 is the tap on
 * UiUtilsKt.RankItem's card.
 */
package Ae

class d_2(private val callback: () -> Unit, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            9 -> callback()
            else -> throw IllegalStateException("no click lambda of kind $kind")
        }
    }
}
