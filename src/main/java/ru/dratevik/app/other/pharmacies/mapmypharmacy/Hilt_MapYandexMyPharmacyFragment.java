/*
 * Adds Hilt injection to the pharmacy map fragment. On the first onAttach it builds a context
 * wrapper and injects the fragment once through the fragment component, which is created lazily
 * and shared under a lock. getContext and the layout inflater both go through the Hilt context
 * wrapper. The default ViewModel factory is wrapped so Hilt view models can be obtained.
 */
package ru.dratevik.app.other.pharmacies.mapmypharmacy;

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

import ru.dratevik.app.common.android.lib.mapkit.PharmaciesYandexMapFragmentBase;

public abstract class Hilt_MapYandexMyPharmacyFragment<VB extends ViewBinding> extends PharmaciesYandexMapFragmentBase<VB>
    implements GeneratedComponentManagerHolder {

  /**
   * Created on first need by ensureContextWrapper and kept for the fragment's lifetime; getContext
   * returns it.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Guards inject so it runs once even if onAttach is called again.
   */
  public boolean componentInjected = false;

  /**
   * Volatile together with componentManagerLock gives double-checked creation, so concurrent
   * callers all see one manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public Hilt_MapYandexMyPharmacyFragment(Function3 $vb) {
    super($vb);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // A second attach to a different activity fails here, because the wrapper and injected members
    // are tied to the first activity.
    Preconditions.checkState(wrapper == null
        || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      ((MapYandexMyPharmacyFragment_GeneratedInjector) generatedComponent()).inject((MapYandexMyPharmacyFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      ((MapYandexMyPharmacyFragment_GeneratedInjector) generatedComponent()).inject((MapYandexMyPharmacyFragment) this);
    }
  }

  @Override
  public final Context getContext() {
    super.getContext();
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped by Hilt, so views created from this inflater can reach
    // the fragment's component.
    return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
