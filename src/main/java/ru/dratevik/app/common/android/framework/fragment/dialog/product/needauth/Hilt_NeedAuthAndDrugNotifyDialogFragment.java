/*
 * Connects the need-auth bottom-sheet fragment, which sits on a view-binding base class, to Hilt.
 * Attaching wraps the host context and runs a one-time injection, getContext and the inflater
 * expose that wrapper, and view-model creation goes through Hilt's factory. The component manager
 * is created lazily and then shared by every caller.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.product.needauth;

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

public abstract class Hilt_NeedAuthAndDrugNotifyDialogFragment<VB extends ViewBinding> extends BottomSheetDialogFragmentViewBinding<VB> implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied = false;

  public volatile FragmentComponentManager componentManager;

  /**
   * Guards only the creation of componentManager; the other fields are read and written without
   * it.
   */
  public final Object componentLock = new Object();

  /**
   * Keeps the injection step to one run per instance, however many times onAttach is called.
   */
  public boolean injected = false;

  /**
   * Forwards the view-binding factory unchanged to the base class; nothing in this class reads it.
   */
  public Hilt_NeedAuthAndDrugNotifyDialogFragment(Function3 viewBinding) {
    super(viewBinding);
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The injector has no members to inject into this fragment
      NeedAuthAndDrugNotifyDialogFragment_GeneratedInjector injector = (NeedAuthAndDrugNotifyDialogFragment_GeneratedInjector) generatedComponent();
      NeedAuthAndDrugNotifyDialogFragment fragment = (NeedAuthAndDrugNotifyDialogFragment) this;
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper _contextWrapper = contextWrapper;
    // A repeat attach is allowed only to the same activity the existing wrapper was built for; any
    // other activity makes the state check fail.
    Preconditions.checkState(_contextWrapper == null || FragmentComponentManager.findActivity(_contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The injector has no members to inject into this fragment
      NeedAuthAndDrugNotifyDialogFragment_GeneratedInjector injector = (NeedAuthAndDrugNotifyDialogFragment_GeneratedInjector) generatedComponent();
      NeedAuthAndDrugNotifyDialogFragment fragment = (NeedAuthAndDrugNotifyDialogFragment) this;
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null only when there is no base context and the flag is false; before the first
    // attach both hold, so null comes back.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wrapping the superclass factory lets view models requested through this fragment receive
    // injected dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    LayoutInflater cloned = inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    return cloned;
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The fast path skips the lock once the field is set; the inner check stops a thread that
    // waited on the lock from making a second manager.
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
    if (contextWrapper == null) {
      // Wrapper and flag are set together on the first call only; later calls leave both
      // untouched.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
