/*
 * Registers and removes receivers for Play Billing purchase broadcasts, or, when built with the
 * second constructor, assembles and launches an ad overlay. Both constructors fill the same
 * untyped fields with different objects, and each method casts them to one mode's types:
 * setupReceivers and unregisterReceivers expect the two BillingReceivers of the first constructor,
 * while l expects the ad objects of the second. Each receiver's registered flag is checked and
 * changed here under that receiver's own lock, so unregisterReceivers skips a receiver that isn't
 * registered and the inline registration skips one that is.
 */
package app.billing.tasks;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.br0;
import com.google.android.gms.internal.ads.dh0;
import com.google.android.gms.internal.ads.hx;
import com.google.android.gms.internal.ads.i40;
import com.google.android.gms.internal.ads.mu;
import com.google.android.gms.internal.ads.nl;
import com.google.android.gms.internal.ads.sq0;
import com.google.android.gms.internal.ads.u70;
import com.google.android.gms.internal.ads.uy;
import com.google.android.gms.internal.ads.w70;
import com.google.android.gms.internal.ads.zw;

import adtargeting.Targeting;

import adlaunch.AdActivityLauncher;

import adutil.AdLog;
import adutil.AdUtils;

import adcore.AdOverlayConfig;
import adcore.CoreGlobals;

import adclient.AdContext;

import adrequest.AdRequest;

/**
 * Registers and unregisters the billing broadcast receivers. Built with the second
 * constructor, it opens an ad overlay instead, see {@link #l}.
 */
public final class BillingBroadcastManager implements w70{
    public final Object listener;
    public final Object adSettings;
    public final Object webView;
    public final Object context;
    public final Object orientationSource;
    /**
     * BillingReceiver for PURCHASES_UPDATED in the first mode; in the second it holds the nl
     * settings that l reads only when inForeground is true.
     */
    public final Object purchasesReceiver;
    public boolean inForeground;
    /**
     * BillingReceiver for the local and alternative-billing actions in the first mode; in the
     * second, the dh0 passed into the overlay only when settings.i0 is set.
     */
    public final Object localReceiver;

    /**
     * @param context to register the receivers with
     * @param listener listener reference
     */
    public BillingBroadcastManager(Context context, PurchasesUpdatedListener listener, OrientationSource orientationSource) {
        this.context = context;
        this.listener = listener;
        this.adSettings = null;
        this.webView = null;
        this.orientationSource = orientationSource;
        this.purchasesReceiver = new BillingReceiver(this, true);
        this.localReceiver = new BillingReceiver(this, false);
    }

    public BillingBroadcastManager(AdContext adContext, mu adListener, sq0 settings, hx view, br0 source, boolean inForeground, nl appSettings, dh0 handler) {
        this.context = adContext;
        this.listener = adListener;
        this.adSettings = settings;
        this.webView = view;
        this.orientationSource = source;
        this.inForeground = inForeground;
        this.purchasesReceiver = appSettings;
        this.localReceiver = handler;
    }

    /**
     * Unregisters both receivers where they are registered.
     */
    public final void unregisterReceivers() {
        BillingReceiver purchasesReceiver2 = (BillingReceiver) this.purchasesReceiver;
        Context context2 = (Context) this.context;
        // Android throws IllegalArgumentException when unregistering a receiver that isn't
        // registered, so the flag is checked first; holding the lock keeps the check and the flag
        // update together against setupReceivers.
        synchronized (purchasesReceiver2) {
            if (!purchasesReceiver2.registered) {
                com.google.android.gms.internal.play_billing.p_2.f("BillingBroadcastManager", "Receiver is not registered.");
            } else {
                context2.unregisterReceiver(purchasesReceiver2);
                purchasesReceiver2.registered = false;
            }
        }
        // The local receiver is checked separately, so it is removed even when the purchases
        // receiver was never registered.
        BillingReceiver localPurchasesReceiver2 = (BillingReceiver) this.localReceiver;
        synchronized (localPurchasesReceiver2) {
            if (!localPurchasesReceiver2.registered) {
                com.google.android.gms.internal.play_billing.p_2.f("BillingBroadcastManager", "Receiver is not registered.");
            } else {
                context2.unregisterReceiver(localPurchasesReceiver2);
                localPurchasesReceiver2.registered = false;
            }
        }
    }

    /**
     * The local receiver is always registered through its own register method; enableForeground
     * decides whether PURCHASES_UPDATED is registered inline with the billing permission or
     * through register.
     */
    public final void setupReceivers(boolean enableForeground) {
        IntentFilter purchasesIntentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        IntentFilter localPurchasesIntentFilter = new IntentFilter("com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED");
        localPurchasesIntentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
        this.inForeground = enableForeground;
        ((BillingReceiver) localReceiver).register((Context) this.context, localPurchasesIntentFilter);
        if (inForeground) {
            BillingReceiver receiver = (BillingReceiver) purchasesReceiver;
            Context context2 = (Context) this.context;
            synchronized (receiver) {
                // Skips a second registration if setup runs again while this receiver is still
                // registered.
                if (!receiver.registered) {
                    // Only broadcasts sent with the billing permission are delivered
                    if (Build.VERSION.SDK_INT >= 33) {
                        // The export flag comes from receiver.exported; below API 33 the
                        // four-argument overload, which takes no flags, is used.
                        context2.registerReceiver(receiver, purchasesIntentFilter,
                                "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null,
                                receiver.exported ? 2 : 4);
                    } else {
                        context2.registerReceiver(receiver, purchasesIntentFilter,
                                "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null);
                    }
                    // Set only after registerReceiver returns, so if registration throws the flag
                    // stays false and unregisterReceivers won't try to remove it.
                    receiver.registered = true;
                }
            }
        } else {
            ((BillingReceiver) purchasesReceiver).register((Context) this.context, purchasesIntentFilter);
        }
    }

    @Override
    public final void l(boolean overlayOption, Context context2, i40 callback){
        uy wrappedAd = (uy) AdUtils.unwrap((AdRequest) listener);
        zw view = (zw) webView;
        view.T0(true);

        // With inForeground false no nl is read: allowed stays true, enabled false and level 0.0f.
        nl appSettings = this.inForeground ? ((nl) this.purchasesReceiver) : null;
        boolean allowed = appSettings != null ? appSettings.a(true) : true;

        boolean enabled;
        if (this.inForeground) {
            synchronized (appSettings) {
                enabled = appSettings.b;
            }
        } else {
            enabled = false;
        }
        float level;
        if (this.inForeground) {
            synchronized (appSettings) {
                level = appSettings.c;
            }
        } else {
            level = 0.0f;
        }

        sq0 settings = (sq0) this.adSettings;
        AdOverlayConfig adOverlayConfig = new AdOverlayConfig(allowed, true, enabled, level, overlayOption, settings.O, false);
        // The callback is notified before the overlay is launched; a null callback is allowed.
        if (callback != null) {
            callback.n();
        }

        AdActivityLauncher adActivityLauncher = CoreGlobals.instance.activityLauncher;
        u70 adOverlay = (u70) wrappedAd.E.g();
        int orientation = settings.Q;
        // When settings.Q is -1 the source's targeting orientation is used: 1 gives 7 and 2 gives
        // 6; without targeting, or for any other value, an error is logged and the orientation
        // stays -1.
        if (orientation == -1) {
            br0 source = (br0) this.orientationSource;
            Targeting targeting = source.j;
            if (targeting != null) {
                int targetOrientation = targeting.orientation;
                if (targetOrientation == 1) {
                    orientation = 7;
                } else if (targetOrientation != 2) {
                    AdLog.e("Error setting app open orientation; no targeting orientation available.");
                    orientation = settings.Q;
                } else {
                    orientation = 6;
                }
            } else {
                AdLog.e("Error setting app open orientation; no targeting orientation available.");
                orientation = settings.Q;
            }
        }
        int overlayOrientation = orientation;
        // localReceiver's dh0 goes into the parcel only when settings.i0 is true, otherwise null.
        AdOverlayInfoParcel adOverlayInfoParcel = new AdOverlayInfoParcel(adOverlay, view, overlayOrientation, (AdContext) this.context, settings.B, adOverlayConfig, settings.s.b, settings.s.a, ((br0)this.orientationSource).f, callback, settings.i0 ? ((dh0) this.localReceiver) : null);
        adActivityLauncher.launch(context2, adOverlayInfoParcel, true);
    }
}
