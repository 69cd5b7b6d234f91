/*
 * Injects OldPickupCommonFragment through Hilt when it first attaches, by casting the lazily built
 * FragmentComponentManager's component to OldPickupCommonFragment_GeneratedInjector. It also hands
 * a component-aware context wrapper to getContext and to the layout inflater, and routes ViewModel
 * lookups through Hilt's fragment factory. The concrete fragment must be OldPickupCommonFragment,
 * or the casts fail.
 */
package ru.dratevik.app.purchase.pickup.common.old;

public abstract class Hilt_OldPickupCommonFragment<VB extends androidx.viewbinding.ViewBinding> extends ru.dratevik.app.common.android.framework.fragment.basefragment.BaseFragmentBinding<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Built once by ensureContextWrapper and never cleared, so it stays tied to the first host.
   */
  public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Volatile so that threads skipping the lock still see the manager fully built once it is
   * published.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final java.lang.Object componentManagerLock = new java.lang.Object();

  /**
   * Set before injecting and never reset, so a later reattach does not inject again.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(android.content.Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // androidx Fragment.onAttach(Context) also calls onAttach(Activity) when there is a host
    // activity, so this flag keeps injection to one call.
    if (!injected) {
      injected = true;
      ((ru.dratevik.app.purchase.pickup.common.old.OldPickupCommonFragment_GeneratedInjector) generatedComponent()).injectFragment((ru.dratevik.app.purchase.pickup.common.old.OldPickupCommonFragment) this);
    }
  }

  @Override
  public final void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    // A fragment reattached to a different activity would keep a wrapper bound to the old one, so
    // that case fails here.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper)
                == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((ru.dratevik.app.purchase.pickup.common.old.OldPickupCommonFragment_GeneratedInjector) generatedComponent()).injectFragment((ru.dratevik.app.purchase.pickup.common.old.OldPickupCommonFragment) this);
    }
  }

  public Hilt_OldPickupCommonFragment(kotlin.jvm.functions.Function3 bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final java.lang.Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final android.content.Context getContext() {
    // The base result is ignored, and the wrapper is returned instead, built on the first call.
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
    // The clone wraps the inflater's own context, so views inflated for this fragment get the
    // fragment-bound context.
    return layoutInflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // The unlocked read is the fast path, and the second check under the lock stops two threads
    // from each creating a manager.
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
