/*
 * Gets a FileDao out of a ChatDatabase: get resolves the database from chatDatabaseProvider and
 * hands it to the module's provideFileDao, then rejects a null DAO. Each get call resolves the
 * database again before the module runs.
 */
package com.calvizo.chat.di.modules.init;

import com.calvizo.chat.data.local.db.dao.FileDao;
import com.calvizo.chat.data.local.db.database.ChatDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DBModule_ProvideFileDaoFactory implements Provider {
  private final DBModule module;

  private final javax.inject.Provider<ChatDatabase> chatDatabaseProvider;

  public DBModule_ProvideFileDaoFactory(DBModule module,
      javax.inject.Provider<ChatDatabase> chatDatabaseProvider) {
    this.module = module;
    this.chatDatabaseProvider = chatDatabaseProvider;
  }

  @Override
  public FileDao get() {
    // This class keeps no database, so if chatDatabaseProvider returns a new database on each
    // call, each DAO is tied to a different database.
    return provideFileDao(module, chatDatabaseProvider.get());
  }

  public static DBModule_ProvideFileDaoFactory create(DBModule module,
      javax.inject.Provider<ChatDatabase> chatDatabaseProvider) {
    return new DBModule_ProvideFileDaoFactory(module, chatDatabaseProvider);
  }

  /**
   * Works with any ChatDatabase passed in. The DAO passes Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static FileDao provideFileDao(DBModule instance, ChatDatabase chatDatabase) {
    FileDao dao = instance.provideFileDao(chatDatabase);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
