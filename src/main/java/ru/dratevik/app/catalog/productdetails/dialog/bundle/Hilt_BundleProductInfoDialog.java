/*
 * Gives a bottom-sheet dialog base class Hilt wiring: a lazily created fragment component manager,
 * a wrapped context and a one-time injection step. Both onAttach overloads build the context
 * wrapper through ensureContext before they reach the injection block. getContext and
 * onGetLayoutInflater then hand out that wrapper instead of the raw context. The injected flag
 * keeps the injection block to one run per instance, even when both overloads are called.
 */
package ru.dratevik.app.catalog.productdetails.dialog.bundle;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function3;

import ru.dratevik.app.common.android.framework.fragment.dialog.BottomSheetDialogFragmentViewBinding;

public abstract class Hilt_BundleProductInfoDialog<VB extends ViewBinding> extends BottomSheetDialogFragmentViewBinding<VB> implements GeneratedComponentManagerHolder {
  /**
   * The Hilt Fragment wrapping context.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set only in ensureContext, at the moment the wrapper is built, and true when the fragment
   * get-context fix is disabled.
   */
  public boolean contextFixed = false;

  /**
   * Volatile, so a manager published by the locked block in componentManager is visible to threads
   * that never take the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_BundleProductInfoDialog(Function3 bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once a manager exists, and the inner
    // check stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void ensureContext() {
    // The wrapper is built from the base context only once; later calls keep the first wrapper.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With the fix enabled, a missing base context yields null. With it disabled, the wrapper
    // built earlier is returned even after the base context is gone.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    if (!injected) {
      injected = true;
      BundleProductInfoDialog_GeneratedInjector injector = ((BundleProductInfoDialog_GeneratedInjector) generatedComponent());
      BundleProductInfoDialog this_ = (BundleProductInfoDialog) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapperParam = contextWrapper;
    // A first attach passes because no wrapper exists yet. A later attach passes only if the
    // wrapper's activity is this same activity; otherwise it fails with this message.
    Preconditions.checkState(wrapperParam == null ||
            FragmentComponentManager.findActivity(wrapperParam) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    if (!injected) {
      injected = true;
      BundleProductInfoDialog_GeneratedInjector injector = ((BundleProductInfoDialog_GeneratedInjector) generatedComponent());
      BundleProductInfoDialog this_ = (BundleProductInfoDialog) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a wrapper bound to this fragment makes inflated views see the Hilt
    // context.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory, so this fragment's view models are created through Hilt's fragment
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
