/*
 * Gives NewNotificationSettingsFragment its Hilt wiring on top of BaseFragmentBinding. The first
 * onAttach, in either form, wraps the host context and injects the fragment once through
 * NewNotificationSettingsFragment_GeneratedInjector. Its component is taken from a manager created
 * on demand under a lock. Afterwards getContext returns the wrapper, inflated layouts use it, and
 * view models come from a Hilt factory wrapping the default one.
 */
package ru.dratevik.app.other.notification.settings.newsettings;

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

public abstract class Hilt_NewNotificationSettingsFragment<VB extends ViewBinding>
        extends BaseFragmentBinding<VB>
        implements GeneratedComponentManagerHolder {
    /**
     * Stays non-null after the first attach; never replaced, even if the host changes.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Prevents the inject call from running twice when both onAttach overloads fire.
     */
    public boolean injected = false;

    public Hilt_NewNotificationSettingsFragment(Function3 bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // super.onAttach(context) may already have called onAttach(Activity), which sets the flag,
        // so injection happens there instead.
        if (!injected) {
            injected = true;
            ((NewNotificationSettingsFragment_GeneratedInjector) generatedComponent()).injectNewNotificationSettingsFragment((NewNotificationSettingsFragment)this);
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // On the first attach the wrapper is null and this passes; a later attach to a different
        // activity throws IllegalStateException.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((NewNotificationSettingsFragment_GeneratedInjector) generatedComponent()).injectNewNotificationSettingsFragment((NewNotificationSettingsFragment)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked test avoids locking once the manager exists, and
        // the second test under componentLock stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    // Lazily wraps the host context so that injection can use it.
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
