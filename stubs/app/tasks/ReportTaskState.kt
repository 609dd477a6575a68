/*
 * Stand-in for Crashlytics' unsent-reports decision as the decompiled task names it: the
 * controller that handles it and the task the follow-up work waits on.
 */
package app.tasks

class ReportTaskState(@JvmField val handler: Any, @JvmField val pendingTask: Any)
