/*
 * Stand-in for Play services' AbstractSafeParcelable under the name the decompiled files give it:
 * a Parcelable whose subclasses write themselves with the safe-parcel helpers (app.util4.AppUtils)
 * and that describes no special contents.
 */
package app.parcel

import android.os.Parcelable

abstract class ParcelableMessage : Parcelable {
    override fun describeContents(): Int = 0
}
