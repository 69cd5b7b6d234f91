/*
 * Prepares the view-binding OldOnboardingUpdateFragment for Hilt injection. On attach,
 * initializeComponentContext wraps the host context in a FragmentContextWrapper. Then
 * generatedComponent() builds the FragmentComponentManager under a lock if needed. Its component
 * is cast to OldOnboardingUpdateFragment_GeneratedInjector to inject the subclass at most once.
 * getContext returns that wrapper, and onGetLayoutInflater clones the inflater around a new
 * wrapper, so dependency lookups go through the fragment component. contextWrapper, injected and
 * componentManager are state shared by these methods. Injection happens only on attach, so
 * injected members are usable only after attach.
 */
package ru.dratevik.app.start.update.old;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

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

public abstract class Hilt_OldOnboardingUpdateFragment<VB extends ViewBinding> extends BaseFragmentBinding<VB> implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set before injection runs, so repeated attaches through either overload inject no more than
   * once.
   */
  public boolean injected;

  /**
   * The field is volatile so the unlocked null check in componentManager() sees a fully built
   * manager from another thread.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * This object guards creation of componentManager. It is final, so all threads synchronize on
   * the same instance.
   */
  public final Object componentManagerLock = new Object();

  public Hilt_OldOnboardingUpdateFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> inflateBinding) {
    // The Function3 binding inflater is handed straight to the base class. The injected flag
    // starts false.
    super(inflateBinding);
    injected = false;
  }

  /**
   * This does nothing after the first call, so the wrapper keeps the first context it was built
   * from.
   */
  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, /*fragment=*/this);
      FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking for lazy creation of the component manager
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Context getContext() {
    super.getContext();
    initializeComponentContext();
    // Callers get the wrapper, not the plain host context.
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrappedContext = contextWrapper;
    // This throws via checkState if the fragment attaches to a different activity than the one its
    // existing wrapper resolves to. A first attach, with no wrapper yet, always passes.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((OldOnboardingUpdateFragment_GeneratedInjector) generatedComponent()).injectOldOnboardingUpdateFragment((OldOnboardingUpdateFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Inject dependencies only once, on the first attach
    if (!injected) {
      injected = true;
      ((OldOnboardingUpdateFragment_GeneratedInjector) generatedComponent()).injectOldOnboardingUpdateFragment((OldOnboardingUpdateFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = getLayoutInflater(savedInstanceState);
    // The inflater is cloned around a context wrapper, so views inflated for this fragment see the
    // wrapped context.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base default factory is wrapped by DefaultViewModelFactories.getFragmentFactory, which
    // serves ViewModels requested without an explicit factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
