// Card designer support; the card-designer files name these parts:
// the UI state type (CardDesignUiState is the designer's CardDesignState), the panels the actions
// open, the read of the card table, the UltimateCard row built with the names SaveCardDesign.kt
// uses, and the gallery save.
package app.card.design

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.room.RoomDatabase
import football.model.LayoutOffset
import football.model.UltimateCard
import football.model.UltimateCardAsset
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Callable

/**
 * An alias, not a new type: values pass between the two names without any conversion.
 */
typealias CardDesignUiState = CardDesignState

/** The options the action pager opens besides its own kits/size/pitch panels. */
enum class CardDesignPanel { INFO, STATS, PLAYER, TEXT_COLOR, PHOTO }

/** SaveCardDesign's transaction helper: runs the DAO callable in one Room transaction. */
object CardDesignTransactions {
    /**
     * Room commits when the callable returns and rolls back if it throws, and the exception
     * reaches the caller; the callable's result is discarded.
     */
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
    // Splits at the first comma, so "12.5,-3" gives (12.5, -3). A null string or one with no comma
    // gives (0, 0), and a side that is not a float becomes 0: "3,4,5" gives (3, 0).
    val comma = this?.indexOf(',') ?: -1
    if (this == null || comma < 0) return LayoutOffset(0f, 0f)
    return LayoutOffset(substring(0, comma).toFloatOrNull() ?: 0f, substring(comma + 1).toFloatOrNull() ?: 0f)
}

/**
 * The saved card with this id from ultimate_card_table as a state change, or null when there is no
 * such row. The card asset comes from ultimate_card_asset_table by the stored asset id.
 */
fun readSavedCard(db: RoomDatabase, id: Int): ((CardDesignState) -> CardDesignState)? {
    // The id is bound as a parameter, and use closes the cursor on every return, including the
    // early null.
    db.query("SELECT * FROM ultimate_card_table WHERE id = ?", arrayOf<Any>(id)).use { c ->
        if (!c.moveToFirst()) return null
        // Null text columns become empty strings; a column missing from the table makes
        // getColumnIndexOrThrow throw IllegalArgumentException.
        fun s(name: String): String = c.getString(c.getColumnIndexOrThrow(name)) ?: ""
        fun i(name: String): Int = c.getInt(c.getColumnIndexOrThrow(name))
        // The asset id is stored as text in cardId. With no matching asset row, asset stays null
        // and the state keeps its current card.
        val assetId = s("cardId")
        val asset = db.query("SELECT id, year, cardName, cardUrl FROM ultimate_card_asset_table WHERE id = ?", arrayOf<Any>(assetId))
            .use { a -> if (a.moveToFirst()) UltimateCardAsset(a.getString(0), a.getString(1), a.getString(2), a.getString(3)) else null }
        val rating = i("rating").toString()
        val position = s("position")
        val flag = s("flagIsoCode")
        val badge = s("welteFenUri")
        val name = s("playerName")
        // The stat columns are listed in the same order as the state's pace to physical fields;
        // each is read as an int and turned into text.
        val stats = listOf("pac", "sho", "pas", "dri", "def", "phy").map { i(it).toString() }
        // The order matches the copy below: picture, rating/info (from statsOffsets), name, then
        // the left and right skills.
        val offsets = listOf("playerImageOffsets", "statsOffsets", "nameOffset", "leftSkillsOffset", "rightSkillsOffset")
            .map { s(it).toOffset() }
        val size = i("playerImageSize")
        val textColor = s("textColor")
        val opacity = c.getFloat(c.getColumnIndexOrThrow("cardMaskOpacity"))
        // Every value is read while the cursor is open and captured, so the returned lambda can
        // run later. A size outside 100..300, such as 50, keeps the state's own size.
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
 * Writes the card picture into the gallery (Pictures/[folderName]) and returns its content uri.
 * From API 29 through MediaStore's relative path; below, as a file in the public Pictures folder
 * (which needs WRITE_EXTERNAL_STORAGE) registered with MediaStore.
 */
fun saveBitmapToGallery(context: Context, bitmap: Bitmap, folderName: String): Uri {
    // The name is card_ plus the current time in milliseconds, with a .png extension.
    val fileName = "card_" + System.currentTimeMillis() + ".png"
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        put(MediaStore.Images.Media.MIME_TYPE, "image/png")
    }
    val resolver = context.contentResolver
    // Q is API 29, where the relative path replaces direct file access.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + folderName)
        // A null from insert or openOutputStream throws IllegalStateException; use closes the
        // stream once compress finishes.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: throw IllegalStateException("MediaStore insert failed")
        resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            ?: throw IllegalStateException("MediaStore stream failed")
        return uri
    }
    @Suppress("DEPRECATION")
    val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folderName)
    // Creates the folderName directory and any missing parents before the file is opened.
    if (!dir.exists()) dir.mkdirs()
    val file = File(dir, fileName)
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    @Suppress("DEPRECATION")
    values.put(MediaStore.Images.Media.DATA, file.absolutePath)
    // If MediaStore refuses the row, a file uri pointing to the PNG just written is returned
    // instead.
    return resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: Uri.fromFile(file)
}
