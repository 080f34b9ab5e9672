/*
 * Shared Compose pieces under one Java facade with KitCustomizer.kt. They cover a full-width
 * dialog around an ad banner whose content follows the subscription state, a rounded title chip
 * that switches between outlined and filled, and a paywall dialog. SubscriptionScreen feeds the
 * view model's selected package into SubscriptionContent, which wraps SubscriptionBody in a
 * dialog. The subscribe button calls the view model's purchase with the current Activity.
 * EmbedView hosts an existing Android View inside Compose.
 */
@file:JvmName("ScreenComposablesKt")
@file:JvmMultifileClass

package app.football.ui

// Ad-banner dialog, title badge, subscription screen, embedded view; Java calls them as ScreenComposablesKt.*.

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import com.revenuecat.purchases.Package
import com.teldenia.football.R
import com.teldenia.football.ui.components.ad_banner_dialog.AdBannerDialogViewModel
import com.teldenia.football.ui.components.subscription.SubscriptionViewModel
import app.ui.ads.AdBannerContent
import theme.AccentColor

/**
 * Tapping the banner and dismissing the dialog both call onDismiss; the dialog disappears only
 * when the caller stops composing it.
 */
@Composable
internal fun AdBannerDialog(
    bannerWidth: Float = .9f,
    view: View?,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    // hiltViewModel scopes the view model to the nearest ViewModelStoreOwner, so callers on the
    // same screen share one instance.
    val viewModel = hiltViewModel<AdBannerDialogViewModel>()
    // The State object itself, not its value, goes to AdBannerContent, so reads there pick up
    // later subscription changes.
    val isSubscribed = viewModel.isSubscribedState.collectAsState()

    // With the platform default width disabled, bannerWidth (0.9 by default) sets the dialog width
    // instead of the platform's dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
        content = {
            AdBannerContent(
                bannerWidth = bannerWidth,
                onClick = onDismiss,
                content = content,
                visible = isSubscribed,
                bannerState = view
            )
        }
    )
}

/**
 * Without values the chip shows only a 1 dp onSurface outline over a transparent fill; with values
 * it fills with chipColor and drops the outline.
 */
@Composable
internal fun TitleBadge(
    modifier: Modifier,
    title: String,
    hasValues: Boolean,
    chipColor: Color = AccentColor
) {
    // Padding comes first so the 4 dp gap lies outside the chip; clip precedes background so the
    // fill follows the 10 dp rounded corners.
    Box(
        modifier = modifier
            .padding(4.dp)
            .height(48.dp)
            .clip(RoundedCornerShape(10.dp))
            .then(
                if (!hasValues) Modifier.border(
                    1.dp,
                    MaterialTheme.colorScheme.onSurface,
                    RoundedCornerShape(10.dp)
                ) else Modifier
            )
            .background(color = if (hasValues) chipColor else Color.Transparent),
        contentAlignment = Alignment.Center
    ) {
        // One line, cut with an ellipsis; the text colour stays onSurface even over chipColor.
        Text(
            title,
            modifier = Modifier.padding(horizontal = 10.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleSmall.copy(color = MaterialTheme.colorScheme.onSurface)
        )
    }
}

@Composable
internal fun SubscriptionContent(
    isDarkTheme: Boolean,
    packageInfo: Package?,
    subscribeClicked: () -> Unit,
    onDismissClicked: () -> Unit
) {
    // Dismissing outside the dialog and the close button both go to onDismissClicked.
    Dialog(
        onDismissRequest = onDismissClicked,
        properties = DialogProperties(usePlatformDefaultWidth = false),
        content = {
            SubscriptionBody(
                onClose = onDismissClicked,
                packageInfo = packageInfo,
                subscribeClicked = subscribeClicked,
                isDarkTheme = isDarkTheme
            )
        }
    )
}

/**
 * Composes the subscription screen for the application using data from [SubscriptionViewModel].
 *
 * @param [onSuccess] A lambda to be called when the subscription process is successful.
 * @param [onDismissClicked] A lambda to be called when the subscription screen is dismissed by the user.
 */
@Composable
fun SubscriptionScreen(isDarkTheme: Boolean, onSuccess: () -> Unit, onDismissClicked: () -> Unit) {
    val viewModel = hiltViewModel<SubscriptionViewModel>()
    // Null until a package is available, which keeps the subscribe button disabled.
    val selectedPackage = viewModel.selectedPackage.collectAsState()
    // The purchase flow needs the Activity, so this must be hosted where LocalContext is an
    // Activity, otherwise the cast throws.
    val activity = LocalContext.current as Activity
    // subscribeClicked is rebuilt on each recomposition, capturing the current activity and
    // onSuccess, which both go to purchase.
    SubscriptionContent(
        isDarkTheme = isDarkTheme,
        packageInfo = selectedPackage.value,
        subscribeClicked = {
            viewModel.purchase(activity, onSuccess)
        },
        onDismissClicked = remember(onDismissClicked) { { onDismissClicked() } }
    )
}

@Composable
fun EmbedView(embedView: View?) {
    // A null view composes nothing. A View can have only one parent, so it is detached from any
    // previous parent before AndroidView adds it again.
    embedView?.let {
        // The factory runs once when the AndroidView is created and returns the same View instance
        // rather than a new one.
        AndroidView(
            factory = {
                (embedView.parent as? ViewGroup)?.removeView(embedView)
                embedView
            },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * The paywall card: close button, the offer title and the current offering's package, and a
 * subscribe button that is enabled only while a package is loaded.
 */
@Composable
internal fun SubscriptionBody(
    onClose: () -> Unit,
    packageInfo: Package?,
    subscribeClicked: () -> Unit,
    isDarkTheme: Boolean
) {
    // The outer 16 dp padding is a margin outside the rounded card and the inner 16 dp pads its
    // content; the card is dark grey in dark theme, white otherwise.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(if (isDarkTheme) Color(0xFF1E1E1E) else Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
            IconButton(onClick = onClose) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null, tint = if (isDarkTheme) Color.White else Color.Black)
            }
        }
        Text(
            stringResource(R.string.subscribe_to_pro),
            style = MaterialTheme.typography.titleLarge,
            color = if (isDarkTheme) Color.White else Color.Black
        )
        packageInfo?.let {
            // The package's identifier is shown as is, not a localized name or price.
            Text(it.identifier, color = if (isDarkTheme) Color.White else Color.Black)
        }
        // The same string resource serves as both the title and the button label.
        Button(onClick = subscribeClicked, enabled = packageInfo != null) {
            Text(stringResource(R.string.subscribe_to_pro))
        }
    }
}
