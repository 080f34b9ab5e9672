/*
 * Coroutine body run when a custom player is saved. It logs a custom_player_saved analytics event
 * with an empty bundle. It then starts a separate coroutine on the default dispatcher in the view
 * model's scope to store the bitmap under the player name. Finally it sets showPlayerSavedDialog
 * on the view model's state, keeping the dark-mode flag, without waiting for that save to finish.
 */
package app.player;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.teldenia.football.ui.screens.build.screens.player.PlayerDesignViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.ViewModelKt;

import app.analytics.AnalyticsHolder;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class SavePlayerDesignJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final String playerName;
    public final Bitmap bitmap;
    public final PlayerDesignViewModel viewModel;

    public SavePlayerDesignJob(final PlayerDesignViewModel viewModel, final String playerName, final Activity activity, final Bitmap bitmap, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.playerName = playerName;
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new SavePlayerDesignJob(this.viewModel, this.playerName, this.activity, this.bitmap, continuation);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // The value of invokeSuspend is discarded and Unit is returned directly; both are Unit
        // here.
        SavePlayerDesignJob invokeClone = (SavePlayerDesignJob) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit instance = Unit.INSTANCE;
        invokeClone.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons currentState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        // Use analytics to log event
        Bundle bundle = new Bundle();
        AnalyticsHolder.getAnalytics().logEvent("custom_player_saved", bundle);

        String namePlayer = this.playerName;
        // The save coroutine gets the application context, which outlives the activity, because it
        // may still be running after the screen is gone.
        Context appContext = this.activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
        
        Bitmap bitmapSaved = this.bitmap;
        PlayerDesignViewModel viewModelHolder = this.viewModel;
        // viewModelScope cancels the launched save when the view model is cleared.
        CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(viewModelHolder);
        CoroutineContext dispatchDefault = Dispatchers.getDefault();

        // Launch asynchronous job to save the player image
        BuildersKt.launch(
            coroutineScope,
            dispatchDefault,
            CoroutineStart.DEFAULT,
            (scope, continuation) -> SavePlayerImageCoroutineKt.SavePlayerImageCoroutine(scope, appContext, bitmapSaved, namePlayer, viewModelHolder, continuation)
        );

        // Show the player-saved dialog, keeping the dark-mode flag
        MutableStateFlow stateFlowField = this.viewModel.playerState;
        // Compare-and-set retry: if another writer changes the state between getValue and
        // compareAndSet, the loop rereads and tries again, so that write is not lost. For example,
        // a state with isDarkMode true and the dialog flag false is replaced by one with both
        // flags true.
        while (true) {
            Object currentValue = stateFlowField.getValue();
            PlayerDesignState stateObj = (PlayerDesignState) currentValue;
            // Set showPlayerSavedDialog to true
            PlayerDesignState newState = new PlayerDesignState(stateObj.isDarkMode, true);
            if (stateFlowField.compareAndSet(currentValue, newState)) {
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
