/*
 * Stand-ins for Play services Block Store's client side as the decompiled store call uses it: the
 * client (a Play services connection, never connected on this host), its service proxy and the
 * status callback that completes the caller's task.
 */
package blockstore

import android.os.IBinder
import com.google.android.gms.internal.auth_blockstore.zza
import com.google.android.gms.internal.auth_blockstore.zzb
import com.google.android.gms.tasks.TaskCompletionSource

interface BlockstoreBinder

class BlockstoreService(remote: IBinder) :
    zza(remote, "com.google.android.gms.auth.blockstore.internal.IBlockstoreService"), BlockstoreBinder

class BlockstoreClient : com.google.android.gms.common.internal.g_2()

class BlockstoreCallback(val source: TaskCompletionSource<*>) :
    zzb("com.google.android.gms.auth.blockstore.internal.IStoreBytesCallback")
