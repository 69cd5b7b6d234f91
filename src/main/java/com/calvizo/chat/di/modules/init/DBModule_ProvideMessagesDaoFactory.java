/*
 * Gets a MessagesDao out of a ChatDatabase: get takes the database from chatDatabaseProvider, and
 * the static provideMessagesDao asks the module for the DAO and null-checks it. The class stores
 * only the module and the database provider.
 */
package com.calvizo.chat.di.modules.init;

import com.calvizo.chat.data.local.db.dao.MessagesDao;
import com.calvizo.chat.data.local.db.database.ChatDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DBModule_ProvideMessagesDaoFactory implements Provider {
  private final DBModule module;

  private final javax.inject.Provider<ChatDatabase> chatDatabaseProvider;

  public DBModule_ProvideMessagesDaoFactory(DBModule module,
      javax.inject.Provider<ChatDatabase> chatDatabaseProvider) {
    this.module = module;
    this.chatDatabaseProvider = chatDatabaseProvider;
  }

  @Override
  public MessagesDao get() {
    // The database lookup happens on every get and always before the module call, so a failure to
    // obtain the database means no DAO is created.
    return provideMessagesDao(module, chatDatabaseProvider.get());
  }

  public static DBModule_ProvideMessagesDaoFactory create(DBModule module,
      javax.inject.Provider<ChatDatabase> chatDatabaseProvider) {
    return new DBModule_ProvideMessagesDaoFactory(module, chatDatabaseProvider);
  }

  /**
   * The DAO passes Preconditions.checkNotNullFromProvides before it is returned. The init NetworkModule also takes a
   * MessagesDao for provideSocketApi.
   */
  public static MessagesDao provideMessagesDao(DBModule instance, ChatDatabase chatDatabase) {
    MessagesDao dao = instance.provideMessagesDao(chatDatabase);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
