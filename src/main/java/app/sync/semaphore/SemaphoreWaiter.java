/*
 * Wraps the continuation waiting on a d_2 lock together with an owner token. Every call is
 * forwarded to the continuation except the two resume paths. Those paths replace the caller's
 * Function1 with a b_2 built from the lock and this waiter. They also store the token in the
 * lock's d_2.h field, so the lock records its holder once the waiter resumes.
 */
package app.sync.semaphore;

import Pe.d1_2;
import Pe.k_2;
import Pe.l_2;
import Ue.v_2;
import Ue.x_2;
import Ye.b_2;
import Ye.d_2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class SemaphoreWaiter implements k_2, d1_2 {
    public final d_2 semaphore;

    public final l_2 continuation;
    public final Object token;

    public SemaphoreWaiter(d_2 mutex, l_2 continuation, Object obj) {
        this.semaphore = mutex;
        this.continuation = continuation;
        this.token = obj;
    }

    @Override
    public final boolean a() {
        return this.continuation.a();
    }

    @Override
    public final void b(v_2 segment, int index) {
        this.continuation.b(segment, index);
    }

    @Override
    public final x_2 e(Object obj, Function1 function1) {
        d_2 mutex = this.semaphore;
        x_2 tryResumeImpl = this.continuation.F(obj, new b_2(this.semaphore, this, 1));
        // the owner is recorded only when the resume succeeded
        if (tryResumeImpl != null) {
            d_2.h.set(mutex, this.token);
        }
        return tryResumeImpl;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.continuation.e;
    }

    @Override
    public final void k(Object obj, Function1 function1) {
        // Unlike e, this stores the token unconditionally and before resuming, since k returns
        // nothing that could signal a failed resume.
        d_2.h.set(this.semaphore, this.token);
        this.continuation.k(obj, new b_2(this.semaphore, this, 0));
    }

    @Override
    public final boolean m(Throwable cause) {
        return this.continuation.m(cause);
    }

    @Override
    public final void p(Object obj) {
        this.continuation.p(obj);
    }

    @Override
    public final void resumeWith(Object obj) {
        this.continuation.resumeWith(obj);
    }
}
