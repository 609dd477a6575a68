/*
 * Receives Custom Tabs callback transactions from another process over Binder and hands them to a
 * CustomTabsCallback. onTransact checks the interface token and reads each code's arguments in a
 * fixed order. For most codes it posts a runnable carrying those arguments to a handler on the
 * main looper, so the callbacks run on the main thread in the order they were posted. Only code 7
 * calls the callback directly, because its Bundle result has to go into the reply.
 */
package customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BinderHelpersKt;
import tasks.CallbackTask;

public final class CustomTabsCallbackStub extends Binder implements c.a_2 {

    /**
     * May be null; in that case every code still reads its arguments, but nothing is posted or
     * called.
     */
    public final CustomTabsCallback callback;

    /**
     * Bound to the main looper at construction, so posting from a binder thread moves the work
     * there.
     */
    public final Handler handler;

    public CustomTabsCallbackStub(CustomTabsCallback callback) {
        super();
        this.callback = callback;
        // Registers under c.a_2.v0, the same descriptor that onTransact enforces and returns for
        // the descriptor query.
        this.attachInterface(this, c.a_2.v0);
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = c.a_2.v0;
        // Only codes 1 through 16777215 must carry the interface token; the descriptor query code
        // lies outside that range, so it is answered without one.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(descriptor);
        }

        // Interface descriptor query.
        if (code == 1598968902) {
            reply.writeString(descriptor);
            return true;
        }

        Handler handler = this.handler;
        CustomTabsCallback callback = this.callback;
        // Each case must read its fields in exactly the order the sender wrote them, because a
        // read out of order would shift every later value; Parcelable fields are read as nullable.
        switch (code) {
            case 2: {
                int navigationEvent = data.readInt();
                Bundle relationship = (Bundle) BinderHelpersKt.readParcelableOrNull(data, Bundle.CREATOR);
                if (callback == null) {
                    break;
                }
                // The values are captured in the runnable now because it runs later, after
                // onTransact has returned.
                handler.post(new CallbackTask(this, navigationEvent, relationship, 3));
                break;
            }
            case 3: {
                String type = data.readString();
                Bundle relationship = (Bundle) BinderHelpersKt.readParcelableOrNull(data, Bundle.CREATOR);
                if (callback == null) {
                    break;
                }
                handler.post(new MessageCallbackRunnable(this, type, relationship, 0));
                break;
            }
            case 4: {
                Bundle activityEvent = (Bundle) BinderHelpersKt.readParcelableOrNull(data, Bundle.CREATOR);
                if (callback != null) {
                    handler.post(new ExtrasCallbackRunnable(this, activityEvent, 0));
                }
                // Codes 4, 5 and 7 write a no-exception status even when callback is null.
                reply.writeNoException();
                break;
            }
            case 5: {
                String extraCallback = data.readString();
                Bundle navigationEvent = (Bundle) BinderHelpersKt.readParcelableOrNull(data, Bundle.CREATOR);
                if (callback != null) {
                    handler.post(new MessageCallbackRunnable(this, extraCallback, navigationEvent, 1));
                }
                reply.writeNoException();
                break;
            }
            case 6: {
                int relationship = data.readInt();
                Uri origin = (Uri) BinderHelpersKt.readParcelableOrNull(data, Uri.CREATOR);
                boolean result = data.readInt() != 0;
                Bundle extras = (Bundle) BinderHelpersKt.readParcelableOrNull(data, Bundle.CREATOR);
                if (callback == null) {
                    break;
                }
                handler.post(new RelationshipRunnable(this, relationship, origin, result, extras));
                break;
            }
            case 7: {
                String type = data.readString();
                Bundle messageEvent = (Bundle) BinderHelpersKt.readParcelableOrNull(data, Bundle.CREATOR);
                Bundle extraCallbackResult;
                if (callback == null) {
                    extraCallbackResult = null;
                } else {
                    // Runs synchronously on the calling binder thread rather than through the
                    // handler, since the returned Bundle must be written before onTransact
                    // returns.
                    extraCallbackResult = callback.extraCallbackWithResult(type, messageEvent);
                }
                reply.writeNoException();
                // Reply layout: the status, then 1 followed by the Bundle, or only 0 when there is
                // no result, which includes the case of a null callback.
                if (extraCallbackResult != null) {
                    reply.writeInt(1);
                    extraCallbackResult.writeToParcel(reply, 1);
                    break;
                }
                reply.writeInt(0);
                break;
            }
            case 8: {
                int height = data.readInt();
                int width = data.readInt();
                Bundle extraCallback = (Bundle) BinderHelpersKt.readParcelableOrNull(data, Bundle.CREATOR);
                if (callback == null) {
                    break;
                }
                // The first int read becomes first and the second becomes second, and kind 0 of
                // CallbackRunnable passes them to onActivityResized in that order, with the Bundle
                // as extras.
                handler.post(new CallbackRunnable(this, height, width, extraCallback));
                break;
            }
            case 9: {
                Bundle messageEvent = (Bundle) BinderHelpersKt.readParcelableOrNull(data, Bundle.CREATOR);
                if (callback == null) {
                    break;
                }
                handler.post(new BundleCallbackRunnable(this, messageEvent, 1));
                break;
            }
            // Five ints and then a Bundle, all forwarded to LayoutCallbackRunnable in the order
            // they were read.
            case 10: {
                int result = data.readInt();
                int activityEvent = data.readInt();
                int hasSavedState = data.readInt();
                int messageEvent = data.readInt();
                int extraCallbackResult = data.readInt();
                Bundle navigationEvent = (Bundle) BinderHelpersKt.readParcelableOrNull(data, Bundle.CREATOR);
                if (callback == null) {
                    break;
                }
                handler.post(new LayoutCallbackRunnable(this, result, activityEvent, hasSavedState, messageEvent,
                        extraCallbackResult, navigationEvent));
                break;
            }
            case 11: {
                Bundle redirectEvent = (Bundle) BinderHelpersKt.readParcelableOrNull(data, Bundle.CREATOR);
                if (callback == null) {
                    break;
                }
                handler.post(new ExtrasCallbackRunnable(this, redirectEvent, 1));
                break;
            }
            case 12: {
                Bundle relationshipResult = (Bundle) BinderHelpersKt.readParcelableOrNull(data, Bundle.CREATOR);
                if (callback == null) {
                    break;
                }
                handler.post(new BundleCallbackRunnable(this, relationshipResult, 0));
                break;
            }
            default:
                // Codes not listed here go to Binder's own onTransact, whose result is returned;
                // every listed code ends by returning true.
                return super.onTransact(code, data, reply, flags);
        }
        return true;
    }
}
