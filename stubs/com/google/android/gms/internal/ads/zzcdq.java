/*
 * Stand-in for the Mobile Ads SDK's ad web view (obfuscated zzcdq); zzaa tells it its overlay
 * closed. No ad web view exists on this host.
 */
package com.google.android.gms.internal.ads;

public class zzcdq {
    public boolean overlayClosed;

    public void zzaa() {
        overlayClosed = true;
    }
}
