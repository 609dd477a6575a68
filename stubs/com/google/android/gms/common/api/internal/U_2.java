/*
 * Stand-in for Play services' GoogleApiClient manager (obfuscated U_2; zabe): the lock and
 * condition (a, b), its clients by key (f), the client owner m (queued calls h, scopes p), the
 * current state k, and the settings handed to a new connecting state (c, d, h, i, j).
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.g_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class U_2 {
    /** The client that owns the manager: its queued calls and its scopes. */
    public static class Owner {
        public final List<e_2> h = new ArrayList<>();
        public Set<Object> p = Collections.emptySet();
    }

    public final Lock a = new ReentrantLock();
    public final Condition b = a.newCondition();
    public Object c;
    public Object d;
    public final Map<Object, g_2> f = new HashMap<>();
    public Object h;
    public Object i;
    public Object j;
    public S_2 k;
    public final Owner m = new Owner();
}
