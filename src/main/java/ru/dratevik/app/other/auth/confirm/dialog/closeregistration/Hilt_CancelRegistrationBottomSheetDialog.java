/*
 * Gives the bottom sheet dialog a Hilt-wrapped context, a FragmentComponentManager built on first
 * use, and a one-time injection step on attach. onAttach creates the wrapper, records whether the
 * get-context fix is disabled, then fetches the component and casts it to
 * CancelRegistrationBottomSheetDialog_GeneratedInjector. That interface has no methods, so the
 * cast and a null check are all that happen. getContext reads the recorded flag to decide whether
 * a detached dialog yields null or the cached wrapper.
 */
package ru.dratevik.app.other.auth.confirm.dialog.closeregistration;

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

import ru.dratevik.app.common.android.framework.fragment.dialog.BottomSheetDialogFragmentViewBinding;

public abstract class Hilt_CancelRegistrationBottomSheetDialog<VB extends ViewBinding> extends BottomSheetDialogFragmentViewBinding<VB> implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Stays false until ensureComponentContext first runs. It then holds FragmentGetContextFix's
   * answer for the superclass context, and nothing here changes it again.
   */
  public boolean disableGetContextFix = false;

  public boolean injected = false;

  public Hilt_CancelRegistrationBottomSheetDialog(Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater) {
    super(bindingInflater);
  }

  // Hands out the Hilt context wrapper instead of the host context.
  @Override
  public final Context getContext() {
    Context superContext = super.getContext();
    // Example: before attach the super context is null and the flag is still false, so null is
    // returned and no wrapper is built. After an attach that set the flag true, a later detach
    // still returns the cached wrapper.
    if (superContext == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper is made around the base inflater on each call; componentContext is not
    // reused.
    return baseLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, from the same superclass context, at the moment the wrapper is built.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile check avoids locking after creation; the inner check keeps two threads from
    // both creating a manager.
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
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // The flag is set before the component lookup, so a lookup that throws is not retried by the
    // other overload.
    if (!injected) {
      injected = true;
      // The injector declares no members, so nothing is injected here.
      CancelRegistrationBottomSheetDialog_GeneratedInjector injector = (CancelRegistrationBottomSheetDialog_GeneratedInjector) generatedComponent();
      CancelRegistrationBottomSheetDialog dialog = (CancelRegistrationBottomSheetDialog) this;
      // getClass() throws NullPointerException if generatedComponent() returned null. No members are set.
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach must use the same activity as the existing wrapper; otherwise checkState
    // throws IllegalStateException with this message.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      CancelRegistrationBottomSheetDialog_GeneratedInjector injector = (CancelRegistrationBottomSheetDialog_GeneratedInjector) generatedComponent();
      CancelRegistrationBottomSheetDialog dialog = (CancelRegistrationBottomSheetDialog) this;
      injector.getClass();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is built with the superclass factory passed in as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
