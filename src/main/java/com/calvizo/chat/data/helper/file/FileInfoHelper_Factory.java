/*
 * Supplies FileInfoHelper instances for dependency injection. get pulls a Context from the wrapped
 * provider on each call and builds a new helper, while newInstance builds one directly from a
 * given Context.
 */
package com.calvizo.chat.data.helper.file;

import android.content.Context;

import dagger.internal.Provider;

public final class FileInfoHelper_Factory implements Provider {
  private final javax.inject.Provider<Context> contextProvider;

  public FileInfoHelper_Factory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileInfoHelper get() {
    return newInstance(contextProvider.get());
  }

  public static FileInfoHelper_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new FileInfoHelper_Factory(contextProvider);
  }

  public static FileInfoHelper newInstance(Context context) {
    return new FileInfoHelper(context);
  }
}
