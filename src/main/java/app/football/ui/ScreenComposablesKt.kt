/*
 * Shared UI and utility helpers with no state of their own. The composables wrap the screen body
 * in a full-size ConstraintLayout, draw a check-mark status badge and show caption text. The plain
 * functions turn underscore ids into display labels, apply the system font-weight adjustment to a
 * typeface, round numbers while rejecting NaN, and let callers rethrow fatal JVM errors from broad
 * catch blocks.
 */
@file:JvmName("ScreenComposablesKt")
@file:JvmMultifileClass

package app.football.ui

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Typeface
import android.graphics.fonts.FontStyle
import android.os.Build
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel

import com.revenuecat.purchases.Package
import com.teldenia.football.R
import com.teldenia.football.ui.components.ad_banner_dialog.AdBannerDialogViewModel
import com.teldenia.football.ui.components.subscription.SubscriptionViewModel

import kotlin.math.roundToInt
import kotlin.math.roundToLong

import components.ColorPickerDialog
import components.ColoredDivider
import components.PickerLayoutText
import app.home.HomeScreenHost
import app.home.HomeScreenState
import app.card.ScreenContentBody
import pickers.CollarPickerDialog
import theme.AccentColor

@Composable
internal fun StateScreen(
    state: HomeScreenState,
    events: HomeScreenHost
) {
    // The state and events are handed unchanged to ScreenContentBody, which lays out inside this
    // full-size ConstraintLayout.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
    ) {
        ScreenContentBody(state = state, events = events)
    }
}

@Composable
internal fun StatusIcon(isActionApplied: Boolean, itemStatusDefault: Boolean) {
    // If itemStatusDefault is false, the border is gray whatever isActionApplied is. If it is
    // true, the border is white when the action is applied and black when it is not.
    val fillColor = if (itemStatusDefault) if (isActionApplied) Color.White else Color.Black else Color.Gray
    Box(
        modifier = Modifier.border(2.dp, fillColor, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = Icons.Default.Check,
            contentDescription = null,
            tint = if (itemStatusDefault) AccentColor else Color.Gray
        )
    }
}


@Composable
internal fun Caption(message: String) {
    PickerLayoutText(message)
}

internal fun prettifyId(id: String): String {
    // Underscores become spaces, and each space-separated piece is capitalized. For example,
    // "home_team_id" becomes "Home Team Id". A double underscore leaves an empty piece, so "a__b"
    // becomes "A  B".
    return id.replace("_", " ")
        .split(" ")
        .joinToString(" ") { it.capitalize(Locale.current) }
}


/**
 * A function to create a tuned-typeface on [configuration].
 *
 * @param [configuration] Current Configuration to apply for typeface.
 * @param [typeface] A system font to provide custom fine tune with
 */
internal fun createAdjustedTypeface(
    configuration: Configuration,
    typeface: android.graphics.Typeface?
): android.graphics.Typeface? {
    // The function returns a typeface only on API 31 and above, when a nonzero adjustment is set
    // and a typeface is given. Otherwise it returns null, so callers must keep their original
    // typeface. For example, weight 400 with adjustment 300 gives 700, while 900 plus 300 is
    // clamped to FONT_WEIGHT_MAX.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
        configuration.fontWeightAdjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED &&
        configuration.fontWeightAdjustment != 0 &&
        typeface != null
    ) {
        android.graphics.Typeface.create(
            typeface,
            (typeface.weight + configuration.fontWeightAdjustment).coerceIn(FontStyle.FONT_WEIGHT_MIN, FontStyle.FONT_WEIGHT_MAX),
            typeface.isItalic
        )
    } else {
        null
    }
}

internal fun Double.roundToIntSafe(): Int {
    // require throws IllegalArgumentException with this message for NaN, before any range check
    // runs.
    require(!isNaN()) { "Cannot round NaN value." }
    return when {
        // Values above the Int range, including positive infinity, give Int.MAX_VALUE. For
        // example, 3e9 returns 2147483647.
        this > Int.MAX_VALUE -> Int.MAX_VALUE
        this < Int.MIN_VALUE -> Int.MIN_VALUE
        else -> roundToInt()
    }
}

internal fun Float.roundToIntSafe(): Int {
    // Only NaN is rejected here. Kotlin's roundToInt already clamps out-of-range floats to the Int
    // bounds.
    require(!isNaN()) { "Cannot round NaN value." }
    return roundToInt()
}

internal fun Double.roundToLongSafe(): Long {
    require(!isNaN()) { "Cannot round NaN value." }
    return roundToLong()
}

internal fun Throwable.rethrowFatal() {
    // Errors such as OutOfMemoryError, ThreadDeath and LinkageError propagate. For any other
    // throwable the function returns normally, so call it first in a catch block and then handle
    // the rest.
    if (this is VirtualMachineError || this is ThreadDeath || this is LinkageError) {
        throw this
    }
}
