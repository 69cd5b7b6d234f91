/*
 * Builds a RemoveNotifyProductViewModels from a raw Dagger Lazy, a router and a SavedStateHandle.
 * Each one goes straight to the constructor, in the order it was received, with no checks.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.product.removenotifydialog;

import androidx.lifecycle.SavedStateHandle;

import dagger.Lazy;
import dagger.internal.Factory;

public abstract class RemoveNotifyProductViewModels_Factory implements Factory<RemoveNotifyProductViewModels> {
  public static RemoveNotifyProductViewModels newInstance(
      Lazy userNotificationHelper,
      RemoveNotifyProductRouter removeProductRouter, SavedStateHandle savedStateHandle) {
    return new RemoveNotifyProductViewModels(userNotificationHelper, removeProductRouter, savedStateHandle);
  }
}
