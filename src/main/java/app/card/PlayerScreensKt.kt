/*
 * Supplies Compose pieces for a player-card screen (a primary button, bullet rows, a top bar,
 * fixed-size spacers, and a player card with its rating badge), plus standalone helpers for array
 * slices, view measuring, a preferences file and serialization errors. PlayerCard reads its
 * display switches from HomeScreenState and sends edits back through updatePlayer. It sends search
 * and filter requests through HomeScreenHost. Each dialog it shows is driven by a local boolean
 * that a click sets to true and the dialog's dismiss callback sets back to false. The array
 * helpers all take an array together with a start index and a count, and read or write only that
 * slice.
 */
package app.card

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.teldenia.football.R
import football.model.CreatedKit
import football.model.Kit
import football.model.PlayerModel
import app.home.HomeScreenHost
import app.home.HomeScreenState
import kotlinx.serialization.SerializationException
import kotlin.reflect.KClass

@JvmField
var workerThread: Thread? = null

@Composable
fun PrimaryButton(
    modifier: Modifier,
    buttonText: String,
    backgroundColor: Color = MaterialTheme.colorScheme.primary,
    textColor: Color = MaterialTheme.colorScheme.onPrimary,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Only the container colour changes when the button is disabled: it becomes gray. The text
    // keeps textColor. The clip rounds the corners to 8dp, and the height is fixed at 48dp on top
    // of whatever modifier the caller passes.
    Button(
        onClick = { onClick() },
        modifier = modifier.height(48.dp).clip(RoundedCornerShape(8.dp)),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(containerColor = if (enabled) backgroundColor else Color.Gray),
    ) {
        Text(
            text = buttonText,
            color = textColor,
            fontWeight = FontWeight.Bold,
        )
    }
}

@Composable
fun BenefitItem(benefit: String, fontSize: Int = 16) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label is drawn as a bullet character followed by the benefit. fontSize is taken in
        // sp, so the default of 16 gives 16sp white text.
        Text(
            text = "\u2022 $benefit",
            style = MaterialTheme.typography.titleSmall.copy(color = Color.White, fontSize = fontSize.sp),
        )
    }
}

@Composable
fun TopBar(
    modifier: Modifier,
    title: String,
    onBackClicked: () -> Unit,
    actionContent: @Composable () -> Unit,
) {
    // SpaceBetween pushes the back button to the start and the action content to the end, leaving
    // the title between them. A long title is cut with an ellipsis.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BackButton(onClick = { onBackClicked() })
        Text(
            text = title,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.headlineMedium,
        )
        actionContent()
    }
}

@Composable
fun ScreenContent(state: HomeScreenState, events: HomeScreenHost) {
    // The body is placed inside a ConstraintLayout that fills the whole screen.
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        ScreenContentBody(state, events)
    }
}

@Composable
fun SpacerTall() {
    // This spacer sets a width of 40dp, not a height, so it only adds space inside a Row.
    Spacer(modifier = Modifier.width(40.dp))
}

@Composable
fun SpacerShort() {
    // This is also a horizontal spacer, 8dp wide. The spacers below set heights instead.
    Spacer(modifier = Modifier.width(8.dp))
}

@Composable
fun SpacerMedium() {
    Spacer(modifier = Modifier.height(16.dp))
}

@Composable
fun SpacerWide() {
    Spacer(modifier = Modifier.height(24.dp))
}

@Composable
fun SpacerBig() {
    Spacer(modifier = Modifier.height(40.dp))
}

@Composable
fun SpacerTiny() {
    Spacer(modifier = Modifier.height(8.dp))
}

@Composable
fun PlayerCard(
    player: PlayerModel,
    updatePlayer: (PlayerModel) -> Unit,
    kitColour: String,
    filteredPlayers: List<PlayerModel>,
    events: HomeScreenHost,
    state: HomeScreenState,
    onDragEnd: ((Float, Float) -> Unit)? = null,
    offset: Pair<Float, Float> = Pair(0f, 0f),
    kit: Kit?,
    createdKit: CreatedKit?,
    isAwayKit: Boolean = false,
    isDraggable: Boolean = false,
) {
    // Density converts the pixel offset pair to dp for Modifier.offset. For example, 100px at
    // density 2 becomes 50dp.
    val density = LocalDensity.current
    // Drag totals live for as long as the card stays in composition. Nothing here resets them, so
    // each onDragEnd reports the sum of every drag since then.
    var dragOffsetX by remember { mutableFloatStateOf(0f) }
    var dragOffsetY by remember { mutableFloatStateOf(0f) }
    val showFaces = state.showPlayerFaces
    // The name label moves up over the kit when no face is shown.
    val nameOffset = if (showFaces) 0.dp else (-16).dp
    // rememberSaveable keeps the search dialog open across configuration changes. The rating
    // dialog in ScoreText uses plain remember and does not survive them.
    var showPlayerDialog by rememberSaveable { mutableStateOf(false) }
    val nameStyle = MaterialTheme.typography.bodyLarge.copy(color = Color.Black, fontWeight = FontWeight.Bold)
    // Keyed on player, so a different player starts again from the full-size name style. The
    // shrinking inside onTextLayout writes to this state.
    var textStyle by remember(player) { mutableStateOf(nameStyle) }
    if (showPlayerDialog) {
        // The search dialog's callbacks route a chosen player to updatePlayer and route queries to
        // events. Dismissing it only hides it again.
        PlayerSearchDialog(
            { updatePlayer(it) },
            { events.onPlayerSearch(it) },
            { events.onPlayerFilter(state, it) },
            { showPlayerDialog = false },
        )
    }
    // The card is positioned only by the offset argument. Drag movement is reported through
    // onDragEnd and does not move the card itself.
    Box(
        modifier = Modifier
            .offset(with(density) { offset.first.toDp() }, with(density) { offset.second.toDp() })
            .pointerInput(Unit) {
                // The pointerInput key is Unit, so this block starts once and reads isDraggable
                // only on that first run.
                if (isDraggable) {
                    detectDragGestures(
                        onDragEnd = { onDragEnd?.invoke(dragOffsetX, dragOffsetY) },
                    ) { change, dragAmount ->
                        change.consume()
                        dragOffsetX += dragAmount.x
                        dragOffsetY += dragAmount.y
                    }
                }
            }
            .clickable { showPlayerDialog = true },
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val iconSize = state.playerIconSize
            // Image choice goes by priority: the face photo, then a plain kit tinted with
            // kitColour, then a created kit, then a catalogue kit. When none of these applies,
            // only the name label is shown.
            if (showFaces) {
                // The placeholder and the error image are both default_face, so a missing or
                // failing URL still shows a face. allowHardware(false) makes Coil produce software
                // bitmaps.
                val request = ImageRequest.Builder(LocalContext.current)
                    .data(player.imageUrl)
                    .placeholder(R.drawable.default_face)
                    .allowHardware(false)
                    .error(R.drawable.default_face)
                    .build()
                Image(
                    painter = rememberAsyncImagePainter(request),
                    contentDescription = null,
                    modifier = Modifier.size(iconSize.dp),
                )
            } else if (kitColour.isNotEmpty()) {
                Box(contentAlignment = Alignment.Center) {
                    // SrcIn keeps the shape of the kit_base drawable and fills it with the parsed
                    // colour. The shadow layer drawn next is not tinted, so shading stays on top
                    // of the colour.
                    DrawableImage(
                        Modifier.size(iconSize.dp),
                        R.drawable.kit_base,
                        ColorFilter.tint(parseHexColor(kitColour), BlendMode.SrcIn),
                    )
                    DrawableImage(Modifier.size(iconSize.dp), R.drawable.kit_base_shadows)
                }
            } else if (createdKit != null) {
                // Created kits pick the away or the home set of colours based on isAwayKit alone.
                if (isAwayKit) {
                    CreatedKitImage(
                        size = state.playerIconSize,
                        shirtColour = createdKit.awayShirtColour,
                        stripeColours = createdKit.awayStripeColours,
                        sleeveColours = createdKit.awaySleeveColours,
                        collarColour = createdKit.awayCollarColour,
                        shortsColour = createdKit.awayShortsColour,
                        socksColour = createdKit.awaySocksColour,
                    )
                } else {
                    CreatedKitImage(
                        size = state.playerIconSize,
                        shirtColour = createdKit.homeShirtColour,
                        stripeColours = createdKit.homeStripeColours,
                        sleeveColours = createdKit.homeSleeveColours,
                        collarColour = createdKit.homeCollarColour,
                        shortsColour = createdKit.homeShortsColour,
                        socksColour = createdKit.homeSocksColour,
                    )
                }
            } else if (kit != null) {
                // The away kit is used only when the team is listed in teamsWithAwayKits. Any
                // other team shows its home kit even when isAwayKit is true.
                val kitRes = if (KitCatalog.teamsWithAwayKits.contains(kit.team) && isAwayKit) {
                    kit.awayKitRes()
                } else {
                    kit.homeKitRes()
                }
                DrawableImage(Modifier.size(iconSize.dp), kitRes)
            }
            // The label box is always 60 by 19dp, but it gets a white rounded background only when
            // there is a name. An empty name therefore takes up space without showing a box.
            Box(
                modifier = Modifier
                    .offset(0.dp, nameOffset)
                    .width(60.dp)
                    .height(19.dp)
                    .then(
                        if (player.playerName.isNotEmpty()) {
                            Modifier.background(Color.White, RoundedCornerShape(4.dp))
                        } else {
                            Modifier
                        }
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = player.playerName,
                    modifier = Modifier.padding(horizontal = 2.dp),
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    onTextLayout = { result ->
                        // Shrink long names until they fit the label's one line. The line height
                        // overflows the 19dp label at any size, so only a name cut short counts.
                        if (result.multiParagraph.didExceedMaxLines) {
                            // Each layout pass that cuts the name off scales the size by 0.9,
                            // which triggers another layout, until the name fits. For example,
                            // starting at 16sp it goes to 14.4sp and then 12.96sp.
                            textStyle = textStyle.copy(fontSize = textStyle.fontSize * 0.9f)
                        }
                    },
                    style = textStyle,
                )
            }
        }
        // The badge is placed at the top-right corner of the card. A rating change copies the
        // player with the new rating and colour, then passes the copy to updatePlayer.
        if (state.showRatings) {
            ScoreText(
                Modifier.align(Alignment.TopEnd),
                player.rating,
                player.ratingColour,
                { rating, colour -> updatePlayer(player.copy(rating = rating, ratingColour = colour)) },
            )
        }
    }
}

@Composable
fun ScoreText(
    modifier: Modifier,
    rating: Double,
    ratingColour: String,
    onRatingChange: (Double, String) -> Unit,
) {
    // Plain remember means an open rating dialog closes on a configuration change.
    var showDialog by remember { mutableStateOf(false) }
    if (showDialog) {
        RatingDialog(onRatingChange, { showDialog = false })
    }
    Box(
        modifier = modifier
            .background(parseHexColor(ratingColour), CircleShape)
            .padding(2.dp)
            .clickable { showDialog = true },
    ) {
        // The rating is shown with Double.toString, so a rating of 7 appears as 7.0.
        Text(
            text = rating.toString(),
            modifier = Modifier.padding(horizontal = 4.dp),
            style = MaterialTheme.typography.bodySmall.copy(color = Color.White, fontSize = 10.sp),
        )
    }
}

/**
 * Returns true when the array slice from start, count elements long, matches the list element by
 * element using equals. For example, array [a, b, c] with start 1 and count 2 matches [b, c].
 */
fun rangeEquals(array: Array<Any?>, start: Int, count: Int, list: List<*>): Boolean {
    // A count that differs from the list size is rejected before any array access. A count of 0
    // matches only an empty list.
    if (count != list.size) return false
    for (index in 0 until count) {
        // There is no bounds check, so a slice running past the array end throws
        // ArrayIndexOutOfBoundsException.
        if (array[start + index] != list[index]
        ) return false
    }
    return true
}

fun arrayToString(array: Array<Any?>, start: Int, count: Int, collection: Collection<*>): String {
    // The starting capacity is only an estimate. For count 2 it is 8, and "[1, 2]" fits with room
    // to spare.
    val buffer: java.lang.StringBuilder = java.lang.StringBuilder(3 * count + 2)
    buffer.append("[")
    for (index in 0 until count) {
        if (index > 0) buffer.append(", ")
        val el: Any? = array[start + index]
        // An element that is the collection itself is printed as a marker instead of being
        // appended. Appending it would call its toString, which would come back here without end.
        if (el === collection) buffer.append("(this Collection)")
        else buffer.append(el)
    }
    buffer.append("]")
    val stringBuilder: String = buffer.toString()
    return stringBuilder
}

fun createArray(size: Int): Array<Any?> {
    // A negative size is rejected. Zero gives an empty array, and any positive size gives an array
    // filled with nulls.
    if (size < 0) throw java.lang.IllegalArgumentException("capacity must be non-negative.")
    return arrayOfNulls<Any?>(size)
}

/**
 * Falls back to the receiver itself when applicationContext is null, so every caller gets the same
 * privately stored file.
 */
fun Context.getMessagingPreferences(): SharedPreferences =
    (applicationContext ?: this).getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)

fun View.measureAtMost(width: Int, height: Int) {
    // Both dimensions are measured as upper limits: the view may be measured smaller than width
    // and height, but never larger.
    measureView(width, height, View.MeasureSpec.AT_MOST, View.MeasureSpec.AT_MOST)
}

fun View.measureView(widthSpec: Int, heightSpec: Int, widthMode: Int, heightMode: Int) {
    // The size from the previous measure is logged first, so it can be compared with the result
    // logged after measure runs.
    logDimensions("\tdesired (w,h)", measuredWidth, measuredHeight)
    var width = widthSpec
    var height = heightSpec
    // A GONE view is measured against zero in both directions, so it takes no space whatever sizes
    // are passed in.
    if (visibility == View.GONE) {
        width = 0
        height = 0
    }

    // These locals shadow the parameters of the same names. From here on, widthSpec and heightSpec
    // mean the packed MeasureSpec values, not the raw sizes.
    val widthSpec = View.MeasureSpec.makeMeasureSpec(width, widthMode)
    val heightSpec = View.MeasureSpec.makeMeasureSpec(height, heightMode)
    measure(widthSpec, heightSpec)
    logDimensions("\tactual (w,h)", measuredWidth, measuredHeight)
}

// Turns an exceptionally completed state into a failed result value.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun Any?.unwrap(): Any? =
    if (this is kotlinx.coroutines.CompletedExceptionally) createFailure(this.cause) else this

fun clearRange(from: Int, to: Int, array: Array<Any?>) {
    // The start index is inclusive and the end index exclusive. When from is greater than or equal
    // to to, nothing is cleared.
    for (index in from until to) {
        array[index] = null
    }
}

/**
 * Throws a [SerializationException] for a subclass that has no registered serializer
 * in the polymorphic scope of [baseClass].
 */
fun throwMissingDiscriminator(discriminator: String?, baseClass: KClass<*>) {
    // simpleName is null for anonymous classes, and in that case the word null appears inside the
    // message.
    val scope = "in the polymorphic scope of '" + baseClass.simpleName + "'"
    // A null discriminator means the input named no subclass at all, so the message points at the
    // missing default serializer instead of a subclass name.
    if (discriminator == null) {
        throw SerializationException("Class discriminator was missing and no default serializers were registered $scope.")
    } else {
        // Both branches throw, so this function never returns normally even though it is declared
        // to return Unit.
        throw SerializationException(
            "Serializer for subclass '$discriminator' is not found $scope.\n" +
                "Check if class with serial name '$discriminator' exists and serializer is registered in a corresponding SerializersModule.\n" +
                "To be registered automatically, class '$discriminator' has to be '@Serializable', and the base class '" +
                baseClass.simpleName + "' has to be sealed and '@Serializable'."
        )
    }
}
