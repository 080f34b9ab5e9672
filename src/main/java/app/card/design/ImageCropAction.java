/*
 * Coroutine body that starts background removal for a picked image. It posts the input as an
 * event. If the image has a uri, it sets the loading flag in the card design state, decodes a
 * bitmap from the uri and hands it to BackgroundRemover with a BackgroundRemovalCallback, which
 * later stores the result or clears the flag. When decoding returns null, the flag is cleared here
 * and a generic error toast is shown. Without a uri only the toast is shown and the state is left
 * alone.
 */
package app.card.design;

import android.content.Context;
import android.graphics.Bitmap;

import com.teldenia.football.R;
import com.teldenia.football.ui.screens.build.screens.card.CardDesignViewModel;

import app.background.BackgroundRemover;
import kotlin.jvm.internal.Intrinsics;
import app.card.CardDesignKt;
import app.card.WelteFenDialogKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ImageCropAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CardDesignViewModel viewModel;
    public final PlayerImageSource input;

    public ImageCropAction(CardDesignViewModel cardDesignViewModel, PlayerImageSource playerImageSource, Continuation<? super ImageCropAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = cardDesignViewModel;
        this.input = playerImageSource;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ImageCropAction(this.viewModel, this.input, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ImageCropAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object oldState;
        CardDesignState newState;
        ResultKt.throwOnFailure(result);
        // The event is posted before the uri check, so it goes out even when no image can be
        // loaded.
        this.viewModel.setEvent(this.input);
        PlayerImageSource playerImageSource = this.input;
        // This cast fails with ClassCastException for any PlayerImageSource other than
        // CroppedGalleryImage.
        if (((CroppedGalleryImage) playerImageSource).uri != null) {
            MutableStateFlow stateFlow = this.viewModel.getCardDesignState();
            do {
                oldState = stateFlow.getValue();
                CardDesignState cardDesignState = (CardDesignState) oldState;
                // true in the first boolean argument marks loading; the same copy with false
                // undoes it below and in BackgroundRemovalCallback.onError.
                newState = CardDesignState.copy(cardDesignState,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        true, false, 0, 0.0f, false, false, -536870913, 7);
            } while (!stateFlow.compareAndSet(oldState, newState));
            Bitmap bitmap = WelteFenDialogKt.loadBitmap(((CroppedGalleryImage) playerImageSource).context, ((CroppedGalleryImage) playerImageSource).uri);
            if (bitmap == null) {
                Context context = ((CroppedGalleryImage) playerImageSource).context;
                String message = context.getString(R.string.generic_error);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                CardDesignKt.showToast(context, message);
                FirebaseCrashlytics.getInstance().log("CardDesignCrop Bitmap is null");
                // The state is read again here because other writers may have changed it since
                // loading was set.
                do {
                    oldState = stateFlow.getValue();
                    newState = CardDesignState.copy((CardDesignState) oldState,
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null,
                            false, false, 0, 0.0f, false, false, -536870913, 7);
                } while (!stateFlow.compareAndSet(oldState, newState));
            } else {
                // From here only the callback clears the loading flag, through either of its two
                // state updates.
                BackgroundRemover.removeBackgroundWithCallback(bitmap, new BackgroundRemovalCallback(this.viewModel, playerImageSource));
            }
        } else {
            // No state update is needed on this path because the loading flag was never set.
            FirebaseCrashlytics.getInstance().log("CardDesignCrop imageUri is null");
            Context context = ((CroppedGalleryImage) playerImageSource).context;
            String message = context.getString(R.string.generic_error);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            CardDesignKt.showToast(context, message);
        }
        return Unit.INSTANCE;
    }
}
