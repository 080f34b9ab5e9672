/*
 * Receives the outcome of a background removal and reports it through two callbacks. On success
 * the bitmap is written as a PNG at quality 100 to remove_bg/remove_bg.png under the app's files
 * directory. The absolute path then goes to onPathReady and false goes to onComplete. On failure
 * onComplete gets false and a long toast shows the generic error string.
 */
package app.player;

import android.content.Context;
import android.graphics.Bitmap;

import com.teldenia.football.R;

import java.io.File;
import java.io.FileOutputStream;

import app.background.RemovalListener;
import android.widget.Toast;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundRemovalCallback implements RemovalListener {
    
    public final Context context;
    /**
     * Called with the saved file's absolute path as a String.
     */
    public final Function1 onPathReady;
    /**
     * Called with false on both success and error, so it serves as the end signal for a loading
     * indicator.
     */
    public final Function1 onComplete;

    public BackgroundRemovalCallback(final Context ctx, final Function1 pathReady, final Function1 completeState) {
        this.context = ctx;
        this.onPathReady = pathReady;
        this.onComplete = completeState;
    }

    @Override
    public final void onBitmapReady(final Bitmap resultBitmap) {
        try {
            Intrinsics.checkNotNullParameter(resultBitmap, "bitmap");
            File outputDir = new File(context.getFilesDir(), "remove_bg");
            if (!outputDir.exists()) {
                outputDir.mkdirs();
            }
            // The fixed file name means each result replaces the previous one, so anyone reading
            // an older path sees the newest image.
            File targetFile = new File(outputDir, "remove_bg.png");
            FileOutputStream stream = new FileOutputStream(targetFile);
            resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            String filePath = targetFile.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(filePath, "getAbsolutePath(...)");
            onPathReady.invoke(filePath);
            // Loading ends only after the path has been delivered.
            onComplete.invoke(Boolean.FALSE);
        } catch (Throwable thrown) {
            // A failure while writing is reported like any other error, so loading ends; anything
            // that is not an Exception is rethrown unchecked.
            if (thrown instanceof Exception) {
                onError((Exception) thrown);
                return;
            }
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onError(final Exception error) {
        Intrinsics.checkNotNullParameter(error, "exception");
        onComplete.invoke(Boolean.FALSE);
        Context errorContext = context;
        String errString = errorContext.getString(R.string.generic_error);
        Intrinsics.checkNotNullExpressionValue(errString, "getString(...)");
        Toast.makeText(errorContext, errString, Toast.LENGTH_LONG).show();
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
