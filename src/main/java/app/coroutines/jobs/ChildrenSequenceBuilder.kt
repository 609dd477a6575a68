/*
 * Lazily yields a job's child jobs, read from its current state. A single child handle stored as
 * the state yields one child, a list state yields each child handle node in it, and any other
 * state yields nothing.
 */
package app.coroutines.jobs

import app.coroutines.lockfree.LockFreeListNode
import kotlin.sequences.SequenceScope

internal class ChildrenSequenceBuilder(private val job: Job) {
    val build: suspend SequenceScope<Job>.() -> Unit = {
        when (val state = job.state) {
            is ChildHandleNode -> yield(state.childJob)
            is Incomplete -> state.list?.let { list ->
                var current = list.next as LockFreeListNode
                // The list is circular with the list itself as head, so the walk stops on
                // returning to it, and entries that are not child handles are skipped.
                while (current != list) {
                    if (current is ChildHandleNode) {
                        yield(current.childJob)
                    }
                    current = current.nextNode
                }
            }
        }
    }
}
