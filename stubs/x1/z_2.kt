/*
 * Compose UI's TextFieldValue under R8's name x1.z_2 (see androidx/compose/ui/text/input).
 */
package x1

typealias z_2 = androidx.compose.ui.text.input.TextFieldValue
