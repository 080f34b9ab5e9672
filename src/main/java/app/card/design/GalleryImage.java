/*
 * Image source holding only a uri string; two instances are equal exactly when their uri strings
 * are equal.
 */
package app.card.design;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryImage implements PlayerImageSource {
    public final String uri;

    public GalleryImage(String uri) {
        this.uri = uri;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GalleryImage)) return false;
        return Intrinsics.areEqual(this.uri, ((GalleryImage) other).uri);
    }

    @Override
    public int hashCode() {
        // The hash is the uri string's own, so equal instances hash alike.
        return this.uri.hashCode();
    }

    @Override
    public String toString() {
        return "GalleryImage(uri=" + this.uri + ")";
    }
}
