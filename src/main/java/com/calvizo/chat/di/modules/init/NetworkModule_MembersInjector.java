/*
 * Injects a NetworkModule by calling its provideSocketApi with four dependencies: an OkHttpClient,
 * a MessagesDao, a Gson and a Context. The providers are stored at construction and queried only
 * when injectMembers runs, once per call. The module instance is passed in on each call rather
 * than held by the injector.
 */
package com.calvizo.chat.di.modules.init;

import android.content.Context;

import com.calvizo.chat.data.api.socket.SocketApi;
import com.calvizo.chat.data.local.db.dao.MessagesDao;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_MembersInjector implements MembersInjector<NetworkModule> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MessagesDao> messagesDaoProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_MembersInjector(Provider<OkHttpClient> okHttpClientProvider,
      Provider<MessagesDao> messagesDaoProvider, Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.messagesDaoProvider = messagesDaoProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<NetworkModule> create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<MessagesDao> messagesDaoProvider,
      Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    return new NetworkModule_MembersInjector(okHttpClientProvider, messagesDaoProvider, gsonProvider, contextProvider);
  }

  @Override
  public void injectMembers(NetworkModule instance) {
    // Arguments resolve left to right: client, DAO, Gson, then Context. If any provider throws,
    // provideSocketApi is not called.
    injectProvideSocketApi(instance, okHttpClientProvider.get(), messagesDaoProvider.get(), gsonProvider.get(), contextProvider.get());
  }

  /**
   * Static, so the same call can be made with values already at hand; the arguments reach the
   * module in the order given.
   */
  public static SocketApi injectProvideSocketApi(NetworkModule instance, OkHttpClient okHttpClient,
      MessagesDao messageDao, Gson gson, Context context) {
    return instance.provideSocketApi(okHttpClient, messageDao, gson, context);
  }
}
