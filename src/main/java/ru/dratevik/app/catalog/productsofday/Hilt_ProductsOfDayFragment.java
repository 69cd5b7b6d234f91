/*
 * Hilt base for the products-of-day screen, built on BaseFragmentProductCard, that injects
 * ProductsOfDayFragment on attach. In each onAttach, ensureContext runs before generatedComponent,
 * so contextWrapper is ready before injectProductsOfDayFragment is called. The injected flag
 * limits injection to the first attach. The context, layout inflater and default view-model
 * factory are all replaced by Hilt versions tied to one lazily built FragmentComponentManager.
 */
package ru.dratevik.app.catalog.productsofday;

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

import ru.dratevik.app.common.android.framework.fragment.BaseFragmentProductCard;

public abstract class Hilt_ProductsOfDayFragment<VB extends ViewBinding> extends BaseFragmentProductCard<VB> implements GeneratedComponentManagerHolder {

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public volatile FragmentComponentManager cachedComponentManager;

  public final Object lock = new Object();

  /**
   * Guards injection; it is set before the injector call, so the other onAttach overload on the
   * same instance skips it.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    if (!injected) {
      injected = true;
      ((ProductsOfDayFragment_GeneratedInjector) generatedComponent())
          .injectProductsOfDayFragment((ProductsOfDayFragment) this);
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The first attach always passes because contextWrapper is null; a later attach to a different
    // activity fails the check and throws.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContext();
    if (!injected) {
      injected = true;
      ((ProductsOfDayFragment_GeneratedInjector) generatedComponent())
          .injectProductsOfDayFragment((ProductsOfDayFragment) this);
    }
  }

  /**
   * Hands the inflate function for VB straight to BaseFragmentProductCard.
   */
  public Hilt_ProductsOfDayFragment(Function3 inflate) {
    super(inflate);
  }

  public final void ensureContext() {
    if (contextWrapper == null) {
      // Only the first call builds the wrapper, so later changes to the base context do not
      // replace it.
      contextWrapper =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(
              super.getContext(), this);
      FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Once the wrapper exists it is returned, even if the base context has become null after
    // detach.
    super.getContext();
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
    // Double-checked: the volatile read skips the lock after creation, and the second check inside
    // the lock stops a duplicate manager from being built.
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
    return inflater.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(
            inflater, this));
  }
}
