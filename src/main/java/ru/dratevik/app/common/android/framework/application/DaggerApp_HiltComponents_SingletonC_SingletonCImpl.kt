package ru.dratevik.app.common.android.framework.application

import android.content.Context
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import dagger.internal.SingleCheck
import ru.dratevik.app.common.android.framework.fragment.ui.EnableSwipeToRefresh
import ru.dratevik.app.common.android.framework.fragment.ui.EnableSwipeToRefreshBase
import ru.dratevik.app.common.android.framework.fragment.ui.EnableSwipeToRefreshModule
import ru.dratevik.app.common.android.framework.fragment.ui.PaddingSwipeToRefreshModule
import ru.dratevik.app.common.android.framework.inappnotification.InAppNotification
import ru.dratevik.app.common.android.framework.location.FusedLocationClientFacadeModule
import ru.dratevik.app.common.android.framework.location.FusedLocationModule
import ru.dratevik.app.common.android.framework.location.GeoUtilsModule
import ru.dratevik.app.common.android.framework.location.LocationSettingsFacadeModule
import ru.dratevik.app.common.android.framework.location.userlocationmanager.UserLocationManagerModule
import ru.dratevik.app.common.android.framework.navigation.NavigationModule
import ru.dratevik.app.common.android.framework.notification.SystemNotification
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.android.lib.analytics.HgmsAnalytics
import ru.dratevik.app.common.android.lib.analytics.yandexmetrica.CachedDeferredDeeplinkProvider
import ru.dratevik.app.common.android.lib.analytics.yandexmetrica.YandexMetricaFacade
import ru.dratevik.app.common.android.lib.coroutine.DispatcherProvider
import ru.dratevik.app.common.android.lib.coroutine.DispatcherProviderBase
import ru.dratevik.app.common.android.lib.di.DatabaseModule
import ru.dratevik.app.common.android.lib.di.DispatcherProviderModule
import ru.dratevik.app.common.android.lib.di.FlowEventBusModule
import ru.dratevik.app.common.android.lib.di.GalvenorPushModule
import ru.dratevik.app.common.android.lib.di.HelperModule
import ru.dratevik.app.common.android.lib.di.LoggerModule
import ru.dratevik.app.common.android.lib.di.StringProviderModule
import ru.dratevik.app.common.android.lib.firebase.FirebaseModule
import ru.dratevik.app.common.android.lib.inappstory.InAppStoryAnalyticsCallbacks
import ru.dratevik.app.common.android.lib.inappstory.InAppStoryInitializer
import ru.dratevik.app.common.android.lib.inappstory.InAppStoryToggle
import ru.dratevik.app.common.android.lib.logger.ILoggerCrashlytics
import ru.dratevik.app.common.android.lib.logger.LoggerCrashlytics
import ru.dratevik.app.common.android.lib.logger.loggermanager.LoggerManager
import ru.dratevik.app.common.android.lib.logger.loggermanager.LoggerManagerBase
import ru.dratevik.app.common.android.lib.logger.timber.CrashlyticsTree
import ru.dratevik.app.common.android.lib.mapkit.MapKitInitializationModule
import ru.dratevik.app.common.android.lib.pushnotifications.galvenor.GalvenorHuaweiPushServiceFactory
import ru.dratevik.app.common.android.lib.remoteconfig.varioqub.VarioqubRemoteConfig
import ru.dratevik.app.common.android.lib.remoteconfig.varioqub.VarioqubRemoteConfigAnalytics
import ru.dratevik.app.common.android.lib.remoteconfig.varioqub.analytics.VarioqubRemoteConfigAnalyticsBase
import ru.dratevik.app.common.android.lib.service.AvailableGmsModule
import ru.dratevik.app.common.android.lib.service.GmsAvailabilityChecker
import ru.dratevik.app.common.android.lib.service.HmsAvailabilityChecker
import ru.dratevik.app.common.android.lib.service.HmsAvailabilityCheckerModule
import ru.dratevik.app.common.android.ui.custombar.UiBarModule
import ru.dratevik.app.common.datetime.DateTimeModule
import ru.dratevik.app.common.eventbus.FlowEventBus
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase
import ru.dratevik.app.common.interactor.fcm.datasource.UpdateFcmTokenRemoteSourceModule
import ru.dratevik.app.common.interactor.loyaltyprogram.ReferrerPharmacyToggle
import ru.dratevik.app.common.network.common.useragent.MutableUserAgentHolder
import ru.dratevik.app.common.network.common.useragent.MutableUserAgentHolderImpl
import ru.dratevik.app.common.network.net.ApiSettingsHelper
import ru.dratevik.app.common.network.okhttp.ConverterFactoryModule
import ru.dratevik.app.common.network.okhttp.NetworkHelperModule
import ru.dratevik.app.common.network.okhttp.OkHttpClientModule
import ru.dratevik.app.common.network.okhttp.RetrofitServiceModule
import ru.dratevik.app.common.network.okhttp.cookie.CookieManagerModule
import ru.dratevik.app.common.network.okhttp.settings.IApiSettingsHelper
import ru.dratevik.app.common.network.okhttp.settings.OkHttpClientHeader
import ru.dratevik.app.common.network.okhttp.settings.OkHttpClientHeaderHelper
import ru.dratevik.app.common.network.okhttpgraph.OBffClientModule
import ru.dratevik.app.common.network.okhttpgraph.OkHttpClientGraphQLMModule
import ru.dratevik.app.common.network.okhttpgraph.settings.OkHttpClientGraphHeaderModule
import ru.dratevik.app.common.storage.cache.bigsale.BigSaleCacheModule
import ru.dratevik.app.common.storage.cache.profilecache.ProfileCacheModule
import ru.dratevik.app.common.storage.cache.searchHints.LoyaltyCacheModule
import ru.dratevik.app.common.service.GalvenorMessageParsingHelper
import ru.dratevik.app.common.service.IGalvenorMessageParsingHelper
import ru.dratevik.app.common.storage.datastore.DataStoreFacade
import ru.dratevik.app.common.storage.datastore.DataStoreFacadeModule
import ru.dratevik.app.common.storage.datastore.DataStoreFacadeModule_ProvideDataStoreFacadeFactory
import ru.dratevik.app.common.storage.room.AppDatabase
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacade
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeBase
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeModule
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.common.work.WorkManagerModule
import ru.dratevik.app.developer.interactor.RemoteMessageForTestModule
import ru.dratevik.app.developer.navigation.NavigationComposeModule
import ru.dratevik.app.other.pharmacies.navigation.NavigationMyPharmacyModule
import ru.dratevik.app.other.profile.newProfile.interactor.userinfo.UserInfoInteractorModule
import ru.dratevik.app.other.profile.newProfile.interactor.verifyemail.VerifyEmailTimeModule
import ru.dratevik.app.other.profile.newProfile.interactor.verifyemail.datasource.VerifyEmailRemoteSourceModule
import ru.dratevik.app.other.region.GeoProviderReceiver
import ru.dratevik.app.start.splash.helper.GalvenorHelperModule
import timber.log.Timber

/**
 * The application component: one provider a binding, scoped ones behind DoubleCheck, each built
 * by [DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider] from its id.
 */
internal class DaggerApp_HiltComponents_SingletonC_SingletonCImpl(
  private val applicationContextModule: ApplicationContextModule,
  private val availableGmsModule: AvailableGmsModule,
  private val bigSaleCacheModule: BigSaleCacheModule,
  private val converterFactoryModule: ConverterFactoryModule,
  private val cookieManagerModule: CookieManagerModule,
  val dataStoreFacadeModule: DataStoreFacadeModule,
  private val databaseModule: DatabaseModule,
  private val dateTimeModule: DateTimeModule,
  private val dispatcherProviderModule: DispatcherProviderModule,
  private val enableSwipeToRefreshModule: EnableSwipeToRefreshModule,
  private val firebaseModule: FirebaseModule,
  private val flowEventBusModule: FlowEventBusModule,
  private val fusedLocationClientFacadeModule: FusedLocationClientFacadeModule,
  private val fusedLocationModule: FusedLocationModule,
  private val geoUtilsModule: GeoUtilsModule,
  private val helperModule: HelperModule,
  private val hmsAvailabilityCheckerModule: HmsAvailabilityCheckerModule,
  private val locationSettingsFacadeModule: LocationSettingsFacadeModule,
  private val loggerModule: LoggerModule,
  private val loyaltyCacheModule: LoyaltyCacheModule,
  val mapKitInitializationModule: MapKitInitializationModule,
  private val galvenorHelperModule: GalvenorHelperModule,
  private val galvenorPushModule: GalvenorPushModule,
  private val navigationComposeModule: NavigationComposeModule,
  private val navigationModule: NavigationModule,
  private val navigationMyPharmacyModule: NavigationMyPharmacyModule,
  private val networkHelperModule: NetworkHelperModule,
  private val oBffClientModule: OBffClientModule,
  private val okHttpClientGraphHeaderModule: OkHttpClientGraphHeaderModule,
  private val okHttpClientGraphQLMModule: OkHttpClientGraphQLMModule,
  private val okHttpClientModule: OkHttpClientModule,
  private val paddingSwipeToRefreshModule: PaddingSwipeToRefreshModule,
  private val profileCacheModule: ProfileCacheModule,
  private val remoteMessageForTestModule: RemoteMessageForTestModule,
  private val retrofitServiceModule: RetrofitServiceModule,
  private val sharedPreferencesFacadeModule: SharedPreferencesFacadeModule,
  private val stringProviderModule: StringProviderModule,
  private val uiBarModule: UiBarModule,
  private val updateFcmTokenRemoteSourceModule: UpdateFcmTokenRemoteSourceModule,
  private val userInfoInteractorModule: UserInfoInteractorModule,
  private val userLocationManagerModule: UserLocationManagerModule,
  private val verifyEmailRemoteSourceModule: VerifyEmailRemoteSourceModule,
  private val verifyEmailTimeModule: VerifyEmailTimeModule,
  private val workManagerModule: WorkManagerModule
) : App_HiltComponents.SingletonC() {
  val singletonCImpl: DaggerApp_HiltComponents_SingletonC_SingletonCImpl = this

  val loggerCrashlyticsProvider: Provider<ILoggerCrashlytics> =
      DoubleCheck.provider<ILoggerCrashlytics>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 0))

  val loggerManagerProvider: Provider<LoggerManager> =
      DoubleCheck.provider<LoggerManager>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 1))

  val gmsAvailabilityCheckerProvider: Provider<GmsAvailabilityChecker> =
      DoubleCheck.provider<GmsAvailabilityChecker>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 2))

  val hmsAvailabilityCheckerProvider: Provider<HmsAvailabilityChecker> =
      DoubleCheck.provider<HmsAvailabilityChecker>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 3))

  val sharedPreferencesFacadeProvider: Provider<SharedPreferencesFacade> =
      DoubleCheck.provider<SharedPreferencesFacade>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 4))

  val dataStoreFacadeProvider: Provider<DataStoreFacade> =
      DoubleCheck.provider<DataStoreFacade>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 5))

  val provideUserSettingsHelperProvider: Provider<UserSettingsHelper> =
      DoubleCheck.provider<UserSettingsHelper>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 6))

  val appDatabaseProvider: Provider<AppDatabase> =
      DoubleCheck.provider<AppDatabase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 7))

  val apiSettingsHelperProvider: Provider<IApiSettingsHelper> =
      DoubleCheck.provider<IApiSettingsHelper>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 8))

  val mutableUserAgentHolderProvider: Provider<MutableUserAgentHolder> =
      DoubleCheck.provider<MutableUserAgentHolder>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 9))

  val okHttpClientHeaderProvider: Provider<OkHttpClientHeader> =
      DoubleCheck.provider<OkHttpClientHeader>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 10))

  val appMetricaHelperProvider: Provider<AppMetricaHelper> =
      DoubleCheck.provider<AppMetricaHelper>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 11))

  val inAppStoryInitializerProvider: Provider<InAppStoryInitializer> =
      DoubleCheck.provider<InAppStoryInitializer>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 12))

  val varioqubRemoteConfigAnalyticsProvider: Provider<VarioqubRemoteConfigAnalytics> =
      DoubleCheck.provider<VarioqubRemoteConfigAnalytics>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 13))

  val crashlyticsTreeProvider: Provider<Timber.Tree> =
      DoubleCheck.provider<Timber.Tree>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 14))

  val syncWorkAssistedFactoryProvider: javax.inject.Provider<WorkerAssistedFactory<out ListenableWorker>> =
      SingleCheck.provider<WorkerAssistedFactory<out ListenableWorker>>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 15))

  val dispatcherProvider: Provider<DispatcherProvider> =
      DoubleCheck.provider<DispatcherProvider>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 16))

  val enableSwipeToRefreshProvider: Provider<EnableSwipeToRefresh> =
      DoubleCheck.provider<EnableSwipeToRefresh>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 17))

  val provideSystemNotificationProvider: Provider<SystemNotification> =
      DoubleCheck.provider<SystemNotification>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 18))

  val inAppNotificationProvider: Provider<InAppNotification> =
      DoubleCheck.provider<InAppNotification>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 19))

  val cachedDeferredDeeplinkProvider: Provider<CachedDeferredDeeplinkProvider> =
      DoubleCheck.provider<CachedDeferredDeeplinkProvider>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 20))

  val referrerPharmacyToggleProvider: Provider<ReferrerPharmacyToggle> =
      DoubleCheck.provider<ReferrerPharmacyToggle>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 21))

  val galvenorMessageParsingHelperProvider: Provider<IGalvenorMessageParsingHelper> =
      DoubleCheck.provider<IGalvenorMessageParsingHelper>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 22))

  fun context(): Context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)

  fun galvenorHuaweiPushServiceFactory(): GalvenorHuaweiPushServiceFactory =
      GalvenorHuaweiPushServiceFactory(hmsAvailabilityCheckerProvider.get(), gmsAvailabilityCheckerProvider.get())

  override val apiSettingsHelper: IApiSettingsHelper
    get() = apiSettingsHelperProvider.get()

  override fun inject(geoProviderReceiver: GeoProviderReceiver) {
  }

  override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

  override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
      DaggerApp_HiltComponents_SingletonC_ActivityRetainedCBuilder(singletonCImpl)

  override fun serviceComponentBuilder(): ServiceComponentBuilder =
      DaggerApp_HiltComponents_SingletonC_ServiceCBuilder(singletonCImpl)
}

internal class DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider<T>(
  val singletonImpl: DaggerApp_HiltComponents_SingletonC_SingletonCImpl,
  private val id: Int
) : Provider<T> {
  @Suppress("UNCHECKED_CAST")
  override fun get(): T = when (id) {
    0 -> LoggerCrashlytics(singletonImpl.hmsAvailabilityCheckerProvider.get(),
        singletonImpl.gmsAvailabilityCheckerProvider.get())
    1 -> LoggerManagerBase(singletonImpl.loggerCrashlyticsProvider.get())
    2 -> GmsAvailabilityChecker(singletonImpl.context())
    3 -> HmsAvailabilityChecker(singletonImpl.context())
    4 -> SharedPreferencesFacadeBase(singletonImpl.context(), emptyList())
    5 -> DataStoreFacadeModule_ProvideDataStoreFacadeFactory.provideDataStoreFacade(
        singletonImpl.dataStoreFacadeModule, singletonImpl.context())
    6 -> UserSettingsHelper(singletonImpl.loggerManagerProvider.get(),
        singletonImpl.sharedPreferencesFacadeProvider.get(), singletonImpl.dataStoreFacadeProvider.get())
    7 -> AppDatabase.create(singletonImpl.context())
    8 -> ApiSettingsHelper()
    9 -> MutableUserAgentHolderImpl(singletonImpl.sharedPreferencesFacadeProvider.get())
    10 -> OkHttpClientHeaderHelper(singletonImpl.provideUserSettingsHelperProvider.get(),
        singletonImpl.apiSettingsHelperProvider.get(), singletonImpl.mutableUserAgentHolderProvider.get())
    11 -> AppMetricaHelperBase(singletonImpl.context(), FlowEventBus,
        HgmsAnalytics(singletonImpl.context(), singletonImpl.gmsAvailabilityCheckerProvider.get()),
        YandexMetricaFacade(), singletonImpl.provideUserSettingsHelperProvider.get(), true)
    12 -> InAppStoryAnalyticsCallbacks(singletonImpl.appMetricaHelperProvider.get()).let { callbacks ->
      InAppStoryInitializer(InAppStoryToggle(DeveloperFeatureDataSourceBase(), VarioqubRemoteConfig()),
          callbacks, callbacks, callbacks, callbacks)
    }
    13 -> VarioqubRemoteConfigAnalyticsBase(singletonImpl.appMetricaHelperProvider.get())
    14 -> CrashlyticsTree(singletonImpl.loggerCrashlyticsProvider.get(), singletonImpl.loggerManagerProvider.get())
    15 -> SyncWorkAssistedFactory(this)
    16 -> DispatcherProviderBase()
    17 -> EnableSwipeToRefreshBase()
    18 -> SystemNotification(singletonImpl.context())
    19 -> InAppNotification(singletonImpl.provideSystemNotificationProvider.get())
    20 -> CachedDeferredDeeplinkProvider(singletonImpl.dispatcherProvider.get())
    21 -> ReferrerPharmacyToggle(DeveloperFeatureDataSourceBase())
    22 -> GalvenorMessageParsingHelper()
    else -> throw AssertionError(id)
  } as T
}
