/*
 * Stand-in for Compose Material 3's date picker under R8's names: F1_2 is DatePickerState (b() the
 * selected date in UTC milliseconds, null before a pick), E1_2.b the DatePicker(state, modifier,
 * dateFormatter, title, headline, showModeToggle, colors) that shows it. The headless tree shows
 * the picker as one node with the selected date.
 */
package w0

import K0.r_2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.emitNode
import y0.m

open class F1_2(initialSelectedDateMillis: Long? = null) {
    private val selected = mutableStateOf(initialSelectedDateMillis)

    var selectedDateMillis: Long?
        get() = selected.value
        set(value) {
            selected.value = value
        }

    fun b(): Long? = selectedDateMillis
}

/** SelectableDates: b(utcTimeMillis) says whether the picker lets that date be chosen. */
interface n3_2 {
    fun b(utcTimeMillis: Long): Boolean = true
}

object E1_2 {
    @JvmStatic
    fun b(
        state: F1_2, modifier: r_2?, dateFormatter: Any?, title: Any?, headline: Any?, showModeToggle: Boolean,
        colors: Any?, composer: m, changed: Int, defaults: Int,
    ) = emitNode("DatePicker", modifier ?: r_2.Companion, setup = { it.text = state.b()?.let { ms -> java.time.Instant.ofEpochMilli(ms).toString().substring(0, 10) } })
}
