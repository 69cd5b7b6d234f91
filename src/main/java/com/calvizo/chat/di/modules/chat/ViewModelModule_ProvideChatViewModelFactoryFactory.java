/*
 * Assembles a ChatViewModelFactory from eight dependencies, seven interactors and an Android
 * Context. The constructor and create only store the providers. get queries all eight and passes
 * the values, with the module, to the static provideChatViewModelFactory, which calls the module
 * and rejects a null result. Each get call repeats every lookup because the class keeps no factory
 * it has already built. The result type is the one ViewModelModule_ProvideChatViewModelFactory
 * takes as its second input.
 */
package com.calvizo.chat.di.modules.chat;

import android.content.Context;

import com.calvizo.chat.domain.interactors.AuthInteractor;
import com.calvizo.chat.domain.interactors.ConditionInteractor;
import com.calvizo.chat.domain.interactors.ConfigurationInteractor;
import com.calvizo.chat.domain.interactors.FeedbackInteractor;
import com.calvizo.chat.domain.interactors.FileInteractor;
import com.calvizo.chat.domain.interactors.MessageInteractor;
import com.calvizo.chat.domain.interactors.SearchInteractor;
import com.calvizo.chat.presentation.ChatViewModelFactory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ViewModelModule_ProvideChatViewModelFactoryFactory implements Provider {
  private final ViewModelModule module;

  private final javax.inject.Provider<AuthInteractor> authChatInteractorProvider;

  private final javax.inject.Provider<MessageInteractor> messageInteractorProvider;

  private final javax.inject.Provider<SearchInteractor> searchInteractorProvider;

  private final javax.inject.Provider<FileInteractor> fileInteractorProvider;

  private final javax.inject.Provider<ConditionInteractor> conditionInteractorProvider;

  private final javax.inject.Provider<FeedbackInteractor> feedbackInteractorProvider;

  private final javax.inject.Provider<ConfigurationInteractor> configurationInteractorProvider;

  /**
   * The Context is resolved last in get, after all seven interactors.
   */
  private final javax.inject.Provider<Context> contextProvider;

  /**
   * Nothing is resolved here; each provider is only stored, so building this object neither
   * creates an interactor nor touches the Context.
   */
  public ViewModelModule_ProvideChatViewModelFactoryFactory(ViewModelModule module,
      javax.inject.Provider<AuthInteractor> authChatInteractorProvider,
      javax.inject.Provider<MessageInteractor> messageInteractorProvider,
      javax.inject.Provider<SearchInteractor> searchInteractorProvider,
      javax.inject.Provider<FileInteractor> fileInteractorProvider,
      javax.inject.Provider<ConditionInteractor> conditionInteractorProvider,
      javax.inject.Provider<FeedbackInteractor> feedbackInteractorProvider,
      javax.inject.Provider<ConfigurationInteractor> configurationInteractorProvider,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.authChatInteractorProvider = authChatInteractorProvider;
    this.messageInteractorProvider = messageInteractorProvider;
    this.searchInteractorProvider = searchInteractorProvider;
    this.fileInteractorProvider = fileInteractorProvider;
    this.conditionInteractorProvider = conditionInteractorProvider;
    this.feedbackInteractorProvider = feedbackInteractorProvider;
    this.configurationInteractorProvider = configurationInteractorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatViewModelFactory get() {
    // Arguments are evaluated left to right, so the lookups run in the order auth, message,
    // search, file, condition, feedback, configuration, context. An exception from any provider
    // skips the rest, and the module is never called.
    return provideChatViewModelFactory(module, authChatInteractorProvider.get(), messageInteractorProvider.get(), searchInteractorProvider.get(), fileInteractorProvider.get(), conditionInteractorProvider.get(), feedbackInteractorProvider.get(), configurationInteractorProvider.get(), contextProvider.get());
  }

  public static ViewModelModule_ProvideChatViewModelFactoryFactory create(ViewModelModule module,
      javax.inject.Provider<AuthInteractor> authChatInteractorProvider,
      javax.inject.Provider<MessageInteractor> messageInteractorProvider,
      javax.inject.Provider<SearchInteractor> searchInteractorProvider,
      javax.inject.Provider<FileInteractor> fileInteractorProvider,
      javax.inject.Provider<ConditionInteractor> conditionInteractorProvider,
      javax.inject.Provider<FeedbackInteractor> feedbackInteractorProvider,
      javax.inject.Provider<ConfigurationInteractor> configurationInteractorProvider,
      javax.inject.Provider<Context> contextProvider) {
    // Takes the same nine arguments in the same order as the constructor and adds no checks of its
    // own.
    return new ViewModelModule_ProvideChatViewModelFactoryFactory(module, authChatInteractorProvider, messageInteractorProvider, searchInteractorProvider, fileInteractorProvider, conditionInteractorProvider, feedbackInteractorProvider, configurationInteractorProvider, contextProvider);
  }

  /**
   * Parameters are positional, and every type differs, so two of them cannot be silently swapped.
   * Adding an interactor means changing the constructor, create, get and this method together. The
   * factory passes Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ChatViewModelFactory provideChatViewModelFactory(ViewModelModule instance,
      AuthInteractor authChatInteractor, MessageInteractor messageInteractor,
      SearchInteractor searchInteractor, FileInteractor fileInteractor,
      ConditionInteractor conditionInteractor, FeedbackInteractor feedbackInteractor,
      ConfigurationInteractor configurationInteractor, Context context) {
    // The module receives the eight values in the order they were passed in, without the module
    // itself.
    ChatViewModelFactory factory = instance.provideChatViewModelFactory(authChatInteractor, messageInteractor, searchInteractor, fileInteractor, conditionInteractor, feedbackInteractor, configurationInteractor, context);
    // A null factory from the module raises NullPointerException here, so get never returns null.
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}
