package ru.dratevik.app.common.android.framework.application;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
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
 * The application component's entry: Hilt_App fills a Builder's module fields and builds
 * DaggerApp_HiltComponents_SingletonC_SingletonCImpl from them.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  private DaggerApp_HiltComponents_SingletonC() {
  }

  public static final class Builder {
    ApplicationContextModule applicationContextModule;

    AvailableGmsModule availableGmsModule;

    BigSaleCacheModule bigSaleCacheModule;

    ConverterFactoryModule converterFactoryModule;

    CookieManagerModule cookieManagerModule;

    DataStoreFacadeModule dataStoreFacadeModule;

    DatabaseModule databaseModule;

    DateTimeModule dateTimeModule;

    DispatcherProviderModule dispatcherProviderModule;

    EnableSwipeToRefreshModule enableSwipeToRefreshModule;

    FirebaseModule firebaseModule;

    FlowEventBusModule flowEventBusModule;

    FusedLocationClientFacadeModule fusedLocationClientFacadeModule;

    FusedLocationModule fusedLocationModule;

    GeoUtilsModule geoUtilsModule;

    HelperModule helperModule;

    HmsAvailabilityCheckerModule hmsAvailabilityCheckerModule;

    LocationSettingsFacadeModule locationSettingsFacadeModule;

    LoggerModule loggerModule;

    LoyaltyCacheModule loyaltyCacheModule;

    MapKitInitializationModule mapKitInitializationModule;

    GalvenorHelperModule galvenorHelperModule;

    GalvenorPushModule galvenorPushModule;

    NavigationComposeModule navigationComposeModule;

    NavigationModule navigationModule;

    NavigationMyPharmacyModule navigationMyPharmacyModule;

    NetworkHelperModule networkHelperModule;

    OBffClientModule oBffClientModule;

    OkHttpClientGraphHeaderModule okHttpClientGraphHeaderModule;

    OkHttpClientGraphQLMModule okHttpClientGraphQLMModule;

    OkHttpClientModule okHttpClientModule;

    PaddingSwipeToRefreshModule paddingSwipeToRefreshModule;

    ProfileCacheModule profileCacheModule;

    RemoteMessageForTestModule remoteMessageForTestModule;

    RetrofitServiceModule retrofitServiceModule;

    SharedPreferencesFacadeModule sharedPreferencesFacadeModule;

    StringProviderModule stringProviderModule;

    UiBarModule uiBarModule;

    UpdateFcmTokenRemoteSourceModule updateFcmTokenRemoteSourceModule;

    UserInfoInteractorModule userInfoInteractorModule;

    UserLocationManagerModule userLocationManagerModule;

    VerifyEmailRemoteSourceModule verifyEmailRemoteSourceModule;

    VerifyEmailTimeModule verifyEmailTimeModule;

    WorkManagerModule workManagerModule;

    Builder(int unused) {
    }
  }
}
