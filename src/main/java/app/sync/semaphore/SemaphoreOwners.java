/*
 * Holds the NO_OWNER marker symbol and a factory that creates d_2 instances with false.
 */
package app.sync.semaphore;

import Ue.x_2;
import Ye.d_2;

public abstract class SemaphoreOwners {
    public static final x_2 NO_OWNER = new x_2("NO_OWNER", 0);

    public static d_2 newMutex() {
        return new d_2(false);
    }
}
