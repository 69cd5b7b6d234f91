/*
 * Sets up Hilt under SearchMyPharmacyFragment. It lazily builds one FragmentComponentManager,
 * wraps the host context in a FragmentContextWrapper, and on attach injects the fragment by
 * casting the component to SearchMyPharmacyFragment_GeneratedInjector. Attaching runs
 * super.onAttach, then initializeContext, then an inject guarded by injected, so the wrapper
 * exists before injection. getContext and the layout inflater both hand out wrapped contexts, and
 * view models are built through Hilt's default factories. The binding inflater passes unchanged to
 * BaseFragmentBinding.
 */
package ru.dratevik.app.other.pharmacies.search;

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

import ru.dratevik.app.common.android.framework.fragment.basefragment.BaseFragmentBinding;

public abstract class Hilt_SearchMyPharmacyFragment<VB extends ViewBinding> extends BaseFragmentBinding<VB> implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_SearchMyPharmacyFragment(Function3 bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer null test skips the lock once the manager is set, and the
    // inner test stops a thread that waited on componentManagerLock from replacing a manager
    // another thread just built. volatile makes the finished object visible to other threads.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

  /**
   * Returns the wrapper, not the plain context. The wrapper is built from super.getContext() on
   * the first call and then kept, because initializeContext only assigns it while it is null.
   */
  @Override
  public final Context getContext() {
    super.getContext();
    initializeContext();
    return componentContextWrapper;
  }

  public final void initializeContext() {
    if (this.componentContextWrapper == null) {
      this.componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);

      FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is made on every call, so views inflated through the returned inflater get the
    // Hilt context instead of the plain one.
    return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    // If both onAttach overloads run for one attach, this flag lets only the first of them inject.
    if (!injected) {
      injected = true;
      ((SearchMyPharmacyFragment_GeneratedInjector) generatedComponent()).inject((SearchMyPharmacyFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper componentContextWrapper = this.componentContextWrapper;
    // This passes when no wrapper exists yet, or when FragmentComponentManager.findActivity of it is this
    // same activity object.
    Preconditions.checkState(
        componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    if (!injected) {
      injected = true;
      ((SearchMyPharmacyFragment_GeneratedInjector) generatedComponent()).inject((SearchMyPharmacyFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
