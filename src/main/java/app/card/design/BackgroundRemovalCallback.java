/*
 * Handles the result of background removal for a picked gallery image. onBitmapReady saves the
 * bitmap as a PNG under the app's files directory, posts a new CroppedGalleryImage event with the
 * original context, uri and the new bitmap, then puts the bitmap into the view model's card design
 * state. Any Exception on that path goes to onError, which ends loading in the same state and
 * shows a generic error toast. Both updates read and replace one MutableStateFlow in a retry loop.
 */
package app.card.design;

import android.content.Context;
import android.graphics.Bitmap;

import com.teldenia.football.R;
import com.teldenia.football.ui.screens.build.screens.card.CardDesignViewModel;

import java.io.File;
import java.io.FileOutputStream;

import app.background.RemovalListener;
import kotlin.jvm.internal.Intrinsics;
import app.card.CardDesignKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Receives the background-removal result for a picked image. input must be a CroppedGalleryImage,
 * or the casts below throw ClassCastException.
 */
public final class BackgroundRemovalCallback implements RemovalListener {
    public final PlayerImageSource input;
    public final CardDesignViewModel viewModel;

    public BackgroundRemovalCallback(CardDesignViewModel cardDesignViewModel, PlayerImageSource playerImageSource) {
        this.input = playerImageSource;
        this.viewModel = cardDesignViewModel;
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        try {
            Object oldState;
            CardDesignState newState;
            Intrinsics.checkNotNullParameter(bitmap, "bitmap");
            // Every result is written to the same remove_bg/remove_bg.png, so a later result
            // replaces the earlier file.
            File file = new File(((CroppedGalleryImage) this.input).context.getFilesDir(), "remove_bg");
            // Creates the folder, with any missing parents, on first use.
            if (!file.exists()) {
                file.mkdirs();
            }
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(new File(file, "remove_bg.png")));
            CroppedGalleryImage croppedGalleryImage = (CroppedGalleryImage) this.input;
            Context context = croppedGalleryImage.context;
            Intrinsics.checkNotNullParameter(context, "context");
            // The posted event keeps the input's context and uri and now also carries the
            // processed bitmap.
            this.viewModel.setEvent(new CroppedGalleryImage(context, croppedGalleryImage.uri, bitmap));
            MutableStateFlow stateFlow = this.viewModel.getCardDesignState();
            // compareAndSet fails if another writer replaced the state after getValue; the copy is
            // then rebuilt from the newer state, so that writer's change is kept.
            do {
                oldState = stateFlow.getValue();
                CardDesignState cardDesignState = (CardDesignState) oldState;
                newState = CardDesignState.copy(cardDesignState,
                        null, null, null, null, null, bitmap, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        false, false, 0, 0.0f, false, false, -536870977, 7);
            } while (!stateFlow.compareAndSet(oldState, newState));
        } catch (Throwable thrown) {
            // A failure while writing, such as the checked exception from opening the file, is
            // reported like any other error, so loading ends; anything that is not an Exception
            // propagates unchanged.
            if (thrown instanceof Exception) {
                onError((Exception) thrown);
                return;
            }
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onError(Exception exception) {
        Object oldState;
        CardDesignState newState;
        Intrinsics.checkNotNullParameter(exception, "exception");
        MutableStateFlow stateFlow = this.viewModel.getCardDesignState();
        do {
            oldState = stateFlow.getValue();
            CardDesignState cardDesignState = (CardDesignState) oldState;
            // This is the same copy ImageCropAction applies when no bitmap can be decoded: the
            // first boolean argument is false, clearing what ImageCropAction set to true before
            // removal started.
            newState = CardDesignState.copy(cardDesignState,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    false, false, 0, 0.0f, false, false, -536870913, 7);
        } while (!stateFlow.compareAndSet(oldState, newState));
        Context context = ((CroppedGalleryImage) this.input).context;
        String message = context.getString(R.string.generic_error);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        CardDesignKt.showToast(context, message);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so it cannot fail and thrown leaves as it
        // is; the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
