/*
 * Provides the base for handler nodes attached to a Job. Each node is a lock-free list entry, and
 * it can also stand in as the job's state by itself, with no list. dispose takes the node out of
 * whichever of the two forms holds it.
 */
package app.coroutines.jobs

import app.coroutines.lockfree.LockFreeListNode
import app.coroutines.lockfree.RemovedNode

internal abstract class JobSupportNode : LockFreeListNode(), ActiveJobState, Incomplete, (Throwable?) -> Unit {
    /**
     * When the node is the job's whole state, that state reports active and has no list.
     */
    final override val isActive: Boolean get() = true
    final override val list: NodeList? get() = null

    final override fun dispose() {
        val job = job
        while (true) {
            val state = job.state
            // If the state is another node, the later check returns, because this node is not
            // attached.
            if (state !is JobSupportNode) {
                if (state is Incomplete && state.list != null) {
                    // Unlink this node from the job's list.
                    while (true) {
                        val next = this.next
                        // Unlinking ends if next is already a removal marker, or if the node
                        // points to itself.
                        if (next is RemovedNode) return
                        if (next === this) return
                        next as LockFreeListNode
                        val removedRefUpdater = LockFreeListNode.getRemovedRefUpdater()
                        // The RemovedNode wrapper for next is reused if one is already stored.
                        // Otherwise it is created and published with lazySet.
                        var removed = removedRefUpdater.get(next) as RemovedNode?
                        if (removed == null) {
                            removed = RemovedNode(next)
                            removedRefUpdater.lazySet(next, removed)
                        }
                        val nextUpdater = LockFreeListNode.getNextUpdater()
                        do {
                            // Swapping this.next to the removal marker logically removes the node,
                            // and correctPrev then repairs the back links. The CAS is retried
                            // while next stays the same. If next changes, the inner loop reads it
                            // again.
                            if (nextUpdater.compareAndSet(this, next, removed)) {
                                next.correctPrev()
                                return
                            }
                        } while (nextUpdater.get(this) === next)
                    }
                }
                return
            }
            if (state !== this) return
            val stateUpdater = Job.getStateUpdater()
            do {
                // When the node is the job's sole state, the job is reset to EMPTY_ACTIVE. The CAS
                // is retried while the state is still this node, and the outer loop re-reads the
                // state when it changes.
                if (stateUpdater.compareAndSet(job, state, EMPTY_ACTIVE)) return
            } while (stateUpdater.get(job) === state)
        }
    }

    abstract fun onCancelled(cause: Throwable?)
    open val parent: CoroutineJobElement get() = job
    /**
     * This field must be set before dispose, parent or toString is used, or lateinit access
     * throws.
     */
    lateinit var job: Job
    final override fun toString(): String = "${this::class.java.simpleName}@${this.hexAddress}[job@${job.hexAddress}]"
}
