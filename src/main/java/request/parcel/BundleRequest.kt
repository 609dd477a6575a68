/*
 * A parcelable message that carries one Bundle, written as field 1 inside a header that is opened
 * before the write and closed after it.
 */
package request.parcel

import creator.ParcelableCreator
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.util4.AppUtils
import parcelable.ParcelableMessage

class BundleRequest(val requestBundle: Bundle) : ParcelableMessage() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // finishParcelHeader needs this header handle once all fields are written.
        val header = AppUtils.beginParcelHeader(20293, dest)
        AppUtils.writeBundle(dest, 1, requestBundle, false)
        AppUtils.finishParcelHeader(header, dest)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BundleRequest> = ParcelableCreator(22)
    }
}
