/*
 * Stand-in for Sentry's Scope under its obfuscated name (p0_2), with the fields the decompiled
 * scope callbacks read and clear: user and screen (b, c), fingerprint and breadcrumbs (d, e),
 * tags, extras and contexts (f, g, h), the options (i), the transaction (j) and its listener (a),
 * two locks (l, m), attachments (o) and the propagation context (p). a() clears the transaction.
 */
package io.sentry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class p0_2 {
    public Object a;
    public Object b;
    public Object c;
    public final List<String> d = new ArrayList<>();
    public final h1_2 e = new h1_2();
    public final Map<String, String> f = new ConcurrentHashMap<>();
    public final Map<String, Object> g = new ConcurrentHashMap<>();
    public final Map<String, Object> h = new ConcurrentHashMap<>();
    public final SentryOptions i;
    public b1_2 j;
    public final Object l = new Object();
    public final Object m = new Object();
    public final List<Object> o = new CopyOnWriteArrayList<>();
    public Object p;

    public p0_2(SentryOptions options) {
        this.i = options;
    }

    public void a() {
        synchronized (l) {
            a = null;
            j = null;
        }
    }
}
