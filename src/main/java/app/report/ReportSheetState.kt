/*
 * The report sheet of the battle screens: which step of the report it shows (ReportStep) and what
 * the user has chosen so far.
 */
package app.report

data class ReportSheetState(
    val step: ReportStep,
    val reason: String? = null,
    val details: String = "",
)
