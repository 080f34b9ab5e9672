package app.ui.lambdas;

import flow.MutableStateFlow;
import flow.StateFlows;

import viewmodel.ViewModel;

public final class RatingViewModel extends ViewModel {
   /**
    * Set by BannerAdLoader and checked before another load is launched.
    */
   public boolean adLoaded;
   // Holds the banner view once it has been created, null before that
   public final MutableStateFlow adState = StateFlows.of(null);
}
