/*
 * Backs `ChatDatabase` with a concrete SQLite database for the `messages`, `persons` and `files`
 * tables. `createOpenHelper` wraps a `RoomOpenHelper` whose delegate creates or drops the tables,
 * runs the migration hooks and checks the stored schema against the expected one. `onOpen` records
 * the database and starts the invalidation tracker before any registered callback runs. The
 * tracker is built from the three table names in `createInvalidationTracker`. DAO implementations
 * are made lazily and shared through the accessor methods, and `clearAllTables` empties all three
 * tables in one transaction.
 */
package com.calvizo.chat.data.local.db.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import com.calvizo.chat.data.local.db.dao.FileDao
import com.calvizo.chat.data.local.db.dao.MessagesDao
import com.calvizo.chat.data.local.db.dao.PersonDao

@Suppress("DEPRECATION_ERROR", "CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "ConvertSecondaryConstructorToPrimary",
    "UNUSED_PARAMETER", "RemoveRedundantQualifierName", "UnnecessaryVariable", "REDUNDANT_ELSE_IN_WHEN"
)
internal class ChatDatabase_Impl : ChatDatabase() {
    /**
     * Each DAO object is built on first access and then reused, so every call to its accessor
     * returns the same instance bound to this database.
     */
    private val _messagesDao: kotlin.Lazy<com.calvizo.chat.data.local.db.dao.MessagesDao> = lazy {
        com.calvizo.chat.data.local.db.dao.MessagesDao_Impl(this)}

    private val _personDao: kotlin.Lazy<com.calvizo.chat.data.local.db.dao.PersonDao> = lazy {
        com.calvizo.chat.data.local.db.dao.PersonDao_Impl(this)}

    private val _fileDao: kotlin.Lazy<com.calvizo.chat.data.local.db.dao.FileDao> = lazy {
        com.calvizo.chat.data.local.db.dao.FileDao_Impl(this)}

    public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val _helper: RoomOpenHelper = androidx.room.RoomOpenHelper(config,
            object : androidx.room.RoomOpenHelper.Delegate(10) {
      // Each CREATE statement must agree column by column with the expected maps in
      // `onValidateSchema`, or a freshly created database would fail its own validation.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // The primary key is `id`, not `uuid`, so two messages that share an `id` occupy one row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`uuid` TEXT NOT NULL, `id` TEXT NOT NULL, `is_reply` INTEGER NOT NULL, `message_type` INTEGER NOT NULL, `parent_msg_id` TEXT, `timestamp` INTEGER NOT NULL, `arrival_time` INTEGER, `message` TEXT, `span_structure_list` TEXT NOT NULL, `widget` TEXT, `actions` TEXT, `keyboard` TEXT, `attachment_url` TEXT, `attachment_type` TEXT, `attachment_download_progress_type` TEXT, `attachment_name` TEXT, `attachment_size` INTEGER, `operator_id` TEXT, `operator_preview` TEXT, `operator_name` TEXT, `height` INTEGER, `width` INTEGER, `replied_message_id` TEXT, `replied_message_text` TEXT, `replied_message_span_structure_list` TEXT NOT NULL, `replied_message_attachment_url` TEXT, `replied_message_attachment_type` TEXT, `replied_message_attachment_name` TEXT, `replied_message_attachment_size` INTEGER, `replied_message_attachment_download_progress_type` TEXT, `replied_message_attachment_height` INTEGER, `replied_message_attachment_width` INTEGER, `dialog_id` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `persons` (`person_id` TEXT NOT NULL, `person_preview` TEXT NOT NULL, PRIMARY KEY(`person_id`))")
        // `idKey` is assigned by SQLite through AUTOINCREMENT, and nothing prevents two rows with
        // the same `file_name`.
        db.execSQL("CREATE TABLE IF NOT EXISTS `files` (`uuid` TEXT NOT NULL, `file_name` TEXT NOT NULL, `idKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // The `room_master_table` row with id 42 holds the same string that is passed as the first
        // hash when this helper is constructed. On open the helper compares the two to detect a
        // schema change.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '52592d3131bfe420923de1ee13cc5007')")
      }

      // Drops all three tables, so every message, person and file record is lost. Each registered
      // callback then hears `onDestructiveMigration`.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `messages`")
        db.execSQL("DROP TABLE IF EXISTS `persons`")
        db.execSQL("DROP TABLE IF EXISTS `files`")
        // `mCallbacks` is null when no callback was registered, so the loop is skipped.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onCreate(db)
          }
        }
      }

      // `mDatabase` must be set before the tracker starts and before callbacks run, so that work
      // done inside `onOpen` callbacks reaches this same connection.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onOpen(db)
          }
        }
      }

      // Removes any FTS sync triggers before migration steps run, though none of the three tables
      // here is an FTS table.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Nothing runs after migration here; schema validation follows.
      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // For each table in the order `messages`, `persons`, `files`, this builds the expected
      // `TableInfo` and reads the actual one from the database. It returns failure at the first
      // mismatch, so later tables go unchecked.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // The capacity 33 equals the number of columns added below.
        val _columnsMessages: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(33)
        _columnsMessages.put("uuid", TableInfo.Column("uuid", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The Column arguments are name, type, not-null flag, primary-key position and default
        // value. `id` has position 1 as the only key column, while every other column here has 0.
        _columnsMessages.put("id", Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("is_reply", Column("is_reply", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("message_type", Column("message_type", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("parent_msg_id", Column("parent_msg_id", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("timestamp", Column("timestamp", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("arrival_time", Column("arrival_time", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("message", Column("message", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Marked not-null to match `TEXT NOT NULL`. `replied_message_span_structure_list` is the
        // only other non-null column among the nullable reply fields.
        _columnsMessages.put("span_structure_list", Column("span_structure_list", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("widget", Column("widget", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("actions", Column("actions", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("keyboard", Column("keyboard", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("attachment_url", Column("attachment_url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("attachment_type", Column("attachment_type", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("attachment_download_progress_type",
            Column("attachment_download_progress_type", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("attachment_name", Column("attachment_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("attachment_size", Column("attachment_size", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("operator_id", Column("operator_id", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("operator_preview", Column("operator_preview", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("operator_name", Column("operator_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("height", Column("height", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("width", Column("width", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("replied_message_id", Column("replied_message_id", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("replied_message_text", Column("replied_message_text", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("replied_message_span_structure_list",
            Column("replied_message_span_structure_list", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("replied_message_attachment_url",
            Column("replied_message_attachment_url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("replied_message_attachment_type",
            Column("replied_message_attachment_type", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("replied_message_attachment_name",
            Column("replied_message_attachment_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("replied_message_attachment_size",
            Column("replied_message_attachment_size", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("replied_message_attachment_download_progress_type",
            Column("replied_message_attachment_download_progress_type", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("replied_message_attachment_height",
            Column("replied_message_attachment_height", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("replied_message_attachment_width",
            Column("replied_message_attachment_width", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("dialog_id", Column("dialog_id", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The expected sets of foreign keys and indices are empty, so an index added to the live
        // table without being listed here makes validation fail.
        val _foreignKeysMessages: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesMessages: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoMessages: TableInfo = TableInfo("messages", _columnsMessages, _foreignKeysMessages,
            _indicesMessages)
        val _existingMessages: TableInfo = TableInfo.read(db, "messages")
        // The failure message prints the expected and found descriptions one after the other,
        // which shows the differing column.
        if (!_infoMessages.equals(_existingMessages)) {
          return RoomOpenHelper.ValidationResult(false,
                  "messages(com.calvizo.chat.data.local.db.entity.MessageEntity).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages)
        }
        val _columnsPersons: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsPersons.put("person_id", Column("person_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPersons.put("person_preview", Column("person_preview", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPersons: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPersons: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPersons: TableInfo = TableInfo("persons", _columnsPersons, _foreignKeysPersons,
            _indicesPersons)
        val _existingPersons: TableInfo = TableInfo.read(db, "persons")
        if (!_infoPersons.equals(_existingPersons)) {
          return RoomOpenHelper.ValidationResult(false,
                  "persons(com.calvizo.chat.data.local.db.entity.PersonEntity).\n"
                  + " Expected:\n" + _infoPersons + "\n"
                  + " Found:\n" + _existingPersons)
        }
        // The capacity 3 matches the `uuid`, `file_name` and `idKey` columns.
        val _columnsFiles: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsFiles.put("uuid", TableInfo.Column("uuid", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFiles.put("file_name", TableInfo.Column("file_name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // `idKey` has primary-key position 1 and is non-null, matching `INTEGER PRIMARY KEY
        // AUTOINCREMENT NOT NULL`.
        _columnsFiles.put("idKey", TableInfo.Column("idKey", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFiles: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesFiles: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoFiles: TableInfo = TableInfo("files", _columnsFiles, _foreignKeysFiles, _indicesFiles)
        val _existingFiles: TableInfo = TableInfo.read(db, "files")
        if (!_infoFiles.equals(_existingFiles)) {
          return RoomOpenHelper.ValidationResult(false,
                  "files(com.calvizo.chat.data.local.db.entity.FileEntity).\n"
                  + " Expected:\n" + _infoFiles + "\n"
                  + " Found:\n" + _existingFiles)
        }
        // Reached only when all three tables matched.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "52592d3131bfe420923de1ee13cc5007", "222f06055c630f379d14578fa796c07f")
    // The helper is installed as the SQLite callback, so opening the database drives create,
    // migrate, validate and open through the delegate above.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(
        config.context)
        .name(config.name)
        .callback(_helper)
        .build()
    // This throws if the configuration carries no open-helper factory.
    val _db: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
    return _db
  }

  /**
   * Tracks changes on the three tables only, with no shadow tables or views, so observers of other
   * names get no notifications.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "messages", "persons", "files")
  }

  /**
   * The call must be made off the main thread, since `assertNotMainThread` rejects it there. All
   * three DELETEs share one transaction, so either every table is emptied or, on failure, none is.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `messages`")
      _db.execSQL("DELETE FROM `persons`")
      _db.execSQL("DELETE FROM `files`")
      super.setTransactionSuccessful()
    } finally {
      // Without `setTransactionSuccessful` having run, ending the transaction rolls back every
      // DELETE.
      super.endTransaction()
      // The WAL checkpoint pushes the deletions into the main file before VACUUM shrinks it.
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Each accessor hands out the cached lazy instance, so repeated calls do not create new DAO
   * objects.
   */
  public override fun messageDao(): MessagesDao = _messagesDao.value

  public override fun personDao(): PersonDao = _personDao.value

  public override fun fileDao(): FileDao = _fileDao.value
}
