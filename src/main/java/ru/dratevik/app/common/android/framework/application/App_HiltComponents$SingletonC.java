package ru.dratevik.app.common.android.framework.application;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import ru.dratevik.app.common.model.constants.Constants;
import ru.dratevik.app.other.region.GeoProviderReceiver_GeneratedInjector;

/**
 * This is the root of the graph and lives as long as the application. It builds ActivityRetainedC
 * and ServiceC, injects GeoProviderReceiver directly because receivers get no component of their
 * own, and backs the entry points used outside injection.
 */
public abstract class App_HiltComponents$SingletonC implements App_GeneratedInjector, DratevikApplication.DratevikApplicationEntryPoint, GeoProviderReceiver_GeneratedInjector, Constants.ConstantsEntryPoint, DratevikApplication.HiltWorkerFactoryEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
}
