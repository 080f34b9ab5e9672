package app.ui.actions;

import com.teldenia.football.ui.components.color_picker.ColorPickerViewModel;
import kotlinx.coroutines.jobs.a0_2;
import kotlinx.coroutines.jobs.k0_2;
import jj.y_2;
import app.football.ui.j8_2;
import app.card.he_2;
import pj.h_2;
import app.compose.r3_2;

/**
 * Two-argument coroutine body whose only work is starting a ColorLoadJob for the held view model.
 * Each invoke runs on a fresh copy made by g, so no state carries over between runs.
 */
public final class ColorPickerLoader extends h_2 implements wj.e_2 {
    public final ColorPickerViewModel viewModel;

    public ColorPickerLoader(ColorPickerViewModel colorPickerViewModel, nj.d_2 continuation) {
        super(2, continuation);
        this.viewModel = colorPickerViewModel;
    }

    @Override
    public final nj.d_2 g(Object obj, nj.d_2 continuation) {
        return new ColorPickerLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ColorPickerLoader colorPickerLoader = (ColorPickerLoader) g((a0_2) obj, (nj.d_2) obj2);
        y_2 unit = y_2.a;
        colorPickerLoader.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object obj) {
        oj.a_2 suspendState = oj.a_2.COROUTINE_SUSPENDED;
        j8_2.x(obj);
        ColorPickerViewModel colorPickerViewModel = this.viewModel;
        colorPickerViewModel.getClass();
        c5.a_2 scope = he_2.a(colorPickerViewModel);
        // read only for its side effect of loading the dispatchers holder
        mk.e_2 dispatcher = k0_2.a;
        // Launches ColorLoadJob on the view model's scope and returns at once, so loading finishes
        // after this body has returned.
        r3_2.B(scope, mk.d_2.L, null, new ColorLoadJob(colorPickerViewModel, null), 2);
        return y_2.a;
    }
}
