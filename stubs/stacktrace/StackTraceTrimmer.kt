/*
 * Stand-in for a crash reporter's stack-trace trimming strategy.
 */
package stacktrace

interface StackTraceTrimmer {
    fun trimStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement>
}
