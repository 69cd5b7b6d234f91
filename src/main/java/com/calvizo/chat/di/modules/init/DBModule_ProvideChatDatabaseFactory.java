/*
 * Opens the chat database from a Context: get reads the Context from contextProvider, passes it to
 * the module's provideChatDatabase, and returns the database after a null check. This class holds
 * no database itself, so each get call asks the module again; whether those calls share one
 * database depends on the module, not on this class.
 */
package com.calvizo.chat.di.modules.init;

import android.content.Context;

import com.calvizo.chat.data.local.db.database.ChatDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DBModule_ProvideChatDatabaseFactory implements Provider {
  private final DBModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public DBModule_ProvideChatDatabaseFactory(DBModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatDatabase get() {
    return provideChatDatabase(module, contextProvider.get());
  }

  public static DBModule_ProvideChatDatabaseFactory create(DBModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new DBModule_ProvideChatDatabaseFactory(module, contextProvider);
  }

  /**
   * The database passes Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ChatDatabase provideChatDatabase(DBModule instance, Context context) {
    ChatDatabase database = instance.provideChatDatabase(context);
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
