/*
 * Stand-in for the Facebook SDK's instrument-report uploader, the class the crash shield disables
 * the upload callback under.
 */
package diagnostics

object ReportUploader
