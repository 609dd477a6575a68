/*
 * The battle road body's start effect (ComposeHelpers.SolmeNoBody). The view model loads its roads
 * when it is made, so the effect has nothing to ask of onEvent and completes at once.
 */
package Ic

class e_2(private val onEvent: (Any?) -> Unit, private val unused: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
