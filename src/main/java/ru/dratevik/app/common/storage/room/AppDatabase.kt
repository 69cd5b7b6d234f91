/*
 * Defines a Room database that exposes seven DAOs and is built through create. create opens a file
 * named "database" and registers the thirteen migrations MIGRATION_1_2 through MIGRATION_13_14. It
 * also enables destructive fallback, so when Room finds no migration path it rebuilds the schema
 * instead of failing.
 */
package ru.dratevik.app.common.storage.room

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import ru.dratevik.app.common.storage.room.dao.FavoriteProductsDao
import ru.dratevik.app.common.storage.room.dao.LocalBasketDao
import ru.dratevik.app.common.storage.room.dao.NotificationsGalvenorDao
import ru.dratevik.app.common.storage.room.dao.NotifyProductDao
import ru.dratevik.app.common.storage.room.dao.SearchHistoryDao
import ru.dratevik.app.common.storage.room.dao.SearchPharmacyHistoryDao
import ru.dratevik.app.common.storage.room.dao.WatchedProductDao
import ru.dratevik.app.common.storage.room.migrations.MIGRATION_1_2
import ru.dratevik.app.common.storage.room.migrations.MIGRATION_2_3
import ru.dratevik.app.common.storage.room.migrations.MIGRATION_3_4
import ru.dratevik.app.common.storage.room.migrations.MIGRATION_4_5
import ru.dratevik.app.common.storage.room.migrations.MIGRATION_5_6
import ru.dratevik.app.common.storage.room.migrations.MIGRATION_6_7
import ru.dratevik.app.common.storage.room.migrations.MIGRATION_7_8
import ru.dratevik.app.common.storage.room.migrations.MIGRATION_8_9
import ru.dratevik.app.common.storage.room.migrations.MIGRATION_9_10
import ru.dratevik.app.common.storage.room.migrations.MIGRATION_10_11
import ru.dratevik.app.common.storage.room.migrations.MIGRATION_11_12
import ru.dratevik.app.common.storage.room.migrations.MIGRATION_12_13
import ru.dratevik.app.common.storage.room.migrations.MIGRATION_13_14

abstract class AppDatabase : RoomDatabase() {

    /**
     * Room generates the implementation behind each abstract DAO getter.
     */
    abstract fun favoriteProductsDao(): FavoriteProductsDao

    abstract fun watchedProductDao(): WatchedProductDao

    abstract fun localBasketDao(): LocalBasketDao

    abstract fun searchHistoryDao(): SearchHistoryDao
    abstract fun searchPharmacyHistoryDao(): SearchPharmacyHistoryDao

    abstract fun notifyProductDao(): NotifyProductDao

    abstract fun notificationsGalvenorDao(): NotificationsGalvenorDao

    companion object {

        @Volatile
        private var instance: AppDatabase? = null

        /**
         * Each call builds and returns a new AppDatabase object.
         */
        fun create(context: Context): AppDatabase {
            // The file name is "database". Renaming it would open a fresh, empty file and leave
            // the old data behind.
            val databaseBuilder =
                Room.databaseBuilder(context, AppDatabase::class.java, "database")

            // Room chains migrations by their start and end versions. For example, a file at
            // version 3 opened at the latest version runs MIGRATION_3_4 through MIGRATION_13_14 in
            // order. If no path exists, fallbackToDestructiveMigration drops and recreates every
            // table, losing all stored rows.
            val roomDatabase = databaseBuilder.addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7, MIGRATION_7_8, MIGRATION_8_9, MIGRATION_9_10, MIGRATION_10_11, MIGRATION_11_12, MIGRATION_12_13,MIGRATION_13_14)
                .fallbackToDestructiveMigration()
                .build()

            return roomDatabase
        }
    }

}
