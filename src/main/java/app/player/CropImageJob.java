/*
 * Coroutine body that turns a picked image URI into a background-free PNG for the player design
 * screen. With no URI it logs to Crashlytics and shows the generic error toast. Otherwise it
 * raises the loading flag and decodes the bitmap, then either reports a decode failure or hands
 * the bitmap to BackgroundRemover. A BackgroundRemovalCallback later delivers the saved path to
 * onResult and clears the loading flag.
 */
package app.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.teldenia.football.R;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import app.background.BackgroundRemover;
import app.card.WelteFenDialogKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.widget.Toast;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class CropImageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    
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
        // Each start gets a fresh copy holding the same URI, callbacks and context, bound to the
        // new continuation.
        return new CropImageJob(this.imageUri, this.onLoading, this.context, this.onResult, continuation);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // The result of invokeSuspend, which is Unit on every path here, is returned as the
        // coroutine's value.
        return ((CropImageJob) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons switchState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Unit instanceInner = Unit.INSTANCE;
        if (this.imageUri != null) {
            Boolean trueValue = Boolean.TRUE;
            this.onLoading.invoke(trueValue);
            Context useContext = this.context;
            Bitmap selectedImage = WelteFenDialogKt.loadBitmap(useContext, this.imageUri);
            // A failed decode must drop the loading flag raised above, or the indicator would stay
            // on.
            if (selectedImage == null) {
                this.onLoading.invoke(Boolean.FALSE);
                String nullError = useContext.getString(R.string.generic_error);
                Intrinsics.checkNotNullExpressionValue(nullError, "getString(...)");
                Toast.makeText(useContext, nullError, Toast.LENGTH_LONG).show();
                FirebaseCrashlytics.getInstance().log("PlayerDesignCrop Bitmap is null");
                return instanceInner;
            } else {
                // Remove the background from the picked image
                BackgroundRemover removerInstance = BackgroundRemover.INSTANCE;
                // The argument order maps onResult to the callback's path receiver and onLoading
                // to its completion receiver, which is called with false when removal succeeds or
                // fails.
                BackgroundRemovalCallback bgRemovalCallback = new BackgroundRemovalCallback(
                    useContext, this.onResult, this.onLoading
                );
                // Loading is not cleared here; it stays true until the callback reports success or
                // error.
                BackgroundRemover.removeBackgroundWithCallback(selectedImage, bgRemovalCallback);
            }
        } else {
            // This path never raised the loading flag, so it only logs and shows the toast.
            FirebaseCrashlytics.getInstance().log("PlayerDesignCrop ImageUri is null");
            String useErrString = this.context.getString(R.string.generic_error);
            Intrinsics.checkNotNullExpressionValue(useErrString, "getString(...)");
            Toast.makeText(this.context, useErrString, Toast.LENGTH_LONG).show();
        }
        return instanceInner;
    }

}
