/*
 * A block of SEGMENT_SIZE atomic slots that forms one link in a chain of v_2 segments. Each
 * segment is built with an id and a link to the previous segment.
 */
package app.sync.semaphore;

import Ue.v_2;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

public final class SemaphoreSegment extends v_2 {
    public final AtomicReferenceArray slots = new AtomicReferenceArray<>(SemaphoreConstants.SEGMENT_SIZE);

    @Override
    public final int f() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    /**
     * Cancelling a waiter marks its slot CANCELLED before calling the inherited h(). The context
     * argument is not used.
     */
    @Override
    public final void g(int slot, CoroutineContext context) {
        this.slots.set(slot, SemaphoreConstants.CANCELLED);
        h();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.c + ", hashCode=" + hashCode() + ']';
    }

    public SemaphoreSegment(long id, SemaphoreSegment prev, int i) {
        super(id, prev, i);
    }
}
