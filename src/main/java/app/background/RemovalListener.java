package app.background;

import android.graphics.Bitmap;

/**
 * What BackgroundRemover reports to: the processed bitmap, or the exception that stopped it.
 * Written for the first commit, whose callbacks (app/player/BackgroundRemovalCallback) name it.
 */
public interface RemovalListener {
    void onBitmapReady(Bitmap bitmap);

    void onError(Exception exception);
}
