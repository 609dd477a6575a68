/*
 * Holds top bar data: a back-press callback, label text and label alpha.
 */
package app.topbar

data class MainTopBarState(
    val onBackPress: () -> Unit,
    val label: String,
    val labelAlpha: Float,
)
