package app.ui.lambdas;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

public final class RatingViewModel extends ViewModel {
   /**
    * Set by BannerAdLoader and checked before another load is launched.
    */
   public boolean adLoaded;
   // Holds the banner view once it has been created, null before that
   public final MutableStateFlow adState = StateFlowKt.MutableStateFlow(null);
}
