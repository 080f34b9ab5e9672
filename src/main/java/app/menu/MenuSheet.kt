// The Menu (the bottom bar's Menu item opens it as a bottom sheet): the dark-mode toggle kept in
// the DataStore, the follow-socials links and the subscribe entry.
package app.menu

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.teldenia.football.R
import com.teldenia.football.viewmodel.MenuViewModel

/** The profiles the follow-socials buttons open (the same links as app/pager/ActionLambda modes 3-5). */
val MENU_SOCIAL_LINKS = listOf(
    "X" to "https://twitter.com/sample_team",
    "Instagram" to "https://www.instagram.com/sampleteamapp/",
    "TikTok" to "https://www.tiktok.com/@sample_team",
)

/**
 * The menu sheet over [viewModel]'s state. The toggle flips the stored dark mode; [onSubscribe]
 * opens the subscription screen (shown only while the user is not subscribed); [onDismiss] closes
 * the sheet.
 */
@Composable
fun MenuSheet(viewModel: MenuViewModel, onSubscribe: () -> Unit, onDismiss: () -> Unit) {
    // collectAsState recomposes this sheet with each new uiState value, starting from the state
    // flow's current value.
    val state by viewModel.uiState.collectAsState()
    // MenuContent receives only plain state and callbacks, so it can be drawn from any MenuState
    // without a view model.
    MenuContent(state, onToggleDarkMode = { viewModel.toggleDarkMode() }, onSubscribe, onDismiss)
}

@Composable
fun MenuContent(
    state: MenuState,
    onToggleDarkMode: () -> Unit,
    onSubscribe: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Read during composition and captured by the social buttons' click lambdas.
    val context = LocalContext.current
    // The test tags here and below are the handles by which UI tests find the sheet's controls.
    Column(modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp).testTag("menu_sheet")) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            IconButton(onClick = onDismiss) { Icon(Icons.Filled.Close, contentDescription = null) }
        }
        Divider()
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight takes the row's spare width, pushing the switch to the end.
            Text(stringResource(R.string.subscribe_dark_mode), modifier = Modifier.weight(1f))
            // The new value the switch reports is ignored: every change calls the toggle, and
            // checked follows only state, so the switch moves once the view model emits the
            // flipped flag.
            Switch(
                checked = state.isDarkMode,
                onCheckedChange = { onToggleDarkMode() },
                modifier = Modifier.testTag("menu_dark_mode"),
            )
        }
        Text(stringResource(R.string.follow_socials_message), modifier = Modifier.padding(horizontal = 16.dp))
        Spacer(Modifier.height(8.dp))
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // One outlined button per pair, in list order; its tag is built from the name, such as
            // "menu_social_X".
            MENU_SOCIAL_LINKS.forEach { (name, url) ->
                OutlinedButton(
                    onClick = { openSocialLink(context, url) },
                    modifier = Modifier.testTag("menu_social_$name"),
                ) { Text(name) }
            }
        }
        Spacer(Modifier.height(16.dp))
        // Subscribed users get a line of text in place of the button, so onSubscribe cannot be
        // reached from here for them.
        if (!state.isSubscribed) {
            Button(
                onClick = onSubscribe,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).testTag("menu_subscribe"),
            ) { Text(stringResource(R.string.subscribe_to_pro)) }
        } else {
            Text(stringResource(R.string.menu_subscribed), modifier = Modifier.padding(horizontal = 16.dp))
        }
    }
}

/** Opens [url] with a VIEW intent; without an app to open it the failure is only logged. */
fun openSocialLink(context: Context, url: String) {
    // Any exception from startActivity is caught, such as ActivityNotFoundException when no app
    // handles the link.
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: Exception) {
        // Only a warning with the url and message is logged; the user sees no error and the sheet
        // stays open.
        Log.w("MenuSheet", "$url: ${e.message}")
    }
}
