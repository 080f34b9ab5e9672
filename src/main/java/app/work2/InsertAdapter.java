/*
 * Gives Room one insertion adapter class for fifteen tables by switching on an integer kind that
 * is fixed at construction. Room asks createQuery for the SQL when it prepares the statement and
 * calls bind for each entity, so for every kind both switches must agree on the table, the column
 * order and the placeholder count. Entities arrive untyped and are cast to the kind's model class.
 * Columns that hold lists, states or layout offsets are turned into text through converters read
 * from the owning DAO in source. An unknown kind throws from whichever method runs first.
 */
package app.work2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.CardAssetDao;
import app.database.LegendDao;
import app.database.PlayerDao;
import app.database.TeamDao;

import football.model.CreatedKit;
import football.model.DesignPattern;
import football.model.DraftTeam;
import football.model.FavoritePlayer;
import football.model.Flag;
import football.model.Formation;
import football.model.Kit;
import football.model.LegendPlayer;
import football.model.Pitch;
import football.model.PlayerModel;
import football.model.PlayerRender;
import football.model.SavedTeam;
import football.model.UltimateCard;
import football.model.UltimateCardAsset;
import football.model.WelteFen;

/**
 * One insertion adapter for all the local tables (the DAO implementations build it with their
 * kind): 7 club_badge, 8 created_kit, 9 design_pattern, 10 draft_team, 11 favorite_player,
 * 12 flag, 13 formation, 14 kit, 15 legend_player, 16 pitch, 17 player, 18 player_render,
 * 19 saved_team, 20 ultimate_card_asset, 21 ultimate_card. source is the DAO; the DAOs of tables
 * with converted columns hold the converters. Rows replace rows with the same key; an
 * auto-generated id of 0 lets SQLite choose the id.
 */
public final class InsertAdapter extends EntityInsertionAdapter {
    /**
     * Selects the table. The same value drives both createQuery and bind, and it cannot change
     * after construction.
     */
    public final int kind;
    /**
     * Only kinds 8, 10, 19 and 21 read it, casting it to PlayerDao, LegendDao, TeamDao and
     * CardAssetDao to reach their converters; for the other kinds it may be any object.
     */
    public final Object source;

    /**
     * The statement is compiled on this database when it is first needed.
     */
    public InsertAdapter(Object source, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final String createQuery() {
        // Each query lists its columns in the exact order that bind uses, and placeholder n
        // receives bind index n.
        switch (kind) {
            case 7:
                // A badge with id 0 is bound as NULL and so gets a fresh id, while id 12 is
                // written as 12 and overwrites any existing row 12. Only kinds 7, 8, 18, 19 and 21
                // wrap the id this way; the other kinds store 0 as an ordinary key.
                return "INSERT OR REPLACE INTO `club_badge_table` (`id`,`clubName`,`clubNameUnaccented`,`badgeImageUrl`) VALUES (nullif(?, 0),?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `created_kit_table` (`id`,`playerBaseKitColor`,`playerPatternLayerIds`,`playerPatternColors`,`goalkeeperBaseKitColor`,`goalkeeperPatternLayerIds`,`goalkeeperPatternColors`,`playerCollarId`,`goalkeeperCollarId`,`playerCollarColor`,`goalkeeperCollarColor`,`playerSleeveColor`,`goalkeeperSleeveColor`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            case 9:
                // Kinds 9, 13, 14, 16 and 20 bind a text id with no nullif, so the caller always
                // supplies the key.
                return "INSERT OR REPLACE INTO `design_pattern_table` (`id`,`drawableRes`) VALUES (?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `draft_team_table` (`id`,`state`) VALUES (?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `favorite_player_table` (`id`,`parentId`,`name`,`nameUnaccented`,`imageUrl`,`favoriteTimestamp`) VALUES (?,?,?,?,?,?)";
            case 12:
                // Flag rows have no id column, so isoCode is the first value bound.
                return "INSERT OR REPLACE INTO `flag_table` (`isoCode`,`name`) VALUES (?,?)";
            case 13:
                return "INSERT OR REPLACE INTO `formation_table` (`id`,`drawableRes`,`index`) VALUES (?,?,?)";
            case 14:
                return "INSERT OR REPLACE INTO `kit_table` (`id`,`drawableRes`) VALUES (?,?)";
            case 15:
                // Legend players also have no id column, so the name is the first value bound.
                return "INSERT OR REPLACE INTO `legend_player_table` (`name`,`nameUnaccented`,`imageUrl`,`isFavorite`) VALUES (?,?,?,?)";
            case 16:
                return "INSERT OR REPLACE INTO `pitch_table` (`id`,`drawableRes`) VALUES (?,?)";
            case 17:
                // There are 24 columns and 24 placeholders, and bind fills them from 1 to 24 in
                // this order.
                return "INSERT OR REPLACE INTO `player_table` (`playerId`,`playerName`,`playerNameUnaccented`,`playerImageUrl`,`playerLongName`,`ratingValue`,`ratingColor`,`createdByUser`,`isFavorite`,`favoriteTimestamp`,`isPlayerRender`,`isWomen`,`playerPosition`,`playerPositionCategory`,`overall`,`value`,`age`,`skillMoves`,`pace`,`shooting`,`passing`,`dribbling`,`defending`,`physic`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 18:
                return "INSERT OR REPLACE INTO `player_render_table` (`id`,`imageUrl`,`name`,`nameUnaccented`,`isFavorite`,`favoriteTimestamp`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 19:
                return "INSERT OR REPLACE INTO `saved_team_table` (`id`,`state`,`bitmapUri`,`savedDate`) VALUES (nullif(?, 0),?,?,?)";
            case 20:
                return "INSERT OR REPLACE INTO `ultimate_card_asset_table` (`id`,`year`,`cardName`,`cardUrl`) VALUES (?,?,?,?)";
            case 21:
                // There are 23 columns: placeholder 1 is the nullif-wrapped id, and placeholders 2
                // to 23 follow bind's indexes 2 to 23.
                return "INSERT OR REPLACE INTO `ultimate_card_table` (`id`,`rating`,`position`,`flagIsoCode`,`welteFenUri`,`playerImage`,`playerName`,`pac`,`sho`,`pas`,`dri`,`def`,`phy`,`bitmapUri`,`playerImageOffsets`,`statsOffsets`,`nameOffset`,`leftSkillsOffset`,`rightSkillsOffset`,`playerImageSize`,`textColor`,`cardId`,`cardMaskOpacity`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Reached only for kinds outside 7 to 21, such as 6 or 22. The adapter can be
                // constructed with such a kind but fails on the first insert.
                throw new IllegalArgumentException("No insert statement for kind " + kind);
        }
    }

    /**
     * All text columns go through here: a null Java string becomes SQL NULL through bindNull
     * instead of reaching bindString, which takes a non-null value.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Indexes start at 1 and match the first ? in createQuery's statement for the same kind.
        // Each case returns after its last column, so cases never fall through.
        switch (kind) {
            case 7: {
                // A non-WelteFen entity throws ClassCastException before any column is bound, and
                // every case's cast behaves the same way.
                WelteFen badge = (WelteFen) entity;
                statement.bindLong(1, badge.id);
                bindText(statement, 2, badge.clubName);
                bindText(statement, 3, badge.clubNameUnaccented);
                bindText(statement, 4, badge.badgeImageUrl);
                return;
            }
            case 8: {
                CreatedKit kit = (CreatedKit) entity;
                // Kind 8 needs source to be a PlayerDao, whose companion field holds the
                // converters that flatten the four string lists into single text columns.
                app.database.Converters converters = ((PlayerDao) source).companion;
                statement.bindLong(1, kit.id);
                bindText(statement, 2, kit.playerBaseKitColor);
                bindText(statement, 3, converters.fromStringList(kit.playerPatternLayerIds));
                bindText(statement, 4, converters.fromStringList(kit.playerPatternColors));
                bindText(statement, 5, kit.goalkeeperBaseKitColor);
                bindText(statement, 6, converters.fromStringList(kit.goalkeeperPatternLayerIds));
                bindText(statement, 7, converters.fromStringList(kit.goalkeeperPatternColors));
                bindText(statement, 8, kit.playerCollarId);
                bindText(statement, 9, kit.goalkeeperCollarId);
                bindText(statement, 10, kit.playerCollarColor);
                bindText(statement, 11, kit.goalkeeperCollarColor);
                bindText(statement, 12, kit.playerSleeveColor);
                bindText(statement, 13, kit.goalkeeperSleeveColor);
                return;
            }
            case 9: {
                DesignPattern pattern = (DesignPattern) entity;
                bindText(statement, 1, pattern.id);
                // Numeric fields go through bindLong, which widens them to 64-bit integers, while
                // text ids go through bindText.
                statement.bindLong(2, pattern.drawableRes);
                return;
            }
            case 10: {
                DraftTeam draft = (DraftTeam) entity;
                statement.bindLong(1, draft.id);
                // fromHomeScreenState, on the converters in LegendDao's mutex field, turns the
                // draft's state into text, so source must be a LegendDao for kind 10.
                bindText(statement, 2, ((LegendDao) source).mutex.fromHomeScreenState(draft.state));
                return;
            }
            case 11: {
                FavoritePlayer favorite = (FavoritePlayer) entity;
                bindText(statement, 1, favorite.id);
                bindText(statement, 2, favorite.parentId);
                bindText(statement, 3, favorite.name);
                bindText(statement, 4, favorite.nameUnaccented);
                bindText(statement, 5, favorite.imageUrl);
                // Here favoriteTimestamp is bound as an integer, while player rows and render rows
                // store their favoriteTimestamp as text (kinds 17 and 18).
                statement.bindLong(6, favorite.favoriteTimestamp);
                return;
            }
            case 12: {
                Flag flag = (Flag) entity;
                bindText(statement, 1, flag.isoCode);
                bindText(statement, 2, flag.name);
                return;
            }
            case 13: {
                Formation formation = (Formation) entity;
                bindText(statement, 1, formation.id);
                statement.bindLong(2, formation.drawableRes);
                statement.bindLong(3, formation.index);
                return;
            }
            case 14: {
                Kit kit = (Kit) entity;
                bindText(statement, 1, kit.id);
                statement.bindLong(2, kit.drawableRes);
                return;
            }
            case 15: {
                LegendPlayer legend = (LegendPlayer) entity;
                bindText(statement, 1, legend.name);
                bindText(statement, 2, legend.nameUnaccented);
                bindText(statement, 3, legend.imageUrl);
                // Booleans are stored as 1 for true and 0 for false, and every boolean column here
                // follows this rule.
                statement.bindLong(4, legend.isFavorite ? 1L : 0L);
                return;
            }
            case 16: {
                Pitch pitch = (Pitch) entity;
                bindText(statement, 1, pitch.id);
                statement.bindLong(2, pitch.drawableRes);
                return;
            }
            case 17: {
                PlayerModel player = (PlayerModel) entity;
                bindText(statement, 1, player.playerId);
                bindText(statement, 2, player.playerName);
                bindText(statement, 3, player.playerNameUnaccented);
                bindText(statement, 4, player.playerImageUrl);
                bindText(statement, 5, player.playerLongName);
                // ratingValue is the only fractional value in this row, and bindDouble keeps its
                // fraction.
                statement.bindDouble(6, player.ratingValue);
                bindText(statement, 7, player.ratingColor);
                statement.bindLong(8, player.createdByUser ? 1L : 0L);
                statement.bindLong(9, player.isFavorite ? 1L : 0L);
                bindText(statement, 10, player.favoriteTimestamp);
                statement.bindLong(11, player.isPlayerRender ? 1L : 0L);
                statement.bindLong(12, player.isWomen ? 1L : 0L);
                bindText(statement, 13, player.playerPosition);
                bindText(statement, 14, player.playerPositionCategory);
                bindText(statement, 15, player.overall);
                bindText(statement, 16, player.value);
                bindText(statement, 17, player.age);
                bindText(statement, 18, player.skillMoves);
                bindText(statement, 19, player.pace);
                bindText(statement, 20, player.shooting);
                bindText(statement, 21, player.passing);
                bindText(statement, 22, player.dribbling);
                bindText(statement, 23, player.defending);
                bindText(statement, 24, player.physic);
                return;
            }
            case 18: {
                PlayerRender render = (PlayerRender) entity;
                statement.bindLong(1, render.id);
                bindText(statement, 2, render.imageUrl);
                bindText(statement, 3, render.name);
                bindText(statement, 4, render.nameUnaccented);
                statement.bindLong(5, render.isFavorite ? 1L : 0L);
                bindText(statement, 6, render.favoriteTimestamp);
                return;
            }
            case 19: {
                SavedTeam team = (SavedTeam) entity;
                statement.bindLong(1, team.id);
                // Saved teams turn their state into text with the converters in TeamDao's mutex
                // field, through the same fromHomeScreenState call that draft teams use, so source
                // must be a TeamDao.
                bindText(statement, 2, ((TeamDao) source).mutex.fromHomeScreenState(team.state));
                bindText(statement, 3, team.bitmapUri);
                bindText(statement, 4, team.savedDate);
                return;
            }
            case 20: {
                UltimateCardAsset asset = (UltimateCardAsset) entity;
                bindText(statement, 1, asset.id);
                bindText(statement, 2, asset.year);
                bindText(statement, 3, asset.cardName);
                bindText(statement, 4, asset.cardUrl);
                return;
            }
            case 21: {
                UltimateCard card = (UltimateCard) entity;
                // Kind 21 reads its converters from CardAssetDao's mutex field, and the five
                // layout offsets become text through fromLayoutOffset.
                app.database.Converters converters = ((CardAssetDao) source).mutex;
                statement.bindLong(1, card.id);
                statement.bindLong(2, card.rating);
                bindText(statement, 3, card.position);
                bindText(statement, 4, card.flagIsoCode);
                bindText(statement, 5, card.welteFenUri);
                bindText(statement, 6, card.playerImage);
                bindText(statement, 7, card.playerName);
                statement.bindLong(8, card.pac);
                statement.bindLong(9, card.sho);
                statement.bindLong(10, card.pas);
                statement.bindLong(11, card.dri);
                statement.bindLong(12, card.def);
                statement.bindLong(13, card.phy);
                bindText(statement, 14, card.bitmapUri);
                bindText(statement, 15, converters.fromLayoutOffset(card.playerImageOffsets));
                bindText(statement, 16, converters.fromLayoutOffset(card.statsOffsets));
                bindText(statement, 17, converters.fromLayoutOffset(card.nameOffset));
                bindText(statement, 18, converters.fromLayoutOffset(card.leftSkillsOffset));
                bindText(statement, 19, converters.fromLayoutOffset(card.rightSkillsOffset));
                statement.bindLong(20, card.playerImageSize);
                bindText(statement, 21, card.textColor);
                bindText(statement, 22, card.cardId);
                // cardMaskOpacity fills the last placeholder, 23, and keeps its fraction through
                // bindDouble.
                statement.bindDouble(23, card.cardMaskOpacity);
                return;
            }
            default:
                // In normal use createQuery has already thrown for such a kind when the statement
                // was prepared, so this only guards direct calls to bind.
                throw new IllegalArgumentException("No insert statement for kind " + kind);
        }
    }
}
