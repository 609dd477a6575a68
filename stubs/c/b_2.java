/*
 * Stand-in for the Custom Tabs service proxy (obfuscated name b_2): a is the browser's binder. Q
 * opens a session for a callback, R posts a message on it; both go over the binder in the
 * service's transaction layout.
 */
package c;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class b_2 implements d_2 {
    private static final int NEW_SESSION = 3;
    private static final int POST_MESSAGE = 8;

    public IBinder a;

    @Override
    public IBinder asBinder() {
        return a;
    }

    public boolean Q(a_2 callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(w0);
            data.writeStrongBinder(callback == null ? null : callback.asBinder());
            a.transact(NEW_SESSION, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public int R(a_2 callback, String message, Bundle extras) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(w0);
            data.writeStrongBinder(callback == null ? null : callback.asBinder());
            data.writeString(message);
            if (extras != null) {
                data.writeInt(1);
                extras.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            a.transact(POST_MESSAGE, data, reply, 0);
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
