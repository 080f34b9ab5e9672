/*
 * Declares the database's DAO accessors for Room, whose subclass LocalDatabase_Impl hands out one
 * shared DAO per accessor and database. The accessor names do not follow the DAO types or their
 * tables: cardDao returns a ProfileDao for club_badge_table, and settingsDao returns a SettingsDao
 * for formation_table. Pick an accessor by the table in its comment, not by its name. The
 * companion's lock and instance let a single database object serve the whole process.
 */
package com.teldenia.football.database

import androidx.room.RoomDatabase
import app.database.CardAssetDao
import app.database.EmptyDao
import app.database.FavoriteDao
import app.database.FavoritePlayerDao
import app.database.KitDao2
import app.database.LegendDao
import app.database.LegendPlayerDao
import app.database.PlayerDao
import app.database.PlayerRenderDao
import app.database.PlayerRenderTableDao
import app.database.PlayerTableDao
import app.database.ProfileDao
import app.database.SettingsDao
import app.database.TeamDao
import app.database.UltimateCardAssetDao

/**
 * The app's Room database "local_database" (16 tables, schema in
 * app.database.schema.DatabaseSchemaDelegate; LocalDatabase_Impl is its implementation).
 * The accessor names are those the DI provider calls; the comment names each DAO's table.
 */
abstract class LocalDatabase : RoomDatabase() {
    /** club_badge_table */
    abstract fun cardDao(): ProfileDao

    /** legend_player_table */
    abstract fun playerDao(): LegendPlayerDao

    /** favorite_player_table */
    abstract fun clubDao(): FavoritePlayerDao

    /** player_table */
    abstract fun playerDao2(): PlayerTableDao

    /** player_render_table */
    abstract fun matchDao(): PlayerRenderTableDao

    /** flag_table */
    abstract fun formationDao(): FavoriteDao

    /** kit_table */
    abstract fun kitDao(): KitDao2

    /** ultimate_card_table */
    abstract fun cardAssetDao(): CardAssetDao

    /** ultimate_card_asset_table */
    abstract fun ultimateCardAssetDao(): UltimateCardAssetDao

    /** created_kit_table */
    abstract fun createdKitDao(): PlayerDao

    /** saved_team_table */
    abstract fun teamDao(): TeamDao

    /** draft_team_table */
    abstract fun legendDao(): LegendDao

    /** pitch_table */
    abstract fun playerRenderDao(): PlayerRenderDao

    /** formation_table */
    abstract fun settingsDao(): SettingsDao

    /** design_pattern_table */
    abstract fun emptyDao(): EmptyDao

    companion object {
        /** Guards the one-time build in the DI provider. */
        @JvmField
        val lock = Any()

        /** The built database, cached once the DI provider has made it. */
        @JvmField
        @Volatile
        var instance: LocalDatabase? = null
    }
}
