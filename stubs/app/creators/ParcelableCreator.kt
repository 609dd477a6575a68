/*
 * Stand-in for the safe-parcel creators R8 merged into one class, chosen by kind: kind 4 reads an
 * app.bridge.MonetaryValue (its bundle is field 2 of the object, as MonetaryValue.writeToParcel
 * writes it). Fields it does not know are skipped by their size, as Play services' SafeParcelReader does.
 */
package app.creators

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.bridge.MonetaryValue

@Suppress("UNCHECKED_CAST")
class ParcelableCreator<T>(private val kind: Int) : Parcelable.Creator<T> {
    override fun createFromParcel(parcel: Parcel): T {
        check(kind == 4) { "No safe-parcel type for creator kind $kind" }
        val header = parcel.readInt()
        check(header and 0xffff == OBJECT_HEADER) { "Expected object header, got 0x${Integer.toHexString(header)}" }
        val end = fieldSize(header, parcel) + parcel.dataPosition()
        var bundle: Bundle? = null
        while (parcel.dataPosition() < end) {
            val fieldHeader = parcel.readInt()
            val size = fieldSize(fieldHeader, parcel)
            val start = parcel.dataPosition()
            if (fieldHeader and 0xffff == 2 && size > 0) bundle = parcel.readBundle(javaClass.classLoader)
            parcel.setDataPosition(start + size)
        }
        check(parcel.dataPosition() == end) { "Overread allowed size end=$end" }
        return MonetaryValue(bundle) as T
    }

    override fun newArray(size: Int): Array<T?> = arrayOfNulls<MonetaryValue>(size) as Array<T?>

    private companion object {
        const val OBJECT_HEADER = 20293

        /** A header whose high half is 0xffff is followed by the size; otherwise the high half is it. */
        fun fieldSize(header: Int, parcel: Parcel): Int =
            if (header and -0x10000 == -0x10000) parcel.readInt() else header ushr 16 and 0xffff
    }
}
