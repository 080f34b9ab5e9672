/*
 * Runs when a consent form update finishes for MainActivity. It logs the form error as "code:
 * message" and, if the activity's consent state allows ad requests, initializes the mobile ads
 * SDK.
 */
package app.main;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.teldenia.football.ui.main.MainActivity;

import java.util.Arrays;

import app.billing.tasks.ConsentError;
import app.consent.ConsentState;
import app.di.AppCallbacks;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentHelper {
    public final MainActivity activity;

    public ConsentHelper(MainActivity activity) {
        this.activity = activity;
    }

    public final void onConsentUpdate(ConsentError formError) {
        MainActivity activity = this.activity;
        // With a null formError both parts print as "null", giving "null: null", which is still
        // logged as an error.
        String message = String.format("%s: %s",
                Arrays.copyOf(new Object[]{formError != null ? Integer.valueOf(formError.errorCode) : null, formError != null ? formError.message : null}, 2));
        Log.e(MainActivity.TAG, message);
        ConsentState consentInformation = activity.consentInformation;
        if (consentInformation != null) {
            // When ads can't be requested, the SDK is left uninitialized and the method simply
            // returns.
            if (consentInformation.canRequestAds()) {
                MobileAds.initialize(activity, new AppCallbacks(2));
                return;
            }
            return;
        }
        // Reached only when consentInformation was never assigned; this throws, so the throw null
        // after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
        throw null;
    }
}
