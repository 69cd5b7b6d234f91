/*
 * Produces RequestHelper objects from a Context provider. get resolves the provider on every call
 * and passes the Context to newInstance, which constructs a new helper, so no helper is cached
 * here.
 */
package com.calvizo.chat.data.helper.file;

import android.content.Context;

import dagger.internal.Provider;

public final class RequestHelper_Factory implements Provider {
  private final javax.inject.Provider<Context> contextProvider;

  public RequestHelper_Factory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestHelper get() {
    return newInstance(contextProvider.get());
  }

  public static RequestHelper_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new RequestHelper_Factory(contextProvider);
  }

  public static RequestHelper newInstance(Context context) {
    return new RequestHelper(context);
  }
}
