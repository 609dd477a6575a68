/*
 * The games screen's start effect (UiUtilsKt.GamesTabScreen). The view model loads the games when
 * it is made, so the effect has nothing to ask of it and completes at once.
 */
package jd

class c_2(private val viewModel: Any?, private val unused: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
