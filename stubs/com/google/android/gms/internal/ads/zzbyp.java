/*
 * Stand-in for the Mobile Ads SDK's executors (obfuscated zzbyp): zzf runs tasks on one
 * background thread.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class zzbyp {
    public static final Executor zzf = Executors.newSingleThreadExecutor();
}
