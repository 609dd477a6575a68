/*
 * Stand-in for a class that R8 merged into io.sentry (obfuscated name c_2): a serializer cache
 * made from a factory, and a follow-up task chained after a crash report is prepared (kind,
 * owner, executor, flag). The follow-up sends nothing from this host and completes at once.
 */
package io.sentry.internal.debugmeta;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public class c_2 implements SuccessContinuation<Object, Object> {
    public final Object factory;

    public c_2(Object factory) {
        this.factory = factory;
    }

    public c_2(int kind, Object owner, Executor executor, boolean flag) {
        this.factory = owner;
    }

    @Override
    public Task<Object> then(Object result) {
        return Tasks.forResult(null);
    }
}
