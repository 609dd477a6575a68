/*
 * Stand-in for Play services' ListenerHolder (obfuscated q_2): a listener and its type, called on
 * a looper's handler or on an executor.
 */
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class q_2 {
    public final Object listener;
    public final String type;
    public final Executor executor;

    public q_2(Looper looper, Object listener, String type) {
        Handler handler = new Handler(looper);
        this.executor = handler::post;
        this.listener = listener;
        this.type = type;
    }

    public q_2(Object listener, String type, Executor executor) {
        this.executor = executor;
        this.listener = listener;
        this.type = type;
    }
}
