/*
 * Hilt base for the bundle info bottom sheet dialog, built on the view-binding bottom sheet
 * fragment. On attach it builds a wrapped context once. It then casts the lazily created generated
 * component to the dialog's injector interface, and itself to
 * BottomSheetBundleInfoProductCartDialog; the injected flag makes that happen at most once.
 * getContext, the layout inflater and the default ViewModel factory all go through
 * FragmentComponentManager or DefaultViewModelFactories, so the subclass gets Hilt's context
 * wrapper and view model factory instead of the plain ones.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.bundle;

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

public abstract class Hilt_BottomSheetBundleInfoProductCartDialog<VB extends ViewBinding> extends BottomSheetDialogFragmentViewBinding<VB> implements GeneratedComponentManagerHolder {
  /**
   * Built once by initContextWrapper from the superclass context; onAttach(Activity) also reads it
   * to check that a repeat attach targets the same activity.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Set in initContextWrapper from FragmentGetContextFix; while it is false, getContext returns
   * null whenever the superclass context is null.
   */
  public boolean contextFixEnabled;

  /**
   * Volatile so the unlocked null check in componentManager sees a fully published instance.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Shared by both onAttach overloads, so the injector cast runs on the first attach only,
   * whichever overload comes first.
   */
  public boolean injected;

  public Hilt_BottomSheetBundleInfoProductCartDialog(Function3 bindingInflater) {
    super(bindingInflater);
    // Both flags start false, so the first attach both builds the context wrapper and runs the
    // injection check.
    contextFixEnabled = false;
    injected = false;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // inner check stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void initContextWrapper() {
    // Runs once; later calls keep the first wrapper even if the superclass context has changed.
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a context wrapped around this fragment, so views inflated for the
    // dialog get that wrapper and not the bare host context.
    return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(
        layoutInflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (injected) {
      return;
    }
    injected = true;
    // Nothing to inject; only the component and the fragment type are checked.
    BottomSheetBundleInfoProductCartDialog_GeneratedInjector injector = (BottomSheetBundleInfoProductCartDialog_GeneratedInjector) generatedComponent();
    BottomSheetBundleInfoProductCartDialog dialog = (BottomSheetBundleInfoProductCartDialog) this;
    injector.getClass();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrappedActivity = componentContext;
    // Fails when a wrapper already exists and its activity differs from the one now attaching,
    // which is the case of a retained fragment moved to a new activity.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (injected) {
      return;
    }
    injected = true;
    // Nothing to inject; only the component and the fragment type are checked.
    BottomSheetBundleInfoProductCartDialog_GeneratedInjector injector = (BottomSheetBundleInfoProductCartDialog_GeneratedInjector) generatedComponent();
    BottomSheetBundleInfoProductCartDialog dialog = (BottomSheetBundleInfoProductCartDialog) this;
    injector.getClass();
  }

  @Override
  public final Context getContext() {
    // Before attach the superclass context is null, so this returns null unless contextFixEnabled
    // is true; otherwise the wrapper is built on demand and returned in place of the raw context.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory gets the superclass factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

}
