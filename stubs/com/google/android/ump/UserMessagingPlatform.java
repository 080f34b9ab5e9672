// Stand-in for Google User Messaging Platform (com.google.android.ump:user-messaging-platform):
// no consent server is reached. Consent info updates succeed (posted to the main looper) with
// status NOT_REQUIRED, canRequestAds() is true, and no consent form is ever required or shown.
// A test can make the next consent info updates fail with setRequestErrorForTest.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static volatile Handler mainHandler;
    private static final ConsentInformation CONSENT_INFORMATION = new StandInConsentInformation();
    private static volatile FormError requestErrorForTest;

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return CONSENT_INFORMATION;
    }

    /** No form is required here, so the listener gets null (no error), on the main looper. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, final ConsentForm.OnConsentFormDismissedListener listener) {
        postToMain(() -> listener.onConsentFormDismissed(null));
    }

    /** There is no form to load: the failure listener gets an error, on the main looper. */
    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener successListener,
                                       final OnConsentFormLoadFailureListener failureListener) {
        postToMain(() -> failureListener.onConsentFormLoadFailure(
                new FormError(FormError.ErrorCode.INVALID_OPERATION, "No available form can be built.")));
    }

    /** Privacy options are not required here: the listener gets null, on the main looper. */
    public static void showPrivacyOptionsForm(Activity activity, final ConsentForm.OnConsentFormDismissedListener listener) {
        postToMain(() -> listener.onConsentFormDismissed(null));
    }

    /** FOR TESTS ONLY: non-null makes consent info updates fail with this error; null restores success. */
    public static void setRequestErrorForTest(FormError error) {
        requestErrorForTest = error;
    }

    static void postToMain(Runnable action) {
        Handler handler = mainHandler;
        if (handler == null) {
            synchronized (UserMessagingPlatform.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
                handler = mainHandler;
            }
        }
        handler.post(action);
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    private static final class StandInConsentInformation implements ConsentInformation {
        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             final OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
                                             final OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener) {
            // The activity and params are ignored here, so tagForUnderAgeOfConsent has no effect;
            // the real SDK sends them with its request to the consent server.
            final FormError error = requestErrorForTest;
            if (error != null) {
                postToMain(() -> onConsentInfoUpdateFailureListener.onConsentInfoUpdateFailure(error));
                return;
            }
            postToMain(onConsentInfoUpdateSuccessListener::onConsentInfoUpdateSuccess);
        }

        /**
         * Answers NOT_REQUIRED even before any update is requested, whereas the real SDK reports
         * UNKNOWN until consent info is first fetched.
         */
        @Override
        public int getConsentStatus() {
            return ConsentStatus.NOT_REQUIRED;
        }

        /**
         * True from the start in this stub; the real canRequestAds stays false until the consent
         * status is NOT_REQUIRED or OBTAINED.
         */
        @Override
        public boolean canRequestAds() {
            return true;
        }

        @Override
        public boolean isConsentFormAvailable() {
            return false;
        }

        @Override
        public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            return PrivacyOptionsRequirementStatus.NOT_REQUIRED;
        }
    }
}
