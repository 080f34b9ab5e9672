/*
 * Image source for a gallery pick that carries its Context, an optional uri and an optional
 * cropped Bitmap, with equality and hashing over all three fields.
 */
package app.card.design;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class CroppedGalleryImage implements PlayerImageSource {
    public final Context context;
    public final Uri uri;
    public final Bitmap croppedBitmap;

    /**
     * Only context is checked; uri and croppedBitmap may be null.
     */
    public CroppedGalleryImage(Context context, Uri uri, Bitmap croppedBitmap) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.uri = uri;
        this.croppedBitmap = croppedBitmap;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CroppedGalleryImage)) return false;
        CroppedGalleryImage that = (CroppedGalleryImage) other;
        // context takes part in equality, so two instances with the same uri and bitmap match only
        // if their Context objects are equal as well.
        if (!Intrinsics.areEqual(this.context, that.context)) return false;
        if (!Intrinsics.areEqual(this.uri, that.uri)) return false;
        return Intrinsics.areEqual(this.croppedBitmap, that.croppedBitmap);
    }

    @Override
    public int hashCode() {
        // Combines context's hash, then 31 times that plus uri's, then 31 times that plus the
        // bitmap's, using 0 for a null uri or bitmap so hashing agrees with equals.
        int result = this.context.hashCode();
        int uriHash = this.uri == null ? 0 : this.uri.hashCode();
        result = result * 31 + uriHash;
        int bitmapHash = this.croppedBitmap != null ? this.croppedBitmap.hashCode() : 0;
        result = result * 31 + bitmapHash;
        return result;
    }

    @Override
    public String toString() {
        return "CroppedGalleryImage(context=" + this.context + ", uri=" + this.uri + ", croppedBitmap=" + this.croppedBitmap + ")";
    }
}
