/*
 * Fills ChatView's viewModel field when Dagger injects an existing ChatView. injectMembers
 * resolves the provider once per call and hands the value to the static setter.
 */
package com.calvizo.chat.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatView_MembersInjector implements MembersInjector<ChatView> {
  private final Provider<ChatViewModel> viewModelProvider;

  public ChatView_MembersInjector(Provider<ChatViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ChatView> create(Provider<ChatViewModel> viewModelProvider) {
    return new ChatView_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ChatView instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  // Writes the field directly, which requires viewModel to be visible within the package. Calling
  // this again replaces the previous view model.
  public static void injectViewModel(ChatView instance, ChatViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
