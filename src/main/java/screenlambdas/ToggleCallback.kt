/* Click callbacks that flip a remembered flag (kind 4: a battle-log row's expanded state). */
package screenlambdas

class ToggleCallback(private val flag: Any?, private val kind: Int) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = when (kind) {
        4 -> {
            val state = flag as y0.c0_2<Any?>
            state.value = !(state.value as Boolean)
        }
        else -> throw IllegalStateException("ToggleCallback kind $kind")
    }
}
