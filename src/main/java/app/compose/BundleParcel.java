/*
 * Lets a Bundle cross a Parcel: writeToParcel opens an object header, writes the bundle as field 1
 * and then closes the header at the position that the opening call returned.
 */
package app.compose;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.card.ParcelWriter;

public final class BundleParcel extends app.common.BaseParcelable {
    public final Bundle extras;

    public static final Parcelable.Creator<BundleParcel> CREATOR = new app.creator.ParcelCreator(10);

    public BundleParcel(Bundle bundle) {
        this.extras = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position must be handed to finishObjectHeader, which completes the header
        // once the fields are written.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 1, this.extras);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
