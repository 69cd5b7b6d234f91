package ru.dratevik.app.common.android.framework.application;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * This component survives configuration changes, so a recreated activity gets a new ActivityC
 * built from the same instance. It also exposes the retained lifecycle, which is used for cleanup
 * once the activity finishes for good.
 */
public abstract class App_HiltComponents$ActivityRetainedC implements ActivityRetainedComponent, ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint, ActivityComponentManager.ActivityComponentBuilderEntryPoint, GeneratedComponent {
}
