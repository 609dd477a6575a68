/*
 * The lambdas of the page indicator row (AppHelpers.PageIndicatorRow), three progress segments
 * (its step callback is app.progress.CoroutineLaunchLambda, a segment's progress
 * app.progress.SlotValueGetter): d_2 is the row's restart lambda and e_2 the effect that runs
 * when the index or the active flag changes (app.progress.stepProgress: earlier segments full,
 * later ones empty, then the current one filling). An inactive row stops filling.
 */
package Jd

import app.core.AppHelpers
import app.progress.stepProgress
import kotlinx.coroutines.CoroutineScope

class d_2(
    private val modifier: K0.r_2,
    private val onIndicatorChange: Function1<Any?, Unit>,
    private val onFinishAnimation: Function0<Unit>,
    private val height: Float,
    private val currentIndex: Int,
    private val isActive: Boolean,
    private val changed: Int,
) : Function2<y0.m, Int, Unit> {
    override fun invoke(composer: y0.m, ignored: Int) = AppHelpers.PageIndicatorRow(
        modifier, onIndicatorChange, onFinishAnimation, height, currentIndex, isActive, composer, y0.d_2.P(changed or 1)
    )
}

class e_2(
    private val scope: CoroutineScope,
    private val currentIndex: Int,
    private val indicators: Array<y0.g0_2>,
    private val onFinishAnimation: Function0<Unit>,
    private val isActive: Boolean,
    private val onChange: Function1<Any?, Unit>,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        stepProgress(
            Ue.f_2(effectScope.coroutineContext), currentIndex, indicators, { onFinishAnimation.invoke() }, !isActive,
            { onChange.invoke(it) }
        )
    }
}
