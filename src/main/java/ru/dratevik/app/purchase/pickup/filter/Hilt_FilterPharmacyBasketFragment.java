/*
 * Injects FilterPharmacyBasketFragment through Hilt on its first attach. It lazily creates one
 * FragmentComponentManager and casts its component to
 * FilterPharmacyBasketFragment_GeneratedInjector. A context wrapper built from the host context is
 * returned by getContext and used to clone the layout inflater. ViewModel lookups go through
 * Hilt's fragment factory. Any subclass other than FilterPharmacyBasketFragment breaks the
 * injector cast.
 */
package ru.dratevik.app.purchase.pickup.filter;

public abstract class Hilt_FilterPharmacyBasketFragment<VB extends androidx.viewbinding.ViewBinding> extends ru.dratevik.app.common.android.framework.fragment.basefragment.BaseFragmentBinding<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Created lazily and kept for the fragment's life, since nothing sets it back to null.
   */
  public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Volatile, so the manager published inside the lock is seen fully constructed by readers
   * outside it.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final java.lang.Object componentManagerLock = new java.lang.Object();

  /**
   * Never reset after the first injection, so reattaching does not repeat it.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(android.content.Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Both attach overloads check this because androidx can call onAttach(Activity) from
    // onAttach(Context) during one attach.
    if (!injected) {
      injected = true;
      ((ru.dratevik.app.purchase.pickup.filter.FilterPharmacyBasketFragment_GeneratedInjector) generatedComponent()).injectFragment((ru.dratevik.app.purchase.pickup.filter.FilterPharmacyBasketFragment) this);
    }
  }

  @Override
  public final void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    // Passes when no wrapper exists yet or the wrapper's activity is this one; a move to another
    // activity fails here.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper)
                == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((ru.dratevik.app.purchase.pickup.filter.FilterPharmacyBasketFragment_GeneratedInjector) generatedComponent()).injectFragment((ru.dratevik.app.purchase.pickup.filter.FilterPharmacyBasketFragment) this);
    }
  }

  public Hilt_FilterPharmacyBasketFragment(kotlin.jvm.functions.Function3 bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final java.lang.Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final android.content.Context getContext() {
    // The base context is discarded, and callers get the wrapper, built on the first call.
    super.getContext();
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a wrapper around the inflater's context rather than the plain host
    // context.
    return layoutInflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Double-checked locking: the inner check keeps two racing threads from building separate
    // managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
