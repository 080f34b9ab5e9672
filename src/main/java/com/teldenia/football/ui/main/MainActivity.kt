/*
 * Sets up the main screen and its startup services. onCreate inflates the layout, launches the
 * content and app-open ad coroutines, then requests consent, initializes ads, starts two
 * collectors and checks for a Play update, in that order. The consent and update checks answer
 * through callbacks, so onCreate returns before they finish. Every consent outcome ends by setting
 * CrashHandler.isConsent, and errors go to Crashlytics. The two collectors run only while the
 * activity is at least started: one turns view-model events into a permission request, the other
 * turns storage warnings into toasts.
 */
package com.teldenia.football.ui.main

import app.main.AppOpenAdManager
import app.main.HiltActivity
import app.main.MainContentCoroutine
import app.main.appOpenAdLauncher
import android.Manifest
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.ads.MobileAds
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.teldenia.football.BuildConfig
import com.teldenia.football.viewmodel.MainActivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityMainBinding
import javax.inject.Inject
import androidx.core.view.WindowCompat
import kotlinx.coroutines.launch

/** Main application activity. */
@AndroidEntryPoint
class MainActivity :
    HiltActivity() {
    /**
     * Assigned in onCreate before setContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding
    /**
     * Set only by setupGDPRConsent, so it is unusable until onCreate has run that step.
     */
    lateinit var consentForm: ConsentInformation

    /**
     * Created lazily on first access and scoped to this activity, so the same instance survives
     * configuration changes.
     */
    private val viewModel: MainActivityViewModel by viewModels()

    @Inject
    lateinit var appOpenAdManager: AppOpenAdManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets content draw behind the system bars, so the layout itself has to handle insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MainContentCoroutine(this, null).invoke(lifecycleScope, null)
        // While the activity is started, each loaded app-open ad is shown.
        lifecycleScope.launch { appOpenAdLauncher(this@MainActivity) }

        // setupGDPRConsent only starts an asynchronous request, so initializeAds runs right after
        // it, before any consent callback arrives.
        setupGDPRConsent()
        initializeAds()
        observeCallbacks()
        observeStorageWarning()
        checkForAppUpdate()
    }

    /**
     * Initializes AdMob.
     */
    private fun initializeAds() {
        try {
            // The empty listener ignores the initialization status; only an exception thrown here
            // is recorded.
            MobileAds.initialize(this) {}
        } catch (e: Exception) {
            // Report to Firebase Crashlytics
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Requests the user's consent information before ads are initialized.
     */
    private fun setupGDPRConsent() {
        val params = ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        // Stores the consent information so later code can read the consent state.
        consentForm = UserMessagingPlatform.getConsentInformation(this)
        consentForm.requestConsentInfoUpdate(
            this,
            params,
            {
                // Shows the form only when the consent status requires it; the callback runs once
                // the form is dismissed or skipped.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) { formError ->
                    if (formError != null) {
                        // Logs only in debug builds, while the Crashlytics report below is sent in
                        // every build.
                        if (BuildConfig.DEBUG) {
                            Log.w(
                                TAG,
                                "Consent form error: ${formError.errorCode} - ${formError.message}",
                            )
                        }
                        // Report to Firebase Crashlytics
                        FirebaseCrashlytics.getInstance().recordException(Exception("Consent form error: ${formError.errorCode} - ${formError.message}"))
                    }
                    // Set even when formError is non-null, so a failed form still marks consent
                    // handling as finished.
                    CrashHandler.isConsent = true
                }
            },
            { requestError ->
                if (BuildConfig.DEBUG) {
                    Log.w(
                        TAG,
                        "Consent request error: ${requestError.errorCode} - ${requestError.message}",
                    )
                }
                // Report to Firebase Crashlytics
                FirebaseCrashlytics.getInstance().recordException(Exception("Consent request error: ${requestError.errorCode} - ${requestError.message}"))
                // The request-failure path sets the same flag, so every outcome leaves isConsent
                // true.
                CrashHandler.isConsent = true
            },
        )
    }

    /**
     * Observes navigation events from the ViewModel.
     */
    private fun observeCallbacks() {
        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and restarted from scratch when it
            // starts again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { event ->
                    when (event) {
                        is MainNavigationEvent.RequestNotificationPermission -> {
                            // POST_NOTIFICATIONS exists only from API 33, so on older devices the
                            // event is dropped without a request.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 100)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Observes storage warnings from [ApplicationSettingsDelegate] and shows
     * a toast notification to the user.
     */
    private fun observeStorageWarning() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each warning string becomes its own long toast, shown one after another.
                ApplicationSettingsDelegate.storageWarningFlow.collect { warning ->
                    Toast
                        .makeText(
                            this@MainActivity,
                            warning,
                            Toast.LENGTH_LONG,
                        ).show()
                }
            }
        }
    }

    /**
     * Checks for available app updates via Google Play's in-app update API.
     */
    private fun checkForAppUpdate() {
        val appUpdateManager = AppUpdateManagerFactory.create(this)

        // An asynchronous task; only a success listener is attached, so a failed lookup is
        // ignored.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // Starts a flexible update when one is available and allowed.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // Only a flexible (background) update is started, and only when Play reports one
                // available and allowed; otherwise nothing happens.
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    AppUpdateManagerFactory
                        .create(this)
                        .startUpdateFlow(
                            appUpdateInfo,
                            this,
                            AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE),
                        )
                }
            }
        }
    }

    companion object {
        val TAG = MainActivity::class.simpleName
    }
}
