/*
 * Builds the application-wide dependency component on demand and makes sure it exists before the
 * base application's startup code runs. The componentManager field wraps a supplier that creates a
 * builder, binds this application as the context module, fills every module slot the builder lacks
 * with an instance, and passes them all to the singleton component's constructor.
 * generatedComponent() and componentManager() both hand out that one manager.
 * ApplicationComponentManager keeps the first component it builds, so later calls return the same
 * object. onCreate fetches the component once, guarded by the injected flag, and only then calls
 * super.onCreate().
 */
package ru.dratevik.app.common.android.framework.application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import ru.dratevik.app.common.android.framework.fragment.ui.EnableSwipeToRefreshModule;
import ru.dratevik.app.common.android.framework.fragment.ui.PaddingSwipeToRefreshModule;
import ru.dratevik.app.common.android.framework.location.FusedLocationClientFacadeModule;
import ru.dratevik.app.common.android.framework.location.FusedLocationModule;
import ru.dratevik.app.common.android.framework.location.GeoUtilsModule;
import ru.dratevik.app.common.android.framework.location.LocationSettingsFacadeModule;
import ru.dratevik.app.common.android.framework.location.userlocationmanager.UserLocationManagerModule;
import ru.dratevik.app.common.android.framework.navigation.NavigationModule;
import ru.dratevik.app.common.android.lib.di.DatabaseModule;
import ru.dratevik.app.common.android.lib.di.DispatcherProviderModule;
import ru.dratevik.app.common.android.lib.di.FlowEventBusModule;
import ru.dratevik.app.common.android.lib.di.HelperModule;
import ru.dratevik.app.common.android.lib.di.LoggerModule;
import ru.dratevik.app.common.android.lib.di.GalvenorPushModule;
import ru.dratevik.app.common.android.lib.di.StringProviderModule;
import ru.dratevik.app.common.android.lib.firebase.FirebaseModule;
import ru.dratevik.app.common.android.lib.mapkit.MapKitInitializationModule;
import ru.dratevik.app.common.android.lib.service.AvailableGmsModule;
import ru.dratevik.app.common.android.lib.service.HmsAvailabilityCheckerModule;
import ru.dratevik.app.common.android.ui.custombar.UiBarModule;
import ru.dratevik.app.common.datetime.DateTimeModule;
import ru.dratevik.app.common.interactor.fcm.datasource.UpdateFcmTokenRemoteSourceModule;
import ru.dratevik.app.common.network.okhttp.ConverterFactoryModule;
import ru.dratevik.app.common.network.okhttp.NetworkHelperModule;
import ru.dratevik.app.common.network.okhttp.OkHttpClientModule;
import ru.dratevik.app.common.network.okhttp.RetrofitServiceModule;
import ru.dratevik.app.common.network.okhttp.cookie.CookieManagerModule;
import ru.dratevik.app.common.network.okhttpgraph.OBffClientModule;
import ru.dratevik.app.common.network.okhttpgraph.OkHttpClientGraphQLMModule;
import ru.dratevik.app.common.network.okhttpgraph.settings.OkHttpClientGraphHeaderModule;
import ru.dratevik.app.common.storage.cache.bigsale.BigSaleCacheModule;
import ru.dratevik.app.common.storage.cache.profilecache.ProfileCacheModule;
import ru.dratevik.app.common.storage.cache.searchHints.LoyaltyCacheModule;
import ru.dratevik.app.common.storage.datastore.DataStoreFacadeModule;
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeModule;
import ru.dratevik.app.common.work.WorkManagerModule;
import ru.dratevik.app.developer.interactor.RemoteMessageForTestModule;
import ru.dratevik.app.developer.navigation.NavigationComposeModule;
import ru.dratevik.app.other.pharmacies.navigation.NavigationMyPharmacyModule;
import ru.dratevik.app.other.profile.newProfile.interactor.userinfo.UserInfoInteractorModule;
import ru.dratevik.app.other.profile.newProfile.interactor.verifyemail.VerifyEmailTimeModule;
import ru.dratevik.app.other.profile.newProfile.interactor.verifyemail.datasource.VerifyEmailRemoteSourceModule;
import ru.dratevik.app.start.splash.helper.GalvenorHelperModule;

/**
 * Declared abstract, and onCreate casts this object to App, so the running application object must
 * be an App; any other subclass would fail that cast with ClassCastException. Implementing
 * GeneratedComponentManagerHolder lets other code reach this application's component through
 * componentManager().
 */
public abstract class Hilt_App extends DratevikApplication implements GeneratedComponentManagerHolder {
  /**
   * Holds the component for the whole process. The supplier is not called when the manager is
   * constructed, only when the manager is first asked for the component, either in onCreate or in
   * an earlier call to generatedComponent().
   */
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public final Object get() {
          // A new builder is made each time the supplier runs, but the manager keeps the first
          // result, so this runs once per process in normal use.
          DaggerApp_HiltComponents_SingletonC.Builder builder = new DaggerApp_HiltComponents_SingletonC.Builder(0);
          // Set unconditionally, unlike the modules below, because it carries this application
          // instance as the Context that other bindings receive. The constructor call at the end
          // reads it directly.
          builder.applicationContextModule = new ApplicationContextModule(Hilt_App.this);
          // Modules not supplied explicitly are created with their default constructors
          if (builder.availableGmsModule == null) {
            builder.availableGmsModule = new AvailableGmsModule();
          }
          if (builder.bigSaleCacheModule == null) {
            builder.bigSaleCacheModule = new BigSaleCacheModule();
          }
          if (builder.converterFactoryModule == null) {
            builder.converterFactoryModule = new ConverterFactoryModule();
          }
          if (builder.cookieManagerModule == null) {
            builder.cookieManagerModule = new CookieManagerModule();
          }
          if (builder.dataStoreFacadeModule == null) {
            builder.dataStoreFacadeModule = new DataStoreFacadeModule();
          }
          if (builder.databaseModule == null) {
            builder.databaseModule = new DatabaseModule();
          }
          if (builder.dateTimeModule == null) {
            builder.dateTimeModule = new DateTimeModule();
          }
          if (builder.dispatcherProviderModule == null) {
            builder.dispatcherProviderModule = new DispatcherProviderModule();
          }
          if (builder.enableSwipeToRefreshModule == null) {
            builder.enableSwipeToRefreshModule = new EnableSwipeToRefreshModule();
          }
          if (builder.firebaseModule == null) {
            builder.firebaseModule = new FirebaseModule();
          }
          if (builder.flowEventBusModule == null) {
            builder.flowEventBusModule = new FlowEventBusModule();
          }
          if (builder.fusedLocationClientFacadeModule == null) {
            builder.fusedLocationClientFacadeModule = new FusedLocationClientFacadeModule();
          }
          if (builder.fusedLocationModule == null) {
            builder.fusedLocationModule = new FusedLocationModule();
          }
          if (builder.geoUtilsModule == null) {
            builder.geoUtilsModule = new GeoUtilsModule();
          }
          if (builder.helperModule == null) {
            builder.helperModule = new HelperModule();
          }
          if (builder.hmsAvailabilityCheckerModule == null) {
            builder.hmsAvailabilityCheckerModule = new HmsAvailabilityCheckerModule();
          }
          if (builder.locationSettingsFacadeModule == null) {
            builder.locationSettingsFacadeModule = new LocationSettingsFacadeModule();
          }
          if (builder.loggerModule == null) {
            builder.loggerModule = new LoggerModule();
          }
          if (builder.loyaltyCacheModule == null) {
            builder.loyaltyCacheModule = new LoyaltyCacheModule();
          }
          if (builder.mapKitInitializationModule == null) {
            builder.mapKitInitializationModule = new MapKitInitializationModule();
          }
          if (builder.galvenorHelperModule == null) {
            builder.galvenorHelperModule = new GalvenorHelperModule();
          }
          if (builder.galvenorPushModule == null) {
            builder.galvenorPushModule = new GalvenorPushModule();
          }
          if (builder.navigationComposeModule == null) {
            builder.navigationComposeModule = new NavigationComposeModule();
          }
          if (builder.navigationModule == null) {
            builder.navigationModule = new NavigationModule();
          }
          if (builder.navigationMyPharmacyModule == null) {
            builder.navigationMyPharmacyModule = new NavigationMyPharmacyModule();
          }
          if (builder.networkHelperModule == null) {
            builder.networkHelperModule = new NetworkHelperModule();
          }
          if (builder.oBffClientModule == null) {
            builder.oBffClientModule = new OBffClientModule();
          }
          if (builder.okHttpClientGraphHeaderModule == null) {
            builder.okHttpClientGraphHeaderModule = new OkHttpClientGraphHeaderModule();
          }
          if (builder.okHttpClientGraphQLMModule == null) {
            builder.okHttpClientGraphQLMModule = new OkHttpClientGraphQLMModule();
          }
          if (builder.okHttpClientModule == null) {
            builder.okHttpClientModule = new OkHttpClientModule();
          }
          if (builder.paddingSwipeToRefreshModule == null) {
            builder.paddingSwipeToRefreshModule = new PaddingSwipeToRefreshModule();
          }
          if (builder.profileCacheModule == null) {
            builder.profileCacheModule = new ProfileCacheModule();
          }
          if (builder.remoteMessageForTestModule == null) {
            builder.remoteMessageForTestModule = new RemoteMessageForTestModule();
          }
          if (builder.retrofitServiceModule == null) {
            builder.retrofitServiceModule = new RetrofitServiceModule();
          }
          if (builder.sharedPreferencesFacadeModule == null) {
            builder.sharedPreferencesFacadeModule = new SharedPreferencesFacadeModule();
          }
          if (builder.stringProviderModule == null) {
            builder.stringProviderModule = new StringProviderModule();
          }
          if (builder.uiBarModule == null) {
            builder.uiBarModule = new UiBarModule();
          }
          if (builder.updateFcmTokenRemoteSourceModule == null) {
            builder.updateFcmTokenRemoteSourceModule = new UpdateFcmTokenRemoteSourceModule();
          }
          if (builder.userInfoInteractorModule == null) {
            builder.userInfoInteractorModule = new UserInfoInteractorModule();
          }
          if (builder.userLocationManagerModule == null) {
            builder.userLocationManagerModule = new UserLocationManagerModule();
          }
          if (builder.verifyEmailRemoteSourceModule == null) {
            builder.verifyEmailRemoteSourceModule = new VerifyEmailRemoteSourceModule();
          }
          if (builder.verifyEmailTimeModule == null) {
            builder.verifyEmailTimeModule = new VerifyEmailTimeModule();
          }
          if (builder.workManagerModule == null) {
            // Unlike the other modules, WorkManagerModule is not constructed: its shared INSTANCE
            // is used, so every component built here receives that same object.
            builder.workManagerModule = WorkManagerModule.INSTANCE;
          }
          // Arguments follow the constructor's parameter order, starting with the context module,
          // so a new module must go in at the matching position. Each argument has its own module
          // type, so a misplaced one fails to compile rather than binding the wrong module.
          return new DaggerApp_HiltComponents_SingletonC_SingletonCImpl(builder.applicationContextModule,
              builder.availableGmsModule, builder.bigSaleCacheModule, builder.converterFactoryModule,
              builder.cookieManagerModule, builder.dataStoreFacadeModule, builder.databaseModule,
              builder.dateTimeModule, builder.dispatcherProviderModule, builder.enableSwipeToRefreshModule,
              builder.firebaseModule, builder.flowEventBusModule, builder.fusedLocationClientFacadeModule,
              builder.fusedLocationModule, builder.geoUtilsModule, builder.helperModule,
              builder.hmsAvailabilityCheckerModule, builder.locationSettingsFacadeModule, builder.loggerModule,
              builder.loyaltyCacheModule, builder.mapKitInitializationModule, builder.galvenorHelperModule,
              builder.galvenorPushModule, builder.navigationComposeModule, builder.navigationModule,
              builder.navigationMyPharmacyModule, builder.networkHelperModule, builder.oBffClientModule,
              builder.okHttpClientGraphHeaderModule, builder.okHttpClientGraphQLMModule, builder.okHttpClientModule,
              builder.paddingSwipeToRefreshModule, builder.profileCacheModule, builder.remoteMessageForTestModule,
              builder.retrofitServiceModule, builder.sharedPreferencesFacadeModule, builder.stringProviderModule,
              builder.uiBarModule, builder.updateFcmTokenRemoteSourceModule, builder.userInfoInteractorModule,
              builder.userLocationManagerModule, builder.verifyEmailRemoteSourceModule,
              builder.verifyEmailTimeModule, builder.workManagerModule);
        }
      });
  /**
   * Set to true before the component is fetched, so a repeated onCreate call skips the fetch and
   * the casts and goes straight to super.onCreate().
   */
  public boolean injected = false;

  /**
   * Returns the cached component, building it through the supplier if no earlier call has done so.
   * Callers cast the returned Object to the component interface they need.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  /**
   * Returns the same manager stored in the field, so every lookup through the holder shares one
   * component.
   */
  @Override
  public final GeneratedComponentManager componentManager() {
    return componentManager;
  }

  /**
   * Declared final, so App cannot override onCreate. Startup code in DratevikApplication.onCreate
   * runs after the component has been built.
   */
  @Override
  public final void onCreate() {
    if (!injected) {
      injected = true;
      // Calling generatedComponent() here forces the supplier to run before super.onCreate(). The
      // cast requires the built component to implement App_GeneratedInjector, otherwise it throws
      // ClassCastException.
      App_GeneratedInjector injector = (App_GeneratedInjector) componentManager.generatedComponent();
      // Throws ClassCastException unless this object is an App, which ties this base class to App
      // alone.
      App app = (App) this;
    }
    super.onCreate();
  }
}
