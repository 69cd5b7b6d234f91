/*
 * Builds a RemoveFavoriteProductViewModels by passing the SavedStateHandle and the router straight
 * to its constructor, in that order.
 */
package ru.dratevik.app.favorit.dialog;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

public abstract class RemoveFavoriteProductViewModels_Factory implements Factory<RemoveFavoriteProductViewModels> {
  public static RemoveFavoriteProductViewModels newInstance(SavedStateHandle savedStateHandle,
      RemoveFavoriteProductViewModelsRouter router) {
    return new RemoveFavoriteProductViewModels(savedStateHandle, router);
  }
}
