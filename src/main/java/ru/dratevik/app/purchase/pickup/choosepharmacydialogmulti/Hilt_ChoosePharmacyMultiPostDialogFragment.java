/*
 * Base class that ties ChoosePharmacyMultiPostDialogFragment, a bottom-sheet dialog built on a
 * view binding, to Hilt. On attach it builds a context wrapper and, once per instance, checks that
 * the generated component has the injector type. The component manager is created lazily under a
 * lock. getContext(), onGetLayoutInflater() and the default view-model factory all go through Hilt
 * wrappers. hasFixedContext, set when the wrapper is built, decides whether getContext() may
 * return null.
 */
package ru.dratevik.app.purchase.pickup.choosepharmacydialogmulti;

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

public abstract class Hilt_ChoosePharmacyMultiPostDialogFragment<VB extends ViewBinding> extends BottomSheetDialogFragmentViewBinding<VB> implements GeneratedComponentManagerHolder {
  /**
   * Stays false until ensureContextWrapper() first runs, then holds
   * FragmentGetContextFix.isFragmentGetContextFixDisabled for the superclass context.
   */
  public boolean hasFixedContext = false;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Volatile so a thread that sees a non-null value also sees the fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Runs once per instance. The injector type declares no methods, so this step only requires
    // that generatedComponent() yields that type; the cast throws otherwise.
    if (!injected) {
      injected = true;
      ChoosePharmacyMultiPostDialogFragment_GeneratedInjector _injector = ((ChoosePharmacyMultiPostDialogFragment_GeneratedInjector) generatedComponent());
      ChoosePharmacyMultiPostDialogFragment fragment = (ChoosePharmacyMultiPostDialogFragment) this;
      _injector.getClass();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first check avoids locking after creation; the check inside the lock prevents a second
    // manager when two threads race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final Object componentManagerLock = new Object();

  public final void ensureContextWrapper() {
    // Built only once; the flag is captured at the same moment, so it reflects the context present
    // at first use.
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      hasFixedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Once the superclass context is gone, a false flag makes this return null, while a true flag
    // returns the wrapper built earlier. If no wrapper was ever built, the flag is still false, so
    // null is returned.
    if (super.getContext() == null && !hasFixedContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    final ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // A wrapper left from an earlier attach must point to this same activity, or checkState
    // throws.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Shares the flag with onAttach(Context), so whichever overload runs first does the cast
    // check.
    if (!injected) {
      injected = true;
      ChoosePharmacyMultiPostDialogFragment_GeneratedInjector _injector = ((ChoosePharmacyMultiPostDialogFragment_GeneratedInjector) generatedComponent());
      ChoosePharmacyMultiPostDialogFragment fragment = (ChoosePharmacyMultiPostDialogFragment) this;
      _injector.getClass();
    }
  }

  public boolean injected = false;

  public Hilt_ChoosePharmacyMultiPostDialogFragment(final Function3 bindingInflater) {
    super(bindingInflater);
  }
}
