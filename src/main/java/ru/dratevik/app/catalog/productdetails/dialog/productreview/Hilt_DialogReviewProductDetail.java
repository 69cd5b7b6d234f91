/*
 * Hilt base for a bottom-sheet review dialog that wraps the fragment's context and supplies a
 * lazily built component. Each onAttach overload runs ensureContext first, so contextWrapper
 * exists before generatedComponent is reached. The injected flag limits the component lookup to
 * one pass per instance. getContext, onGetLayoutInflater and the view-model factory all go through
 * Hilt's FragmentComponentManager, so views and view models created for the dialog share one
 * component.
 */
package ru.dratevik.app.catalog.productdetails.dialog.productreview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_DialogReviewProductDetail extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {

  /**
   * Built once by ensureContext from the base context, kept for the life of the instance, and
   * returned by getContext in place of the base context.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * The lazy component manager.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  /**
   * Result of the FragmentGetContextFix check on the base context.
   */
  public boolean contextFixApplied = false;

  public final Object lock = new Object();

  /**
   * Set before the component lookup in either onAttach overload, so a second attach skips that
   * step.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    if (!injected) {
      injected = true;
      DialogReviewProductDetail_GeneratedInjector injector = (DialogReviewProductDetail_GeneratedInjector)
        generatedComponent();
      DialogReviewProductDetail dialogReviewProductDetail = (DialogReviewProductDetail) this;
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on first attach because contextWrapper is still null; after that, the activity must
    // match the one the wrapper was built on, so attaching to a different activity throws.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper)
          == activity,
        "onAttach called multiple times with different Context! "
          + "Hilt Fragments should not be retained.");
    ensureContext();
    if (!injected) {
      injected = true;
      DialogReviewProductDetail_GeneratedInjector injector = (DialogReviewProductDetail_GeneratedInjector)
        generatedComponent();
      DialogReviewProductDetail dialogReviewProductDetail = (DialogReviewProductDetail) this;
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // After detach the base context is null, and null is returned unless the flag set in
    // ensureContext is true; that flag is only set together with the wrapper, so ensureContext
    // below then does nothing.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Creates the component manager on first use, guarded by {@link #lock}.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // The outer check skips locking once the manager exists. The inner check stops two threads
    // that both saw null from building two managers, and volatile makes the finished object
    // visible to readers outside the lock.
    if (cachedComponentManager == null) {
      synchronized (lock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return cachedComponentManager;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater in a fresh context wrapper, separate from contextWrapper, so
    // inflated views can reach this fragment's component.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(
        inflater, this));
  }

  public final void ensureContext() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(
        context, this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
