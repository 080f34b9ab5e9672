/*
 * Collector that merges one Boolean flag into the menu state, with $id deciding which of the two
 * MenuState values the flag replaces. Both emit branches go through setToggle. setToggle reads the
 * current state from menuStateFlow and writes a new MenuState to menuState.
 */
package app.callback;

import app.menu.MenuState;

import com.teldenia.football.viewmodel.MenuViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MenuCollector implements FlowCollector {
    public final MenuViewModel $model;

    public MenuCollector(MenuViewModel $model2, int $id) {
        this.$id = $id;
        this.$model = $model2;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.$id) {
            case 0:
                setToggle((Boolean) value, continuation);
                return Unit.INSTANCE;
            default:
                setToggle((Boolean) value, continuation);
                return Unit.INSTANCE;
        }
    }

    public final Object setToggle(boolean awaitQuit, Continuation<? super Unit> continuation) {
        int id = this.$id;
        MenuViewModel menuViewModel = this.$model;
        switch (id) {
            case 0: {
                MutableStateFlow menuState = menuViewModel.menuState;
                MenuState current = (MenuState) menuViewModel.menuStateFlow.getValue();
                boolean second = current.isSubscribed;
                // Id 0 puts the flag first and keeps isSubscribed second, so a current (false,
                // true) with true emitted gives (true, true).
                menuState.setValue(new MenuState(awaitQuit, second));
                break;
            }
            default: {
                MutableStateFlow menuState = menuViewModel.menuState;
                MenuState current = (MenuState) menuViewModel.menuStateFlow.getValue();
                boolean first = current.isDarkMode;
                // Other ids keep isDarkMode first and put the flag second, so the dark mode value
                // survives.
                menuState.setValue(new MenuState(first, awaitQuit));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Set once per instance; it alone selects the branch in setToggle.
     */
    public final int $id;
}
