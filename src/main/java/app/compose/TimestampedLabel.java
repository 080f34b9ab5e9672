/*
 * Carries a label, a time in milliseconds and an integer code across a Parcel. writeToParcel
 * writes them inside one object header as fields 1 to 3.
 */
package app.compose;

import android.os.Parcel;
import android.os.Parcelable;

import app.card.ParcelWriter;

public final class TimestampedLabel extends app.common.BaseParcelable {
    public final String label;
    public final long timeMillis;
    public final int code;

    public static final Parcelable.Creator<TimestampedLabel> CREATOR = new app.creator.ParcelCreator(13);

    /**
     * The constructor takes code, time and label, which is the reverse of the order in which they
     * are written.
     */
    public TimestampedLabel(int code, long timeMillis, String label) {
        this.label = label;
        this.timeMillis = timeMillis;
        this.code = code;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The field numbers 1, 2 and 3 give label, timeMillis and code, so a reader must use the
        // same numbering.
        ParcelWriter.writeString(parcel, 1, this.label);
        ParcelWriter.writeLong(parcel, 2, this.timeMillis);
        ParcelWriter.writeInt(parcel, 3, this.code);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
