/*
 * Carries out a two-phase lock-free list operation that depends on a job's state. prepare checks
 * that the job still holds the expected state, and complete then swaps this descriptor out of the
 * affected node's next link.
 */
package app.coroutines.jobs

import app.coroutines.lockfree.AtomicOperation
import app.coroutines.lockfree.LockFreeListNode
import app.coroutines.lockfree.LockFreeSymbols
import app.coroutines.lockfree.PrepareResult

internal class NodeRemoveOp(
    val node: JobSupportNode,
    private val job: Job,
    private val expect: Incomplete
) : AtomicOperation<LockFreeListNode>() {
    /**
     * This value must be set before a successful complete, because completion dereferences it with
     * !!.
     */
    var nextNode: NodeList? = null

    override fun prepare(affected: LockFreeListNode): PrepareResult? {
        val state = job.state
        // A null result means success. Any change in the job's state since the expected one
        // reports REMOVE_PREPARED as the failure.
        return if (state === expect) null else LockFreeSymbols.REMOVE_PREPARED
    }

    override fun complete(affected: LockFreeListNode, failure: PrepareResult?) {
        val success = failure == null
        // On success the descriptor is replaced by node, and on failure by nextNode. If nextNode
        // is null when the operation fails, nothing is written.
        val update: LockFreeListNode? = if (success) node else nextNode
        if (update != null) {
            val nextUpdater = LockFreeListNode.getNextUpdater()
            do {
                // The CAS is retried only while affected still points to this descriptor. Once
                // another thread has replaced it, the operation gives up.
                if (nextUpdater.compareAndSet(affected, this@NodeRemoveOp, update)) {
                    if (success) {
                        node.completeRemoval(nextNode!!)
                    }
                    return
                }
            } while (nextUpdater.get(affected) === this@NodeRemoveOp)
        }
    }
}
