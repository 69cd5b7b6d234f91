/*
 * Connects NotificationSettingsFragment to Hilt on top of BaseFragmentBinding. Whichever onAttach
 * overload runs first creates the context wrapper and performs the one injection through
 * NotificationSettingsFragment_GeneratedInjector. It obtains the component from a component
 * manager built on first use. The same wrapper is then returned by getContext and used for the
 * cloned layout inflater, and the default view model factory is wrapped so Hilt can create view
 * models.
 */
package ru.dratevik.app.other.notification.settings;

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

public abstract class Hilt_NotificationSettingsFragment<VB extends ViewBinding>
        extends BaseFragmentBinding<VB>
        implements GeneratedComponentManagerHolder {
    /**
     * Built on the first attach or getContext call and kept for the fragment's whole life.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Once true it stays true, so later attaches skip injection.
     */
    public boolean injected = false;

    public Hilt_NotificationSettingsFragment(Function3 bindingInflater) {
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
        // If the host is an activity, super.onAttach has already run onAttach(Activity) and
        // injected, so this branch is skipped.
        if (!injected) {
            injected = true;
            ((NotificationSettingsFragment_GeneratedInjector) generatedComponent()).injectNotificationSettingsFragment((NotificationSettingsFragment)this);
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
        // View models requested without an explicit factory go through Hilt's factory, which falls
        // back to the fragment's own default for those Hilt does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper tied to a different activity means the fragment outlived its host; checkState
        // then throws IllegalStateException with the message below.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((NotificationSettingsFragment_GeneratedInjector) generatedComponent()).injectNotificationSettingsFragment((NotificationSettingsFragment)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries the fragment's wrapper, so inflated views get that context instead of
        // the host's.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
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

    // Lazily wraps the host context so that injection can use it.
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
