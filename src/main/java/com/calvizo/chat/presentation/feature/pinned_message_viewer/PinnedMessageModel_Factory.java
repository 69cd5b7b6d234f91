/*
 * Supplies PinnedMessageModel instances to the Dagger graph from eight providers: seven domain
 * interactors plus an Android Context, the same set the chat view model takes. Construction just
 * keeps the providers. get() resolves each one and passes the values in declaration order to
 * newInstance, which invokes the PinnedMessageModel constructor. create mirrors the constructor as
 * a static method, and newInstance builds a model from concrete values when no providers are
 * involved.
 */
package com.calvizo.chat.presentation.feature.pinned_message_viewer;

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
 * The raw dagger.internal.Provider implementation lets get() declare a PinnedMessageModel return
 * type, and these suppressions keep the resulting raw and unchecked warnings quiet.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PinnedMessageModel_Factory implements Provider {
  // Each field holds a provider, not a resolved object, so every get() asks the providers afresh.
  // Whether they hand back shared or new interactors is up to them.
  private final javax.inject.Provider<AuthInteractor> authChatInteractorProvider;

  private final javax.inject.Provider<MessageInteractor> messageInteractorProvider;

  private final javax.inject.Provider<SearchInteractor> searchInteractorProvider;

  private final javax.inject.Provider<FileInteractor> fileInteractorProvider;

  private final javax.inject.Provider<ConditionInteractor> conditionInteractorProvider;

  private final javax.inject.Provider<FeedbackInteractor> feedbackInteractorProvider;

  private final javax.inject.Provider<ConfigurationInteractor> configurationInteractorProvider;

  private final javax.inject.Provider<Context> contextProvider;

  // Stores the eight providers without calling any of them, so no dependency is created until
  // get() is invoked.
  public PinnedMessageModel_Factory(javax.inject.Provider<AuthInteractor> authChatInteractorProvider,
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

  // Resolves all eight providers on every call and returns a new PinnedMessageModel. Provider
  // order here must track newInstance's parameter order.
  @Override
  public PinnedMessageModel get() {
    return newInstance(authChatInteractorProvider.get(), messageInteractorProvider.get(), searchInteractorProvider.get(), fileInteractorProvider.get(), conditionInteractorProvider.get(), feedbackInteractorProvider.get(), configurationInteractorProvider.get(), contextProvider.get());
  }

  // Static counterpart of the constructor that forwards the same providers untouched.
  public static PinnedMessageModel_Factory create(javax.inject.Provider<AuthInteractor> authChatInteractorProvider,
      javax.inject.Provider<MessageInteractor> messageInteractorProvider,
      javax.inject.Provider<SearchInteractor> searchInteractorProvider,
      javax.inject.Provider<FileInteractor> fileInteractorProvider,
      javax.inject.Provider<ConditionInteractor> conditionInteractorProvider,
      javax.inject.Provider<FeedbackInteractor> feedbackInteractorProvider,
      javax.inject.Provider<ConfigurationInteractor> configurationInteractorProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new PinnedMessageModel_Factory(authChatInteractorProvider, messageInteractorProvider, searchInteractorProvider, fileInteractorProvider, conditionInteractorProvider, feedbackInteractorProvider, configurationInteractorProvider, contextProvider);
  }

  // Accepts resolved dependencies directly, so a caller with instances already in hand can
  // construct the model without providers. The argument order follows the PinnedMessageModel
  // constructor.
  public static PinnedMessageModel newInstance(AuthInteractor authChatInteractor,
      MessageInteractor messageInteractor, SearchInteractor searchInteractor,
      FileInteractor fileInteractor, ConditionInteractor conditionInteractor,
      FeedbackInteractor feedbackInteractor, ConfigurationInteractor configurationInteractor,
      Context context) {
    return new PinnedMessageModel(authChatInteractor, messageInteractor, searchInteractor, fileInteractor, conditionInteractor, feedbackInteractor, configurationInteractor, context);
  }
}
