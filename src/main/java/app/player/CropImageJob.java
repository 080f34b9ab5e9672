package app.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.teldenia.football.R;

import scope.CoroutineScope;

import core.Unit;

import app.background.BackgroundRemover;
import app.card.CardDesignKt;
import app.card.WelteFenDialogKt;
import app.coroutine.Continuation;
import app.football.ui.FootballUiKt;
import app.functions.SuspendState;

import suspending.SuspendLambda;

import crashlog.ErrorLogger;
import function.Function1;
import function.Function2;

import xb.Intrinsics;

public final class CropImageJob extends SuspendLambda implements Function2 {
    
    public final Function1 onLoading;
    public final Context context;
    public final Function1 onResult;
    public final Uri imageUri;

    public CropImageJob(final Uri imageUri, final Function1 loadingCallback, final Context context, final Function1 completion, final Continuation continuation) {
        super(2, continuation);
        this.imageUri = imageUri;
        this.onLoading = loadingCallback;
        this.context = context;
        this.onResult = completion;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new CropImageJob(this.imageUri, this.onLoading, this.context, this.onResult, continuation);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // Each invocation runs on a fresh copy bound to the given continuation.
        return ((CropImageJob) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        SuspendState switchState = SuspendState.COROUTINE_SUSPENDED;
        FootballUiKt.throwOnFailure(result);
        Unit instanceInner = Unit.INSTANCE;
        // A missing URI is only logged and toasted; loading was never switched on, so nothing
        // needs clearing.
        if (this.imageUri != null) {
            Boolean trueValue = Boolean.TRUE;
            // Loading goes on before decoding. Every later exit must clear it: here on a null
            // bitmap, otherwise through the removal callback.
            this.onLoading.invoke(trueValue);
            Context useContext = this.context;
            Bitmap selectedImage = WelteFenDialogKt.decodeBitmap(useContext, this.imageUri);
            if (selectedImage == null) {
                this.onLoading.invoke(Boolean.FALSE);
                String nullError = useContext.getString(R.string.generic_error);
                Intrinsics.checkNotNullExpressionValue(nullError, "getString(...)");
                CardDesignKt.showToast(useContext, nullError);
                ErrorLogger.getInstance().logError("PlayerDesignCrop Bitmap is null");
                return instanceInner;
            } else {
                // Remove the background from the picked image
                BackgroundRemover removerInstance = BackgroundRemover.INSTANCE;
                // Argument order matters: the result callback receives the saved file path, and
                // the loading callback receives the completion flag.
                BackgroundRemovalCallback bgRemovalCallback = new BackgroundRemovalCallback(
                    useContext, this.onResult, this.onLoading
                );
                // Returns without waiting. The result arrives later through the callback, so this
                // job finishes while removal may still run.
                BackgroundRemover.removeBackgroundWithCallback(selectedImage, bgRemovalCallback);
            }
        } else {
            ErrorLogger.getInstance().logError("PlayerDesignCrop ImageUri is null");
            String useErrString = this.context.getString(R.string.generic_error);
            Intrinsics.checkNotNullExpressionValue(useErrString, "getString(...)");
            CardDesignKt.showToast(this.context, useErrString);
        }
        return instanceInner;
    }

}
