/*
 * Wraps a Bundle as a parcelable value read through its "value" and "currency" keys, and iterates
 * over the bundle's key names.
 */
package app.bridge;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.creators.ParcelableCreator;
import app.parcel.ParcelableMessage;
import app.util4.AppUtils;

import java.util.Iterator;

public final class MonetaryValue extends ParcelableMessage implements Iterable {

    public static final Parcelable.Creator<MonetaryValue> CREATOR = new ParcelableCreator(4);

    public final Bundle bundle;

    public MonetaryValue(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * A missing "value" key yields 0.0 from Bundle.getDouble, which is then boxed.
     */
    public final Double getValue() {
        return bundle.getDouble("value");
    }

    /**
     * Returns a new Bundle built from the wrapped one, so adding or removing keys on the result
     * leaves this instance unchanged.
     */
    public final Bundle toBundle() {
        return new Bundle(bundle);
    }

    public final String getCurrency() {
        return bundle.getString("currency");
    }

    @Override
    public final Iterator iterator() {
        StringKeyIterator stringKeyIterator = new StringKeyIterator();
        stringKeyIterator.delegate = bundle.keySet().iterator();
        return stringKeyIterator;
    }

    @Override
    public final String toString() {
        return bundle.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes a copy of the bundle as field 2 between the header opened here and the closing
        // call that takes the returned position.
        int headerPosition = AppUtils.beginParcelHeader(20293, parcel);
        AppUtils.writeBundle(parcel, 2, toBundle(), false);
        AppUtils.finishParcelHeader(headerPosition, parcel);
    }
}
