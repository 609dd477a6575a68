/*
 * Stand-in for the measurement SDK's install-referrer service interface (R8 name zzby): zza asks
 * for a package's referrer details with a request bundle (null when the service has none).
 */
package com.google.android.gms.internal.measurement

import android.os.Bundle

interface zzby {
    fun zza(request: Bundle): Bundle?
}
