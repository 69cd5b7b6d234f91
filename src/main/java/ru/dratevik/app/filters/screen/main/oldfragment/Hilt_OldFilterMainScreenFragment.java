/*
 * Same Hilt injection base as the one for the newer filter fragment, but for
 * OldFilterMainScreenFragment, and built on BaseFragmentBinding with a ViewBinding type parameter.
 * The constructor only forwards the binding inflater. On attach it creates the context wrapper and
 * then, once per instance, injects through OldFilterMainScreenFragment_GeneratedInjector. The
 * component manager is created lazily and shared by generatedComponent and the injection calls.
 */
package ru.dratevik.app.filters.screen.main.oldfragment;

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

public abstract class Hilt_OldFilterMainScreenFragment<VB extends ViewBinding> extends BaseFragmentBinding<VB> implements GeneratedComponentManagerHolder {
  /**
   * Set on the first ensureContextWrapper call and kept for the fragment's life, so getContext
   * keeps returning it.
   */
  public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Guards injection so that repeated attaches inject only once.
   */
  public boolean injected = false;

  /**
   * The Function3 is passed unchanged to BaseFragmentBinding, which owns creating the VB binding.
   */
  public Hilt_OldFilterMainScreenFragment(Function3 bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built after super.onAttach, once super.getContext() has a host, and before
    // injection runs.
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((OldFilterMainScreenFragment_GeneratedInjector) generatedComponent()).injectOldFilterMainScreenFragment((OldFilterMainScreenFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapperContext = fragmentContextWrapper;
    // Passes on the first attach, when no wrapper exists, or when FragmentComponentManager.findActivity of
    // the old wrapper is this activity.
    Preconditions.checkState(
        wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((OldFilterMainScreenFragment_GeneratedInjector) generatedComponent()).injectOldFilterMainScreenFragment((OldFilterMainScreenFragment) this);
    }
  }

  @Override
  public final Context getContext() {
    super.getContext();
    ensureContextWrapper();
    return fragmentContextWrapper;
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Unlocked check first, then a locked re-check on componentLock, so at most one
    // FragmentComponentManager is ever stored.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void ensureContextWrapper() {
    // Reads super.getContext() directly, because calling this class's getContext would re-enter
    // this method while the field is still null.
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
       FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The base inflater is cloned into a wrapper around its own context, so layouts inflated for
    // the fragment use that wrapper.
    return inflater
        .cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory becomes the delegate argument of Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
