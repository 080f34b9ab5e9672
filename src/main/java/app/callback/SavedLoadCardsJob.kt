/*
 * Loads one page of saved cards: it reads the rows of ultimate_card_table that are older than the
 * oldest card on screen, builds an UltimateCard from each row and appends them to the screen
 * state, or sets endReached when the page is empty. The cursor is read by hand with column indices
 * looked up by name. The five offset columns go from text to layout offsets through the object
 * held in the DAO's mutex field. The cursor and query are released whether or not reading
 * succeeds.
 */
package app.callback

import android.database.Cursor
import com.teldenia.football.viewmodel.SavedScreenViewModel
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query as roomQuery
import app.database.CardAssetDao
import football.model.UltimateCard
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.flow.update

// Mapowanie rekordow SQL na lista kart
class SavedLoadCardsJob(val viewModel: SavedScreenViewModel) {
    suspend fun invoke() {
        // Only ids below the oldest card on screen are read, so each call fetches the next page;
        // with nothing loaded yet every id qualifies.
        val oldestLoadedId = viewModel.uiState.value.cards.minOfOrNull { it.id }?.toLong() ?: Long.MAX_VALUE
        val dao: CardAssetDao = viewModel.ultimateCardDao
        // Supplies toLayoutOffset, which turns each stored offset string, possibly null, back into
        // a layout offset.
        val converters = dao.mutex
        // Newest ids first, at most 16 rows per call.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ultimate_card_table where id < ? ORDER BY id DESC LIMIT 16", 1)
        // Binds the only placeholder; SQLite parameter indices start at 1.
        query.bindLong(1, oldestLoadedId)
        val database = dao.database
        // Room rejects a blocking query made inside a suspending transaction, and this check fails
        // early in that case.
        database.assertNotSuspendingTransaction()
        // Runs the query synchronously, with no cancellation signal and without copying the
        // cursor.
        val cursor: Cursor = roomQuery(database, query, false, null)
        val cards: ArrayList<UltimateCard>
        try {
            // A column missing from the table makes this lookup throw IllegalArgumentException
            // before any row is read, and the finally block still closes the cursor.
            val idIndex = getColumnIndexOrThrow(cursor, "id")
            val ratingIndex = getColumnIndexOrThrow(cursor, "rating")
            val positionIndex = getColumnIndexOrThrow(cursor, "position")
            val flagIsoCodeIndex = getColumnIndexOrThrow(cursor, "flagIsoCode")
            val welteFenUriIndex = getColumnIndexOrThrow(cursor, "welteFenUri")
            val playerImageIndex = getColumnIndexOrThrow(cursor, "playerImage")
            val playerNameIndex = getColumnIndexOrThrow(cursor, "playerName")
            val pacIndex = getColumnIndexOrThrow(cursor, "pac")
            val shoIndex = getColumnIndexOrThrow(cursor, "sho")
            val pasIndex = getColumnIndexOrThrow(cursor, "pas")
            val driIndex = getColumnIndexOrThrow(cursor, "dri")
            val defIndex = getColumnIndexOrThrow(cursor, "def")
            val phyIndex = getColumnIndexOrThrow(cursor, "phy")
            val bitmapUriIndex = getColumnIndexOrThrow(cursor, "bitmapUri")
            val playerImageOffsetsIndex = getColumnIndexOrThrow(cursor, "playerImageOffsets")
            val statsOffsetsIndex = getColumnIndexOrThrow(cursor, "statsOffsets")
            val nameOffsetIndex = getColumnIndexOrThrow(cursor, "nameOffset")
            val leftSkillsOffsetIndex = getColumnIndexOrThrow(cursor, "leftSkillsOffset")
            val rightSkillsOffsetIndex = getColumnIndexOrThrow(cursor, "rightSkillsOffset")
            val playerImageSizeIndex = getColumnIndexOrThrow(cursor, "playerImageSize")
            val textColorIndex = getColumnIndexOrThrow(cursor, "textColor")
            val cardIdIndex = getColumnIndexOrThrow(cursor, "cardId")
            val cardMaskOpacityIndex = getColumnIndexOrThrow(cursor, "cardMaskOpacity")
            // Sized from the row count, which the LIMIT keeps at 16 or fewer.
            cards = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                val id = cursor.getInt(idIndex)
                val rating = cursor.getInt(ratingIndex)
                // Text columns are checked with isNull first, so an SQL NULL becomes a Kotlin
                // null.
                val position = if (cursor.isNull(positionIndex)) null else cursor.getString(positionIndex)
                val flagIsoCode = if (cursor.isNull(flagIsoCodeIndex)) null else cursor.getString(flagIsoCodeIndex)
                val welteFenUri = if (cursor.isNull(welteFenUriIndex)) null else cursor.getString(welteFenUriIndex)
                val playerImage = if (cursor.isNull(playerImageIndex)) null else cursor.getString(playerImageIndex)
                val playerName = if (cursor.isNull(playerNameIndex)) null else cursor.getString(playerNameIndex)
                val pac = cursor.getInt(pacIndex)
                val sho = cursor.getInt(shoIndex)
                val pas = cursor.getInt(pasIndex)
                val dri = cursor.getInt(driIndex)
                val def = cursor.getInt(defIndex)
                val phy = cursor.getInt(phyIndex)
                val bitmapUri = if (cursor.isNull(bitmapUriIndex)) null else cursor.getString(bitmapUriIndex)
                val playerImageOffsetsText =
                    if (cursor.isNull(playerImageOffsetsIndex)) null else cursor.getString(playerImageOffsetsIndex)
                // A null offset string is still passed to the converter, which decides what a
                // missing offset becomes.
                val playerImageOffsets = converters.toLayoutOffset(playerImageOffsetsText)
                val statsOffsets = converters.toLayoutOffset(
                    if (cursor.isNull(statsOffsetsIndex)) null else cursor.getString(statsOffsetsIndex)
                )
                val nameOffset = converters.toLayoutOffset(
                    if (cursor.isNull(nameOffsetIndex)) null else cursor.getString(nameOffsetIndex)
                )
                val leftSkillsOffset = converters.toLayoutOffset(
                    if (cursor.isNull(leftSkillsOffsetIndex)) null else cursor.getString(leftSkillsOffsetIndex)
                )
                val rightSkillsOffset = converters.toLayoutOffset(
                    if (cursor.isNull(rightSkillsOffsetIndex)) null else cursor.getString(rightSkillsOffsetIndex)
                )
                val playerImageSize = cursor.getInt(playerImageSizeIndex)
                val textColor = if (cursor.isNull(textColorIndex)) null else cursor.getString(textColorIndex)
                val cardId = if (cursor.isNull(cardIdIndex)) null else cursor.getString(cardIdIndex)
                val cardMaskOpacity = cursor.getFloat(cardMaskOpacityIndex)
                // Arguments are positional and must follow UltimateCard's parameter order;
                // swapping two same-typed columns here would compile and silently mix up fields.
                cards.add(
                    UltimateCard(
                        id, rating, position, flagIsoCode, welteFenUri, playerImage, playerName,
                        pac, sho, pas, dri, def, phy, bitmapUri, playerImageOffsets, statsOffsets,
                        nameOffset, leftSkillsOffset, rightSkillsOffset, playerImageSize,
                        textColor, cardId, cardMaskOpacity
                    )
                )
            }
        } finally {
            // Runs even when a lookup or conversion throws; after release the query goes back to
            // Room's pool and must not be used again.
            cursor.close()
            query.release()
        }
        // New cards are written to screenState, while the paging bound at the top was read from
        // uiState.
        val state = viewModel.screenState
        if (cards.isNotEmpty()) {
            // The next (older) page follows the cards already shown.
            val merged = state.value.cards + cards
            state.update { it.copy(cards = merged) }
        } else {
            // An empty page leaves the list unchanged and sets endReached; with the starting bound
            // of Long.MAX_VALUE, this also happens on the first call when the table is empty.
            state.update { it.copy(endReached = true) }
        }
    }
}
