/*
 * Stand-in for WorkManager's Room database (no work is scheduled on this host; callers only hold
 * it).
 */
package androidx.work.impl

open class WorkDatabase
