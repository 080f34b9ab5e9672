/*
 * Maps the home state, player and kit models onto the names the player card code reads, through
 * extension properties and a copy function, and supplies the drawing helpers the card calls. A
 * CreatedKit's sleeve and collar colours fall back to its base colour when missing. A catalogue
 * Kit picks its outfield picture by asking KitCatalog whether its team has a distinct image.
 * Colour strings become Compose colours through parseHexColor, which turns unreadable input into
 * grey instead of throwing.
 */
package app.card

// Helpers that PlayerCard, ScoreText, TopBar and measureView in
// PlayerScreensKt.kt name. The card was written against names of its
// own version; the extension properties below give those names to this version's models.

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.home.HomeScreenState
import com.teldenia.football.R
import football.model.CreatedKit
import football.model.Kit
import football.model.PlayerModel

/** Size in dp of a player token on the pitch. */
val HomeScreenState.playerIconSize: Int get() = playerSize

/** Whether rating badges are shown on the player tokens. */
val HomeScreenState.showRatings: Boolean get() = ratingsEnabled

/**
 * A missing image URL becomes an empty string and a missing rating colour becomes "#000000", so
 * callers never see null here.
 */
val PlayerModel.imageUrl: String get() = playerImageUrl ?: ""
val PlayerModel.rating: Double get() = ratingValue
val PlayerModel.ratingColour: String get() = ratingColor ?: "#000000"

/** A copy of the player with another rating and rating colour; every other field is kept. */
fun PlayerModel.copy(rating: Double = ratingValue, ratingColour: String = ratingColor): PlayerModel =
    PlayerModel(
        playerId, playerName, playerNameUnaccented, playerImageUrl, playerLongName, rating, ratingColour,
        createdByUser, isFavorite, favoriteTimestamp, isPlayerRender, isWomen, playerPosition,
        playerPositionCategory, overall, value, age, skillMoves, pace, shooting, passing, dribbling,
        defending, physic
    )

// A created kit has a player kit (the "home" kit on the pitch) and a goalkeeper kit ("away").
val CreatedKit.homeShirtColour: String get() = playerBaseKitColor
/**
 * A missing pattern colour list becomes an empty list. Sleeves and collar fall back to the base
 * colour, and shorts and socks always use it, so a kit with a null player sleeve colour gets home
 * sleeves in playerBaseKitColor.
 */
val CreatedKit.homeStripeColours: List<*> get() = playerPatternColors ?: emptyList<Any>()
val CreatedKit.homeSleeveColours: String get() = playerSleeveColor ?: playerBaseKitColor
val CreatedKit.homeCollarColour: String get() = playerCollarColor ?: playerBaseKitColor
val CreatedKit.homeShortsColour: String get() = playerBaseKitColor
val CreatedKit.homeSocksColour: String get() = playerBaseKitColor
/**
 * The away getters repeat the same fallbacks on the goalkeeper fields.
 */
val CreatedKit.awayShirtColour: String get() = goalkeeperBaseKitColor
val CreatedKit.awayStripeColours: List<*> get() = goalkeeperPatternColors ?: emptyList<Any>()
val CreatedKit.awaySleeveColours: String get() = goalkeeperSleeveColor ?: goalkeeperBaseKitColor
val CreatedKit.awayCollarColour: String get() = goalkeeperCollarColor ?: goalkeeperBaseKitColor
val CreatedKit.awayShortsColour: String get() = goalkeeperBaseKitColor
val CreatedKit.awaySocksColour: String get() = goalkeeperBaseKitColor

/** A catalogue kit's team is its id. */
val Kit.team: String get() = id
/** The outfield kit: getImageRes for a kit with two pictures; a one-picture kit (Euro, Copa, retro) has getAltImageRes's only. */
fun Kit.homeKitRes(): Int = if (team in KitCatalog.teamsWithAwayKits) imageRes else altImageRes
/**
 * Every kit's away picture is altImageRes, the same picture a one-picture kit wears at home.
 */
fun Kit.awayKitRes(): Int = altImageRes

object KitCatalog {
    /** Teams whose kit has two pictures: the ids Kit.getImageRes lists (it falls back to the base for the rest). */
    val teamsWithAwayKits: Set<String> = object : AbstractSet<String>() {
        override val size: Int get() = 0
        override fun iterator(): Iterator<String> = emptyList<String>().iterator()
        // Membership is not looked up in a stored list. It builds a Kit with the base drawable and
        // answers true when imageRes resolves to any other picture, so it follows whatever
        // Kit.getImageRes returns.
        override fun contains(element: String): Boolean =
            Kit(element, R.drawable.ic_kit_base).imageRes != R.drawable.ic_kit_base
    }
}

/** "#RRGGBB", "#AARRGGBB" or the same without '#'; anything unreadable gives grey. */
fun parseHexColor(hex: String): Color =
    try {
        // parseColor needs the '#', so "FF0000" is sent as "#FF0000". A wrong length or a non-hex
        // digit throws IllegalArgumentException, which the grey branch catches.
        Color(android.graphics.Color.parseColor(if (hex.startsWith("#")) hex else "#$hex"))
    } catch (e: IllegalArgumentException) {
        Color.Gray
    }

@Composable
fun DrawableImage(modifier: Modifier, drawableRes: Int, colorFilter: ColorFilter? = null) {
    // With a null contentDescription, accessibility services treat the image as decoration.
    Image(
        painter = painterResource(drawableRes),
        contentDescription = null,
        modifier = modifier,
        colorFilter = colorFilter,
    )
}

/** A kit drawn from a created kit's colours: the base tinted with the shirt colour, then shading. */
@Composable
fun CreatedKitImage(
    size: Int,
    shirtColour: String,
    stripeColours: List<*>,
    sleeveColours: String,
    collarColour: String,
    shortsColour: String,
    socksColour: String,
) {
    Box(contentAlignment = Alignment.Center) {
        // SrcIn keeps the base drawable's outline and fills it with the shirt colour. The shadow
        // drawable is laid untinted on top at the same size, so shading shows over any colour.
        DrawableImage(
            Modifier.size(size.dp),
            R.drawable.kit_base,
            ColorFilter.tint(parseHexColor(shirtColour), BlendMode.SrcIn),
        )
        DrawableImage(Modifier.size(size.dp), R.drawable.kit_base_shadows)
    }
}

@Composable
fun BackButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
}

fun logDimensions(label: String, width: Int, height: Int) {
    // Logs at verbose level under the MeasureUtils tag, e.g. "card: (120, 160)".
    Log.v("MeasureUtils", "$label: ($width, $height)")
}
