/*
 * Hilt base fragment for TosFragment. It creates its fragment component manager on demand and
 * injects the subclass only on the first onAttach. The fragment's context and layout inflater are
 * swapped for Hilt context wrappers. The wrapper is built in onAttach before injection, and
 * getContext hands out that wrapper instead of the raw host context. The default ViewModel factory
 * passes through Hilt so that Hilt ViewModels can be built here.
 */
package ru.dratevik.app.other.tos;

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

public abstract class Hilt_TosFragment<VB extends ViewBinding> extends BaseFragmentBinding<VB> implements GeneratedComponentManagerHolder {
  /**
   * Filled on first use by componentManager(); volatile because of the double-checked lock there.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped to true before injecting, so a repeated onAttach on this instance does not inject
   * again.
   */
  public boolean injected = false;

  /**
   * @param inflateBinding the method to inflate the {@code VB}
   */
  public Hilt_TosFragment(
      Function3<LayoutInflater, ViewGroup, Boolean, VB> inflateBinding) {
    super(inflateBinding);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: once the manager exists no lock is taken, and the second check keeps
    // concurrent callers from making two.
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
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater fragmentContextInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflating through the Hilt wrapper lets this fragment's views resolve dependencies from its
    // component.
    return fragmentContextInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(fragmentContextInflater, this));
  }

  public ViewComponentManager.FragmentContextWrapper contextWrapper;


  /**
   * Wraps the host context only once; subsequent calls reuse the first wrapper.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((TosFragment_GeneratedInjector) generatedComponent()).inject((TosFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws if the fragment is attached again to an activity other than the one its cached
    // wrapper was made from.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((TosFragment_GeneratedInjector) generatedComponent()).inject((TosFragment) this);
    }
  }

  @Override
  public final Context getContext() {
    // The super value is ignored; callers always get the Hilt wrapper, created when first needed.
    super.getContext();
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt supply ViewModels for this fragment, with the normal factory as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
