package app.di;

import y4.m0_2;

/**
 * Holds one SwitchingProvider per view model, each keyed by the id that selects its case in
 * SwitchingProvider.get().
 */
public final class ViewModelComponent
        implements vh.e_2, yh.a_2 {

    public SwitchingProvider adBannerDialogProvider;
    public SwitchingProvider buildProvider;
    public SwitchingProvider cardDesignProvider;
    public SwitchingProvider alviBexProvider;
    public SwitchingProvider welteFenProvider;
    public SwitchingProvider colorPickerProvider;
    public SwitchingProvider createdKitsPickerProvider;
    public SwitchingProvider flagPickerProvider;
    public SwitchingProvider homeScreenProvider;
    public SwitchingProvider kitDesignProvider;
    public SwitchingProvider mainActivityProvider;
    public SwitchingProvider menuProvider;
    public SwitchingProvider playerDesignProvider;
    public SwitchingProvider playerSearchDialogProvider;
    public SwitchingProvider savedScreenProvider;
    public SwitchingProvider shopProvider;
    public SwitchingProvider subscriptionProvider;

    /**
     * Read by cases 8 and 14 of SwitchingProvider when those view models are built.
     */
    public final m0_2 savedStateOwner;

    public ViewModelComponent(
            AppComponent appComponent,
            ActivityRetainedComponentImpl handle,
            m0_2 owner
    ) {

        // This is assigned before the providers are created, because each provider is handed this
        // partly built object.
        this.savedStateOwner = owner;

        // SwitchingProviders
        adBannerDialogProvider = new SwitchingProvider(appComponent, this, 0);
        // Each id must be unique and equal to its case label. Changing one number makes that field
        // produce a different view model.
        buildProvider = new SwitchingProvider(appComponent, this, 1);
        cardDesignProvider = new SwitchingProvider(appComponent, this, 2);
        alviBexProvider = new SwitchingProvider(appComponent, this, 3);
        welteFenProvider = new SwitchingProvider(appComponent, this, 4);
        colorPickerProvider = new SwitchingProvider(appComponent, this, 5);
        createdKitsPickerProvider = new SwitchingProvider(appComponent, this, 6);
        flagPickerProvider = new SwitchingProvider(appComponent, this, 7);
        homeScreenProvider = new SwitchingProvider(appComponent, this, 8);
        kitDesignProvider = new SwitchingProvider(appComponent, this, 9);
        mainActivityProvider = new SwitchingProvider(appComponent, this, 10);
        menuProvider = new SwitchingProvider(appComponent, this, 11);
        playerDesignProvider = new SwitchingProvider(appComponent, this, 12);
        playerSearchDialogProvider = new SwitchingProvider(appComponent, this, 13);
        savedScreenProvider = new SwitchingProvider(appComponent, this, 14);
        shopProvider = new SwitchingProvider(appComponent, this, 15);
        subscriptionProvider = new SwitchingProvider(appComponent, this, 16);
    }
}
