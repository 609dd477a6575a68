/*
 * Stand-in for Compose foundation's scroll state under R8's name (K0_2 = ScrollState). Nothing
 * is laid out, so the position is what the code sets; scrolling to a value sets it.
 */
package Z

import androidx.compose.runtime.mutableIntStateOf

class K0_2(initial: Int) {
    companion object {
        /** ScrollState.Saver: the position. */
        @JvmField
        val i = z4.d_2(0, { state: K0_2 -> state.value }, { position: Int -> K0_2(position) }, false)
    }

    private val position = mutableIntStateOf(initial)
    var value: Int
        get() = position.intValue
        private set(v) { position.intValue = v }
    val maxValue: Int get() = Int.MAX_VALUE
    val isScrollInProgress: Boolean get() = false
    val canScrollForward: Boolean get() = true
    val canScrollBackward: Boolean get() = value > 0

    suspend fun scrollTo(value: Int): Float {
        val delta = value - this.value
        this.value = value
        return delta.toFloat()
    }

    suspend fun animateScrollTo(value: Int, animationSpec: Any? = null) {
        this.value = value
    }

    fun dispatchRawDelta(delta: Float): Float {
        value += delta.toInt()
        return delta
    }
}

/** rememberScrollState's factory (R8's Z.F0_2): a scroll state at the initial position. */
class F0_2(private val initial: Int) : Function0<K0_2> {
    override fun invoke(): K0_2 = K0_2(initial)
}
