/*
 * Implements the AppDatabase Room database: it defines the SQLite schema of eight tables, checks
 * an existing file against that schema, and hands out DAO objects. createOpenDelegate returns the
 * object Room calls while opening a connection: createAllTables builds a new file, onPreMigrate
 * and onValidateSchema run around migrations, and onOpen starts change tracking. The same eight
 * table names appear in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables. A table that is added or renamed must therefore
 * change in all five places. Each DAO field is built on first use and is given this database
 * instance.
 */
package ru.dratevik.app.common.storage.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass
import ru.dratevik.app.common.storage.room.dao.FavoriteProductsDao
import ru.dratevik.app.common.storage.room.dao.FavoriteProductsDao_Impl
import ru.dratevik.app.common.storage.room.dao.LocalBasketDao
import ru.dratevik.app.common.storage.room.dao.LocalBasketDao_Impl
import ru.dratevik.app.common.storage.room.dao.NotificationsGalvenorDao
import ru.dratevik.app.common.storage.room.dao.NotificationsGalvenorDao_Impl
import ru.dratevik.app.common.storage.room.dao.NotifyProductDao
import ru.dratevik.app.common.storage.room.dao.NotifyProductDao_Impl
import ru.dratevik.app.common.storage.room.dao.PharmacysBasketDao
import ru.dratevik.app.common.storage.room.dao.PharmacysBasketDao_Impl
import ru.dratevik.app.common.storage.room.dao.SearchHistoryDao
import ru.dratevik.app.common.storage.room.dao.SearchHistoryDao_Impl
import ru.dratevik.app.common.storage.room.dao.SearchPharmacyHistoryDao
import ru.dratevik.app.common.storage.room.dao.SearchPharmacyHistoryDao_Impl
import ru.dratevik.app.common.storage.room.dao.WatchedProductDao
import ru.dratevik.app.common.storage.room.dao.WatchedProductDao_Impl

/**
 * The underscore in AppDatabase_Impl breaks Kotlin's class naming rule, and this annotation
 * silences that inspection.
 */
@Suppress("ClassName")
internal class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's lazy uses synchronized mode by default. The first read from any thread builds the DAO
   * exactly once, and every later read returns that same object. The DAO receives this database
   * instance as its constructor argument.
   */
  private val _favoriteProductsDao: Lazy<FavoriteProductsDao> = lazy { FavoriteProductsDao_Impl(this) }

  private val _watchedProductDao: Lazy<WatchedProductDao> = lazy { WatchedProductDao_Impl(this) }

  private val _notifyProductDao: Lazy<NotifyProductDao> = lazy { NotifyProductDao_Impl(this) }

  private val _searchHistoryDao: Lazy<SearchHistoryDao> = lazy { SearchHistoryDao_Impl(this) }

  /**
   * This field uses the same one-time lazy construction as the fields above. The initializer is
   * only wrapped onto two lines.
   */
  private val _searchPharmacyHistoryDao: Lazy<SearchPharmacyHistoryDao> = lazy {
      SearchPharmacyHistoryDao_Impl(this) }

  private val _localBasketDao: Lazy<LocalBasketDao> = lazy { LocalBasketDao_Impl(this) }

  private val _pharmacysBasketDao: Lazy<PharmacysBasketDao> = lazy { PharmacysBasketDao_Impl() }

  private val _notificationsGalvenorDao: Lazy<NotificationsGalvenorDao> = lazy {
      NotificationsGalvenorDao_Impl(this) }

  override protected fun createOpenDelegate(): RoomOpenDelegateMarker {
    // Schema version 14. The first hash must equal the one written into room_master_table in createAllTables; if
    // either one changes alone, they no longer agree.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(14,
        "7faf53ccd78792bf4d13642fc4d6848e", "93088c92682b9464892a0ef13d59cd23") {
      override fun createAllTables(connection: SQLiteConnection) {
        // IF NOT EXISTS lets a run over existing tables pass, but it leaves them unchanged. Each
        // statement must stay column-for-column equal to its TableInfo in onValidateSchema, or validation reports
        // a mismatch.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteProductsRoomEntity` (`xmlId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // This table has the same shape as FavoriteProductsRoomEntity: an autoincrement id plus a
        // non-null xmlId. Because only id is unique, the same xmlId can be stored in several rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `WatchedProductEntity` (`xmlId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // Only id is the key. notifyId and xmlId are ordinary columns, so duplicates of either are
        // accepted. All five columns reject NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `NotifyEntity` (`notifyId` INTEGER NOT NULL, `xmlId` TEXT NOT NULL, `toPhone` INTEGER NOT NULL, `toEmail` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // searchText itself is the primary key, so a given text can occupy only one row. A second
        // insert of the same text conflicts, unless the insert replaces the existing row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `search_history_table` (`searchText` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, PRIMARY KEY(`searchText`))")
        // This table has the same layout as search_history_table. It is a separate table, so
        // entries in one never collide with entries in the other.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `search_pharmacy_history_table` (`searchText` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, PRIMARY KEY(`searchText`))")
        // The key is the autoincrement id. Two rows may therefore share both xmlId and
        // priceTypeId.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `local_basket` (`xmlId` TEXT NOT NULL, `priceTypeId` INTEGER NOT NULL, `count` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // The text column hashCode is the key, so there is at most one data row per hashCode
        // value.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `pharmacy_basket_table` (`hashCode` TEXT NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`hashCode`))")
        // id is a TEXT primary key without AUTOINCREMENT. The inserted row must supply it, and
        // rows with the same id conflict.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `notifications_galvenor_table_name` (`id` TEXT NOT NULL, `currentDate` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `pushLink` TEXT NOT NULL, `isViewed` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // room_master_table is not one of the entity tables. It holds one row, id 42, whose
        // identity_hash Room reads on later opens and compares with the hash passed to
        // RoomOpenDelegate.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE overwrites row 42 if it already exists, so running createAllTables
        // again does not fail on a duplicate key.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7faf53ccd78792bf4d13642fc4d6848e')")
      }

      // This method drops the eight entity tables but leaves room_master_table in place.
      // createAllTables can then rebuild the tables and rewrite row 42 through INSERT OR REPLACE.
      override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `FavoriteProductsRoomEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `WatchedProductEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `NotifyEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `search_history_table`")
        connection.execSQL("DROP TABLE IF EXISTS `search_pharmacy_history_table`")
        connection.execSQL("DROP TABLE IF EXISTS `local_basket`")
        connection.execSQL("DROP TABLE IF EXISTS `pharmacy_basket_table`")
        connection.execSQL("DROP TABLE IF EXISTS `notifications_galvenor_table_name`")
      }

      // This method is empty, so no rows are seeded after the tables are first created.
      override fun onCreate(connection: SQLiteConnection) {
      }

      override fun onOpen(connection: SQLiteConnection) {
        // This call attaches the invalidation tracker to the opened connection. Writes to the
        // tables listed in createInvalidationTracker are reported to observers only from this
        // point on.
        internalInitInvalidationTracker(connection)
      }

      // This method is empty: nothing runs after migrations beyond what Room itself does.
      override fun onPostMigrate(connection: SQLiteConnection) {
      }

      override fun onPreMigrate(connection: SQLiteConnection) {
        // This call removes the FTS sync triggers before any migration touches the tables.
        // Otherwise those triggers could fire during a migration. This schema registers no shadow
        // tables in createInvalidationTracker.
        dropFtsSyncTriggers(connection)
      }

      // Compares each expected table with the one found in the database.
      override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // The map is keyed by column name. The expected and live TableInfo are compared by these
        // maps, so a missing, extra or retyped column, or a changed NOT NULL or key position,
        // makes the tables unequal.
        val _columnsFavoriteProductsRoomEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Column arguments are name, SQL type, not-null, primary-key position and default.
        // Position 0 means the column is outside the key, and 1 marks the first key column. Here
        // "TEXT", true, 0 mirrors `xmlId` TEXT NOT NULL in createAllTables.
        _columnsFavoriteProductsRoomEntity.put("xmlId", TableInfo.Column(
            "xmlId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Position 1 matches `id` INTEGER PRIMARY KEY in createAllTables.
        _columnsFavoriteProductsRoomEntity.put("id", TableInfo.Column(
            "id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // Both sets are left empty, so the expected table declares no foreign keys and no indices.
        val _foreignKeysFavoriteProductsRoomEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFavoriteProductsRoomEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFavoriteProductsRoomEntity: TableInfo = TableInfo("FavoriteProductsRoomEntity",
            _columnsFavoriteProductsRoomEntity, _foreignKeysFavoriteProductsRoomEntity,
            _indicesFavoriteProductsRoomEntity)
        // Reads the live table as it stands. A table that createAllTables did not create differs from the
        // expected TableInfo, so that case returns false as well.
        val _existingFavoriteProductsRoomEntity: TableInfo = TableInfo.read(connection,
            "FavoriteProductsRoomEntity")
        // The method returns on the first table that differs, so the tables after it are not
        // checked in that pass. The message names the table and its entity class, then prints the
        // expected and found layouts one after the other.
        if (!_infoFavoriteProductsRoomEntity.equals(_existingFavoriteProductsRoomEntity)) {
          return RoomOpenDelegate.ValidationResult(false,
              "FavoriteProductsRoomEntity(ru.dratevik.app.common.storage.room.entitiies.FavoriteProductsRoomEntity).\n"
                      + " Expected:\n" + _infoFavoriteProductsRoomEntity + "\n Found:\n" +
                  _existingFavoriteProductsRoomEntity)
        }
        // Same checks as above for the second table: xmlId is a plain non-null TEXT column, and id
        // is key column 1.
        val _columnsWatchedProductEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWatchedProductEntity.put("xmlId", TableInfo.Column(
            "xmlId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWatchedProductEntity.put("id", TableInfo.Column(
            "id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWatchedProductEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWatchedProductEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWatchedProductEntity: TableInfo = TableInfo("WatchedProductEntity",
            _columnsWatchedProductEntity, _foreignKeysWatchedProductEntity,
            _indicesWatchedProductEntity)
        val _existingWatchedProductEntity: TableInfo = TableInfo.read(connection,
            "WatchedProductEntity")
        if (!_infoWatchedProductEntity.equals(_existingWatchedProductEntity)) {
          return RoomOpenDelegate.ValidationResult(false,
              "WatchedProductEntity(ru.dratevik.app.common.storage.room.entitiies.WatchedProductEntity).\n"
                      + " Expected:\n" + _infoWatchedProductEntity + "\n Found:\n" +
                  _existingWatchedProductEntity)
        }
        // NotifyEntity expects five columns. Four of them have key position 0, and only id has
        // position 1, which matches the single-column key in createAllTables.
        val _columnsNotifyEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsNotifyEntity.put("notifyId", TableInfo.Column(
            "notifyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifyEntity.put("xmlId", TableInfo.Column(
            "xmlId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifyEntity.put("toPhone", TableInfo.Column(
            "toPhone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifyEntity.put("toEmail", TableInfo.Column(
            "toEmail", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifyEntity.put("id", TableInfo.Column(
            "id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNotifyEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesNotifyEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoNotifyEntity: TableInfo = TableInfo("NotifyEntity", _columnsNotifyEntity,
            _foreignKeysNotifyEntity, _indicesNotifyEntity)
        val _existingNotifyEntity: TableInfo = TableInfo.read(connection, "NotifyEntity")
        if (!_infoNotifyEntity.equals(_existingNotifyEntity)) {
          return RoomOpenDelegate.ValidationResult(false,
              "NotifyEntity(ru.dratevik.app.common.storage.room.entitiies.NotifyEntity).\n"
                      + " Expected:\n" + _infoNotifyEntity + "\n Found:\n" + _existingNotifyEntity)
        }
        // The map variable is named after the entity, but the table compared is
        // search_history_table, as in createAllTables.
        val _columnsSearchHistoryEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Position 1 on searchText and 0 on timeStamp matches PRIMARY KEY(`searchText`) in createAllTables.
        _columnsSearchHistoryEntity.put("searchText", TableInfo.Column(
            "searchText", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchHistoryEntity.put("timeStamp", TableInfo.Column(
            "timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSearchHistoryEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSearchHistoryEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSearchHistoryEntity: TableInfo = TableInfo("search_history_table",
            _columnsSearchHistoryEntity, _foreignKeysSearchHistoryEntity,
            _indicesSearchHistoryEntity)
        val _existingSearchHistoryEntity: TableInfo = TableInfo.read(connection,
            "search_history_table")
        if (!_infoSearchHistoryEntity.equals(_existingSearchHistoryEntity)) {
          return RoomOpenDelegate.ValidationResult(false,
              "search_history_table(ru.dratevik.app.common.storage.room.entitiies.SearchHistoryEntity).\n"
                      + " Expected:\n" + _infoSearchHistoryEntity + "\n Found:\n" +
                  _existingSearchHistoryEntity)
        }
        // This block repeats the search_history_table check for the pharmacy search table.
        // searchText is the key, and timeStamp is a plain non-null INTEGER.
        val _columnsSearchPharmacyHistoryEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSearchPharmacyHistoryEntity.put("searchText", TableInfo.Column(
            "searchText", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchPharmacyHistoryEntity.put("timeStamp", TableInfo.Column(
            "timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSearchPharmacyHistoryEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSearchPharmacyHistoryEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSearchPharmacyHistoryEntity: TableInfo = TableInfo("search_pharmacy_history_table",
            _columnsSearchPharmacyHistoryEntity, _foreignKeysSearchPharmacyHistoryEntity,
            _indicesSearchPharmacyHistoryEntity)
        val _existingSearchPharmacyHistoryEntity: TableInfo = TableInfo.read(connection,
            "search_pharmacy_history_table")
        if (!_infoSearchPharmacyHistoryEntity.equals(_existingSearchPharmacyHistoryEntity)) {
          return RoomOpenDelegate.ValidationResult(false,
              "search_pharmacy_history_table(ru.dratevik.app.common.storage.room.entitiies.SearchPharmacyHistoryEntity).\n"
                      + " Expected:\n" + _infoSearchPharmacyHistoryEntity + "\n Found:\n" +
                  _existingSearchPharmacyHistoryEntity)
        }
        // local_basket expects five columns, and only id is part of the key. A live table with an
        // extra column, such as a sixth one added by a migration, would fail this comparison.
        val _columnsLocalBasketRoomEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLocalBasketRoomEntity.put("xmlId", TableInfo.Column(
            "xmlId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalBasketRoomEntity.put("priceTypeId", TableInfo.Column(
            "priceTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalBasketRoomEntity.put("count", TableInfo.Column(
            "count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalBasketRoomEntity.put("isChecked", TableInfo.Column(
            "isChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalBasketRoomEntity.put("id", TableInfo.Column(
            "id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLocalBasketRoomEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLocalBasketRoomEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLocalBasketRoomEntity: TableInfo = TableInfo("local_basket",
            _columnsLocalBasketRoomEntity, _foreignKeysLocalBasketRoomEntity,
            _indicesLocalBasketRoomEntity)
        val _existingLocalBasketRoomEntity: TableInfo = TableInfo.read(connection, "local_basket")
        if (!_infoLocalBasketRoomEntity.equals(_existingLocalBasketRoomEntity)) {
          return RoomOpenDelegate.ValidationResult(false,
              "local_basket(ru.dratevik.app.common.storage.room.entitiies.LocalBasketRoomEntity).\n"
                      + " Expected:\n" + _infoLocalBasketRoomEntity + "\n Found:\n" +
                  _existingLocalBasketRoomEntity)
        }
        // hashCode is key position 1 and data is position 0, matching PRIMARY KEY(`hashCode`) in
        // createAllTables.
        val _columnsPharmacyBasketEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPharmacyBasketEntity.put("hashCode", TableInfo.Column(
            "hashCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPharmacyBasketEntity.put("data", TableInfo.Column(
            "data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPharmacyBasketEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPharmacyBasketEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPharmacyBasketEntity: TableInfo = TableInfo("pharmacy_basket_table",
            _columnsPharmacyBasketEntity, _foreignKeysPharmacyBasketEntity,
            _indicesPharmacyBasketEntity)
        val _existingPharmacyBasketEntity: TableInfo = TableInfo.read(connection,
            "pharmacy_basket_table")
        if (!_infoPharmacyBasketEntity.equals(_existingPharmacyBasketEntity)) {
          return RoomOpenDelegate.ValidationResult(false,
              "pharmacy_basket_table(ru.dratevik.app.common.storage.room.entitiies.PharmacyBasketEntity).\n"
                      + " Expected:\n" + _infoPharmacyBasketEntity + "\n Found:\n" +
                  _existingPharmacyBasketEntity)
        }
        // Here id is TEXT with key position 1. If the live column were INTEGER, the types would
        // differ and validation would fail.
        val _columnsNotificationsGalvenorRoomEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsNotificationsGalvenorRoomEntity.put("id", TableInfo.Column(
            "id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationsGalvenorRoomEntity.put("currentDate", TableInfo.Column(
            "currentDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationsGalvenorRoomEntity.put("title", TableInfo.Column(
            "title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationsGalvenorRoomEntity.put("description", TableInfo.Column(
            "description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationsGalvenorRoomEntity.put("pushLink", TableInfo.Column(
            "pushLink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationsGalvenorRoomEntity.put("isViewed", TableInfo.Column(
            "isViewed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNotificationsGalvenorRoomEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesNotificationsGalvenorRoomEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoNotificationsGalvenorRoomEntity: TableInfo = TableInfo("notifications_galvenor_table_name",
            _columnsNotificationsGalvenorRoomEntity, _foreignKeysNotificationsGalvenorRoomEntity,
            _indicesNotificationsGalvenorRoomEntity)
        val _existingNotificationsGalvenorRoomEntity: TableInfo = TableInfo.read(connection,
            "notifications_galvenor_table_name")
        if (!_infoNotificationsGalvenorRoomEntity.equals(_existingNotificationsGalvenorRoomEntity)) {
          return RoomOpenDelegate.ValidationResult(false,
              "notifications_galvenor_table_name(ru.dratevik.app.common.storage.room.entitiies.NotificationsGalvenorRoomEntity).\n"
                      + " Expected:\n" + _infoNotificationsGalvenorRoomEntity + "\n Found:\n" +
                  _existingNotificationsGalvenorRoomEntity)
        }
        // This line is reached only after all eight tables compared equal, so the open proceeds
        // with no message.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    // The same delegate object handles creation, migration hooks, validation and onOpen for this
    // database.
    return _openDelegate
  }

  override protected fun createInvalidationTracker(): InvalidationTracker {
    // This map stays empty because the schema has no FTS tables whose shadow tables would need to
    // map back to a parent table.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    // This map stays empty because no views are declared, so no view depends on the tables below.
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // These are the same eight tables created in createAllTables, so a write to any of them can be observed. A
    // table added to createAllTables but left out here would not be tracked.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "FavoriteProductsRoomEntity",
        "WatchedProductEntity", "NotifyEntity", "search_history_table",
        "search_pharmacy_history_table", "local_basket", "pharmacy_basket_table",
        "notifications_galvenor_table_name")
  }

  /**
   * Rows are deleted and the tables remain. Observers registered through the invalidation tracker
   * are among those that can see the change.
   */
  override fun clearAllTables() {
    // false matches the empty foreign-key sets in onValidateSchema. The list must name every table that createAllTables
    // creates, or that table keeps its rows.
    performClear(false, "FavoriteProductsRoomEntity", "WatchedProductEntity", "NotifyEntity",
        "search_history_table", "search_pharmacy_history_table", "local_basket",
        "pharmacy_basket_table", "notifications_galvenor_table_name")
  }

  /**
   * This map pairs each of the eight DAO interfaces with the type converter classes it needs.
   */
  override protected fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Every list here is empty, so none of the DAOs needs a converter class to be supplied when
    // the database is built.
    _typeConvertersMap.put(FavoriteProductsDao::class, emptyList())
    _typeConvertersMap.put(WatchedProductDao::class, emptyList())
    _typeConvertersMap.put(NotifyProductDao::class, emptyList())
    _typeConvertersMap.put(SearchHistoryDao::class, emptyList())
    _typeConvertersMap.put(SearchPharmacyHistoryDao::class,
        emptyList())
    _typeConvertersMap.put(LocalBasketDao::class, emptyList())
    _typeConvertersMap.put(PharmacysBasketDao::class, emptyList())
    _typeConvertersMap.put(NotificationsGalvenorDao::class,
        emptyList())
    return _typeConvertersMap
  }

  /**
   * This set stays empty, so no auto-migration spec class has to be provided for this database.
   */
  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>>
      {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * This method returns an empty list. Room gets no automatic migration from this class, and any
   * change of schema version has to be covered by migrations given elsewhere.
   */
  override fun createAutoMigrations(autoMigrationSpecs:
      Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Reading .value builds the DAO on the first call. Every later call returns the same instance.
   */
  override fun favoriteProductsDao(): FavoriteProductsDao = _favoriteProductsDao.value

  override fun watchedProductDao(): WatchedProductDao = _watchedProductDao.value

  override fun notifyProductDao(): NotifyProductDao = _notifyProductDao.value

  /**
   * Same lazy pattern as above: the search DAO is created once and then shared by all callers.
   */
  override fun searchHistoryDao(): SearchHistoryDao = _searchHistoryDao.value

  override fun searchPharmacyHistoryDao(): SearchPharmacyHistoryDao = _searchPharmacyHistoryDao.value

  override fun localBasketDao(): LocalBasketDao = _localBasketDao.value

  /**
   * Like the other accessors, this one returns the single instance held by its lazy field.
   */
  override fun notificationsGalvenorDao(): NotificationsGalvenorDao = _notificationsGalvenorDao.value

  public companion object {
    public const val DEFAULT_VALUE: Int = 0
  }
}
