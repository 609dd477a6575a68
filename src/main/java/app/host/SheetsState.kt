/*
 * Which of the battle screens' sheets is open (SheetHost): none, or one of the four contents the
 * host is given, by index 0 to 3.
 */
package app.host

import androidx.compose.runtime.mutableStateOf

class SheetsState {
    private val open = mutableStateOf<Int?>(null)

    val openSheet: Int? get() = open.value

    fun open(index: Int) { open.value = index }

    fun close() { open.value = null }
}
