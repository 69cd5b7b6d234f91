/*
 * Builds a PictureFullViewModel through the static newInstance, which forwards the saved state
 * handle, the router and one dagger Lazy handle; the Lazy target is created only when the view
 * model first calls get.
 */
package ru.dratevik.app.catalog.productdetails.dialog.pickurefull;

import androidx.lifecycle.SavedStateHandle;

import dagger.Lazy;
import dagger.internal.Factory;

public abstract class PictureFullViewModel_Factory implements Factory<PictureFullViewModel> {
  public static PictureFullViewModel newInstance(SavedStateHandle savedStateHandle,
      PictureFullViewModelRouter router,
      Lazy subscribeProductVeryWellInteractor) {
    return new PictureFullViewModel(savedStateHandle, router, subscribeProductVeryWellInteractor);
  }
}
