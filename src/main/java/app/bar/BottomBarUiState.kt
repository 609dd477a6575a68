/*
 * The battle screens' bottom bar: the labels of its entries (the selected one is kept by the
 * screen as an index).
 */
package app.bar

data class BottomBarUiState(val content: List<String> = emptyList())
