/*
 * The games screen's page effect (UiUtilsKt.GamesTabScreen), keyed on the pager and the view model:
 * the tabs read the pager's page themselves, so the effect has nothing to hand on and completes at
 * once.
 */
package jd

class d_2(private val pagerState: j0.d_2, private val viewModel: Any?, private val unused: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
