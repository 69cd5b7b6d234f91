/*
 * Builds ChatViewModel instances for the Dagger graph from eight providers: seven domain
 * interactors and an Android Context. The constructor only stores the providers, and nothing is
 * resolved until get() runs. get() pulls one value from each provider and passes them, in a fixed
 * order, to newInstance, which calls the ChatViewModel constructor. create is a static alias for
 * the constructor. newInstance lets a caller that already holds the dependencies build a view
 * model without any providers.
 */
package com.calvizo.chat.presentation;

import android.content.Context;

import com.calvizo.chat.domain.interactors.AuthInteractor;
import com.calvizo.chat.domain.interactors.ConditionInteractor;
import com.calvizo.chat.domain.interactors.ConfigurationInteractor;
import com.calvizo.chat.domain.interactors.FeedbackInteractor;
import com.calvizo.chat.domain.interactors.FileInteractor;
import com.calvizo.chat.domain.interactors.MessageInteractor;
import com.calvizo.chat.domain.interactors.SearchInteractor;

import dagger.internal.Provider;

/**
 * Implementing the raw dagger.internal.Provider lets get() override with a ChatViewModel return
 * type, and these suppressions silence the raw and unchecked warnings that follow from it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatViewModel_Factory implements Provider {
  // Every field holds a provider, not an instance, so whether each get() receives a new or a
  // shared interactor is decided by the provider, not by this factory.
  private final javax.inject.Provider<AuthInteractor> authChatInteractorProvider;

  private final javax.inject.Provider<MessageInteractor> messageInteractorProvider;

  private final javax.inject.Provider<SearchInteractor> searchInteractorProvider;

  private final javax.inject.Provider<FileInteractor> fileInteractorProvider;

  private final javax.inject.Provider<ConditionInteractor> conditionInteractorProvider;

  private final javax.inject.Provider<FeedbackInteractor> feedbackInteractorProvider;

  private final javax.inject.Provider<ConfigurationInteractor> configurationInteractorProvider;

  private final javax.inject.Provider<Context> contextProvider;

  // Only assigns the eight providers, so building the factory invokes none of them and creates no
  // interactor or view model.
  public ChatViewModel_Factory(javax.inject.Provider<AuthInteractor> authChatInteractorProvider,
      javax.inject.Provider<MessageInteractor> messageInteractorProvider,
      javax.inject.Provider<SearchInteractor> searchInteractorProvider,
      javax.inject.Provider<FileInteractor> fileInteractorProvider,
      javax.inject.Provider<ConditionInteractor> conditionInteractorProvider,
      javax.inject.Provider<FeedbackInteractor> feedbackInteractorProvider,
      javax.inject.Provider<ConfigurationInteractor> configurationInteractorProvider,
      javax.inject.Provider<Context> contextProvider) {
    this.authChatInteractorProvider = authChatInteractorProvider;
    this.messageInteractorProvider = messageInteractorProvider;
    this.searchInteractorProvider = searchInteractorProvider;
    this.fileInteractorProvider = fileInteractorProvider;
    this.conditionInteractorProvider = conditionInteractorProvider;
    this.feedbackInteractorProvider = feedbackInteractorProvider;
    this.configurationInteractorProvider = configurationInteractorProvider;
    this.contextProvider = contextProvider;
  }

  // Each call resolves all eight providers again and returns a new ChatViewModel. The providers
  // are read left to right in exactly the order of newInstance's parameters.
  @Override
  public ChatViewModel get() {
    return newInstance(authChatInteractorProvider.get(), messageInteractorProvider.get(), searchInteractorProvider.get(), fileInteractorProvider.get(), conditionInteractorProvider.get(), feedbackInteractorProvider.get(), configurationInteractorProvider.get(), contextProvider.get());
  }

  // Static equivalent of the constructor that passes the providers through unchanged.
  public static ChatViewModel_Factory create(javax.inject.Provider<AuthInteractor> authChatInteractorProvider,
      javax.inject.Provider<MessageInteractor> messageInteractorProvider,
      javax.inject.Provider<SearchInteractor> searchInteractorProvider,
      javax.inject.Provider<FileInteractor> fileInteractorProvider,
      javax.inject.Provider<ConditionInteractor> conditionInteractorProvider,
      javax.inject.Provider<FeedbackInteractor> feedbackInteractorProvider,
      javax.inject.Provider<ConfigurationInteractor> configurationInteractorProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new ChatViewModel_Factory(authChatInteractorProvider, messageInteractorProvider, searchInteractorProvider, fileInteractorProvider, conditionInteractorProvider, feedbackInteractorProvider, configurationInteractorProvider, contextProvider);
  }

  // Takes already resolved dependencies, so a caller holding ready instances can skip the
  // providers. Its parameter order mirrors the ChatViewModel constructor it delegates to.
  public static ChatViewModel newInstance(AuthInteractor authChatInteractor,
      MessageInteractor messageInteractor, SearchInteractor searchInteractor,
      FileInteractor fileInteractor, ConditionInteractor conditionInteractor,
      FeedbackInteractor feedbackInteractor, ConfigurationInteractor configurationInteractor,
      Context context) {
    return new ChatViewModel(authChatInteractor, messageInteractor, searchInteractor, fileInteractor, conditionInteractor, feedbackInteractor, configurationInteractor, context);
  }
}
