/*
 * Connects OldFilterSecondScreenFragment to Hilt. It owns a FragmentComponentManager created on
 * first use and wraps the fragment's context and layout inflater in a Hilt context wrapper. It
 * also injects fields when the fragment attaches. Both onAttach overloads follow the same order:
 * call super, build the context wrapper, then inject if the injected flag is still false.
 * Injection casts this to OldFilterSecondScreenFragment, so only that subclass can use the base.
 */
package ru.dratevik.app.filters.screen.second.oldfragment;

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

public abstract class Hilt_OldFilterSecondScreenFragment<VB extends ViewBinding> extends BaseFragmentBinding<VB> implements GeneratedComponentManagerHolder {
  /**
   * Built once by initContextWrapper from the base context and reused afterwards.
   * onAttach(Activity) checks its activity against the new one.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * volatile, so the unlocked read in componentManager() sees a fully built instance.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_OldFilterSecondScreenFragment(Function3 inflater) {
    super(inflater);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The outer check skips the lock once the manager exists. The inner check stops two threads
    // that both saw null from each creating a manager.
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
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // The flag makes injection one-shot per instance, so a later attach does not inject the fields
    // again.
    if (!injected) {
      injected = true;
      ((OldFilterSecondScreenFragment_GeneratedInjector) generatedComponent()).injectFragment((OldFilterSecondScreenFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = getLayoutInflater(savedInstanceState);
    // Views inflated through this clone get the Hilt wrapper as their context.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Throws when a fragment that already has a wrapper is attached to a different activity, as a
    // retained fragment would be after recreation.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((OldFilterSecondScreenFragment_GeneratedInjector) generatedComponent()).injectFragment((OldFilterSecondScreenFragment) this);
    }
  }
}
