/*
 * Stand-in for the Facebook SDK's instrument report (an ANR report: its cause and the main
 * thread's stack as JSON). There is no Facebook server here: sending keeps the report in memory.
 */
package diagnostics.report

class ReportBuilder private constructor(val cause: String?, val stackJson: String) {
    fun send() {
        synchronized(sent) { sent += this }
    }

    companion object {
        /** Reports sent so far. */
        @JvmField val sent = ArrayList<ReportBuilder>()

        @JvmStatic
        fun create(cause: String?, stackJson: String) = ReportBuilder(cause, stackJson)
    }
}
