/*
 * Holds shared tuning values and slot-state markers for the semaphore code. The spin-cycle count
 * and segment size are read through a_2.j, keyed by kotlinx.coroutines property names, with 100
 * and 16 passed as defaults.
 */
package app.sync.semaphore;

import Ue.a_2;
import Ue.x_2;

public abstract class SemaphoreConstants {
    public static final int MAX_SPIN_CYCLES = a_2.j("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12);
    public static final x_2 PERMIT = new x_2("PERMIT", 0);
    public static final x_2 TAKEN = new x_2("TAKEN", 0);
    public static final x_2 BROKEN = new x_2("BROKEN", 0);
    public static final x_2 CANCELLED = new x_2("CANCELLED", 0);
    public static final int SEGMENT_SIZE = a_2.j("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12);
}
