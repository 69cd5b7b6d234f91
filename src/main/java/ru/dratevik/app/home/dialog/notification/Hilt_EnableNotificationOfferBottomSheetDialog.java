/*
 * Connects an EnableNotificationOfferBottomSheetDialog to Hilt by wrapping the fragment's context,
 * building a FragmentComponentManager on first use and injecting the concrete dialog once, on
 * first attach. Both onAttach overloads call ensureContextWrapper and then inject under the
 * injected flag, so whichever the framework calls first does the work and the other does nothing.
 * getContext and onGetLayoutInflater hand out the wrapped context, so lookups and inflated views
 * resolve against the fragment's component. The view binding function given to the constructor
 * goes straight to BottomSheetDialogFragmentViewBinding.
 */
package ru.dratevik.app.home.dialog.notification;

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

public abstract class Hilt_EnableNotificationOfferBottomSheetDialog<VB extends ViewBinding> extends BottomSheetDialogFragmentViewBinding<VB> implements GeneratedComponentManagerHolder {
  /**
   * Built once from the host context and then reused; it stays null until the first attach, or
   * until a getContext call that gets past the null check.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Volatile so that the double-checked creation in componentManager publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * When true, getContext builds and returns the wrapper even before the fragment has a host
   * context.
   */
  public boolean hasContextFix = false;

  public final Object componentLock = new Object();

  /**
   * Set before injecting, so a second attach never injects twice.
   */
  public boolean injected = false;

  public Hilt_EnableNotificationOfferBottomSheetDialog(Function3 function) {
    super(function);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !hasContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);

    ensureContextWrapper();
    if (!injected) {
      injected = true;
      EnableNotificationOfferBottomSheetDialog_GeneratedInjector injector = (EnableNotificationOfferBottomSheetDialog_GeneratedInjector) generatedComponent();
      EnableNotificationOfferBottomSheetDialog this_ = ((EnableNotificationOfferBottomSheetDialog) this);
      injector.injectFragment(this_);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Rejects an attach to a different activity, because the stored wrapper is bound to the first
    // one; a null wrapper means this is the first attach.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      EnableNotificationOfferBottomSheetDialog_GeneratedInjector injector = (EnableNotificationOfferBottomSheetDialog_GeneratedInjector) generatedComponent();
      EnableNotificationOfferBottomSheetDialog this_ = ((EnableNotificationOfferBottomSheetDialog) this);
      injector.injectFragment(this_);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater defaultInflater = super.onGetLayoutInflater(bundle);
    // Cloning the inflater into the wrapped context makes views inflated by this fragment see its
    // Hilt component.
    return defaultInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(defaultInflater, this));
  }
}
