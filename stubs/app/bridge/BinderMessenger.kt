/*
 * Stand-in for Play services' messenger wrapper (the IPC client's view of the other side's
 * binder): it accepts a binder that is an android.os.Messenger and sends messages through it.
 */
package app.bridge

import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.RemoteException

class BinderMessenger @Throws(RemoteException::class) constructor(binder: IBinder) {
    private val messenger: Messenger

    init {
        val descriptor = binder.interfaceDescriptor
        if (descriptor != "android.os.IMessenger") throw RemoteException("Invalid interface descriptor: $descriptor")
        messenger = Messenger(binder)
    }

    @Throws(RemoteException::class)
    fun send(message: Message) = messenger.send(message)
}
