package app.callback

import android.database.Cursor
import com.teldenia.football.viewmodel.SavedScreenViewModel
import app.card.CursorUtil
import app.card.StringUtil
import app.database.CardAssetDao
import football.model.UltimateCard
import app.sql.SqlQuery
import kotlinx.coroutines.flow.update

// Mapowanie rekordow SQL na lista kart
class SavedLoadCardsJob(val viewModel: SavedScreenViewModel) {
    suspend fun invoke() {
        // Cards already on screen are excluded by id, so each call fetches the next page.
        val loadedIds = viewModel.uiState.value.cards.map { it.id }
        val dao: CardAssetDao = viewModel.cardDao
        val converters = dao.converters
        val sb = StringBuilder("SELECT * FROM ultimate_card_table where id NOT IN (")
        val count = loadedIds.size
        // One placeholder per loaded id, so the bindings below line up with the query.
        StringUtil.appendPlaceholders(count, sb)
        // Newest ids first, at most 16 rows per call; the argument count equals the number of
        // placeholders.
        val query = SqlQuery.acquire(count + 0, sb.append(") ORDER BY id DESC LIMIT 16").toString())
        // Bind indexes start at 1, so 3 loaded ids bind positions 1, 2 and 3.
        var argIndex = 1
        for (id in loadedIds) {
            query.bindLong(argIndex, id.toLong())
            argIndex++
        }
        val database = dao.database
        // This query blocks, so it must not run on a coroutine that inherited a suspending
        // transaction.
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = CursorUtil.query(database, query)
        val cards: ArrayList<UltimateCard>
        try {
            // Indexes are resolved once by column name, so the loop does not depend on column
            // order in SELECT *.
            val idIndex = kotlin.jvm.internal.k_2.m(cursor, "id")
            val ratingIndex = kotlin.jvm.internal.k_2.m(cursor, "rating")
            val positionIndex = kotlin.jvm.internal.k_2.m(cursor, "position")
            val flagIsoCodeIndex = kotlin.jvm.internal.k_2.m(cursor, "flagIsoCode")
            val welteFenUriIndex = kotlin.jvm.internal.k_2.m(cursor, "welteFenUri")
            val playerImageIndex = kotlin.jvm.internal.k_2.m(cursor, "playerImage")
            val playerNameIndex = kotlin.jvm.internal.k_2.m(cursor, "playerName")
            val pacIndex = kotlin.jvm.internal.k_2.m(cursor, "pac")
            val shoIndex = kotlin.jvm.internal.k_2.m(cursor, "sho")
            val pasIndex = kotlin.jvm.internal.k_2.m(cursor, "pas")
            val driIndex = kotlin.jvm.internal.k_2.m(cursor, "dri")
            val defIndex = kotlin.jvm.internal.k_2.m(cursor, "def")
            val phyIndex = kotlin.jvm.internal.k_2.m(cursor, "phy")
            val bitmapUriIndex = kotlin.jvm.internal.k_2.m(cursor, "bitmapUri")
            val playerImageOffsetsIndex = kotlin.jvm.internal.k_2.m(cursor, "playerImageOffsets")
            val statsOffsetsIndex = kotlin.jvm.internal.k_2.m(cursor, "statsOffsets")
            val nameOffsetIndex = kotlin.jvm.internal.k_2.m(cursor, "nameOffset")
            val leftSkillsOffsetIndex = kotlin.jvm.internal.k_2.m(cursor, "leftSkillsOffset")
            val rightSkillsOffsetIndex = kotlin.jvm.internal.k_2.m(cursor, "rightSkillsOffset")
            val playerImageSizeIndex = kotlin.jvm.internal.k_2.m(cursor, "playerImageSize")
            val textColorIndex = kotlin.jvm.internal.k_2.m(cursor, "textColor")
            val cardIdIndex = kotlin.jvm.internal.k_2.m(cursor, "cardId")
            val cardMaskOpacityIndex = kotlin.jvm.internal.k_2.m(cursor, "cardMaskOpacity")
            // Capacity is sized to the row count, so adding rows never resizes the list.
            cards = ArrayList(cursor.count)
            // The cursor starts before the first row; an empty result leaves cards empty.
            while (cursor.moveToNext()) {
                val id = cursor.getInt(idIndex)
                val rating = cursor.getInt(ratingIndex)
                // Nullable text columns are checked with isNull first; int and float columns are
                // read directly, and a NULL there reads as 0.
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
                val playerImageOffsets = converters.toOffsets(playerImageOffsetsText)
                val statsOffsets = converters.toOffsets(
                    if (cursor.isNull(statsOffsetsIndex)) null else cursor.getString(statsOffsetsIndex)
                )
                val nameOffset = converters.toOffsets(
                    if (cursor.isNull(nameOffsetIndex)) null else cursor.getString(nameOffsetIndex)
                )
                val leftSkillsOffset = converters.toOffsets(
                    if (cursor.isNull(leftSkillsOffsetIndex)) null else cursor.getString(leftSkillsOffsetIndex)
                )
                val rightSkillsOffset = converters.toOffsets(
                    if (cursor.isNull(rightSkillsOffsetIndex)) null else cursor.getString(rightSkillsOffsetIndex)
                )
                val playerImageSize = cursor.getInt(playerImageSizeIndex)
                val textColor = if (cursor.isNull(textColorIndex)) null else cursor.getString(textColorIndex)
                val cardId = if (cursor.isNull(cardIdIndex)) null else cursor.getString(cardIdIndex)
                val cardMaskOpacity = cursor.getFloat(cardMaskOpacityIndex)
                // Argument order must match UltimateCard's constructor, because the arguments are
                // positional.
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
            // Runs even if mapping throws, so the cursor is always closed and the query released.
            cursor.close()
            query.release()
        }
        val state = viewModel.mutableUiState
        // An empty page sets endReached and leaves the existing cards unchanged.
        if (cards.isNotEmpty()) {
            // Newly loaded cards are placed in front of the cards already shown.
            val merged = cards + state.value.cards
            state.update { it.copy(cards = merged) }
        } else {
            state.update { it.copy(endReached = true) }
        }
    }
}
