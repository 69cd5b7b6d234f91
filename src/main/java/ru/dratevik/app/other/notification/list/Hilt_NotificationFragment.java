/*
 * Hooks Hilt into the NotificationFragment lifecycle, sitting between BaseFragmentBinding and the
 * concrete fragment. The first onAttach call, in either overload, builds a wrapper around the host
 * context. It then injects the fragment once through the component from generatedComponent, which
 * must implement NotificationFragment_GeneratedInjector. That component comes from a lazily
 * created manager, and getContext, the layout inflater and the default view model factory are all
 * routed through Hilt-aware objects.
 */
package ru.dratevik.app.other.notification.list;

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

public abstract class Hilt_NotificationFragment<VB extends ViewBinding>
        extends BaseFragmentBinding<VB>
        implements GeneratedComponentManagerHolder {
    /**
     * Set once by ensureContextWrapper and never cleared, so it keeps pointing at the first host's
     * context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked creation in componentManager publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Guards against a second injection; it is never reset, so a re-attached fragment keeps the
     * fields injected on its first attach.
     */
    public boolean injected = false;

    public Hilt_NotificationFragment(Function3 bindingInflater) {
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
        // When the host is an activity, the framework's onAttach(Context) calls onAttach(Activity)
        // inside super.onAttach, which injects first; this check then skips the second injection.
        if (!injected) {
            injected = true;
            ((NotificationFragment_GeneratedInjector) generatedComponent()).injectNotificationFragment((NotificationFragment)this);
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
        // Throws IllegalStateException when a wrapper already exists for another activity, as when
        // the fragment is kept and attached to a new one; on the first attach the wrapper is still
        // null and the check passes.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((NotificationFragment_GeneratedInjector) generatedComponent()).injectNotificationFragment((NotificationFragment)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper makes views inflated by this fragment see the
        // wrapped context rather than the plain host context.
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
