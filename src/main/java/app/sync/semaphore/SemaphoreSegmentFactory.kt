/*
 * Builds each SemaphoreSegment from its id and previous segment, always passing 0.
 */
package app.sync.semaphore

internal object SemaphoreSegmentFactory : Function2<Long, SemaphoreSegment?, SemaphoreSegment> {
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment =
        SemaphoreSegment(id, prev, 0)
}
