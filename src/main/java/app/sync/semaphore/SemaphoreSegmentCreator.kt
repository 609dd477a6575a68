/*
 * Same construction as SemaphoreSegmentFactory: the id and previous segment, with a third argument
 * of 0.
 */
package app.sync.semaphore

internal object SemaphoreSegmentCreator : kotlin.jvm.functions.Function2<Long, SemaphoreSegment?, SemaphoreSegment> {
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment = SemaphoreSegment(id, prev, 0)
}
