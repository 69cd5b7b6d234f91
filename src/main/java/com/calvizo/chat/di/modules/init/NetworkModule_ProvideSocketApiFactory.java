/*
 * Builds a SocketApi by passing an OkHttpClient, a MessagesDao, a Gson and a Context to
 * NetworkModule's provideSocketApi. The four dependencies sit behind providers held in fields.
 * get() pulls each one at call time and routes them through the static provideSocketApi, which
 * rejects a null result.
 */
package com.calvizo.chat.di.modules.init;

import android.content.Context;

import com.calvizo.chat.data.api.socket.SocketApi;
import com.calvizo.chat.data.local.db.dao.MessagesDao;
import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideSocketApiFactory implements Provider<SocketApi> {
  private final NetworkModule module;

  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  private final javax.inject.Provider<MessagesDao> messagesDaoProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<Context> contextProvider;

  public NetworkModule_ProvideSocketApiFactory(NetworkModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<MessagesDao> messagesDaoProvider,
      javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.messagesDaoProvider = messagesDaoProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SocketApi get() {
    // Each call resolves all four providers anew, left to right in the module method's parameter
    // order. If one provider throws, the module method is never reached.
    return provideSocketApi(module, okHttpClientProvider.get(), messagesDaoProvider.get(), gsonProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvideSocketApiFactory create(NetworkModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<MessagesDao> messagesDaoProvider,
      javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Context> contextProvider) {
    // Static counterpart of the constructor, taking the same module and providers in the same
    // order.
    return new NetworkModule_ProvideSocketApiFactory(module, okHttpClientProvider, messagesDaoProvider, gsonProvider, contextProvider);
  }

  public static SocketApi provideSocketApi(NetworkModule instance, OkHttpClient okHttpClient,
      MessagesDao messagesDao, Gson gson, Context context) {
    SocketApi api = instance.provideSocketApi(okHttpClient, messagesDao, gson, context);
    // A null from provideSocketApi fails here rather than reaching code that depends on SocketApi.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
