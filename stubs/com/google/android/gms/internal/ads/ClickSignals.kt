/*
 * Stand-ins for Google Mobile Ads internals under their R8 names as SwitchTask kinds 12, 17 and 18
 * use them (play-services-ads is not served and no ad server is reachable): zzaud, the failure of
 * tagging a click; zzfat, the signal generator that tags a click URI (here with the click time);
 * zzdlu, an ad response; zzgap, the futures helper (zzh: a future already done with a value); and
 * zzgba, an executor the SDK hands work to.
 */
package com.google.android.gms.internal.ads

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View
import app.futures2.ListenableFuture
import app.mapper2.MutableFuture
import java.util.concurrent.Executor

class zzaud(message: String) : Exception(message)

class zzfat {
    @Throws(zzaud::class)
    fun zza(uri: Uri, context: Context?, view: View?, activity: Activity?): Uri {
        if (!uri.isHierarchical) throw zzaud("Cannot tag an opaque URI: $uri")
        if (uri.getQueryParameter("ms") != null) return uri
        return uri.buildUpon().appendQueryParameter("ms", System.currentTimeMillis().toString()).build()
    }
}

open class zzdlu

object zzgap {
    @JvmStatic
    fun zzh(value: Any?): ListenableFuture = MutableFuture().also { it.set(value) }
}

class zzgba(private val backing: Executor) : Executor by backing
