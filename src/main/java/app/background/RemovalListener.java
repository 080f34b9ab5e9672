package app.background;

import android.graphics.Bitmap;

/**
 * What BackgroundRemover reports to: the processed bitmap, or the exception that stopped it.
 * Its callbacks (app/player/BackgroundRemovalCallback) implement it.
 */
public interface RemovalListener {
    void onBitmapReady(Bitmap bitmap);

    void onError(Exception exception);
}
