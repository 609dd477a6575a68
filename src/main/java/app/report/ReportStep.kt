/*
 * The steps of the report sheet in the order the user goes through them: pick a reason from the
 * options, describe it, pick the entry it is about, confirm.
 */
package app.report

sealed class ReportStep {
    data class Reasons(val options: List<String>) : ReportStep()
    object Details : ReportStep()
    data class Selection(val items: List<String>, val selected: String?) : ReportStep()
    object Confirm : ReportStep()
}
