/*
 * Shows and hides the battle screens' bottom bar (AnimatedBottomBar), for example while a sheet
 * covers the screen.
 */
package app.controller

import androidx.compose.runtime.mutableStateOf

class BarController {
    private val visible = mutableStateOf(true)

    val isVisible: Boolean get() = visible.value

    fun show() { visible.value = true }

    fun hide() { visible.value = false }
}
