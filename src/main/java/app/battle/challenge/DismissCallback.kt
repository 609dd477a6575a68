/*
 * Kind 0 runs action for any argument and returns Unit; other kinds run action only for a
 * SwipeValue of EndToStart and always return false.
 */
package app.battle.challenge

import material.SwipeValue

class DismissCallback(
    @JvmField val action: () -> Unit,
    @JvmField val kind: Int,
) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                action()
                return Unit
            }

            else -> {
                val state = value as SwipeValue
                if (state == SwipeValue.EndToStart) {
                    action()
                }
                return false
            }
        }
    }
}
