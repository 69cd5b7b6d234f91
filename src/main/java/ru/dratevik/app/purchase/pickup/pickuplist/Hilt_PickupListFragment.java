/*
 * Injects PickupListFragment through Hilt once it attaches. The fragment's component comes from a
 * single, lazily created FragmentComponentManager and is cast to
 * PickupListFragment_GeneratedInjector. A context wrapper made on first use backs getContext and
 * the cloned layout inflater, and ViewModels resolve through Hilt's fragment factory. Instances
 * must be PickupListFragment for the injection cast to succeed.
 */
package ru.dratevik.app.purchase.pickup.pickuplist;

public abstract class Hilt_PickupListFragment<VB extends androidx.viewbinding.ViewBinding> extends ru.dratevik.app.common.android.framework.fragment.basefragment.BaseFragmentBinding<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Assigned on first need by ensureContextWrapper and kept afterward, binding the fragment to its
   * first host.
   */
  public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Marked volatile so the instance published under the lock is visible fully built to unlocked
   * readers.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final java.lang.Object componentManagerLock = new java.lang.Object();

  /**
   * Flipped before injecting and never cleared, which prevents a second injection on reattach.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(android.content.Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // androidx Fragment.onAttach(Context) may invoke onAttach(Activity) too, so both overloads
    // share this guard to inject once.
    if (!injected) {
      injected = true;
      ((ru.dratevik.app.purchase.pickup.pickuplist.PickupListFragment_GeneratedInjector) generatedComponent()).injectFragment((ru.dratevik.app.purchase.pickup.pickuplist.PickupListFragment) this);
    }
  }

  @Override
  public final void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    // Rejects attaching to an activity other than the one the existing wrapper belongs to, while
    // still allowing the first attach.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper)
                == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((ru.dratevik.app.purchase.pickup.pickuplist.PickupListFragment_GeneratedInjector) generatedComponent()).injectFragment((ru.dratevik.app.purchase.pickup.pickuplist.PickupListFragment) this);
    }
  }

  public Hilt_PickupListFragment(kotlin.jvm.functions.Function3 bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final java.lang.Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final android.content.Context getContext() {
    // The base call's value is unused, so the caller receives the wrapper, created on the first
    // request.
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
    // Cloning around a wrapper of the inflater's context gives inflated views the fragment-bound
    // context.
    return layoutInflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Lock-free read first, then a recheck under the lock so concurrent callers create only one
    // manager.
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
