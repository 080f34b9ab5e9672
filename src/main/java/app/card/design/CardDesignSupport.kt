// Card designer support written for the first commit, whose card-designer files name these parts:
// the UI state type (CardDesignUiState is the designer's CardDesignState), the panels the actions
// open, the reads of the player and card tables, photo background removal, the UltimateCard row
// built with the names SaveCardDesign.kt uses, and the gallery save.
package app.card.design

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.room.RoomDatabase
import app.background.BackgroundRemover
import app.player.BackgroundRemovalCallback
import app.card.showToast
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.teldenia.football.R
import com.teldenia.football.ui.screens.build.screens.card.CardDesignViewModel
import football.model.LayoutOffset
import football.model.PlayerModel
import football.model.UltimateCard
import football.model.UltimateCardAsset
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

typealias CardDesignUiState = CardDesignState

/** The options the action pager opens besides its own kits/size/pitch panels. */
enum class CardDesignPanel { INFO, STATS, PLAYER, TEXT_COLOR, PHOTO }

/** SaveCardDesign's transaction helper: runs the DAO callable in one Room transaction. */
object CardDesignTransactions {
    fun runInTransaction(db: RoomDatabase, callable: Callable<*>) {
        db.runInTransaction(callable)
    }
}

/** UltimateCard (Java) built with the parameter names SaveCardDesign.kt passes. */
fun newUltimateCard(
    id: Int, rating: Int, position: String, flag: String, clubLogo: String, playerPic: String,
    name: String?, pace: Int, shooting: Int, passing: Int, dribbling: Int, defending: Int,
    physical: Int, cardBackgroundImg: String, playerPicOffset: LayoutOffset,
    ratingAndInfoOffset: LayoutOffset, nameOffset: LayoutOffset, playerSkills1Offset: LayoutOffset,
    playerSkills2Offset: LayoutOffset, playerPicWidth: Int, textColor: String, mask: String,
    maskOpacityLevel: Float
): UltimateCard = UltimateCard(
    id, rating, position, flag, clubLogo, playerPic, name ?: "", pace, shooting, passing, dribbling,
    defending, physical, cardBackgroundImg, playerPicOffset, ratingAndInfoOffset, nameOffset,
    playerSkills1Offset, playerSkills2Offset, playerPicWidth, textColor, mask, maskOpacityLevel
)

private fun String?.toOffset(): LayoutOffset {
    val comma = this?.indexOf(',') ?: -1
    if (this == null || comma < 0) return LayoutOffset(0f, 0f)
    return LayoutOffset(substring(0, comma).toFloatOrNull() ?: 0f, substring(comma + 1).toFloatOrNull() ?: 0f)
}

/** The first 40 rows of player_table (the designer's player list). */
fun readFirst40Players(db: RoomDatabase): List<PlayerModel> {
    val players = ArrayList<PlayerModel>()
    db.query(
        "SELECT playerId, playerName, playerNameUnaccented, playerImageUrl, playerLongName, ratingValue, " +
            "ratingColor, createdByUser, isFavorite, favoriteTimestamp, isPlayerRender, isWomen, playerPosition, " +
            "playerPositionCategory, overall, value, age, skillMoves, pace, shooting, passing, dribbling, defending, " +
            "physic FROM player_table LIMIT 40", null
    ).use { c ->
        fun s(i: Int): String? = if (c.isNull(i)) null else c.getString(i)
        while (c.moveToNext()) {
            players.add(
                // Mask bits 0-23: every field is read from the row.
                PlayerModel(
                    0xFFFFFF, s(0), s(1), s(2), s(3), s(4), c.getDouble(5), s(6), c.getInt(7) != 0, c.getInt(8) != 0,
                    s(9), c.getInt(10) != 0, c.getInt(11) != 0, s(12), s(13), s(14), s(15), s(16), s(17), s(18),
                    s(19), s(20), s(21), s(22), s(23)
                )
            )
        }
    }
    return players
}

/**
 * The saved card with this id from ultimate_card_table as a state change, or null when there is no
 * such row. The card asset comes from ultimate_card_asset_table by the stored asset id.
 */
fun readSavedCard(db: RoomDatabase, id: Int): ((CardDesignState) -> CardDesignState)? {
    db.query("SELECT * FROM ultimate_card_table WHERE id = ?", arrayOf<Any>(id)).use { c ->
        if (!c.moveToFirst()) return null
        fun s(name: String): String = c.getString(c.getColumnIndexOrThrow(name)) ?: ""
        fun i(name: String): Int = c.getInt(c.getColumnIndexOrThrow(name))
        val assetId = s("cardId")
        val asset = db.query("SELECT id, year, cardName, cardUrl FROM ultimate_card_asset_table WHERE id = ?", arrayOf<Any>(assetId))
            .use { a -> if (a.moveToFirst()) UltimateCardAsset(a.getString(0), a.getString(1), a.getString(2), a.getString(3)) else null }
        val rating = i("rating").toString()
        val position = s("position")
        val flag = s("flagIsoCode")
        val badge = s("welteFenUri")
        val name = s("playerName")
        val stats = listOf("pac", "sho", "pas", "dri", "def", "phy").map { i(it).toString() }
        val offsets = listOf("playerImageOffsets", "statsOffsets", "nameOffset", "leftSkillsOffset", "rightSkillsOffset")
            .map { s(it).toOffset() }
        val size = i("playerImageSize")
        val textColor = s("textColor")
        val opacity = c.getFloat(c.getColumnIndexOrThrow("cardMaskOpacity"))
        return { state ->
            state.copy(
                cardId = id, rating = rating, position = position, flag = flag, welteFenUri = badge, name = name,
                pace = stats[0], shooting = stats[1], passing = stats[2], dribbling = stats[3], defending = stats[4],
                physical = stats[5], playerImageOffset = offsets[0], ratingAndInfoOffset = offsets[1],
                nameOffset = offsets[2], leftSkillsOffset = offsets[3], rightSkillsOffset = offsets[4],
                playerImageSize = if (size in 100..300) size else state.playerImageSize, textColor = textColor,
                selectedCard = asset ?: state.selectedCard, cardMaskOpacity = opacity
            )
        }
    }
}

/**
 * The picked photo: shown at once, then decoded and its background removed (BackgroundRemover,
 * as the player designer does); the cut-out is written to files/remove_bg/remove_bg.png and
 * replaces the photo. A photo that can't be decoded or cut shows the generic error.
 */
suspend fun removePhotoBackground(viewModel: CardDesignViewModel, input: CroppedGalleryImage) {
    viewModel.setEvent(input)
    val context = input.context
    val uri = input.uri
    val bitmap = if (uri == null) null else withContext(Dispatchers.IO) {
        try {
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        }
    }
    if (bitmap == null) {
        FirebaseCrashlytics.getInstance().log("CardDesignCrop Bitmap is null")
        showToast(context, context.getString(R.string.generic_error))
        return
    }
    viewModel.setLoading(true)
    BackgroundRemover.removeBackgroundWithCallback(bitmap, BackgroundRemovalCallback(context,
        { path: Any? -> viewModel.setEvent(CroppedGalleryImage(context, uri, BitmapFactory.decodeFile(path as String))) },
        { loading: Any? -> viewModel.setLoading(loading as Boolean) }))
}

/**
 * Writes the card picture into the gallery (Pictures/[folderName]) and returns its content uri.
 * From API 29 through MediaStore's relative path; below, as a file in the public Pictures folder
 * (which needs WRITE_EXTERNAL_STORAGE) registered with MediaStore.
 */
fun saveBitmapToGallery(context: Context, bitmap: Bitmap, folderName: String): Uri {
    val fileName = "card_" + System.currentTimeMillis() + ".png"
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        put(MediaStore.Images.Media.MIME_TYPE, "image/png")
    }
    val resolver = context.contentResolver
    if (Build.VERSION.SDK_INT >= 29) {
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + folderName)
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: throw IllegalStateException("MediaStore insert failed")
        resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            ?: throw IllegalStateException("MediaStore stream failed")
        return uri
    }
    @Suppress("DEPRECATION")
    val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folderName)
    if (!dir.exists()) dir.mkdirs()
    val file = File(dir, fileName)
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    @Suppress("DEPRECATION")
    values.put(MediaStore.Images.Media.DATA, file.absolutePath)
    return resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: Uri.fromFile(file)
}
