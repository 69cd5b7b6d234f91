/*
 * Room schema migrations from version 1 up to 14; each object runs raw SQL on the open database
 * when Room upgrades across its version pair. Most steps create tables with "if not exists", add
 * nullable columns, or drop tables, and none of these copy rows. MIGRATION_9_10 alone moves data:
 * it reads every notification row, decodes its JSON payload into title, description and link,
 * rebuilds the table in flat form and reinserts the rows. Room checks the resulting schema against
 * the entities, so column names, types and nullability here must match them.
 */
@file:JvmName("MigrationsKt")

package ru.dratevik.app.common.storage.room.migrations

import android.content.ContentValues
import androidx.room.migration.Migration
import android.database.sqlite.SQLiteDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteDatabase
import cloud.galvenor.mobile_sdk.pushes.GalvenorRemoteMessage
import com.google.gson.Gson
import ru.dratevik.app.common.storage.room.entitiies.NotificationsGalvenorRoomEntity

/**
 * Creates the search history, top queries and popular products tables; "if not exists" leaves any
 * table that is already present untouched. search_history_table matches SearchHistoryEntity.
 */
val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE if not exists `search_history_table` " +
                    "(`searchText` TEXT NOT NULL PRIMARY KEY, `timeStamp` INTEGER NOT NULL)"
        )
        database.execSQL(
            "CREATE TABLE if not exists `top_queries_table` " +
                    "(`queryText` TEXT NOT NULL PRIMARY KEY, `amount` INTEGER NOT NULL)"
        )
        // Only xmlId is NOT NULL, and it serves as the key; every other product column accepts
        // null.
        database.execSQL(
            "CREATE TABLE if not exists `popular_products_table` " +
                    "(`name` TEXT,`title` TEXT,`price` REAL,`priceOld` REAL,`priceTypeId` INTEGER,`type` TEXT,`img` TEXT,`xmlId` TEXT NOT NULL PRIMARY KEY )"
        )
    }
}
/**
 * Adds the categories table and the pharmacy search history table, whose columns mirror
 * SearchPharmacyHistoryEntity.
 */
val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE if not exists `categories_table` " +
                    "(`name` TEXT NOT NULL,`parentName` TEXT NOT NULL,`id` TEXT NOT NULL PRIMARY KEY )"
        )
        database.execSQL(
            "CREATE TABLE if not exists `search_pharmacy_history_table` " +
                    "(`searchText` TEXT NOT NULL PRIMARY KEY, `timeStamp` INTEGER NOT NULL)"
        )
    }
}
val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Matches LocalBasketRoomEntity; isChecked is stored as INTEGER because SQLite has no
        // boolean type.
        database.execSQL(
            "CREATE TABLE if not exists `local_basket` " +
                    "(`id` INTEGER NOT NULL PRIMARY KEY, `xmlId` TEXT NOT NULL," +
                    "`priceTypeId` INTEGER NOT NULL,`count` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL)"
        )
    }
}
val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The new column is nullable: existing rows get NULL, and SQLite rejects adding a NOT NULL
        // column that has no default.
        database.execSQL(
            "ALTER TABLE `popular_products_table` ADD `maxQuantity` INTEGER"
        )
    }
}
/**
 * Creates the loyalty cards table, which MIGRATION_12_13 later drops.
 */
val MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE if not exists `loyalty_cards_table` " +
                    "(`number` TEXT NOT NULL PRIMARY KEY, `type` TEXT NOT NULL, `status` TEXT NOT NULL)"
        )
    }
}
/**
 * Matches PharmacyBasketEntity: a text hashCode key and one text data column.
 */
val MIGRATION_6_7 = object : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE if not exists `pharmacy_basket_table` " +
                    "(`hashCode` TEXT NOT NULL PRIMARY KEY, `data` TEXT NOT NULL)"
        )
    }
}
/**
 * Adds a nullable categoryNameNew column to popular products; MIGRATION_13_14 later drops the
 * whole table.
 */
val MIGRATION_7_8 = object : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE `popular_products_table` ADD `categoryNameNew` TEXT"
        )
    }
}
/**
 * First shape of the notifications table: the payload is kept as JSON text in dataNotification,
 * which MIGRATION_9_10 later replaces with flat columns.
 */
val MIGRATION_8_9 = object : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE if not exists `notifications_galvenor_table_name` " +
                    "(`id` TEXT NOT NULL PRIMARY KEY, `dataNotification` TEXT NOT NULL, `isViewed` INTEGER NOT NULL, `currentDate` TEXT NOT NULL)"
        )
    }
}
/**
 * Turns the JSON text in dataNotification into the flat columns of NotificationsGalvenorRoomEntity.
 * All rows are read into memory first, because the drop below destroys the source.
 */
val MIGRATION_9_10 = object : Migration(9, 10) {

    // Any exception while reading is caught after the loop. The drop and recreate still run after
    // that, carrying over only the rows collected up to the failure.
    override fun migrate(database: SupportSQLiteDatabase) {

        // Holds converted rows between the read phase and the reinsert phase.
        val flatNotifications = mutableListOf<NotificationsGalvenorRoomEntity>()

        try {

            // One Gson instance is reused for every row.
            val gson = Gson()

            // use closes the cursor even when the loop throws.
            database.query("SELECT * FROM notifications_galvenor_table_name").use { cursor ->

            val idInd = getColumnIndexOrThrow(cursor, "id")
            // Each lookup throws if its column is absent; that reaches the outer catch before any
            // row is read, so the new table starts empty.
            val currDateInd = getColumnIndexOrThrow(cursor, "currentDate")
            val dataNotifyInd = getColumnIndexOrThrow(cursor, "dataNotification")
            val isViewedInd = getColumnIndexOrThrow(cursor, "isViewed")

            while (cursor.moveToNext()) {

                // Берем данные из таблицы
                val id = if (cursor.isNull(idInd)) null else cursor.getString(idInd)
                // A NULL column yields a null string instead of calling getString on NULL.
                val date = if (cursor.isNull(currDateInd)) null else cursor.getString(currDateInd)
                val dataNotificationStr = if (cursor.isNull(dataNotifyInd)) null else cursor.getString(dataNotifyInd)

                // Fallback decoding: parse returns null for null input, and malformed JSON throws,
                // which the catch also turns into null.
                var remoteMessage: RemoteMessageForMigration?
                try {
                    remoteMessage = RemoteMessageForMigration.parse(dataNotificationStr)
                } catch (_: Exception) {
                    remoteMessage = null
                }

                var galvenorRemoteMessage: GalvenorRemoteMessage?
                try {
                    // Primary decoding into the SDK message type; Gson returns null for null input
                    // and throws on malformed JSON, and both cases end as null here.
                    galvenorRemoteMessage = gson.fromJson(dataNotificationStr, GalvenorRemoteMessage::class.java)
                } catch (_: Exception) {
                    galvenorRemoteMessage = null
                }

                // The flag is stored as 0 or 1, and any nonzero value counts as viewed.
                val isViewed = (cursor.getInt(isViewedInd) != 0)


                // Если есть заголовок или описание и при этом есть ссылка
                if ((!galvenorRemoteMessage?.title.isNullOrEmpty() ||
                            !galvenorRemoteMessage?.description.isNullOrEmpty()) &&
                    !galvenorRemoteMessage?.pushLink.isNullOrEmpty()
                ) {
                    // The Galvenor form wins only with a title or description plus a non-empty
                    // link; otherwise the fallback parse below is used.
                    if (galvenorRemoteMessage != null) {

                        // id and date are asserted non-null, so a NULL in either throws and ends
                        // the whole read loop through the outer catch. Example: title "A", empty
                        // description and link "x" takes this branch; title "A" with no link falls
                        // through to the fallback.
                        flatNotifications.add(
                            NotificationsGalvenorRoomEntity(
                                id = id!!,
                                currentDate = date!!,
                                title = galvenorRemoteMessage.title,
                                description = galvenorRemoteMessage.description,
                                pushLink = galvenorRemoteMessage.pushLink ?: "",
                                isViewed = isViewed
                            )
                        )
                    }

                    // Stops the fallback below from adding a second entity for the same row.
                    continue
                }

                // Если нет
                if (remoteMessage != null) {
                    // Fallback row: a missing b or c becomes an empty string, and a missing e
                    // becomes an empty link. A row that neither decoder can read is not carried
                    // over.
                    flatNotifications.add(
                        NotificationsGalvenorRoomEntity(
                            id = id!!,
                            currentDate = date!!,
                            title = remoteMessage.getTitle(),
                            description = remoteMessage.getDescription(),
                            pushLink = remoteMessage.getPushLink() ?: "",
                            isViewed = isViewed
                        )
                    )
                }
            }
            }
        } catch (_: Exception) { }

        // Очищаем старую таблицу
        database.execSQL("DROP TABLE `notifications_galvenor_table_name`")

        // Создаем новую таблицу со всеми колонками для плоской сущности
        database.execSQL(
            "CREATE TABLE if not exists `notifications_galvenor_table_name` " +
                    "(`id` TEXT NOT NULL PRIMARY KEY, " +
                    "`currentDate` TEXT NOT NULL, " +
                    "`title` TEXT NOT NULL, " +
                    "`description` TEXT NOT NULL, " +
                    "'pushLink' TEXT NOT NULL, " +
                    "`isViewed` INTEGER NOT NULL)"
        )

        // Сохраняем данные в новую таблицу
        flatNotifications.forEach { entity ->
            val contentValues = ContentValues().apply {
                // Keys must equal the new column names exactly.
                put("id", entity.id)
                put("currentDate", entity.currentDate)
                put("title", entity.title)
                put("description", entity.description)
                put("pushLink", entity.pushLink)
                // ContentValues binds the Boolean as integer 1 or 0, matching the INTEGER column.
                put("isViewed", entity.isViewed)
            }

            // CONFLICT_REPLACE means a later entity with a duplicate id overwrites the earlier
            // one.
            database.insert("notifications_galvenor_table_name", SQLiteDatabase.CONFLICT_REPLACE, contentValues)
        }
    }
}
/**
 * Adds four nullable text columns to popular products, one ALTER per column, because SQLite adds
 * only one column per statement.
 */
val MIGRATION_10_11 = object : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE `popular_products_table` ADD `advMarkType` TEXT"
        )
        database.execSQL(
            "ALTER TABLE `popular_products_table` ADD `advInfoName` TEXT"
        )
        database.execSQL(
            "ALTER TABLE `popular_products_table` ADD `advInfoErid` TEXT"
        )
        database.execSQL(
            "ALTER TABLE `popular_products_table` ADD `newCode` TEXT"
        )
    }
}
/**
 * Drops and recreates categories_table to add the NOT NULL linkURL column; old category rows are
 * not copied.
 */
val MIGRATION_11_12 = object : Migration(11, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Пересоздаем таблицу categories_table
        database.execSQL("DROP TABLE `categories_table`")
        database.execSQL(
            "CREATE TABLE if not exists `categories_table` " +
                    "(`name` TEXT NOT NULL,`id` TEXT NOT NULL PRIMARY KEY,`parentName` TEXT NOT NULL,`linkURL` TEXT NOT NULL )"
        )
    }
}
/**
 * Removes the loyalty cards table and discards its rows.
 */
val MIGRATION_12_13 = object : Migration(12, 13) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE `loyalty_cards_table`")
    }
}
/**
 * Drops the category, popular product and top query tables; without IF EXISTS, all three must
 * exist or the migration throws.
 */
val MIGRATION_13_14 = object : Migration(13, 14) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE `categories_table`")
        db.execSQL("DROP TABLE `popular_products_table`")
        db.execSQL("DROP TABLE `top_queries_table`")
    }
}
