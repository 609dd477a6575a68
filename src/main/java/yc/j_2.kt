/*
 * ComposeHelpers.DailyRewardDialog's start effect: the dialog's content is shown from the first
 * frame on.
 */
package yc

class j_2(private val isVisible: y0.c0_2<Any?>, private val unused: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        isVisible.value = true
        return Unit
    }
}
