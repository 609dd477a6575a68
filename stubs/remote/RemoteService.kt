/*
 * Stand-in for an AIDL service interface and its Stub.asInterface: a binder of this process gives
 * its local interface, another process's binder a proxy over it, and no binder null.
 */
package remote

import android.os.IBinder
import android.os.IInterface

interface RemoteService : IInterface

object RemoteServiceStub {
    const val DESCRIPTOR = "remote.RemoteService"

    @JvmStatic
    fun asInterface(binder: IBinder?): RemoteService? {
        if (binder == null) return null
        val local = binder.queryLocalInterface(DESCRIPTOR)
        if (local is RemoteService) return local
        return object : RemoteService {
            override fun asBinder(): IBinder = binder
        }
    }
}
