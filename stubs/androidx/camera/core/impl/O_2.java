/*
 * Stand-in for CameraX's LiveDataObservable.ObserverWrapper under its obfuscated name (O_2): an
 * observer (b) with the executor it is told on (c) and whether it is still active (a).
 */
package androidx.camera.core.impl;

import holders.Holder;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class O_2 {
    public final AtomicBoolean a = new AtomicBoolean(true);
    public final Holder b;
    public final Executor c;

    public O_2(Executor executor, Holder observer) {
        this.c = executor;
        this.b = observer;
    }
}
