/*
 * Stand-in for Sentry's SentryStackTraceFactory: turns a thread's stack into Sentry frames.
 */
package app.frames

import io.sentry.protocol.SentryStackFrame

open class StackFrameFactory {
    fun buildStackFrames(elements: Array<StackTraceElement>?): List<SentryStackFrame>? =
        elements?.map { element ->
            SentryStackFrame().also {
                it.a = element.fileName
                it.b = element.methodName
                it.c = element.className
                it.d = element.lineNumber
            }
        }
}
