/*
 * Stand-ins for paging-common's SingleRunner internals: its state (the runner, whether a new block
 * cancels the one running, the mutex blocks take turns on), the cancellation that names the runner
 * it was raised for, and the isolated run (RunInIsolationBlock) that runs a block holding the
 * runner's mutex. Which runner holds which state is given by the state registered for it.
 */
package isolation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.CancellationException

class RunnerHolder {
    @JvmField var singleRunner: Any? = null
    @JvmField var cancelPrevious: Boolean = false
    @JvmField var mutex: Mutex = Mutex()

    init {
        // the runner is set right after construction; look-ups find the holder by it
        holders.add(this)
    }

    companion object {
        private val holders: MutableSet<RunnerHolder> = Collections.newSetFromMap(WeakHashMap())

        fun of(runner: Any?): RunnerHolder? = synchronized(holders) { holders.firstOrNull { it.singleRunner === runner } }
    }
}

class CancelIsolatedRunnerException(@JvmField val runner: Any?) : CancellationException("Cancelled isolated runner")

class RunInIsolationBlock(
    private val runner: Any?,
    private val priority: Int,
    private val block: suspend () -> Unit,
    private val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val holder = RunnerHolder.of(runner)
        if (holder == null) {
            block()
        } else {
            holder.mutex.withLock { block() }
        }
    }
}
