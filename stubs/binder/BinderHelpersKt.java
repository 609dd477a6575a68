/*
 * Stand-in for the AIDL helper that reads an optional Parcelable: a leading 0 means null.
 */
package binder;

import android.os.Parcel;
import android.os.Parcelable;

public final class BinderHelpersKt {
    public static <T> T readParcelableOrNull(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }
}
