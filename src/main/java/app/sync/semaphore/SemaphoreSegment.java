/*
 * A block of SEGMENT_SIZE atomic slots that forms one link in a chain of coroutine Segment nodes. Each
 * segment is built with an id and a link to the previous segment.
 */
package app.sync.semaphore;

import kotlinx.coroutines.internal.Segment;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

public final class SemaphoreSegment extends Segment<SemaphoreSegment> {
    public final AtomicReferenceArray slots = new AtomicReferenceArray<>(SemaphoreConstants.SEGMENT_SIZE);

    @Override
    public final int getNumberOfSlots() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    /**
     * Cancelling a waiter marks its slot CANCELLED before calling the inherited onSlotCleaned(). The
     * cause and context arguments are not used.
     */
    @Override
    public final void onCancellation(int slot, Throwable cause, CoroutineContext context) {
        this.slots.set(slot, SemaphoreConstants.CANCELLED);
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }

    public SemaphoreSegment(long id, SemaphoreSegment prev, int i) {
        super(id, prev, i);
    }
}
