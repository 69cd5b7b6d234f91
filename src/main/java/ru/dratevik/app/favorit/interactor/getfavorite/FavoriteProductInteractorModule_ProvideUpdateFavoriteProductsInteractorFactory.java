/*
 * Provides a static null check: module.getClass() throws NullPointerException if the
 * FavoriteProductInteractorModule passed in is null, and otherwise does nothing.
 */
package ru.dratevik.app.favorit.interactor.getfavorite;

import dagger.internal.Provider;

public abstract class FavoriteProductInteractorModule_ProvideUpdateFavoriteProductsInteractorFactory implements Provider<FavoriteProductInteractorBase> {
  public static void checkModuleNotNull(FavoriteProductInteractorModule module,
      FavoriteProductInteractorBase instance) {
    module.getClass();
  }
}
