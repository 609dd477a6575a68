/*
 * Shared flag accessors plus a suspending permission request that resumes with a Boolean.
 */
package app.permission;

import kotlin.coroutines.Continuation;

public interface PermissionSharing {
    boolean isShared();
    void setShared(boolean shared);
    Object requestPermission(Continuation<? super Boolean> continuation);
}
