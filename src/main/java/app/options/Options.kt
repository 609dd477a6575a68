/*
 * A toggle option (optionToggleLambda): SelectedOption has a label and a selection, NoOption is
 * none yet.
 */
package app.options

data class SelectedOption(val label: String, val selected: Boolean)

object NoOption
