/*
 * Coroutine body that starts a card save and shows the picker. invokeSuspend launches CardSaveTask
 * with the captured view model and card key on the IO dispatcher in the view model's own scope. It
 * then sets the picker visible straight away, because launch returns without waiting for the save.
 * create copies both captured values into a fresh instance for each start, and invoke runs that
 * instance's body and returns Unit.
 */
package app.card.design;

import com.teldenia.football.ui.screens.build.screens.card.CardDesignViewModel;

import app.card.ViewModelScopeProvider;
import app.coroutine.Continuation;
import coroutineimpl.SuspendLambda;
import coroutines.CoroutineScope;
import functions.Function2;
import kotlinbase.Unit;
import launching.CoroutineLauncher;
import lifecycle.ViewModelCoroutineScope;
import scheduling.IoDispatcher;
import app.football.ui.FootballUiKt;
import app.functions.SuspendState;

public final class CardSaveLauncher extends SuspendLambda implements Function2 {
    public final CardDesignViewModel $viewModel;
    public final String $cardKey;

    public CardSaveLauncher(CardDesignViewModel viewModel, String str, Continuation<? super CardSaveLauncher> continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
        this.$cardKey = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CardSaveLauncher(this.$viewModel, this.$cardKey, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CardSaveLauncher launcher = (CardSaveLauncher) create((CoroutineScope) obj, (Continuation) obj2);
        launcher.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        FootballUiKt.throwOnFailure(obj);
        final CardDesignViewModel cardDesignViewModel = this.$viewModel;
        final String str = this.$cardKey;
        ViewModelCoroutineScope viewModelScope = ViewModelScopeProvider.getViewModelScope(cardDesignViewModel);
        // The task belongs to the view model's scope, not to the coroutine running this body, so
        // it keeps running after this body returns.
        CoroutineLauncher.launch(viewModelScope, IoDispatcher.INSTANCE, null, new CardSaveTask(cardDesignViewModel, str, null), 2);
        cardDesignViewModel.setPickerVisible(true);
        return Unit.INSTANCE;
    }
}
