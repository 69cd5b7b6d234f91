/*
 * Gets a PersonDao from a ChatDatabase in the same way as the other DAO factories here: the
 * database comes from chatDatabaseProvider on each get, the module's providePersonDao turns it
 * into a DAO, and a null DAO is rejected.
 */
package com.calvizo.chat.di.modules.init;

import com.calvizo.chat.data.local.db.dao.PersonDao;
import com.calvizo.chat.data.local.db.database.ChatDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DBModule_ProvidePersonDaoFactory implements Provider {
  private final DBModule module;

  private final javax.inject.Provider<ChatDatabase> chatDatabaseProvider;

  public DBModule_ProvidePersonDaoFactory(DBModule module,
      javax.inject.Provider<ChatDatabase> chatDatabaseProvider) {
    this.module = module;
    this.chatDatabaseProvider = chatDatabaseProvider;
  }

  @Override
  public PersonDao get() {
    return providePersonDao(module, chatDatabaseProvider.get());
  }

  public static DBModule_ProvidePersonDaoFactory create(DBModule module,
      javax.inject.Provider<ChatDatabase> chatDatabaseProvider) {
    return new DBModule_ProvidePersonDaoFactory(module, chatDatabaseProvider);
  }

  /**
   * The DAO passes Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static PersonDao providePersonDao(DBModule instance, ChatDatabase chatDatabase) {
    PersonDao dao = instance.providePersonDao(chatDatabase);
    Preconditions.checkNotNullFromProvides(dao);
    // Reached only when the DAO is non-null; a null from the module has already raised
    // NullPointerException.
    return dao;
  }
}
