/*
 * Supplies a ChatViewModel by combining two inputs, a Fragment and a ChatViewModelFactory, through
 * the module's provideChatViewModel. get resolves both inputs from their providers on every call,
 * and the static method rejects a null model. Which instance callers get back therefore depends on
 * what the module does with the fragment and the factory, since this class caches nothing.
 */
package com.calvizo.chat.di.modules.chat;

import androidx.fragment.app.Fragment;

import com.calvizo.chat.presentation.ChatViewModel;
import com.calvizo.chat.presentation.ChatViewModelFactory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ViewModelModule_ProvideChatViewModelFactory implements Provider {
  private final ViewModelModule module;

  private final javax.inject.Provider<Fragment> parentFragmentProvider;

  private final javax.inject.Provider<ChatViewModelFactory> chatViewModelFactoryProvider;

  public ViewModelModule_ProvideChatViewModelFactory(ViewModelModule module,
      javax.inject.Provider<Fragment> parentFragmentProvider,
      javax.inject.Provider<ChatViewModelFactory> chatViewModelFactoryProvider) {
    this.module = module;
    this.parentFragmentProvider = parentFragmentProvider;
    this.chatViewModelFactoryProvider = chatViewModelFactoryProvider;
  }

  @Override
  public ChatViewModel get() {
    // Java evaluates the arguments left to right, so the fragment is resolved first and the
    // ChatViewModelFactory second; if the fragment provider throws, the factory provider is never
    // asked.
    return provideChatViewModel(module, parentFragmentProvider.get(), chatViewModelFactoryProvider.get());
  }

  public static ViewModelModule_ProvideChatViewModelFactory create(ViewModelModule module,
      javax.inject.Provider<Fragment> parentFragmentProvider,
      javax.inject.Provider<ChatViewModelFactory> chatViewModelFactoryProvider) {
    return new ViewModelModule_ProvideChatViewModelFactory(module, parentFragmentProvider, chatViewModelFactoryProvider);
  }

  /**
   * Argument order must match ViewModelModule.provideChatViewModel. The model passes
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ChatViewModel provideChatViewModel(ViewModelModule instance,
      Fragment parentFragment, ChatViewModelFactory chatViewModelFactory) {
    ChatViewModel model = instance.provideChatViewModel(parentFragment, chatViewModelFactory);
    Preconditions.checkNotNullFromProvides(model);
    return model;
  }
}
