package ru.dratevik.app.common.android.framework.application

import ru.dratevik.app.common.interactor.unban.OpenUnbanInteractor
import ru.dratevik.app.common.interactor.unban.OpenUnbanInteractorImpl
import ru.dratevik.app.common.interactor.unban.analytics.OpenUnbanAnalyticsImpl
import ru.dratevik.app.common.interactor.unban.router.OpenUnbanRouterImpl
import android.content.Context
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import com.apollographql.apollo3.ApolloClient
import com.google.common.collect.ImmutableSet
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import dagger.internal.SingleCheck
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import ru.dratevik.app.captcha.analytics.SmartCaptchaAnalyticsImpl
import ru.dratevik.app.captcha.feature.UnbanAbAndFeature
import ru.dratevik.app.captcha.interactor.GetCaptchaKeyImpl
import ru.dratevik.app.captcha.interactor.SendUnbanErrorInteractorImpl
import ru.dratevik.app.captcha.interactor.UnbanIpAddressInteractorImpl
import ru.dratevik.app.captcha.interactor.analytics.UnbanIpAddressInteractorAnalyticsImpl
import ru.dratevik.app.captcha.interactor.datasource.ipaddress.GetIpAddressRemoteSource
import ru.dratevik.app.captcha.interactor.datasource.ipcheck.UnbanIpAddressRemoteSource
import ru.dratevik.app.captcha.returnapp.ReturnAppInteractorImpl
import ru.dratevik.app.captcha.returnapp.router.ReturnAppRouterImpl
import ru.dratevik.app.catalog.catalog.event.CatalogViewModelEventBase
import ru.dratevik.app.catalog.catalog.router.CatalogViewModelRouterBase
import ru.dratevik.app.catalog.common.event.BigSaleEventBase
import ru.dratevik.app.catalog.common.event.FeaturingMetricsBase
import ru.dratevik.app.catalog.common.event.IsgEventBase
import ru.dratevik.app.catalog.common.event.WidgetsEventBase
import ru.dratevik.app.catalog.common.interactor.AdditionalMnnProductsInteractorImpl
import ru.dratevik.app.catalog.common.interactor.datasource.AdditionalMnnProductsAbAndFeature
import ru.dratevik.app.catalog.common.interactor.datasource.AdditionalMnnProductsRemoteSourceImpl
import ru.dratevik.app.catalog.discounts.event.DiscountsEventBase
import ru.dratevik.app.catalog.discounts.interactor.DiscountsProductsInteractorBase
import ru.dratevik.app.catalog.discounts.interactor.datasource.DiscountsFiltersProductsRemoteSource
import ru.dratevik.app.catalog.discounts.interactor.datasource.DiscountsProductsRemoteSource
import ru.dratevik.app.catalog.discounts.toggles.EnablePushedDiscountsToggle
import ru.dratevik.app.catalog.isgproducts.analytics.ProductIsgViewAnalyticsBase
import ru.dratevik.app.catalog.productcatalog.interactor.datasource.CatalogProductsGraphRemoteSourceBase
import ru.dratevik.app.catalog.productcatalog.interactor.datasource.FiltersProductsGraphRemoteSourceBase
import ru.dratevik.app.catalog.productdetails.dialog.bundle.interactor.BundleProductDetailsInteractorBase
import ru.dratevik.app.catalog.productdetails.dialog.pickurefull.router.PictureFullViewModelRouterImpl
import ru.dratevik.app.catalog.productdetails.event.ProductDetailsEventBase
import ru.dratevik.app.catalog.productdetails.feature.BadCertificationFeature
import ru.dratevik.app.catalog.productdetails.feature.TradeFormsAliasFeature
import ru.dratevik.app.catalog.productdetails.interactor.AdvertisementPictureAbAdnFeature
import ru.dratevik.app.catalog.productdetails.interactor.common.CreateProductReviewRemoteSourceBase
import ru.dratevik.app.catalog.productdetails.interactor.common.ProductReviewsRemoteSourceBase
import ru.dratevik.app.catalog.productdetails.interactor.product.GetAliasFromXmlIdDataSource
import ru.dratevik.app.catalog.productdetails.interactor.product.ProductDetailsInteractorBase
import ru.dratevik.app.catalog.productdetails.interactor.product.remotesource.GetAliasFromXmlIdRemoteSource
import ru.dratevik.app.catalog.productdetails.interactor.product.remotesource.ProductDetailsRemoteSource
import ru.dratevik.app.catalog.productdetails.interactor.product.remotesource.SelectedProductAbAndFeature
import ru.dratevik.app.catalog.productdetails.interactor.product.remotesource.SelectedProductOutOfStockAbAndFeature
import ru.dratevik.app.catalog.productdetails.interactor.updatebasket.UpdateBasketProductDetailsInteractorBase
import ru.dratevik.app.catalog.productdetails.router.ProductDetailsViewModelRouterBase
import ru.dratevik.app.catalog.productsofday.interactor.common.datasource.ProductsOfDayGraphRemoteSourceBase
import ru.dratevik.app.catalog.promolist.event.EventTabViewModelEventBase
import ru.dratevik.app.catalog.promolist.event.PromosListViewModelEventBase
import ru.dratevik.app.catalog.promolist.eventTab.interactor.common.datasource.eventbanners.EventBannersInteractorBase
import ru.dratevik.app.catalog.promolist.eventTab.interactor.common.datasource.eventdetails.EventDetailsInteractorBase
import ru.dratevik.app.catalog.promolist.eventTab.interactor.common.datasource.eventdetails.EventDetailsRemoteSourceBase
import ru.dratevik.app.catalog.promolist.eventTab.interactor.common.datasource.eventproducts.EventProductsInteractorBase
import ru.dratevik.app.catalog.promolist.eventTab.interactor.common.datasource.eventproducts.EventProductsRemoteSourceBase
import ru.dratevik.app.catalog.promolist.feaure.EnablePushesPromosListAbAndFeature
import ru.dratevik.app.catalog.promolist.interactor.PromoListInteractorBase
import ru.dratevik.app.catalog.promolist.interactor.datasource.PromoListFilterRemoteSource
import ru.dratevik.app.catalog.promolist.interactor.datasource.PromoListGraphRemoteSourceBase
import ru.dratevik.app.catalog.promolist.router.PromoListViewModelRouterBase
import ru.dratevik.app.catalog.promolist.tab.interactor.common.datasource.graph.PromoProductsGraphRemoteSourceBase
import ru.dratevik.app.catalog.promolist.tab.interactor.common.datasource.promodetails.DetailsPromoRemoteSource
import ru.dratevik.app.catalog.promolist.tab.interactor.common.datasource.promodetails.DetailsPromoRemoteSourceBase
import ru.dratevik.app.catalog.promolist.tab.interactor.common.datasource.promodetails.PromoDetailsGraphRemoteSource
import ru.dratevik.app.catalog.promolist.tab.interactor.common.datasource.promodetails.PromoDetailsGraphRemoteSourceBase
import ru.dratevik.app.catalog.promolist.tab.interactor.common.datasource.promodetails.PromoDetailsInteractor
import ru.dratevik.app.catalog.promolist.toggles.EnablePushesPromosToggle
import ru.dratevik.app.catalog.watched.feature.WatchedComposeAbAndFeature
import ru.dratevik.app.catalog.watched.router.WatchedViewModelRouterBase
import ru.dratevik.app.common.android.framework.appforegroundstate.AppForegroundStateImpl
import ru.dratevik.app.common.android.framework.copy.CopyTextProviderBase
import ru.dratevik.app.common.android.framework.customtabs.CustomTabsProviderBase
import ru.dratevik.app.common.android.framework.fragment.dialog.bundle.router.BottomSheetBundleInfoProductCartDialogViewModelRouterBase
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.analytics.CancellationReasonsAnalyticsImpl
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.interactor.CancellationReasonsInteractorImpl
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.interactor.analytics.CancellationReasonsInteractorAnalyticsImpl
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.interactor.router.CancellationReasonsInteractorRouterImpl
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.notification.router.CancellationReasonsNotificationDialogViewModelRouterImpl
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.router.CancellationReasonsDialogViewModelRouterImpl
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.toogle.CancellationReasonsFeature
import ru.dratevik.app.common.android.framework.fragment.dialog.product.needauth.router.NeedAuthAndDrugNotifyRouterBase
import ru.dratevik.app.common.android.framework.fragment.dialog.product.removenotifydialog.router.RemoveNotifyProductRouterBase
import ru.dratevik.app.common.android.framework.fragment.ui.EnableSwipeToRefresh
import ru.dratevik.app.common.android.framework.fragment.ui.EnableSwipeToRefreshBase
import ru.dratevik.app.common.android.framework.fragment.ui.EnableSwipeToRefreshModule
import ru.dratevik.app.common.android.framework.fragment.ui.PaddingSwipeToRefreshBase
import ru.dratevik.app.common.android.framework.fragment.ui.PaddingSwipeToRefreshModule
import ru.dratevik.app.common.android.framework.inappnotification.InAppNotification
import ru.dratevik.app.common.android.framework.inappnotification.InAppNotificationShower
import ru.dratevik.app.common.android.framework.location.FusedLocationClientFacadeBase
import ru.dratevik.app.common.android.framework.location.FusedLocationClientFacadeModule
import ru.dratevik.app.common.android.framework.location.FusedLocationModule
import ru.dratevik.app.common.android.framework.location.GeoUtilsHelperBase
import ru.dratevik.app.common.android.framework.location.GeoUtilsModule
import ru.dratevik.app.common.android.framework.location.LocationSettingsFacadeBase
import ru.dratevik.app.common.android.framework.location.LocationSettingsFacadeModule
import ru.dratevik.app.common.android.framework.location.userlocationmanager.UserLocationManager
import ru.dratevik.app.common.android.framework.location.userlocationmanager.UserLocationManagerBase
import ru.dratevik.app.common.android.framework.location.userlocationmanager.UserLocationManagerModule
import ru.dratevik.app.common.android.framework.navigation.Navigation
import ru.dratevik.app.common.android.framework.navigation.NavigationModule
import ru.dratevik.app.common.android.framework.navigation.changeregion.OpenChangeRegionRouterBase
import ru.dratevik.app.common.android.framework.notification.NotificationsEnabledChecker
import ru.dratevik.app.common.android.framework.notification.SystemNotification
import ru.dratevik.app.common.android.framework.opencall.OpeningCallPhoneHelperImpl
import ru.dratevik.app.common.android.framework.openmail.OpenMailImpl
import ru.dratevik.app.common.android.framework.openmarket.OpeningStoreHelperImpl
import ru.dratevik.app.common.android.framework.openweb.OpeningWebBrowserHelperImpl
import ru.dratevik.app.common.android.framework.permission.AvailabilityCheckUserLocationBase
import ru.dratevik.app.common.android.framework.permission.UserLocationPermissionManagerBase
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.stringres.StringProviderBase
import ru.dratevik.app.common.android.framework.vibrator.VibrationHelper
import ru.dratevik.app.common.android.framework.viewmodel.filterProduct.router.BaseFilterRouterBase
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.BaseProductListRouter
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.GridProductListHelperBase
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.IGridProductListHelper
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.ProductListFacadeImpl
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.BasketCountInteractorBase
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.datasource.BasketCountLocalSourceBase
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.favorite.FavoriteProductListInteractorBase
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.favorite.datasource.FavoriteProductListLocalSourceBase
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification.NotificationProductListInteractorBase
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification.datasource.NotificationProductListLocalSourceBase
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.router.BaseProductListRouterBase
import ru.dratevik.app.common.android.framework.viewmodel.product.DeliveryDateInfoFormatedImpl
import ru.dratevik.app.common.android.framework.viewmodel.product.ExpiredDateFormatedImpl
import ru.dratevik.app.common.android.framework.viewmodel.product.ProductCardFacadeImpl
import ru.dratevik.app.common.android.framework.viewmodel.product.event.BaseProductsCardEventBase
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.android.lib.analytics.HgmsAnalytics
import ru.dratevik.app.common.android.lib.analytics.perf.HgmsPerformanceAdapter
import ru.dratevik.app.common.android.lib.analytics.yandexmetrica.CachedDeferredDeeplinkProvider
import ru.dratevik.app.common.android.lib.analytics.yandexmetrica.UpdateUserIdForYandexMetricaBase
import ru.dratevik.app.common.android.lib.analytics.yandexmetrica.YandexMetricaFacade
import ru.dratevik.app.common.android.lib.carshlyticsid.SetUserIdForCrashlyticsImpl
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
import ru.dratevik.app.common.android.lib.service.GetAvailableServiceImpl
import ru.dratevik.app.common.android.lib.service.GmsAvailabilityChecker
import ru.dratevik.app.common.android.lib.service.HmsAvailabilityChecker
import ru.dratevik.app.common.android.lib.service.HmsAvailabilityCheckerModule
import ru.dratevik.app.common.android.ui.custombar.UiBar
import ru.dratevik.app.common.android.ui.custombar.UiBarModule
import ru.dratevik.app.common.android.ui.textstyle.HighlightTextWithColorProviderImpl
import ru.dratevik.app.common.datetime.DateTimeModule
import ru.dratevik.app.common.eventbus.FlowEventBus
import ru.dratevik.app.common.eventbus.IFlowEventBus
import ru.dratevik.app.common.interactor.adversment.ShowAdvertisingInfoInteractorBase
import ru.dratevik.app.common.interactor.adversment.analytics.GoodsOfDayLabelClickAnalyticsEventSenderBase
import ru.dratevik.app.common.interactor.adversment.router.AdvertisingDialogOpenerBase
import ru.dratevik.app.common.interactor.banner.BannerGraphRemoteSourceBase
import ru.dratevik.app.common.interactor.basket.addbasket.AddBasketWithNotification
import ru.dratevik.app.common.interactor.basket.addbasket.AddBasketWithNotificationBase
import ru.dratevik.app.common.interactor.basketproduct.addbasket.AddBasketProductInteractorBase
import ru.dratevik.app.common.interactor.basketproduct.addbasket.analytics.AddedBasketProductAnalyticEventSenderBase
import ru.dratevik.app.common.interactor.basketproduct.basketinterator.BasketItemInteractor
import ru.dratevik.app.common.interactor.basketproduct.basketinterator.BasketItemInteractorImpl
import ru.dratevik.app.common.interactor.basketproduct.basketinterator.datasource.UpdateCartMiniServiceRemoteSource
import ru.dratevik.app.common.interactor.basketproduct.decrementbasket.DecrementBasketProductInteractorBase
import ru.dratevik.app.common.interactor.basketproduct.decrementbasket.analytics.DecreaseProductCardAnalyticsEventSenderBase
import ru.dratevik.app.common.interactor.basketproduct.delayupdate.DelayUpdateBasketInteractorBase
import ru.dratevik.app.common.interactor.basketproduct.deletebasket.DeleteBasketProductInteractorBase
import ru.dratevik.app.common.interactor.basketproduct.deletebasket.analytics.DeletionProductCardAnalyticsEventSenderBase
import ru.dratevik.app.common.interactor.basketproduct.incrementbasket.IncrementBasketProductInteractorBase
import ru.dratevik.app.common.interactor.basketproduct.incrementbasket.analytics.IncreaseProductCardAnalyticsEventSenderBase
import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSource
import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSourceBase
import ru.dratevik.app.common.interactor.basketproduct.updatebasket.UpdateBasketProductInteractorBase
import ru.dratevik.app.common.interactor.basketproduct.updatebasket.analytics.UpdateBasketCountEventAnalyticsSenderBase
import ru.dratevik.app.common.interactor.catalog.CategoriesInteractor
import ru.dratevik.app.common.interactor.catalog.CategoriesInteractorBase
import ru.dratevik.app.common.interactor.catalog.datasource.CatalogListGraphRemoteSourceBase
import ru.dratevik.app.common.interactor.changepharmacy.ChangePharmacyFavoriteInteractorBase
import ru.dratevik.app.common.interactor.changepharmacy.datasource.UpdateFavoritePharmacyGraphRemoteSourceBase
import ru.dratevik.app.common.interactor.contactphone.GetContactPhoneInteractorImpl
import ru.dratevik.app.common.interactor.contactphone.datasource.GetContactPhoneRemoteSourceBase
import ru.dratevik.app.common.interactor.deeplinks.CatalogParserBase
import ru.dratevik.app.common.interactor.deeplinks.DeepLinksInteractor
import ru.dratevik.app.common.interactor.deeplinks.DeepLinksInteractorBase
import ru.dratevik.app.common.interactor.deeplinks.OpenAnalizyImpl
import ru.dratevik.app.common.interactor.deeplinks.OpenLinkBase
import ru.dratevik.app.common.interactor.deeplinks.OpenWebLinkBase
import ru.dratevik.app.common.interactor.deeplinks.StringUrlParseUriFieldsImpl
import ru.dratevik.app.common.interactor.deeplinks.event.DeepLinksAnalyticsBase
import ru.dratevik.app.common.interactor.deeplinks.router.DeepLinkRouterBase
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase
import ru.dratevik.app.common.interactor.favorite.FavoriteProductCheckerDB
import ru.dratevik.app.common.interactor.favorite.sizeFlow.SizeFlowFavoriteLocalSourceBase
import ru.dratevik.app.common.interactor.favorite.update.UpdateFavoriteProductsInteractor
import ru.dratevik.app.common.interactor.favorite.update.UpdateFavoriteProductsInteractorBase
import ru.dratevik.app.common.interactor.favorite.update.datasource.UpdateFavoriteProductGraphRemoteSourceBase
import ru.dratevik.app.common.interactor.favorite.update.datasource.UpdateFavoriteProductLocalSourceBase
import ru.dratevik.app.common.interactor.favorite.updatefavorite.UpdateFavoriteProductInteractorBase
import ru.dratevik.app.common.interactor.favorite.updatefavorite.analytics.AddedToFavoritesAnalyticsEventSenderBase
import ru.dratevik.app.common.interactor.fcm.UpdateFcmTokenInteractor
import ru.dratevik.app.common.interactor.fcm.datasource.FcmTokenLocalSourceImpl
import ru.dratevik.app.common.interactor.fcm.datasource.UpdateFcmTokenRemoteSourceBase
import ru.dratevik.app.common.interactor.fcm.datasource.UpdateFcmTokenRemoteSourceModule
import ru.dratevik.app.common.interactor.fcm.datasource.feature.BffUpdateFCMTokenFeature
import ru.dratevik.app.common.interactor.featuring.FeaturingBlockInteractorBase
import ru.dratevik.app.common.interactor.featuring.datasource.FeaturingBlockRemoteSourceBase
import ru.dratevik.app.common.interactor.logs.FileManagerBase
import ru.dratevik.app.common.interactor.logs.LogInteractorBase
import ru.dratevik.app.common.interactor.logs.LogReaderBase
import ru.dratevik.app.common.interactor.loyaltyprogram.ReferrerPharmacyToggle
import ru.dratevik.app.common.interactor.loyaltyprogram.activate.ActivateAndFetchLoyaltyCardGraphBase
import ru.dratevik.app.common.interactor.loyaltyprogram.activate.datasource.UpdateLoyaltyCardGraphRemoteSourceBase
import ru.dratevik.app.common.interactor.loyaltyprogram.get.FetchAndGetLoyaltyInfoBase
import ru.dratevik.app.common.interactor.loyaltyprogram.get.GetActualLoyaltyInfoBase
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyInfoWithBalancesRepository
import ru.dratevik.app.common.interactor.loyaltyprogram.get.datasource.LoyaltyInfoWithBalancesRemoteSourceBase
import ru.dratevik.app.common.interactor.loyaltyprogram.get.datasource.LoyaltyInfoWithBalancesRepositoryBase
import ru.dratevik.app.common.interactor.notification.NotificationListInteractor
import ru.dratevik.app.common.interactor.notification.NotificationListRemoteSource
import ru.dratevik.app.common.interactor.notification.NotificationListRemoteSourceBase
import ru.dratevik.app.common.interactor.notification.NotificationLocalSource
import ru.dratevik.app.common.interactor.notification.NotificationLocalSourceBase
import ru.dratevik.app.common.interactor.notification.delete.DeleteNotificationRemoteSource
import ru.dratevik.app.common.interactor.notification.delete.DeleteNotificationRemoteSourceBase
import ru.dratevik.app.common.interactor.notification.galvenor.NotificationsGalvenorLocalSource
import ru.dratevik.app.common.interactor.notification.galvenor.NotificationsGalvenorLocalSourceBase
import ru.dratevik.app.common.interactor.notification.order.NotificationOrderRemoteSourceBase
import ru.dratevik.app.common.interactor.notification.setview.SetNotificationViewedRemoteSource
import ru.dratevik.app.common.interactor.notification.setview.SetNotificationViewedRemoteSourceBase
import ru.dratevik.app.common.interactor.notify.NotifyDeleteRemoteSourceBase
import ru.dratevik.app.common.interactor.notify.NotifyDrugRemoteSourceBase
import ru.dratevik.app.common.interactor.notify.NotifyItemsUserRemoteSourceBase
import ru.dratevik.app.common.interactor.notify.NotifyLocaleSourceBase
import ru.dratevik.app.common.interactor.notify.NotifyProductInteractor
import ru.dratevik.app.common.interactor.notify.drugnotify.DrugNotifyProductInteractorBase
import ru.dratevik.app.common.interactor.notify.drugnotify.router.DrugNotifyProductRouterBase
import ru.dratevik.app.common.interactor.notify.removenotify.RemoveNotifyProductInteractorBase
import ru.dratevik.app.common.interactor.notify.removenotify.router.RemoveNotifyDialogOpenerBase
import ru.dratevik.app.common.interactor.orderhistory.OrderHistoryBffFeature
import ru.dratevik.app.common.interactor.orderhistory.close.CloseOrderInteractorBase
import ru.dratevik.app.common.interactor.orderhistory.close.datasource.OrderCloseRemoteSourceBase
import ru.dratevik.app.common.interactor.orderhistory.findorder.FindOrderHistoryInteractorBase
import ru.dratevik.app.common.interactor.orderhistory.findorder.datasource.FindOrderHistoryRemoteSourceBase
import ru.dratevik.app.common.interactor.orderhistory.orderviewed.SetViewOrderInteractorBase
import ru.dratevik.app.common.interactor.orderhistory.orderviewed.datasource.SetViewedOrderRemoteSourceBase
import ru.dratevik.app.common.interactor.orderhistory.repeatorder.RepeatOrderInteractorImpl
import ru.dratevik.app.common.interactor.orderhistory.repeatorder.datasource.RepeatOrderServiceRemoteSource
import ru.dratevik.app.common.interactor.pharmacy.SendPharmacyErrorRemoteSourceBase
import ru.dratevik.app.common.interactor.pharmacyinfo.MyPharmacyInteractor
import ru.dratevik.app.common.interactor.pharmacyinfo.MyPharmacyInteractorBase
import ru.dratevik.app.common.interactor.pharmacyinfo.datasource.PharmacyGraphRemoteSourceBase
import ru.dratevik.app.common.interactor.pharmacyinfo.toggle.PhoneDetailFeature
import ru.dratevik.app.common.interactor.product.openbundledialog.OpenBundleDialogInteractorBase
import ru.dratevik.app.common.interactor.product.openbundledialog.router.BundleDialogOpenerBase
import ru.dratevik.app.common.interactor.product.opendetails.OpenDetailsInteractorBase
import ru.dratevik.app.common.interactor.product.opendetails.analytics.PresesProductAnalyticsEventSenderBase
import ru.dratevik.app.common.interactor.product.opendetails.router.ProductDetailsScreenOpenerBase
import ru.dratevik.app.common.interactor.product.productsofday.ProductsOfDayWithBannerInteractor
import ru.dratevik.app.common.interactor.product.productsofday.ProductsOfDayWithBannerInteractorBase
import ru.dratevik.app.common.interactor.product.viewedbundle.ViewBundleInteractorBase
import ru.dratevik.app.common.interactor.product.viewedbundle.analytics.BundleViewEventAnalyticsSenderBase
import ru.dratevik.app.common.interactor.profile.openProfile.OpenProfileInteractorBase
import ru.dratevik.app.common.interactor.profile.openProfile.OpenProfileInteractorRouterBase
import ru.dratevik.app.common.interactor.promobanner.BannerTripwireFeature
import ru.dratevik.app.common.interactor.promobanner.CachingGetBannerTripwire
import ru.dratevik.app.common.interactor.promobanner.GetBannerTripwireImpl
import ru.dratevik.app.common.interactor.promobanner.datasource.BannerTripwireRemoteSource
import ru.dratevik.app.common.interactor.promobanner.open.OpenBannerTripwireInteractorImpl
import ru.dratevik.app.common.interactor.promobanner.open.analytivcs.OpenBannerPromoScreenAnalyticsImpl
import ru.dratevik.app.common.interactor.pushopen.PushOpenInteractorBase
import ru.dratevik.app.common.interactor.pushopen.VisiblePush
import ru.dratevik.app.common.interactor.pushopen.VisiblePushBase
import ru.dratevik.app.common.interactor.pushopen.router.PushOpenRouterBase
import ru.dratevik.app.common.interactor.refpoints.GetReferralPointsInteractor
import ru.dratevik.app.common.interactor.refpoints.datasource.GetReferralPointsRemoteSourceBase
import ru.dratevik.app.common.interactor.region.OpenRegionPickInteractorBase
import ru.dratevik.app.common.interactor.selectedproduct.getselectedproduct.SelectedProductRepository
import ru.dratevik.app.common.interactor.selectedproduct.getselectedproduct.SelectedProductRepositoryBase
import ru.dratevik.app.common.interactor.selectedproduct.getselectedproduct.datasource.SelectedProductRemoteSourceBase
import ru.dratevik.app.common.interactor.selectedproduct.setselectedproduct.SetSelectedProductBase
import ru.dratevik.app.common.interactor.selectedproduct.setselectedproduct.datasource.SetSelectedProductRemoteSourceBase
import ru.dratevik.app.common.interactor.unban.MutableIsOpenBanScreenHolderImpl
import ru.dratevik.app.common.interactor.userinfo.saveuserinfo.SaveUserInfoInteractorBase
import ru.dratevik.app.common.interactor.userinfo.saveuserinfo.datasource.SaveEmailUserRemoteSourceBase
import ru.dratevik.app.common.interactor.userinfo.saveuserinfo.datasource.SaveUserInfoLocalSourceBase
import ru.dratevik.app.common.interactor.userinfo.saveuserinfo.datasource.SaveUserInfoRemoteSourceBase
import ru.dratevik.app.common.interactor.userinfo.update.UpdateUserInfoBase
import ru.dratevik.app.common.interactor.userinfo.update.datasource.OldUpdateUserInfoRemoteSource
import ru.dratevik.app.common.interactor.userinfo.update.datasource.OldUpdateUserInfoRemoteSourceBase
import ru.dratevik.app.common.interactor.userinfo.update.datasource.UpdateNotificationProfileRemoteSource
import ru.dratevik.app.common.interactor.userinfo.update.datasource.UpdateNotificationProfileRemoteSourceImpl
import ru.dratevik.app.common.interactor.userinfo.update.datasource.UpdateUserInfoRemoteSource
import ru.dratevik.app.common.interactor.userinfo.update.datasource.UpdateUserInfoRemoteSourceImpl
import ru.dratevik.app.common.interactor.userinfo.update.datasource.UpdateUserInfoRepositoryBase
import ru.dratevik.app.common.interactor.userinfo.updateregister.UpdateRegistrationBase
import ru.dratevik.app.common.interactor.watched.interactor.watcher.WatchedProductInteractor
import ru.dratevik.app.common.interactor.watched.interactor.watcher.WatchedProductInteractorBase
import ru.dratevik.app.common.interactor.watched.interactor.watcher.datasource.ProductByXmlIdGraphRemoteSourceBase
import ru.dratevik.app.common.interactor.watched.interactor.watcher.datasource.WatchedProductLocalSourceBase
import ru.dratevik.app.common.interactor.widget.StartTimeOutInterestedItemsHolderImpl
import ru.dratevik.app.common.interactor.widget.WidgetsInteractorBase
import ru.dratevik.app.common.interactor.widget.datasource.WidgetsRemoteSource
import ru.dratevik.app.common.model.formatters.FormatterDistanceForPharmacy
import ru.dratevik.app.common.network.common.updatefcm.AuthUpdateFcmTokenInteractorImpl
import ru.dratevik.app.common.network.common.updatefcm.FCMTokenHelper
import ru.dratevik.app.common.network.common.updatefcm.GetAndUpdateFcmTokenBase
import ru.dratevik.app.common.network.common.updatefcm.NeedUpdateFCMTokenBase
import ru.dratevik.app.common.network.common.useragent.MutableUserAgentHolder
import ru.dratevik.app.common.network.common.useragent.MutableUserAgentHolderImpl
import ru.dratevik.app.common.network.common.useragent.UserAgentHolder
import ru.dratevik.app.common.network.connection.ConnectionCheckerBase
import ru.dratevik.app.common.network.graph.request.product.analogs.AnalogsGraphRemoteSourceBase
import ru.dratevik.app.common.network.graph.request.product.catalog.isg.ISGFiltersProductsGraphRemoteSourceBase
import ru.dratevik.app.common.network.graph.request.product.catalog.isg.ISGProductsGraphRemoteSourceBase
import ru.dratevik.app.common.network.host.HostConfiguratorBase
import ru.dratevik.app.common.network.net.ApiSettingsHelper
import ru.dratevik.app.common.network.okhttp.ConverterFactoryModule
import ru.dratevik.app.common.network.okhttp.NetworkHelperModule
import ru.dratevik.app.common.network.okhttp.OkHttpClientModule
import ru.dratevik.app.common.network.okhttp.OkHttpClientModule_ProvideOkHttpClientFactory
import ru.dratevik.app.common.network.okhttp.RestClientLoggingInterceptor
import ru.dratevik.app.common.network.okhttp.RetrofitServiceModule
import ru.dratevik.app.common.network.okhttp.cookie.CookieManagerModule
import ru.dratevik.app.common.network.okhttp.cookie.CookieStore
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttp.net.ApiMethods
import ru.dratevik.app.common.network.okhttp.net.ScalarApiMethods
import ru.dratevik.app.common.network.okhttp.net.UnbanApiMethods
import ru.dratevik.app.common.network.okhttp.settings.IApiSettingsHelper
import ru.dratevik.app.common.network.okhttp.settings.OkHttpClientHeader
import ru.dratevik.app.common.network.okhttp.settings.OkHttpClientHeaderHelper
import ru.dratevik.app.common.network.okhttpgraph.ApolloClientLoggingInterceptor
import ru.dratevik.app.common.network.okhttpgraph.BffClient
import ru.dratevik.app.common.network.okhttpgraph.OBffClientModule
import ru.dratevik.app.common.network.okhttpgraph.OkHttpClientGraphQLMModule
import ru.dratevik.app.common.network.okhttpgraph.PerformanceMetricInterceptor
import ru.dratevik.app.common.network.okhttpgraph.RefreshFCMTokenHttpInterceptor
import ru.dratevik.app.common.network.okhttpgraph.RefreshTokenInterceptor
import ru.dratevik.app.common.network.okhttpgraph.datasource.JWTDecodeDateBase
import ru.dratevik.app.common.network.okhttpgraph.datasource.refreshtoken.NeedUpdateTokenBase
import ru.dratevik.app.common.network.okhttpgraph.settings.ExperimentsHeaderImpl
import ru.dratevik.app.common.network.okhttpgraph.settings.OkHttpClientGraphHeaderBase
import ru.dratevik.app.common.network.okhttpgraph.settings.OkHttpClientGraphHeaderModule
import ru.dratevik.app.common.service.GalvenorMessageParsingHelper
import ru.dratevik.app.common.service.GalvenorPushNotificationBase
import ru.dratevik.app.common.service.GenerateNotificationIdBase
import ru.dratevik.app.common.service.IGalvenorMessageParsingHelper
import ru.dratevik.app.common.service.LoadGalvenorImageBase
import ru.dratevik.app.common.service.firebasemessaging.interactor.notification.NotificationInteractorImpl
import ru.dratevik.app.common.service.firebasemessaging.interactor.notification.datasource.pushconfirmationrequest.PushConfirmationRemoteSource
import ru.dratevik.app.common.service.firebasemessaging.interactor.notification.feature.OrderInAppPushNotificationFeature
import ru.dratevik.app.common.service.firebasemessaging.interactor.notification.feature.PushConfirmationFeature
import ru.dratevik.app.common.storage.cache.bigsale.BigSaleCache
import ru.dratevik.app.common.storage.cache.bigsale.BigSaleCacheModule
import ru.dratevik.app.common.storage.cache.bigsale.BigSaleCacheModule_ProvideBigSaleCacheFactory
import ru.dratevik.app.common.storage.cache.bigsale.BigSaleCacheModule_ProvideBigSaleCacheWriterFactory
import ru.dratevik.app.common.storage.cache.bigsale.BigSaleCacheWriter
import ru.dratevik.app.common.storage.cache.loyaltycache.LoyaltyCacheBase
import ru.dratevik.app.common.storage.cache.profilecache.ProfileCacheBase
import ru.dratevik.app.common.storage.cache.profilecache.ProfileCacheModule
import ru.dratevik.app.common.storage.cache.promocodes.PromoCodesCacheBase
import ru.dratevik.app.common.storage.cache.searchHints.LoyaltyCacheModule
import ru.dratevik.app.common.storage.cache.searchHints.LoyaltyCacheModule_ProvideSearchHintsCacheFactory
import ru.dratevik.app.common.storage.cache.searchHints.LoyaltyCacheModule_ProvideSearchHintsCacheWriterFactory
import ru.dratevik.app.common.storage.cache.searchHints.SearchHintsCache
import ru.dratevik.app.common.storage.cache.searchHints.SearchHintsCacheWriter
import ru.dratevik.app.common.storage.cache.selectedproduct.SelectedProductCacheBase
import ru.dratevik.app.common.storage.datastore.DataStoreFacade
import ru.dratevik.app.common.storage.datastore.DataStoreFacadeModule
import ru.dratevik.app.common.storage.datastore.DataStoreFacadeModule_ProvideDataStoreFacadeFactory
import ru.dratevik.app.common.storage.room.AppDatabase
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacade
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeBase
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeModule
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.common.work.WorkManagerModule
import ru.dratevik.app.common.work.sync.StartSyncWorkerInteractorBase
import ru.dratevik.app.common.work.sync.interactor.GetSubscribeProductsDataSource
import ru.dratevik.app.common.work.sync.interactor.RestAndBffSwitchingHandleBase
import ru.dratevik.app.common.work.sync.interactor.SyncUserDataInteractorBase
import ru.dratevik.app.common.work.sync.interactor.SynchronizeFavoriteProducts
import ru.dratevik.app.common.work.sync.interactor.UpdateSubscribeProductsDataSource
import ru.dratevik.app.common.work.sync.interactor.datasource.GetSubscribeProductsRemoteSource
import ru.dratevik.app.common.work.sync.interactor.datasource.UpdateSubscribeProductsLocalSource
import ru.dratevik.app.common.work.sync.interactor.fcmtoken.LocalFcmTokenUpdaterImpl
import ru.dratevik.app.common.work.sync.interactor.hits.UpdateEmptySearchHintsInteractorBase
import ru.dratevik.app.common.work.sync.interactor.synbasket.SyncBasketBackgroundImpl
import ru.dratevik.app.common.work.sync.interactor.synbasket.datasource.SyncBasketBackgroundServiceRemoteSource
import ru.dratevik.app.common.work.sync.interactor.syncfavorite.SynchronizeFavoriteProductsBase
import ru.dratevik.app.common.work.sync.interactor.syncfavorite.datasource.AddFavoriteProductGraphRemoteSourceBase
import ru.dratevik.app.common.work.sync.interactor.syncfavorite.datasource.SyncFavoriteListGraphRemoteSourceBase
import ru.dratevik.app.common.work.sync.interactor.syncfavorite.datasource.SyncFavoriteProductLocalSourceBase
import ru.dratevik.app.developer.interactor.RemoteMessageForTestModule
import ru.dratevik.app.developer.interactor.cleartdata.ClearUserInfoInteractorBase
import ru.dratevik.app.developer.interactor.feature.DeveloperFeaturesInteractorBase
import ru.dratevik.app.developer.interactor.feature.SetDeveloperAbAndFeaturesInteractorBase
import ru.dratevik.app.developer.navigation.NavigationComposeModule
import ru.dratevik.app.developer.navigation.model.DeveloperScreen
import ru.dratevik.app.developer.router.DeveloperMainViewRouterBase
import ru.dratevik.app.favorit.analytics.FavoriteProductsViewModelAnalyticsBase
import ru.dratevik.app.favorit.dialog.router.RemoveFavoriteProductViewModelsRouterBase
import ru.dratevik.app.favorit.interactor.clear.ClearFavoriteInteractorBase
import ru.dratevik.app.favorit.interactor.clear.datasource.ClearFavoriteLocalSourceBase
import ru.dratevik.app.favorit.interactor.clear.datasource.RemoveFavoriteRemoteSourceBase
import ru.dratevik.app.favorit.interactor.favoritesize.FavoriteSizeInteractorBase
import ru.dratevik.app.favorit.interactor.favoritesize.datasource.FavoriteSizeLocalSourceBase
import ru.dratevik.app.favorit.interactor.feature.PersonalProductsAbAndFeature
import ru.dratevik.app.favorit.interactor.getfavorite.FavoriteProductInteractorBase
import ru.dratevik.app.favorit.interactor.getfavorite.datasource.FavoriteGraphRemoteSourceBase
import ru.dratevik.app.favorit.interactor.getfavorite.datasource.FavoriteProductLocalSourceBase
import ru.dratevik.app.favorit.personalproducts.interactor.PersonalProductsInteractorImpl
import ru.dratevik.app.favorit.personalproducts.interactor.analytics.PersonalProductsAnalyticsImpl
import ru.dratevik.app.favorit.personalproducts.interactor.datasource.PersonalProductsRemoteSource
import ru.dratevik.app.favorit.personalproducts.router.PersonalProductsViewModelRouterImpl
import ru.dratevik.app.favorit.router.FavoriteProductsViewModelRouterBase
import ru.dratevik.app.filters.common.feature.FilterComposeFeature
import ru.dratevik.app.filters.screen.main.interactor.cont.FilterCountInteractorBase
import ru.dratevik.app.filters.screen.main.interactor.cont.datasource.filteredproductscount.FilterCountProductRemoteSourceBase
import ru.dratevik.app.filters.screen.main.interactor.cont.datasource.promocount.PromoFilterCountRemoteSourceBase
import ru.dratevik.app.filters.screen.main.route.FilterMainScreenRouterBase
import ru.dratevik.app.filters.screen.second.router.FilterSecondScreenViewModelRouterBase
import ru.dratevik.app.home.dialog.interactor.CopyUrlFromEridAndDismissBase
import ru.dratevik.app.home.dialog.interactor.CopyUrlFromEridInteractorBase
import ru.dratevik.app.home.dialog.interactor.router.AdvertisingDialogRouterBase
import ru.dratevik.app.home.dialog.notification.router.EnableNotificationOfferDialogViewModelRouterBase
import ru.dratevik.app.home.dialog.readytopickup.interactor.OpenMapOrderInfoForHomeInteractorBase
import ru.dratevik.app.home.dialog.readytopickup.interactor.router.OpenMapOrderInfoForHomeInteractorRouterBase
import ru.dratevik.app.home.event.homeviewmodelmetrics.HomeViewModelsMetricsBase
import ru.dratevik.app.home.event.seasonselectionmetrics.SeasonSelectionMetricsImpl
import ru.dratevik.app.home.interactor.cataloghome.GetCatalogForHomeInteractorBase
import ru.dratevik.app.home.interactor.catalogopen.OpenCategoryScreenBase
import ru.dratevik.app.home.interactor.catalogopen.router.CategoryOpenScreenRouterBase
import ru.dratevik.app.home.interactor.checkenablenotification.CheckPushNotificationBase
import ru.dratevik.app.home.interactor.config.CloseFreeDeliveryBannerInteractorBase
import ru.dratevik.app.home.interactor.config.ConfigurationInfoInteractorBase
import ru.dratevik.app.home.interactor.config.datasource.ConfigRemoteSource
import ru.dratevik.app.home.interactor.enablenotification.CheckAndOpenEnableNotificationDialogBase
import ru.dratevik.app.home.interactor.enablenotification.router.CheckAndOpenEnableNotificationDialogRouterBase
import ru.dratevik.app.home.interactor.expiringproducts.ExpiringInteractorImpl
import ru.dratevik.app.home.interactor.expiringproducts.datasource.ExpiringRemoteSourceImpl
import ru.dratevik.app.home.interactor.inappstory.InAppStoryEnabledInteractorImpl
import ru.dratevik.app.home.interactor.loyalty.loyaltycardreleaseoffer.GetLoyaltyInfoFromHomeInteractorBase
import ru.dratevik.app.home.interactor.loyalty.loyaltycardreleaseoffer.LoyaltyReleaseOfferLocalSource
import ru.dratevik.app.home.interactor.loyalty.loyaltycardreleaseoffer.RejectLoyaltyCardReleaseOfferCardInteractorBase
import ru.dratevik.app.home.interactor.loyalty.loyaltycardreleaseoffer.ShouldShowLoyaltyCardReleaseOfferInteractorBase
import ru.dratevik.app.home.interactor.loyalty.selectedproduct.getselectedproduct.GetActualSelectedProductBase
import ru.dratevik.app.home.interactor.notification.GetNotificationOrdersInteractorBase
import ru.dratevik.app.home.interactor.notification.NotificationOrderRemoteSource
import ru.dratevik.app.home.interactor.notification.TimePaymentRemoteSource
import ru.dratevik.app.home.interactor.novelty.NoveltyInteractorImpl
import ru.dratevik.app.home.interactor.novelty.datasource.NoveltyRemoteSourceImpl
import ru.dratevik.app.home.interactor.novelty.datasource.NoveltyToggle
import ru.dratevik.app.home.interactor.openrelatedpromo.OpenRelatedPromoBase
import ru.dratevik.app.home.interactor.openrelatedpromo.router.OpenRelatedPromoRouterBase
import ru.dratevik.app.home.interactor.paymentorder.TimePaymentRemoteSourceBase
import ru.dratevik.app.home.interactor.personalrecom.GetRecommendsInteractorBase
import ru.dratevik.app.home.interactor.sales.SalesInteractorImpl
import ru.dratevik.app.home.interactor.sales.datasource.SalesRemoteSourceImpl
import ru.dratevik.app.home.interactor.seasonselection.SeasonSelectionsInteractorBase
import ru.dratevik.app.home.interactor.seasonselection.datasource.SeasonSelectionsRemoteSourceBase
import ru.dratevik.app.home.interactor.watched.WatchedHomeInteractorBase
import ru.dratevik.app.home.router.HomeRouterBase
import ru.dratevik.app.main.interactor.FetchLoyaltyInfo
import ru.dratevik.app.main.interactor.FetchLoyaltyInfoBase
import ru.dratevik.app.main.interactor.GetTotalNotificationAndOrderCountInteractorBase
import ru.dratevik.app.main.interactor.relatedpromos.GetRelatedPromosInteractorBase
import ru.dratevik.app.main.interactor.relatedpromos.remotesourse.GetRelatedPromosRemoteSourceBase
import ru.dratevik.app.main.interactor.workermode.DisableWorkerModeInteractorBase
import ru.dratevik.app.main.interactor.workermode.remotesource.DisableWorkerModeRemoteSourceBase
import ru.dratevik.app.main.interactor.workermode.router.DisableWorkerModeRouterBase
import ru.dratevik.app.main.router.MainActivityRouterBase
import ru.dratevik.app.other.auth.common.interactor.onauth.OnAuthInteractorImpl
import ru.dratevik.app.other.auth.confirm.dialog.closeregistration.interactor.CloseRegistrationInteractorBase
import ru.dratevik.app.other.auth.confirm.dialog.closeregistration.interactor.metrics.CloseRegistrationMetricsBase
import ru.dratevik.app.other.auth.confirm.dialog.closeregistration.interactor.router.CloseRegistrationInteractorRouterBase
import ru.dratevik.app.other.auth.confirm.dialog.closeregistration.router.CancelRegistrationDialogViewModelRouterBase
import ru.dratevik.app.other.auth.confirm.router.ConfirmAndSubscribeViewModelRouterBase
import ru.dratevik.app.other.auth.main.interactor.YandexAuthAndOpenLoyaltyScreenBase
import ru.dratevik.app.other.auth.main.interactor.router.YandexAuthAndGoLoyaltyScreenRouterBase
import ru.dratevik.app.other.auth.main.interactor.yandexAuth.AuthFromFromYandexInteractorBase
import ru.dratevik.app.other.auth.main.interactor.yandexAuth.datasource.LoginOAuthGraphRemoteSourceBase
import ru.dratevik.app.other.auth.main.interactor.yandexAuth.event.YandexAuthMetricsBase
import ru.dratevik.app.other.auth.main.metrics.AuthMetricsBase
import ru.dratevik.app.other.auth.main.route.AuthViewModelRouterBase
import ru.dratevik.app.other.auth.smscode.graph.auth.AuthorizationInteractorBase
import ru.dratevik.app.other.auth.smscode.graph.auth.datasource.registrationinfo.RegistrationInfoGraphRemoteSourceBase
import ru.dratevik.app.other.auth.smscode.graph.getsms.GetCodeInteractorBase
import ru.dratevik.app.other.auth.smscode.graph.getsms.datasource.AuthSMSCodeGraphRemoteSourceBase
import ru.dratevik.app.other.auth.smscode.graph.login.LoginGraphInteractorBase
import ru.dratevik.app.other.auth.smscode.graph.login.datasource.LoginGraphRemoteSourceBase
import ru.dratevik.app.other.auth.smscode.graph.login.metrics.LoginInteractorMetricsBase
import ru.dratevik.app.other.auth.smscode.graph.registration.RegistrationInteractorBase
import ru.dratevik.app.other.auth.smscode.graph.registration.datasource.RegistrationUserGraphRemoteSourceBase
import ru.dratevik.app.other.auth.smscode.graph.registration.metrics.RegistrationInteractorMetricsBase
import ru.dratevik.app.other.auth.smscode.metrica.AuthSmsCodeMetricaBase
import ru.dratevik.app.other.auth.smscode.router.AuthSmsCodeViewModelRouterBase
import ru.dratevik.app.other.calvizo.router.CalviZoRouterBase
import ru.dratevik.app.other.common.interactor.pharmacy.AddPharmacyToFavoriteBase
import ru.dratevik.app.other.common.interactor.pharmacy.DeletePharmacyFromFavoriteBase
import ru.dratevik.app.other.common.interactor.pharmacy.datasource.AddPharmacyToFavoriteRemoteSourceBase
import ru.dratevik.app.other.common.interactor.pharmacy.datasource.DeletePharmacyFromFavoriteRemoteSourceBase
import ru.dratevik.app.other.deliveryinfo.interactor.DeliveryPageInteractorBase
import ru.dratevik.app.other.deliveryinfo.interactor.datasource.DeliveryPageRemoteSource
import ru.dratevik.app.other.deliveryinfo.interactor.datasource.RegionNameRemoteSource
import ru.dratevik.app.other.discountpoints.DiscountPointsEventsImpl
import ru.dratevik.app.other.discountpoints.DiscountPointsHealthCityBannerDataSourceImpl
import ru.dratevik.app.other.discountpoints.interactor.GetDiscountPointsHistoryInteractorBase
import ru.dratevik.app.other.discountpoints.interactor.gethistory.datasource.DiscountPointsHistoryRemoteSourceBase
import ru.dratevik.app.other.discountpoints.router.DiscountPointsViewModelRouterBase
import ru.dratevik.app.other.game.HealthCityGameBannersToggle
import ru.dratevik.app.other.game.HealthCityGameToggle
import ru.dratevik.app.other.loyalty.common.interactor.validate.ValidateLoyaltyCardInteractorBase
import ru.dratevik.app.other.loyalty.common.interactor.validate.ValidateLoyaltyCardRemoteSourceBase
import ru.dratevik.app.other.loyalty.loyaltycard.router.LoyaltyCardViewModelRouterBase
import ru.dratevik.app.other.loyalty.loyaltycardform.router.LoyaltyFormViewModelRouterBase
import ru.dratevik.app.other.loyalty.loyaltycardsimple.router.LoyaltyCardSimpleViewModelRouterBase
import ru.dratevik.app.other.menu.OtherEventBase
import ru.dratevik.app.other.menu.features.LoyaltyBalancesRedesignToggle
import ru.dratevik.app.other.menu.features.PersonalPromosAbAndFeature
import ru.dratevik.app.other.menu.interactor.GetTotalNotificationCountInteractorBase
import ru.dratevik.app.other.menu.interactor.releaseoractivateoffer.ReleaseOrActivateOfferOtherVisibleBase
import ru.dratevik.app.other.menu.interactor.releaseoractivateoffer.SetReleaseOrActivateOfferOtherVisibleBase
import ru.dratevik.app.other.menu.interactor.releaseoractivateoffer.datasource.ReleaseOrActivateOfferOtherVisibleLocalSourceBase
import ru.dratevik.app.other.menu.interactor.releaseoractivateoffer.datasource.SetReleaseOrActivateOfferOtherVisibleLocalSourceBase
import ru.dratevik.app.other.menu.router.OtherViewModelRouterBase
import ru.dratevik.app.other.mypharmacy.interactor.defaultcamerapostion.DefaultCameraPositionInteractorImpl
import ru.dratevik.app.other.mypharmacy.interactor.favorite.UpdateMyFavoritePharmacyInteractorImpl
import ru.dratevik.app.other.mypharmacy.interactor.favorite.datasource.UpdateMyFavoritePharmaciesRemoteSource
import ru.dratevik.app.other.mypharmacy.interactor.favorites.UpdateFavoritePharmaciesCacheImpl
import ru.dratevik.app.other.mypharmacy.interactor.favorites.datasource.FavoritePharmaciesRemoteSource
import ru.dratevik.app.other.mypharmacy.interactor.feature.MyPharmaciesBffAbAndFeature
import ru.dratevik.app.other.mypharmacy.interactor.info.MyPharmacyInfoInteractorImpl
import ru.dratevik.app.other.mypharmacy.interactor.info.datasource.MyPharmacyInfoRemoteSource
import ru.dratevik.app.other.mypharmacy.interactor.list.MyPharmaciesListInteractorImpl
import ru.dratevik.app.other.mypharmacy.interactor.list.datasource.MyPharmaciesListRemoteSource
import ru.dratevik.app.other.mypharmacy.interactor.map.MyPharmaciesMapInteractorImpl
import ru.dratevik.app.other.mypharmacy.interactor.map.datasource.MyPharmaciesMapRemoteSource
import ru.dratevik.app.other.mypharmacy.router.MyPharmaciesRouterImpl
import ru.dratevik.app.other.notification.filters.router.NotificationFilterRouter
import ru.dratevik.app.other.notification.list.router.NotificationRouterBase
import ru.dratevik.app.other.notification.settings.newsettings.NewNotificationSettingsViewModelRouterBase
import ru.dratevik.app.other.order.common.dialog.interactor.CloseOrderAndReturnResultInteractorBase
import ru.dratevik.app.other.order.common.dialog.interactor.router.CloseOrderAndReturnInteractorRouterBase
import ru.dratevik.app.other.order.common.dialog.router.OrderCancelDialogViewModelsRouterBase
import ru.dratevik.app.other.order.common.interactor.openOrderMap.OpenOrderMapForPickupInteractorBase
import ru.dratevik.app.other.order.common.interactor.openOrderMap.router.OpenOrderMapInteractorRouterBase
import ru.dratevik.app.other.order.common.interactor.repeatpay.GetRepeatPayUrlInteractorBase
import ru.dratevik.app.other.order.common.interactor.repeatpay.RepeatPayAbAndFeature
import ru.dratevik.app.other.order.common.interactor.repeatpay.datasource.PaymentUrlRemoteSourceBase
import ru.dratevik.app.other.order.myorders.event.MyOrdersViewModelEventBase
import ru.dratevik.app.other.order.myorders.interactor.GetOrdersHistoryInteractorBase
import ru.dratevik.app.other.order.myorders.interactor.cancellationreasons.CancellationReasonsLoaderInteractorImpl
import ru.dratevik.app.other.order.myorders.interactor.cancellationreasons.CancellationReasonsRemoatSource
import ru.dratevik.app.other.order.myorders.interactor.datasource.OrdersHistoryRemoteSourceBase
import ru.dratevik.app.other.order.myorders.router.MyOrdersViewModelRouterBase
import ru.dratevik.app.other.order.orderdetail.dialog.repeat.router.OrderRepeatDialogViewModelsRouterBase
import ru.dratevik.app.other.order.orderdetail.interactor.repeatorder.RepeatOrderAndOpenDialogBasketInteractorBase
import ru.dratevik.app.other.order.orderdetail.interactor.repeatorder.event.RepeatOrderAndOpenDialogBasketEventBase
import ru.dratevik.app.other.order.orderdetail.interactor.repeatorder.router.RepeatOrderInteractorRouterBase
import ru.dratevik.app.other.order.orderdetail.interactor.viewedorder.event.ViewedOrderAndUpdateSateHandleEventBase
import ru.dratevik.app.other.order.orderdetail.router.OrderDetailsViewModelRouterBase
import ru.dratevik.app.other.order.orderdetailmapinfo.router.OrderDetailsMapInfoViewModelRouterBase
import ru.dratevik.app.other.personalpromos.PersonalPromosAnalyticsImpl
import ru.dratevik.app.other.personalpromos.PersonalPromosViewModelRouterBase
import ru.dratevik.app.other.personalpromos.features.ReferralProgramFeature
import ru.dratevik.app.other.personalpromos.interactor.GetPersonalPromosImpl
import ru.dratevik.app.other.personalpromos.interactor.getorfetchpromocodes.GetOrFetchPromoCodesBase
import ru.dratevik.app.other.personalpromos.interactor.getorfetchpromocodes.PromoCodesRepository
import ru.dratevik.app.other.personalpromos.interactor.getorfetchpromocodes.datasource.PromoCodesRemoteSourceBase
import ru.dratevik.app.other.personalpromos.interactor.getorfetchpromocodes.datasource.PromoCodesRepositoryBase
import ru.dratevik.app.other.pharmacies.common.interactor.datasource.PharmacyListRemoteSourceBase
import ru.dratevik.app.other.pharmacies.listmypharmacy.interactor.ListPharmacyInteractorBase
import ru.dratevik.app.other.pharmacies.listmypharmacy.router.ListMyPharmacyViewModelRouterBase
import ru.dratevik.app.other.pharmacies.mapmypharmacy.interactor.MarksPharmacyInteractorBase
import ru.dratevik.app.other.pharmacies.mapmypharmacy.interactor.datasource.PharmacyMarksListRemoteSourceBase
import ru.dratevik.app.other.pharmacies.mapmypharmacy.router.MapMyPharmacyViewModelRouterBase
import ru.dratevik.app.other.pharmacies.navigation.NavigationMyPharmacyModule
import ru.dratevik.app.other.pharmacies.router.MyPharmacyViewModelRouterBase
import ru.dratevik.app.other.pharmacies.search.interactor.common.datasource.SearchHistoryLocalSourceBase
import ru.dratevik.app.other.profile.newProfile.ProfileEventBase
import ru.dratevik.app.other.profile.newProfile.addaddress.AddAddressProfileViewModelRouterBase
import ru.dratevik.app.other.profile.newProfile.addaddress.interactor.AddAddressRemoteSource
import ru.dratevik.app.other.profile.newProfile.addaddress.interactor.PutAddressBase
import ru.dratevik.app.other.profile.newProfile.addaddress.interactor.UpdateAddressRemoteSource
import ru.dratevik.app.other.profile.newProfile.addaddress.interactor.datasource.AddAddressRemoteSourceBase
import ru.dratevik.app.other.profile.newProfile.addaddress.interactor.datasource.UpdateAddressRemoteSourceBase
import ru.dratevik.app.other.profile.newProfile.feature.ProfileAddressesToggle
import ru.dratevik.app.other.profile.newProfile.feature.ProfileFavoritePharmaciesToggle
import ru.dratevik.app.other.profile.newProfile.feature.ProfileLoyaltyToggle
import ru.dratevik.app.other.profile.newProfile.feature.ProfileSaveButtonToggle
import ru.dratevik.app.other.profile.newProfile.interactor.ShouldPromoteMarketingPushesImpl
import ru.dratevik.app.other.profile.newProfile.interactor.deleteacc.DeleteAccountInteractorBase
import ru.dratevik.app.other.profile.newProfile.interactor.deleteacc.datasource.DeleteAccRemoteSourceBase
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.FetchAndGetProfileBase
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.GetActualProfileBase
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.GetFavoritePharmaciesBase
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.datasource.ProfileRemoteSourceBase
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.datasource.ProfileRepositoryBase
import ru.dratevik.app.other.profile.newProfile.interactor.graph.UserLogOutGraphInteractorBase
import ru.dratevik.app.other.profile.newProfile.interactor.graph.datasource.LogoutGraphRemoteSourceBase
import ru.dratevik.app.other.profile.newProfile.interactor.loyalty.UpdateLoyaltyBase
import ru.dratevik.app.other.profile.newProfile.interactor.loyalty.datasource.UpdateLoyaltyRemoteSourceBase
import ru.dratevik.app.other.profile.newProfile.interactor.userinfo.ClearUserSession
import ru.dratevik.app.other.profile.newProfile.interactor.userinfo.ClearUserSessionImpl
import ru.dratevik.app.other.profile.newProfile.interactor.userinfo.UserInfoInteractorModule
import ru.dratevik.app.other.profile.newProfile.interactor.userinfo.UserInfoLocalSourceBase
import ru.dratevik.app.other.profile.newProfile.interactor.userinfo.UserLogOutInteractorBase
import ru.dratevik.app.other.profile.newProfile.interactor.userinfo.graph.UserInfoGraphInteractorBase
import ru.dratevik.app.other.profile.newProfile.interactor.verifyemail.VerifyEmailTimeBase
import ru.dratevik.app.other.profile.newProfile.interactor.verifyemail.VerifyEmailTimeModule
import ru.dratevik.app.other.profile.newProfile.interactor.verifyemail.datasource.VerifyEmailRemoteSourceBase
import ru.dratevik.app.other.profile.newProfile.interactor.verifyemail.datasource.VerifyEmailRemoteSourceModule
import ru.dratevik.app.other.profile.newProfile.router.ProfileViewModelRouterBase
import ru.dratevik.app.other.region.GeoProviderReceiver
import ru.dratevik.app.other.region.interactor.FindRegionCoordinatesInteractorBase
import ru.dratevik.app.other.region.interactor.FindRegionInteractorBase
import ru.dratevik.app.other.region.interactor.RegionSelectInteractorBase
import ru.dratevik.app.other.region.interactor.datasource.AddressDetailsRemoteSourceBase
import ru.dratevik.app.other.region.interactor.datasource.RegionSuggestsRemoteSourceBase
import ru.dratevik.app.other.region.interactor.event.RegionSelectInteractorEventBase
import ru.dratevik.app.other.region.router.RegionRouterBase
import ru.dratevik.app.presentation.settings.RemoteMessageForTestBase
import ru.dratevik.app.productsearch.productlist.analytics.SearchViewModelsAnalyticsBase
import ru.dratevik.app.productsearch.productlist.interactor.common.datasource.BarcodeSearchResultRemoteSourceBase
import ru.dratevik.app.productsearch.productlist.interactor.search.NullSearchInfoInfoBase
import ru.dratevik.app.productsearch.productlist.interactor.search.SearchQueryInteractorBase
import ru.dratevik.app.productsearch.productlist.interactor.search.datasource.FiltersProductsSearchGraphRemoteSourceBase
import ru.dratevik.app.productsearch.productlist.interactor.search.datasource.ProductSearchSaveWordLocalRemoteBase
import ru.dratevik.app.productsearch.productlist.interactor.search.datasource.ProductsSearchGraphRemoteSourceBase
import ru.dratevik.app.productsearch.productlist.router.SearchViewModelsRouterBase
import ru.dratevik.app.productsearch.separatesearch.event.SeparateSearchEventBase
import ru.dratevik.app.productsearch.separatesearch.interactor.GetActualBigSaleBase
import ru.dratevik.app.productsearch.separatesearch.interactor.SearchHintInteractor
import ru.dratevik.app.productsearch.separatesearch.interactor.datasource.BigSaleRemoteSourceBase
import ru.dratevik.app.productsearch.separatesearch.interactor.datasource.graph.SearchHintsGraphRemoteSourceBase
import ru.dratevik.app.productsearch.separatesearch.interactor.getemptysearchhints.GetDefaultSearchHintsInteractorBase
import ru.dratevik.app.productsearch.separatesearch.interactor.getemptysearchhints.datasource.SearchHistoryLoaderBase
import ru.dratevik.app.productsearch.separatesearch.router.SeparateSearchViewModelRouterBase
import ru.dratevik.app.purchase.address.common.feature.AddressListComposeFeature
import ru.dratevik.app.purchase.address.common.interactor.timedate.CheckDateTimeInteractorImpl
import ru.dratevik.app.purchase.address.common.interactor.timedate.datasource.CheckDateTimeServiceRemoteSource
import ru.dratevik.app.purchase.address.edit.event.AddressEventBase
import ru.dratevik.app.purchase.address.edit.interactor.nextstep.EditAddressToNextStepInteractorImpl
import ru.dratevik.app.purchase.address.edit.interactor.nextstep.analytics.EditAddressToNextStepAnalyticsImpl
import ru.dratevik.app.purchase.address.edit.interactor.nextstep.router.EditAddressToNextStepRouterImpl
import ru.dratevik.app.purchase.address.edit.interactor.suggest.SuggestSearchAddressGraphInteractorBase
import ru.dratevik.app.purchase.address.edit.interactor.suggest.datasource.SuggestAddressGraphRemoteSourceBase
import ru.dratevik.app.purchase.address.edit.interactor.validation.ValidationAddressGraphInteractorBase
import ru.dratevik.app.purchase.address.edit.interactor.validation.ValidationAddressInteractor
import ru.dratevik.app.purchase.address.edit.interactor.validation.datasource.AddressCoordinatesGraphRemoteSourceBase
import ru.dratevik.app.purchase.address.edit.old.router.OldAddressViewModelRouterBase
import ru.dratevik.app.purchase.address.edit.router.AddressViewModelRouterBase
import ru.dratevik.app.purchase.address.list.interactor.OpenEditAddressRouterImpl
import ru.dratevik.app.purchase.address.list.interactor.address.UserAddressesListInteractorImpl
import ru.dratevik.app.purchase.address.list.interactor.address.datasource.UserAddressesListServiceRemoteSource
import ru.dratevik.app.purchase.address.list.interactor.newaddress.OpenAddNewAddressInteractorImpl
import ru.dratevik.app.purchase.address.list.interactor.newaddress.analytics.OpenAddNewAddressAnalyticsImpl
import ru.dratevik.app.purchase.address.list.interactor.newaddress.router.OpenAddNewAddressRouterImpl
import ru.dratevik.app.purchase.address.list.interactor.nextstep.AddressListToNextStepInteractorImpl
import ru.dratevik.app.purchase.address.list.interactor.nextstep.router.AddressListToNextStepInteractorRouterImpl
import ru.dratevik.app.purchase.address.list.old.route.OldAddressListRouteBase
import ru.dratevik.app.purchase.checkout.dialog.AuthCheckoutDialogEventBase
import ru.dratevik.app.purchase.checkout.dialog.auth.router.AuthCheckoutDialogViewModelRouterBase
import ru.dratevik.app.purchase.checkout.event.PreOrderMetricsBase
import ru.dratevik.app.purchase.checkout.interactor.authorization.AuthorizationCheckoutInteractorBase
import ru.dratevik.app.purchase.checkout.interactor.authorization.datasource.RegistrationInfoCheckoutGraphRemoteSourceBase
import ru.dratevik.app.purchase.checkout.interactor.authorization.router.AuthorizationCheckoutInteractorRouterBase
import ru.dratevik.app.purchase.checkout.interactor.config.NewUILoyaltyCheckoutAbAndFeature
import ru.dratevik.app.purchase.checkout.interactor.config.SberSpasiboCheckoutAbAndFeature
import ru.dratevik.app.purchase.checkout.interactor.mnogoru.MnogoRuAbAndFeature
import ru.dratevik.app.purchase.checkout.interactor.save.ClearBasketOrderImpl
import ru.dratevik.app.purchase.checkout.interactor.save.PharmacyLogotypeFeature
import ru.dratevik.app.purchase.checkout.interactor.save.SaveOrderInteractorImpl
import ru.dratevik.app.purchase.checkout.interactor.save.datasource.GetPreOrdersServiceRemoteSource
import ru.dratevik.app.purchase.checkout.interactor.save.datasource.UpdateCheckoutOrderServiceRemoteSource
import ru.dratevik.app.purchase.checkout.interactor.save.datasource.mapper.MapperSaveOrder
import ru.dratevik.app.purchase.checkout.interactor.save.router.SaveOrderRouterBase
import ru.dratevik.app.purchase.checkout.interactor.verification.NullOrderSumEventHelper
import ru.dratevik.app.purchase.checkout.interactor.verification.OrderVerificationInteractorImpl
import ru.dratevik.app.purchase.checkout.interactor.verification.PickupStoreCache
import ru.dratevik.app.purchase.checkout.interactor.verification.PickupStoreCacheBase
import ru.dratevik.app.purchase.checkout.interactor.verification.datasource.CartPharmacyServiceRemoteSource
import ru.dratevik.app.purchase.checkout.interactor.verification.datasource.PreOrderVerificationRemoteSource
import ru.dratevik.app.purchase.checkout.router.CheckoutRouterBase
import ru.dratevik.app.purchase.common.interactor.BackFirstStepScreenRouterImpl
import ru.dratevik.app.purchase.common.interactor.feature.FirstStepComposeFeature
import ru.dratevik.app.purchase.common.interactor.feature.PayInPharmacyAbAndFeature
import ru.dratevik.app.purchase.common.interactor.remoteconfig.onlinepaypickup.OnlinePayPickupAbAndFeature
import ru.dratevik.app.purchase.common.interactor.remoteconfig.partners.WithoutPartnersAbAndFeature
import ru.dratevik.app.purchase.common.interactor.remoteconfig.selectedproduct.SelectProductCardAbAndFeature
import ru.dratevik.app.purchase.firststep.analytics.FirstStepCartAnalyticsImpl
import ru.dratevik.app.purchase.firststep.interactor.changecount.ChangeProductBasketInteractorImpl
import ru.dratevik.app.purchase.firststep.interactor.changecount.analytics.ChangeProductBasketAnalyticsImpl
import ru.dratevik.app.purchase.firststep.interactor.checkitem.CheckItemBasketInteractorBase
import ru.dratevik.app.purchase.firststep.interactor.clearbasket.ClearCartInteractorImpl
import ru.dratevik.app.purchase.firststep.interactor.clearbasket.analytics.ClearCartAnalyticsImpl
import ru.dratevik.app.purchase.firststep.interactor.clearbasket.datasource.ClearCartServiceRemoteSource
import ru.dratevik.app.purchase.firststep.interactor.firststep.FirstStepCartInteractorImpl
import ru.dratevik.app.purchase.firststep.interactor.firststep.datasource.CartInfoRemoteSource
import ru.dratevik.app.purchase.firststep.interactor.firststep.datasource.FavoriteListLocalSource
import ru.dratevik.app.purchase.firststep.interactor.firststep.datasource.SyncCartRemoteSource
import ru.dratevik.app.purchase.firststep.interactor.nextstep.FirstStepToNextStepInteractorImpl
import ru.dratevik.app.purchase.firststep.interactor.nextstep.analytics.FirstStepToNextStepAnalyticsImpl
import ru.dratevik.app.purchase.firststep.interactor.nextstep.lastaddress.LastAddressListInteractor
import ru.dratevik.app.purchase.firststep.interactor.nextstep.lastaddress.LastAddressListInteractorImpl
import ru.dratevik.app.purchase.firststep.interactor.nextstep.lastaddress.datasource.LastAddressRemoteSource
import ru.dratevik.app.purchase.firststep.interactor.nextstep.lastaddress.router.LastAddressListInteractorRouterImpl
import ru.dratevik.app.purchase.firststep.interactor.nextstep.lastpharmacy.PharmacyFromLastOrderInteractor
import ru.dratevik.app.purchase.firststep.interactor.nextstep.lastpharmacy.PharmacyFromLastOrderInteractorImpl
import ru.dratevik.app.purchase.firststep.interactor.nextstep.lastpharmacy.datasource.LastPharmacyIdRemoteSource
import ru.dratevik.app.purchase.firststep.interactor.nextstep.lastpharmacy.datasource.LastPharmacyPickupStoreRemoteSource
import ru.dratevik.app.purchase.firststep.interactor.nextstep.lastpharmacy.router.LastPharmacyRouterBase
import ru.dratevik.app.purchase.firststep.interactor.selectedproduct.LoadOrGetGetActualSelectedProductBasketBase
import ru.dratevik.app.purchase.firststep.interactor.updatefavrorite.UpdateFavoriteProductCartInteractorImpl
import ru.dratevik.app.purchase.firststep.interactor.updatefavrorite.analytics.UpdateFavoriteProductCartAnalyticsImpl
import ru.dratevik.app.purchase.firststep.interactor.widget.BasketWidgetInteractor
import ru.dratevik.app.purchase.firststep.interactor.widget.BasketWidgetInteractorImpl
import ru.dratevik.app.purchase.firststep.interactor.widget.toggle.BasketWidgetToggle
import ru.dratevik.app.purchase.firststep.old.event.BasketEventBase
import ru.dratevik.app.purchase.firststep.old.interactor.OldClearCartInteractorImpl
import ru.dratevik.app.purchase.firststep.old.interactor.config.BasketConfigBase
import ru.dratevik.app.purchase.firststep.old.interactor.stepcard.StepCartReceiveTypeInteractorImpl
import ru.dratevik.app.purchase.firststep.old.interactor.stepcard.datasource.StepCartPreOrderRemoteSource
import ru.dratevik.app.purchase.firststep.old.interactor.stepcard.datasource.mapper.StepMapperService
import ru.dratevik.app.purchase.firststep.old.interactor.sync.SyncAndLoadBasketStepInteractorImpl
import ru.dratevik.app.purchase.firststep.old.interactor.sync.datasource.SyncUpdatePreOrderRemoteSource
import ru.dratevik.app.purchase.firststep.old.interactor.widget.OldBasketWidgetInteractorImpl
import ru.dratevik.app.purchase.firststep.old.router.BasketViewModelRouterBase
import ru.dratevik.app.purchase.firststep.router.FirstStepCartViewModelRouterImpl
import ru.dratevik.app.purchase.pickup.choosepharmacydialogmulti.event.ChoosePharmacyMultiPostViewModelsEventBase
import ru.dratevik.app.purchase.pickup.choosepharmacydialogmulti.router.ChoosePharmacyDialogViewModelRouterImpl
import ru.dratevik.app.purchase.pickup.common.event.PickupCommonViewModelAnalyticsImpl
import ru.dratevik.app.purchase.pickup.common.interactor.feature.FilterPickupAbAndFeature
import ru.dratevik.app.purchase.pickup.common.interactor.feature.ListPickupAbAndFeature
import ru.dratevik.app.purchase.pickup.common.interactor.feature.NewPharmacyDialogAbAndFeature
import ru.dratevik.app.purchase.pickup.common.interactor.hint.CoordinationHintInteractorImpl
import ru.dratevik.app.purchase.pickup.common.interactor.hint.PharmacySearchHintInteractorImpl
import ru.dratevik.app.purchase.pickup.common.interactor.hint.analytics.SendMapSuggestClickAnalyticsImpl
import ru.dratevik.app.purchase.pickup.common.interactor.hint.datasource.CoordinationHintRemoteSource
import ru.dratevik.app.purchase.pickup.common.interactor.hint.datasource.PharmacySearchHintRemoteSource
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacies.CartPharmaciesInteractorImpl
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacies.analytics.SendMapListUpdateAnalyticsImpl
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacies.datasource.CartPharmaciesRemoteSource
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacies.datasource.TimeWorkMapperImpl
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacieslist.PharmacyListInteractorImpl
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacieslist.datasource.CartPharmacyListServiceRemoteSource
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacieslist.datasource.mapper.PharmacyListMapperService
import ru.dratevik.app.purchase.pickup.common.interactor.pharmaciesmap.PharmacyMapInteractorImpl
import ru.dratevik.app.purchase.pickup.common.interactor.pharmaciesmap.datasource.CartPharmacyMapServiceRemoteSource
import ru.dratevik.app.purchase.pickup.common.interactor.pharmaciessearch.FilterFromQueryBase
import ru.dratevik.app.purchase.pickup.common.interactor.pharmaciessearch.PharmacyMapFromHintsCacheBase
import ru.dratevik.app.purchase.pickup.common.interactor.pharmaciessearch.SearchHintsPharmacyInteractorImpl
import ru.dratevik.app.purchase.pickup.common.interactor.pharmaciessearch.datasource.PharmacySearchMapFromHintsRemoteSourceImpl
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacy.PickupStoreInteractorImpl
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacy.SendClickPharmacyEventImpl
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacyopen.OpenPharmacyDialogInteractorImpl
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacyopen.PickupStoreCacheImpl
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacyopen.analytics.OpenPharmacyDialogAnalyticsImpl
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacyopen.datasource.MapperPickupStoreMulti
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacyopen.datasource.PickupStoreMultiGraphRemoteSourceBase
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacyopen.router.OpenDialogPickupPharmacyRouterBase
import ru.dratevik.app.purchase.pickup.common.router.PickupCommonViewModelRouterImpl
import ru.dratevik.app.purchase.summary.PhoneFormaterImpl
import ru.dratevik.app.purchase.summary.dialog.productsinorder.interactor.LoadProductsFromOrderInteractorBase
import ru.dratevik.app.purchase.summary.dialog.productsinorder.interactor.datasource.FavoriteDBSource
import ru.dratevik.app.purchase.summary.dialog.smilerating.CesInteractorBase
import ru.dratevik.app.purchase.summary.event.OrderSummaryEventsBase
import ru.dratevik.app.purchase.summary.facade.present.PresentBannerFacade
import ru.dratevik.app.purchase.summary.facade.present.PresentBannerFacadeBase
import ru.dratevik.app.purchase.summary.feature.InAppOrderNotificationFeature
import ru.dratevik.app.purchase.summary.interactor.Get4ClickPresentAbAndFeature
import ru.dratevik.app.purchase.summary.interactor.checknotificationstate.CheckNotificationStateInteractorBase
import ru.dratevik.app.purchase.summary.interactor.enablenotification.EnableNotificationInteractorBase
import ru.dratevik.app.purchase.summary.interactor.enablenotify.EnableNotificationOrderNewProfileInteractor
import ru.dratevik.app.purchase.summary.interactor.inappordernotification.InAppOrderNotificationImpl
import ru.dratevik.app.purchase.summary.interactor.loadorderssummarymulti.LoadOrdersSummaryMultiInteractorBase
import ru.dratevik.app.purchase.summary.interactor.loadorderssummarymulti.datasource.OrdersServiceConverterBase
import ru.dratevik.app.purchase.summary.interactor.loadorderssummarymulti.datasource.ProductsInBasketMultiRemoteSource
import ru.dratevik.app.purchase.summary.interactor.loadordersummary.LoadOrderSummaryInteractorBase
import ru.dratevik.app.purchase.summary.interactor.loadordersummary.datasource.OrderConverterBase
import ru.dratevik.app.purchase.summary.interactor.loadordersummary.datasource.ProductsInBasketRemoteSourceImpl
import ru.dratevik.app.purchase.summary.interactor.repeatOrder.RepeatOrderAndOpenBasketInteractorBase
import ru.dratevik.app.purchase.summary.router.OrderSummaryViewModelRouterBase
import ru.dratevik.app.start.onboarding.event.OnboardingEventBase
import ru.dratevik.app.start.onboarding.router.OnboardingViewModelRouterBase
import ru.dratevik.app.start.splash.event.SplashEventBase
import ru.dratevik.app.start.splash.formatter.GreetingsFormatter
import ru.dratevik.app.start.splash.helper.GalvenorHelperBase
import ru.dratevik.app.start.splash.helper.GalvenorHelperModule
import ru.dratevik.app.start.splash.interactor.checkupdate.CheckUpdateInteractorImpl
import ru.dratevik.app.start.splash.interactor.checkupdate.CheckUpdateRemoteSource
import ru.dratevik.app.start.splash.interactor.feature.SplashComposeAbAndFeature
import ru.dratevik.app.start.splash.old.router.OldSplashViewModelRouterBase
import ru.dratevik.app.start.splash.router.SplashViewModelRouterImpl
import ru.dratevik.app.start.update.event.OnboardingUpdateEventBase
import ru.dratevik.app.start.update.feature.UpdateScreenComposeFeature
import ru.dratevik.app.start.update.old.route.OldOnboardingUpdateViewModelRouterBase
import ru.dratevik.app.start.update.router.OnboardingUpdateViewModelRouterImpl
import timber.log.Timber

/**
 * The application component: one provider a binding, scoped ones behind DoubleCheck, each built
 * by [DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider] from its id.
 */
internal class DaggerApp_HiltComponents_SingletonC_SingletonCImpl(
  private val applicationContextModule: ApplicationContextModule,
  private val availableGmsModule: AvailableGmsModule,
  val bigSaleCacheModule: BigSaleCacheModule,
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
  val loyaltyCacheModule: LoyaltyCacheModule,
  val mapKitInitializationModule: MapKitInitializationModule,
  private val galvenorHelperModule: GalvenorHelperModule,
  private val galvenorPushModule: GalvenorPushModule,
  val navigationComposeModule: NavigationComposeModule,
  val navigationModule: NavigationModule,
  val navigationMyPharmacyModule: NavigationMyPharmacyModule,
  private val networkHelperModule: NetworkHelperModule,
  val oBffClientModule: OBffClientModule,
  private val okHttpClientGraphHeaderModule: OkHttpClientGraphHeaderModule,
  val okHttpClientGraphQLMModule: OkHttpClientGraphQLMModule,
  val okHttpClientModule: OkHttpClientModule,
  private val paddingSwipeToRefreshModule: PaddingSwipeToRefreshModule,
  private val profileCacheModule: ProfileCacheModule,
  private val remoteMessageForTestModule: RemoteMessageForTestModule,
  val retrofitServiceModule: RetrofitServiceModule,
  private val sharedPreferencesFacadeModule: SharedPreferencesFacadeModule,
  private val stringProviderModule: StringProviderModule,
  val uiBarModule: UiBarModule,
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

  val stateFlowProvider: Provider<MutableStateFlow<UiBar>> =
      DoubleCheck.provider<MutableStateFlow<UiBar>>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 23))

  val provideNavigationFlowProvider: Provider<MutableSharedFlow<Navigation>> =
      DoubleCheck.provider<MutableSharedFlow<Navigation>>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 24))

  val provideNavigationFlowDeveloperProvider: Provider<MutableSharedFlow<DeveloperScreen>> =
      DoubleCheck.provider<MutableSharedFlow<DeveloperScreen>>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 25))

  val provideNavigationMyPharmacyFlowProvider: Provider<MutableSharedFlow<Any?>> =
      DoubleCheck.provider<MutableSharedFlow<Any?>>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 26))

  val okHttpDispatcherProvider: Provider<Dispatcher> =
      DoubleCheck.provider<Dispatcher>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 27))

  val connectionPoolProvider: Provider<ConnectionPool> =
      DoubleCheck.provider<ConnectionPool>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 28))

  val updateFcmTokenInteractorProvider: Provider<UpdateFcmTokenInteractor> =
      DoubleCheck.provider<UpdateFcmTokenInteractor>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 29))

  val updateFcmTokenRemoteSourceProvider: Provider<UpdateFcmTokenRemoteSourceBase> =
      DoubleCheck.provider<UpdateFcmTokenRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 30))

  val provideOkHttpApolloClientDeviceTokenProvider: Provider<ApolloClient> =
      DoubleCheck.provider<ApolloClient>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 31))

  val okHttpClientGraphHeaderProvider: Provider<OkHttpClientGraphHeaderBase> =
      DoubleCheck.provider<OkHttpClientGraphHeaderBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 32))

  val experimentsHeaderProvider: Provider<ExperimentsHeaderImpl> =
      DoubleCheck.provider<ExperimentsHeaderImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 33))

  val refreshTokenInterceptorProvider: Provider<RefreshTokenInterceptor> =
      DoubleCheck.provider<RefreshTokenInterceptor>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 34))

  val needUpdateTokenProvider: Provider<NeedUpdateTokenBase> =
      DoubleCheck.provider<NeedUpdateTokenBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 35))

  val provideOkHttpApolloClientRefreshTokenProvider: Provider<ApolloClient> =
      DoubleCheck.provider<ApolloClient>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 36))

  val performanceMetricInterceptorProvider: Provider<PerformanceMetricInterceptor> =
      DoubleCheck.provider<PerformanceMetricInterceptor>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 37))

  val performanceProvider: Provider<HgmsPerformanceAdapter> =
      DoubleCheck.provider<HgmsPerformanceAdapter>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 38))

  val apolloClientLoggingInterceptorProvider: Provider<ApolloClientLoggingInterceptor> =
      DoubleCheck.provider<ApolloClientLoggingInterceptor>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 39))

  val cookieStoreProvider: Provider<CookieStore> =
      DoubleCheck.provider<CookieStore>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 40))

  val jWTDecodeDateProvider: Provider<JWTDecodeDateBase> =
      DoubleCheck.provider<JWTDecodeDateBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 41))

  val iFlowEventBusProvider: Provider<FlowEventBus> =
      DoubleCheck.provider<FlowEventBus>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 42))

  val stringProviderProvider: Provider<StringProviderBase> =
      DoubleCheck.provider<StringProviderBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 43))

  val clearUserSessionProvider: Provider<ClearUserSessionImpl> =
      DoubleCheck.provider<ClearUserSessionImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 44))

  val userInfoLocalSourceProvider: Provider<UserInfoLocalSourceBase> =
      DoubleCheck.provider<UserInfoLocalSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 45))

  val syncBasketLocalSourceProvider: Provider<SyncBasketLocalSourceBase> =
      DoubleCheck.provider<SyncBasketLocalSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 46))

  val clearFavoriteLocalSourceProvider: Provider<ClearFavoriteLocalSourceBase> =
      DoubleCheck.provider<ClearFavoriteLocalSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 47))

  val notifyLocaleSourceProvider: Provider<NotifyLocaleSourceBase> =
      DoubleCheck.provider<NotifyLocaleSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 48))

  val notificationsGalvenorLocalSourceProvider: Provider<NotificationsGalvenorLocalSourceBase> =
      DoubleCheck.provider<NotificationsGalvenorLocalSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 49))

  val loyaltyCacheWriterProvider: Provider<LoyaltyCacheBase> =
      DoubleCheck.provider<LoyaltyCacheBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 50))

  val updateUserIdForYandexMetricaProvider: Provider<UpdateUserIdForYandexMetricaBase> =
      DoubleCheck.provider<UpdateUserIdForYandexMetricaBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 51))

  val notifyProductInteractorProvider: Provider<NotifyProductInteractor> =
      DoubleCheck.provider<NotifyProductInteractor>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 52))

  val notifyItemsUserRemoteSourceProvider: Provider<NotifyItemsUserRemoteSourceBase> =
      DoubleCheck.provider<NotifyItemsUserRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 53))

  val baseRemoteSourceFacadeProvider: Provider<BaseRemoteSourceFacade> =
      DoubleCheck.provider<BaseRemoteSourceFacade>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 54))

  val apiMethodsProvider: Provider<ApiMethods> =
      DoubleCheck.provider<ApiMethods>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 55))

  val okHttpClientProvider: Provider<OkHttpClient> =
      DoubleCheck.provider<OkHttpClient>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 56))

  val restClientLoggingInterceptorProvider: Provider<RestClientLoggingInterceptor> =
      DoubleCheck.provider<RestClientLoggingInterceptor>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 57))

  val getAndUpdateFcmTokenProvider: Provider<GetAndUpdateFcmTokenBase> =
      DoubleCheck.provider<GetAndUpdateFcmTokenBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 58))

  val needUpdateFCMTokenProvider: Provider<NeedUpdateFCMTokenBase> =
      DoubleCheck.provider<NeedUpdateFCMTokenBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 59))

  val iFCMTokenHelperProvider: Provider<FCMTokenHelper> =
      DoubleCheck.provider<FCMTokenHelper>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 60))

  val getAvailableServiceProvider: Provider<GetAvailableServiceImpl> =
      DoubleCheck.provider<GetAvailableServiceImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 61))

  val galvenorHelperProvider: Provider<GalvenorHelperBase> =
      DoubleCheck.provider<GalvenorHelperBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 62))

  val getFcmTokenLocalSourceProvider: Provider<FcmTokenLocalSourceImpl> =
      DoubleCheck.provider<FcmTokenLocalSourceImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 63))

  val notifyDeleteRemoteSourceProvider: Provider<NotifyDeleteRemoteSourceBase> =
      DoubleCheck.provider<NotifyDeleteRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 64))

  val notifyDrugRemoteSourceProvider: Provider<NotifyDrugRemoteSourceBase> =
      DoubleCheck.provider<NotifyDrugRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 65))

  val selectedProductCacheWriterProvider: Provider<SelectedProductCacheBase> =
      DoubleCheck.provider<SelectedProductCacheBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 66))

  val promoCodesCacheWriterProvider: Provider<PromoCodesCacheBase> =
      DoubleCheck.provider<PromoCodesCacheBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 67))

  val profileCacheWriterProvider: Provider<ProfileCacheBase> =
      DoubleCheck.provider<ProfileCacheBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 68))

  val syncUserDataInteractorProvider: Provider<SyncUserDataInteractorBase> =
      DoubleCheck.provider<SyncUserDataInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 69))

  val restAndBffSwitchingHandleProvider: Provider<RestAndBffSwitchingHandleBase> =
      DoubleCheck.provider<RestAndBffSwitchingHandleBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 70))

  val regionSelectInteractorProvider: Provider<RegionSelectInteractorBase> =
      DoubleCheck.provider<RegionSelectInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 71))

  val addressDetailsRemoteSourceProvider: Provider<AddressDetailsRemoteSourceBase> =
      DoubleCheck.provider<AddressDetailsRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 72))

  val regionSelectInteractorEventProvider: Provider<RegionSelectInteractorEventBase> =
      DoubleCheck.provider<RegionSelectInteractorEventBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 73))

  val syncBasketBackgroundProvider: Provider<SyncBasketBackgroundImpl> =
      DoubleCheck.provider<SyncBasketBackgroundImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 74))

  val syncBasketBackgroundServiceDataSourceProvider: Provider<SyncBasketBackgroundServiceRemoteSource> =
      DoubleCheck.provider<SyncBasketBackgroundServiceRemoteSource>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 75))

  val apolloClientProvider: Provider<ApolloClient> =
      DoubleCheck.provider<ApolloClient>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 76))

  val refreshFCMTokenHttpInterceptorProvider: Provider<RefreshFCMTokenHttpInterceptor> =
      DoubleCheck.provider<RefreshFCMTokenHttpInterceptor>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 77))

  val synchronizeFavoriteProductsProvider: Provider<SynchronizeFavoriteProductsBase> =
      DoubleCheck.provider<SynchronizeFavoriteProductsBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 78))

  val syncFavoriteListGraphRemoteSourceProvider: Provider<SyncFavoriteListGraphRemoteSourceBase> =
      DoubleCheck.provider<SyncFavoriteListGraphRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 79))

  val syncFavoriteProductLocalSourceProvider: Provider<SyncFavoriteProductLocalSourceBase> =
      DoubleCheck.provider<SyncFavoriteProductLocalSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 80))

  val favoriteProductLocalSourceProvider: Provider<FavoriteProductLocalSourceBase> =
      DoubleCheck.provider<FavoriteProductLocalSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 81))

  val addFavoriteProductGraphRemoteSourceProvider: Provider<AddFavoriteProductGraphRemoteSourceBase> =
      DoubleCheck.provider<AddFavoriteProductGraphRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 82))

  val getSubscribeProductsDataSourceProvider: Provider<GetSubscribeProductsRemoteSource> =
      DoubleCheck.provider<GetSubscribeProductsRemoteSource>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 83))

  val updateSubscribeProductsDataSourceProvider: Provider<UpdateSubscribeProductsLocalSource> =
      DoubleCheck.provider<UpdateSubscribeProductsLocalSource>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 84))

  val fetchLoyaltyInfoProvider: Provider<FetchLoyaltyInfoBase> =
      DoubleCheck.provider<FetchLoyaltyInfoBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 85))

  val loyaltyInfoWithBalancesRepositoryProvider: Provider<LoyaltyInfoWithBalancesRepositoryBase> =
      DoubleCheck.provider<LoyaltyInfoWithBalancesRepositoryBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 86))

  val loyaltyInfoWithBalancesRemoteSourceProvider: Provider<LoyaltyInfoWithBalancesRemoteSourceBase> =
      DoubleCheck.provider<LoyaltyInfoWithBalancesRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 87))

  val updateEmptySearchHintsInteractorProvider: Provider<UpdateEmptySearchHintsInteractorBase> =
      DoubleCheck.provider<UpdateEmptySearchHintsInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 88))

  val getActualBigSaleProvider: Provider<GetActualBigSaleBase> =
      DoubleCheck.provider<GetActualBigSaleBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 89))

  val bigSaleCacheProvider: Provider<BigSaleCache> =
      DoubleCheck.provider<BigSaleCache>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 90))

  val bigSaleRemoteSourceProvider: Provider<BigSaleRemoteSourceBase> =
      DoubleCheck.provider<BigSaleRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 91))

  val bigSaleCacheWriterProvider: Provider<BigSaleCacheWriter> =
      DoubleCheck.provider<BigSaleCacheWriter>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 92))

  val searchHintsGraphRemoteSourceProvider: Provider<SearchHintsGraphRemoteSourceBase> =
      DoubleCheck.provider<SearchHintsGraphRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 93))

  val searchHintsCacheWriterProvider: Provider<SearchHintsCacheWriter> =
      DoubleCheck.provider<SearchHintsCacheWriter>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 94))

  val localFcmTokenUpdaterProvider: Provider<LocalFcmTokenUpdaterImpl> =
      DoubleCheck.provider<LocalFcmTokenUpdaterImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 95))

  val syncUserDataInteractor get() = syncUserDataInteractorProvider

  val userLocationPermissionManagerProvider: Provider<UserLocationPermissionManagerBase> =
      DoubleCheck.provider<UserLocationPermissionManagerBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 96))

  val userLocationManagerProvider: Provider<UserLocationManagerBase> =
      DoubleCheck.provider<UserLocationManagerBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 97))

  val fusedLocationClientFacadeProvider: Provider<FusedLocationClientFacadeBase> =
      DoubleCheck.provider<FusedLocationClientFacadeBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 98))

  val provideActiveUserLocationManagerProvider get() = userLocationManagerProvider

  val availabilityCheckUserLocationProvider: Provider<AvailabilityCheckUserLocationBase> =
      DoubleCheck.provider<AvailabilityCheckUserLocationBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 99))

  val locationSettingsFacadeProvider: Provider<LocationSettingsFacadeBase> =
      DoubleCheck.provider<LocationSettingsFacadeBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 100))

  val galvenorPushNotificationProvider: Provider<GalvenorPushNotificationBase> =
      DoubleCheck.provider<GalvenorPushNotificationBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 101))

  val loadGalvenorImageProvider: Provider<LoadGalvenorImageBase> =
      DoubleCheck.provider<LoadGalvenorImageBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 102))

  val generateNotificationIdProvider: Provider<GenerateNotificationIdBase> =
      DoubleCheck.provider<GenerateNotificationIdBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 103))

  val appForegroundStateProvider: Provider<AppForegroundStateImpl> =
      DoubleCheck.provider<AppForegroundStateImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 104))

  val pushConfirmationFeatureProvider: Provider<PushConfirmationFeature> =
      DoubleCheck.provider<PushConfirmationFeature>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 105))

  val developerFeatureDataSourceBaseProvider: Provider<DeveloperFeatureDataSourceBase> =
      DoubleCheck.provider<DeveloperFeatureDataSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 106))

  val varioqubRemoteConfigProvider: Provider<VarioqubRemoteConfig> =
      DoubleCheck.provider<VarioqubRemoteConfig>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 107))

  val pushConfirmationRemoteSourceProvider: Provider<PushConfirmationRemoteSource> =
      DoubleCheck.provider<PushConfirmationRemoteSource>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 108))

  fun createNotificationInteractor(): NotificationInteractorImpl = NotificationInteractorImpl(context = context(), galvenorPushNotification = galvenorPushNotificationProvider.get(), appForegroundState = appForegroundStateProvider.get(), systemNotification = provideSystemNotificationProvider.get(), inAppNotificationService = (inAppNotificationProvider.get() as InAppNotificationShower), pushConfirmationFeature = pushConfirmationFeatureProvider.get(), pushConfirmationRemoteSource = pushConfirmationRemoteSourceProvider.get())

  val watchedComposeAbAndFeatureProvider: Provider<WatchedComposeAbAndFeature> =
      DoubleCheck.provider<WatchedComposeAbAndFeature>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 109))

  val additionalMnnProductsAbAndFeatureProvider: Provider<AdditionalMnnProductsAbAndFeature> =
      DoubleCheck.provider<AdditionalMnnProductsAbAndFeature>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 110))

  val tradeFormsAliasFeatureProvider: Provider<TradeFormsAliasFeature> =
      DoubleCheck.provider<TradeFormsAliasFeature>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 111))

  val badCertificationFeatureProvider: Provider<BadCertificationFeature> =
      DoubleCheck.provider<BadCertificationFeature>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 112))

  val advertisementPictureAbAdnFeatureProvider: Provider<AdvertisementPictureAbAdnFeature> =
      DoubleCheck.provider<AdvertisementPictureAbAdnFeature>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 113))

  val selectedProductOutOfStockAbAndFeatureProvider: Provider<SelectedProductOutOfStockAbAndFeature> =
      DoubleCheck.provider<SelectedProductOutOfStockAbAndFeature>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 114))

  val selectedProductAbAndFeatureProvider: Provider<SelectedProductAbAndFeature> =
      DoubleCheck.provider<SelectedProductAbAndFeature>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 115))

  val enablePushedDiscountsToggleProvider: Provider<EnablePushedDiscountsToggle> =
      DoubleCheck.provider<EnablePushedDiscountsToggle>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 116))

  val enablePushesPromosListAbAndFeatureProvider: Provider<EnablePushesPromosListAbAndFeature> =
      DoubleCheck.provider<EnablePushesPromosListAbAndFeature>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 117))

  val enablePushesPromosToggleProvider: Provider<EnablePushesPromosToggle> =
      DoubleCheck.provider<EnablePushesPromosToggle>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 118))

  val cancellationReasonsFeatureProvider: Provider<CancellationReasonsFeature> =
      DoubleCheck.provider<CancellationReasonsFeature>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 119))

  val splashComposeAbAndFeatureProvider: Provider<SplashComposeAbAndFeature> =
      DoubleCheck.provider<SplashComposeAbAndFeature>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 120))

  val updateScreenComposeFeatureProvider: Provider<UpdateScreenComposeFeature> =
      DoubleCheck.provider<UpdateScreenComposeFeature>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 121))

  val inAppStoryToggleProvider: Provider<InAppStoryToggle> =
      DoubleCheck.provider<InAppStoryToggle>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 122))

  val orderHistoryBffFeatureProvider: Provider<OrderHistoryBffFeature> =
      DoubleCheck.provider<OrderHistoryBffFeature>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 123))

  val bannerTripwireFeatureProvider: Provider<BannerTripwireFeature> =
      DoubleCheck.provider<BannerTripwireFeature>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 124))

  val bffUpdateFCMTokenFeatureProvider: Provider<BffUpdateFCMTokenFeature> =
      DoubleCheck.provider<BffUpdateFCMTokenFeature>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 125))

  val phoneDetailFeatureProvider: Provider<PhoneDetailFeature> =
      DoubleCheck.provider<PhoneDetailFeature>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 126))

  val orderInAppPushNotificationFeatureProvider: Provider<OrderInAppPushNotificationFeature> =
      DoubleCheck.provider<OrderInAppPushNotificationFeature>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 127))

  val filterComposeFeatureProvider: Provider<FilterComposeFeature> =
      DoubleCheck.provider<FilterComposeFeature>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 128))

  val myPharmaciesBffAbAndFeatureProvider: Provider<MyPharmaciesBffAbAndFeature> =
      DoubleCheck.provider<MyPharmaciesBffAbAndFeature>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 129))

  val profileLoyaltyToggleProvider: Provider<ProfileLoyaltyToggle> =
      DoubleCheck.provider<ProfileLoyaltyToggle>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 130))

  val profileSaveButtonToggleProvider: Provider<ProfileSaveButtonToggle> =
      DoubleCheck.provider<ProfileSaveButtonToggle>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 131))

  val profileFavoritePharmaciesToggleProvider: Provider<ProfileFavoritePharmaciesToggle> =
      DoubleCheck.provider<ProfileFavoritePharmaciesToggle>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 132))

  val profileAddressesToggleProvider: Provider<ProfileAddressesToggle> =
      DoubleCheck.provider<ProfileAddressesToggle>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 133))

  val healthCityGameBannersToggleProvider: Provider<HealthCityGameBannersToggle> =
      DoubleCheck.provider<HealthCityGameBannersToggle>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 134))

  val healthCityGameToggleProvider: Provider<HealthCityGameToggle> =
      DoubleCheck.provider<HealthCityGameToggle>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 135))

  val repeatPayAbAndFeatureProvider: Provider<RepeatPayAbAndFeature> =
      DoubleCheck.provider<RepeatPayAbAndFeature>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 136))

  val loyaltyBalancesRedesignToggleProvider: Provider<LoyaltyBalancesRedesignToggle> =
      DoubleCheck.provider<LoyaltyBalancesRedesignToggle>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 137))

  val personalPromosAbAndFeatureProvider: Provider<PersonalPromosAbAndFeature> =
      DoubleCheck.provider<PersonalPromosAbAndFeature>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 138))

  val listPickupAbAndFeatureProvider: Provider<ListPickupAbAndFeature> =
      DoubleCheck.provider<ListPickupAbAndFeature>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 139))

  val newPharmacyDialogAbAndFeatureProvider: Provider<NewPharmacyDialogAbAndFeature> =
      DoubleCheck.provider<NewPharmacyDialogAbAndFeature>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 140))

  val filterPickupAbAndFeatureProvider: Provider<FilterPickupAbAndFeature> =
      DoubleCheck.provider<FilterPickupAbAndFeature>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 141))

  val inAppOrderNotificationFeatureProvider: Provider<InAppOrderNotificationFeature> =
      DoubleCheck.provider<InAppOrderNotificationFeature>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 142))

  val get4ClickPresentAbAndFeatureProvider: Provider<Get4ClickPresentAbAndFeature> =
      DoubleCheck.provider<Get4ClickPresentAbAndFeature>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 143))

  val firstStepComposeFeatureProvider: Provider<FirstStepComposeFeature> =
      DoubleCheck.provider<FirstStepComposeFeature>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 144))

  val payInPharmacyAbAndFeatureProvider: Provider<PayInPharmacyAbAndFeature> =
      DoubleCheck.provider<PayInPharmacyAbAndFeature>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 145))

  val selectProductCardAbAndFeatureProvider: Provider<SelectProductCardAbAndFeature> =
      DoubleCheck.provider<SelectProductCardAbAndFeature>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 146))

  val onlinePayPickupAbAndFeatureProvider: Provider<OnlinePayPickupAbAndFeature> =
      DoubleCheck.provider<OnlinePayPickupAbAndFeature>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 147))

  val withoutPartnersAbAndFeatureProvider: Provider<WithoutPartnersAbAndFeature> =
      DoubleCheck.provider<WithoutPartnersAbAndFeature>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 148))

  val basketWidgetToggleProvider: Provider<BasketWidgetToggle> =
      DoubleCheck.provider<BasketWidgetToggle>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 149))

  val sberSpasiboCheckoutAbAndFeatureProvider: Provider<SberSpasiboCheckoutAbAndFeature> =
      DoubleCheck.provider<SberSpasiboCheckoutAbAndFeature>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 150))

  val newUILoyaltyCheckoutAbAndFeatureProvider: Provider<NewUILoyaltyCheckoutAbAndFeature> =
      DoubleCheck.provider<NewUILoyaltyCheckoutAbAndFeature>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 151))

  val mnogoRuAbAndFeatureProvider: Provider<MnogoRuAbAndFeature> =
      DoubleCheck.provider<MnogoRuAbAndFeature>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 152))

  val addressListComposeFeatureProvider: Provider<AddressListComposeFeature> =
      DoubleCheck.provider<AddressListComposeFeature>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 153))

  val noveltyToggleProvider: Provider<NoveltyToggle> =
      DoubleCheck.provider<NoveltyToggle>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 154))

  val personalProductsAbAndFeatureProvider: Provider<PersonalProductsAbAndFeature> =
      DoubleCheck.provider<PersonalProductsAbAndFeature>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 155))

  val unbanAbAndFeatureProvider: Provider<UnbanAbAndFeature> =
      DoubleCheck.provider<UnbanAbAndFeature>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 156))

  val abAndFeatureSetProvider: Provider<ImmutableSet<AbAndFeature>> =
      DoubleCheck.provider<ImmutableSet<AbAndFeature>>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 157))

  val validationAddressInteractorProvider: Provider<ValidationAddressGraphInteractorBase> =
      DoubleCheck.provider<ValidationAddressGraphInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 158))

  val addressCoordinatesGraphRemoteSourceProvider: Provider<AddressCoordinatesGraphRemoteSourceBase> =
      DoubleCheck.provider<AddressCoordinatesGraphRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 159))

  val suggestSearchAddressInteractorProvider: Provider<SuggestSearchAddressGraphInteractorBase> =
      DoubleCheck.provider<SuggestSearchAddressGraphInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 160))

  val suggestAddressGraphRemoteSourceProvider: Provider<SuggestAddressGraphRemoteSourceBase> =
      DoubleCheck.provider<SuggestAddressGraphRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 161))

  val putAddressProvider: Provider<PutAddressBase> =
      DoubleCheck.provider<PutAddressBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 162))

  val addAddressRemoteSourceProvider: Provider<AddAddressRemoteSourceBase> =
      DoubleCheck.provider<AddAddressRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 163))

  val updateAddressRemoteSourceProvider: Provider<UpdateAddressRemoteSourceBase> =
      DoubleCheck.provider<UpdateAddressRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 164))

  val addAddressProfileViewModelRouterProvider: Provider<AddAddressProfileViewModelRouterBase> =
      DoubleCheck.provider<AddAddressProfileViewModelRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 165))

  val backFirstStepScreenRouterProvider: Provider<BackFirstStepScreenRouterImpl> =
      DoubleCheck.provider<BackFirstStepScreenRouterImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 166))

  val addressListToNextStepInteractorProvider: Provider<AddressListToNextStepInteractorImpl> =
      DoubleCheck.provider<AddressListToNextStepInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 167))

  val checkDateTimeInteractorProvider: Provider<CheckDateTimeInteractorImpl> =
      DoubleCheck.provider<CheckDateTimeInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 168))

  val checkDateTimeServiceDataSourceProvider: Provider<CheckDateTimeServiceRemoteSource> =
      DoubleCheck.provider<CheckDateTimeServiceRemoteSource>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 169))

  val addressListToNextStepInteractorRouterProvider: Provider<AddressListToNextStepInteractorRouterImpl> =
      DoubleCheck.provider<AddressListToNextStepInteractorRouterImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 170))

  val openEditAddressRouterProvider: Provider<OpenEditAddressRouterImpl> =
      DoubleCheck.provider<OpenEditAddressRouterImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 171))

  val openAddNewAddressInteractorProvider: Provider<OpenAddNewAddressInteractorImpl> =
      DoubleCheck.provider<OpenAddNewAddressInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 172))

  val openAddNewAddressAnalyticsProvider: Provider<OpenAddNewAddressAnalyticsImpl> =
      DoubleCheck.provider<OpenAddNewAddressAnalyticsImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 173))

  val openAddNewAddressRouterProvider: Provider<OpenAddNewAddressRouterImpl> =
      DoubleCheck.provider<OpenAddNewAddressRouterImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 174))

  val userAddressesListInteractorProvider: Provider<UserAddressesListInteractorImpl> =
      DoubleCheck.provider<UserAddressesListInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 175))

  val userAddressesListServiceDataSourceProvider: Provider<UserAddressesListServiceRemoteSource> =
      DoubleCheck.provider<UserAddressesListServiceRemoteSource>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 176))

  val oldAddressListRouteBaseProvider: Provider<OldAddressListRouteBase> =
      DoubleCheck.provider<OldAddressListRouteBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 177))

  val addressEventProvider: Provider<ru.dratevik.app.purchase.address.edit.event.AddressEventBase> =
      DoubleCheck.provider<ru.dratevik.app.purchase.address.edit.event.AddressEventBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 178))

  val addressViewModelRouterProvider: Provider<AddressViewModelRouterBase> =
      DoubleCheck.provider<AddressViewModelRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 179))

  val copyUrlFromEridAndDismissProvider: Provider<CopyUrlFromEridAndDismissBase> =
      DoubleCheck.provider<CopyUrlFromEridAndDismissBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 180))

  val copyUrlFromEridInteractorProvider: Provider<CopyUrlFromEridInteractorBase> =
      DoubleCheck.provider<CopyUrlFromEridInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 181))

  val hostConfiguratorBaseProvider: Provider<HostConfiguratorBase> =
      DoubleCheck.provider<HostConfiguratorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 182))

  val copyTextProviderProvider: Provider<CopyTextProviderBase> =
      DoubleCheck.provider<CopyTextProviderBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 183))

  val advertisingDialogRouterProvider: Provider<AdvertisingDialogRouterBase> =
      DoubleCheck.provider<AdvertisingDialogRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 184))

  val productCardFacadeProvider: Provider<ProductCardFacadeImpl> =
      DoubleCheck.provider<ProductCardFacadeImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 185))

  val basketItemInteractorProvider: Provider<BasketItemInteractorImpl> =
      DoubleCheck.provider<BasketItemInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 186))

  val updateCartMiniDataSourceProvider: Provider<UpdateCartMiniServiceRemoteSource> =
      DoubleCheck.provider<UpdateCartMiniServiceRemoteSource>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 187))

  val updateFavoriteProductsInteractorProvider: Provider<UpdateFavoriteProductsInteractorBase> =
      DoubleCheck.provider<UpdateFavoriteProductsInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 188))

  val updateFavoriteProductLocalSourceProvider: Provider<UpdateFavoriteProductLocalSourceBase> =
      DoubleCheck.provider<UpdateFavoriteProductLocalSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 189))

  val updateFavoriteProductGraphRemoteSourceProvider: Provider<UpdateFavoriteProductGraphRemoteSourceBase> =
      DoubleCheck.provider<UpdateFavoriteProductGraphRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 190))

  val iGridProductListHelperProvider: Provider<GridProductListHelperBase> =
      DoubleCheck.provider<GridProductListHelperBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 191))

  val baseProductsCardEventBaseProvider: Provider<BaseProductsCardEventBase> =
      DoubleCheck.provider<BaseProductsCardEventBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 192))

  val paddingSwipeToRefreshProvider: Provider<PaddingSwipeToRefreshBase> =
      DoubleCheck.provider<PaddingSwipeToRefreshBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 193))

  val deliveryDateInfoFormatedProvider: Provider<DeliveryDateInfoFormatedImpl> =
      DoubleCheck.provider<DeliveryDateInfoFormatedImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 194))

  val expiredDateFormatedProvider: Provider<ExpiredDateFormatedImpl> =
      DoubleCheck.provider<ExpiredDateFormatedImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 195))

  val highlightTextWithColorProviderProvider: Provider<HighlightTextWithColorProviderImpl> =
      DoubleCheck.provider<HighlightTextWithColorProviderImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 196))

  val productListFacadeProvider: Provider<ProductListFacadeImpl> =
      DoubleCheck.provider<ProductListFacadeImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 197))

  val baseProductListRouterProvider: Provider<BaseProductListRouterBase> =
      DoubleCheck.provider<BaseProductListRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 198))

  val watchedProductInteractorProvider: Provider<WatchedProductInteractorBase> =
      DoubleCheck.provider<WatchedProductInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 199))

  val productByXmlIdGraphRemoteSourceProvider: Provider<ProductByXmlIdGraphRemoteSourceBase> =
      DoubleCheck.provider<ProductByXmlIdGraphRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 200))

  val watchedProductLocalSourceProvider: Provider<WatchedProductLocalSourceBase> =
      DoubleCheck.provider<WatchedProductLocalSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 201))

  val productsOfDayWithBannerInteractorProvider: Provider<ProductsOfDayWithBannerInteractorBase> =
      DoubleCheck.provider<ProductsOfDayWithBannerInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 202))

  val productsOfDayGraphRemoteSourceProvider: Provider<ProductsOfDayGraphRemoteSourceBase> =
      DoubleCheck.provider<ProductsOfDayGraphRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 203))

  val favoriteProductListInteractorProvider: Provider<FavoriteProductListInteractorBase> =
      DoubleCheck.provider<FavoriteProductListInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 204))

  val favoriteProductListLocalSourceProvider: Provider<FavoriteProductListLocalSourceBase> =
      DoubleCheck.provider<FavoriteProductListLocalSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 205))

  val basketCountInteractorProvider: Provider<BasketCountInteractorBase> =
      DoubleCheck.provider<BasketCountInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 206))

  val basketCountLocalSourceProvider: Provider<BasketCountLocalSourceBase> =
      DoubleCheck.provider<BasketCountLocalSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 207))

  val notificationProductListInteractorProvider: Provider<NotificationProductListInteractorBase> =
      DoubleCheck.provider<NotificationProductListInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 208))

  val notificationProductListLocalSourceProvider: Provider<NotificationProductListLocalSourceBase> =
      DoubleCheck.provider<NotificationProductListLocalSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 209))

  val deepLinksInteractorProvider: Provider<DeepLinksInteractorBase> =
      DoubleCheck.provider<DeepLinksInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 210))

  val openLinkProvider: Provider<OpenLinkBase> =
      DoubleCheck.provider<OpenLinkBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 211))

  val deepLinkRouterProvider: Provider<DeepLinkRouterBase> =
      DoubleCheck.provider<DeepLinkRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 212))

  val catalogParserProvider: Provider<CatalogParserBase> =
      DoubleCheck.provider<CatalogParserBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 213))

  val categoriesInteractorProvider: Provider<CategoriesInteractorBase> =
      DoubleCheck.provider<CategoriesInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 214))

  val catalogListGraphDataSourceProvider: Provider<CatalogListGraphRemoteSourceBase> =
      DoubleCheck.provider<CatalogListGraphRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 215))

  val addBasketWithNotificationProvider: Provider<AddBasketWithNotificationBase> =
      DoubleCheck.provider<AddBasketWithNotificationBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 216))

  val productDetailsDataSourceProvider: Provider<ProductDetailsRemoteSource> =
      DoubleCheck.provider<ProductDetailsRemoteSource>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 217))

  val openAnalizyProvider: Provider<OpenAnalizyImpl> =
      DoubleCheck.provider<OpenAnalizyImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 218))

  val customTabsProviderProvider: Provider<CustomTabsProviderBase> =
      DoubleCheck.provider<CustomTabsProviderBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 219))

  val openWebLinkProvider: Provider<OpenWebLinkBase> =
      DoubleCheck.provider<OpenWebLinkBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 220))

  val deepLinksAnalyticsProvider: Provider<DeepLinksAnalyticsBase> =
      DoubleCheck.provider<DeepLinksAnalyticsBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 221))

  val stringUrlParseUriFieldsProvider: Provider<StringUrlParseUriFieldsImpl> =
      DoubleCheck.provider<StringUrlParseUriFieldsImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 222))

  val analogsGraphRemoteSourceProvider: Provider<AnalogsGraphRemoteSourceBase> =
      DoubleCheck.provider<AnalogsGraphRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 223))

  val addBasketProductInteractorProvider: Provider<AddBasketProductInteractorBase> =
      DoubleCheck.provider<AddBasketProductInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 224))

  val addedBasketProductAnalyticEventSenderProvider: Provider<AddedBasketProductAnalyticEventSenderBase> =
      DoubleCheck.provider<AddedBasketProductAnalyticEventSenderBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 225))

  val delayUpdateBasketInteractorProvider: Provider<DelayUpdateBasketInteractorBase> =
      DoubleCheck.provider<DelayUpdateBasketInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 226))

  val widgetsInteractorProvider: Provider<WidgetsInteractorBase> =
      DoubleCheck.provider<WidgetsInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 227))

  val widgetsGraphDataSourceProvider: Provider<WidgetsRemoteSource> =
      DoubleCheck.provider<WidgetsRemoteSource>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 228))

  val startTimeOutInterestedItemsHolderProvider: Provider<StartTimeOutInterestedItemsHolderImpl> =
      DoubleCheck.provider<StartTimeOutInterestedItemsHolderImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 229))

  val deleteBasketProductInteractorProvider: Provider<DeleteBasketProductInteractorBase> =
      DoubleCheck.provider<DeleteBasketProductInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 230))

  val deletionProductCardAnalyticsEventSenderProvider: Provider<DeletionProductCardAnalyticsEventSenderBase> =
      DoubleCheck.provider<DeletionProductCardAnalyticsEventSenderBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 231))

  val updateBasketProductInteractorProvider: Provider<UpdateBasketProductInteractorBase> =
      DoubleCheck.provider<UpdateBasketProductInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 232))

  val updateBasketCountEventAnalyticsSenderProvider: Provider<UpdateBasketCountEventAnalyticsSenderBase> =
      DoubleCheck.provider<UpdateBasketCountEventAnalyticsSenderBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 233))

  val decrementBasketProductInteractorProvider: Provider<DecrementBasketProductInteractorBase> =
      DoubleCheck.provider<DecrementBasketProductInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 234))

  val decreaseProductCardAnalyticsEventSenderProvider: Provider<DecreaseProductCardAnalyticsEventSenderBase> =
      DoubleCheck.provider<DecreaseProductCardAnalyticsEventSenderBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 235))

  val incrementBasketProductInteractorProvider: Provider<IncrementBasketProductInteractorBase> =
      DoubleCheck.provider<IncrementBasketProductInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 236))

  val increaseProductCardAnalyticsEventSenderProvider: Provider<IncreaseProductCardAnalyticsEventSenderBase> =
      DoubleCheck.provider<IncreaseProductCardAnalyticsEventSenderBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 237))

  val showAdvertisingInfoInteractorProvider: Provider<ShowAdvertisingInfoInteractorBase> =
      DoubleCheck.provider<ShowAdvertisingInfoInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 238))

  val goodsOfDayLabelClickAnalyticsEventSenderProvider: Provider<GoodsOfDayLabelClickAnalyticsEventSenderBase> =
      DoubleCheck.provider<GoodsOfDayLabelClickAnalyticsEventSenderBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 239))

  val advertisingDialogOpenerProvider: Provider<AdvertisingDialogOpenerBase> =
      DoubleCheck.provider<AdvertisingDialogOpenerBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 240))

  val removeNotifyProductInteractorProvider: Provider<RemoveNotifyProductInteractorBase> =
      DoubleCheck.provider<RemoveNotifyProductInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 241))

  val removeNotifyDialogOpenerProvider: Provider<RemoveNotifyDialogOpenerBase> =
      DoubleCheck.provider<RemoveNotifyDialogOpenerBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 242))

  val drugNotifyProductInteractorProvider: Provider<DrugNotifyProductInteractorBase> =
      DoubleCheck.provider<DrugNotifyProductInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 243))

  val drugNotifyProductRouterProvider: Provider<DrugNotifyProductRouterBase> =
      DoubleCheck.provider<DrugNotifyProductRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 244))

  val openDetailsInteractorProvider: Provider<OpenDetailsInteractorBase> =
      DoubleCheck.provider<OpenDetailsInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 245))

  val presesProductAnalyticsEventSenderProvider: Provider<PresesProductAnalyticsEventSenderBase> =
      DoubleCheck.provider<PresesProductAnalyticsEventSenderBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 246))

  val productDetailsScreenOpenerProvider: Provider<ProductDetailsScreenOpenerBase> =
      DoubleCheck.provider<ProductDetailsScreenOpenerBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 247))

  val updateFavoriteProductInteractorProvider: Provider<UpdateFavoriteProductInteractorBase> =
      DoubleCheck.provider<UpdateFavoriteProductInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 248))

  val addedToFavoritesAnalyticsEventSenderProvider: Provider<AddedToFavoritesAnalyticsEventSenderBase> =
      DoubleCheck.provider<AddedToFavoritesAnalyticsEventSenderBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 249))

  val openBundleDialogInteractorProvider: Provider<OpenBundleDialogInteractorBase> =
      DoubleCheck.provider<OpenBundleDialogInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 250))

  val bundleDialogOpenerProvider: Provider<BundleDialogOpenerBase> =
      DoubleCheck.provider<BundleDialogOpenerBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 251))

  val viewBundleInteractorProvider: Provider<ViewBundleInteractorBase> =
      DoubleCheck.provider<ViewBundleInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 252))

  val bundleViewEventAnalyticsSenderProvider: Provider<BundleViewEventAnalyticsSenderBase> =
      DoubleCheck.provider<BundleViewEventAnalyticsSenderBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 253))

  val widgetsEventProvider: Provider<WidgetsEventBase> =
      DoubleCheck.provider<WidgetsEventBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 254))

  val authCheckoutDialogEventProvider: Provider<AuthCheckoutDialogEventBase> =
      DoubleCheck.provider<AuthCheckoutDialogEventBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 255))

  val getCodeInteractorProvider: Provider<GetCodeInteractorBase> =
      DoubleCheck.provider<GetCodeInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 256))

  val authSMSCodeGraphRemoteSourceProvider: Provider<AuthSMSCodeGraphRemoteSourceBase> =
      DoubleCheck.provider<AuthSMSCodeGraphRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 257))

  val registrationInteractorProvider: Provider<RegistrationInteractorBase> =
      DoubleCheck.provider<RegistrationInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 258))

  val registrationUserGraphRemoteSourceProvider: Provider<RegistrationUserGraphRemoteSourceBase> =
      DoubleCheck.provider<RegistrationUserGraphRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 259))

  val registrationInteractorMetricsProvider: Provider<RegistrationInteractorMetricsBase> =
      DoubleCheck.provider<RegistrationInteractorMetricsBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 260))

  val onAuthInteractorProvider: Provider<OnAuthInteractorImpl> =
      DoubleCheck.provider<OnAuthInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 261))

  val authUpdateFcmTokenInteractorProvider: Provider<AuthUpdateFcmTokenInteractorImpl> =
      DoubleCheck.provider<AuthUpdateFcmTokenInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 262))

  val startSyncWorkerInteractorProvider: Provider<StartSyncWorkerInteractorBase> =
      DoubleCheck.provider<StartSyncWorkerInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 263))

  val acceptLoyaltyCardReleaseOfferLocalSourceProvider: Provider<LoyaltyReleaseOfferLocalSource> =
      DoubleCheck.provider<LoyaltyReleaseOfferLocalSource>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 264))

  val setUserIdForCrashlyticsProvider: Provider<SetUserIdForCrashlyticsImpl> =
      DoubleCheck.provider<SetUserIdForCrashlyticsImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 265))

  val loginInteractorProvider: Provider<LoginGraphInteractorBase> =
      DoubleCheck.provider<LoginGraphInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 266))

  val loginGraphRemoteSourceProvider: Provider<LoginGraphRemoteSourceBase> =
      DoubleCheck.provider<LoginGraphRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 267))

  val loginInteractorMetricsProvider: Provider<LoginInteractorMetricsBase> =
      DoubleCheck.provider<LoginInteractorMetricsBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 268))

  val updateRegistrationProvider: Provider<UpdateRegistrationBase> =
      DoubleCheck.provider<UpdateRegistrationBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 269))

  val updateUserInfoRepositoryProvider: Provider<UpdateUserInfoRepositoryBase> =
      DoubleCheck.provider<UpdateUserInfoRepositoryBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 270))

  val oldUpdateUserInfoRemoteSourceProvider: Provider<OldUpdateUserInfoRemoteSourceBase> =
      DoubleCheck.provider<OldUpdateUserInfoRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 271))

  val timeWorkMapperProvider: Provider<TimeWorkMapperImpl> =
      DoubleCheck.provider<TimeWorkMapperImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 272))

  val updateUserInfoRemoteSourceProvider: Provider<UpdateUserInfoRemoteSourceImpl> =
      DoubleCheck.provider<UpdateUserInfoRemoteSourceImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 273))

  val updateNotificationProfileRemoteSourceProvider: Provider<UpdateNotificationProfileRemoteSourceImpl> =
      DoubleCheck.provider<UpdateNotificationProfileRemoteSourceImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 274))

  val authCheckoutDialogViewModelRouterProvider: Provider<AuthCheckoutDialogViewModelRouterBase> =
      DoubleCheck.provider<AuthCheckoutDialogViewModelRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 275))

  val fetchAndGetLoyaltyInfoProvider: Provider<FetchAndGetLoyaltyInfoBase> =
      DoubleCheck.provider<FetchAndGetLoyaltyInfoBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 276))

  val authSmsCodeViewModelRouterProvider: Provider<AuthSmsCodeViewModelRouterBase> =
      DoubleCheck.provider<AuthSmsCodeViewModelRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 277))

  val authSmsCodeMetricaProvider: Provider<AuthSmsCodeMetricaBase> =
      DoubleCheck.provider<AuthSmsCodeMetricaBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 278))

  val authMetricsProvider: Provider<AuthMetricsBase> =
      DoubleCheck.provider<AuthMetricsBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 279))

  val yandexAuthAndOpenLoyaltyScreenProvider: Provider<YandexAuthAndOpenLoyaltyScreenBase> =
      DoubleCheck.provider<YandexAuthAndOpenLoyaltyScreenBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 280))

  val authFromYandexInteractorProvider: Provider<AuthFromFromYandexInteractorBase> =
      DoubleCheck.provider<AuthFromFromYandexInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 281))

  val loginOAuthGraphRemoteSourceProvider: Provider<LoginOAuthGraphRemoteSourceBase> =
      DoubleCheck.provider<LoginOAuthGraphRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 282))

  val yandexAuthMetricsProvider: Provider<YandexAuthMetricsBase> =
      DoubleCheck.provider<YandexAuthMetricsBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 283))

  val yandexAuthAndGoLoyaltyScreenRouterProvider: Provider<YandexAuthAndGoLoyaltyScreenRouterBase> =
      DoubleCheck.provider<YandexAuthAndGoLoyaltyScreenRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 284))

  val authorizationInteractorProvider: Provider<AuthorizationInteractorBase> =
      DoubleCheck.provider<AuthorizationInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 285))

  val registrationInfoGraphRemoteSourceProvider: Provider<RegistrationInfoGraphRemoteSourceBase> =
      DoubleCheck.provider<RegistrationInfoGraphRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 286))

  val authViewModelRouterProvider: Provider<AuthViewModelRouterBase> =
      DoubleCheck.provider<AuthViewModelRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 287))

  val basketConfigProvider: Provider<BasketConfigBase> =
      DoubleCheck.provider<BasketConfigBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 288))

  val syncAndLoadBasketStepInteractorProvider: Provider<SyncAndLoadBasketStepInteractorImpl> =
      DoubleCheck.provider<SyncAndLoadBasketStepInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 289))

  val syncUpdatePreOrderDataSourceProvider: Provider<SyncUpdatePreOrderRemoteSource> =
      DoubleCheck.provider<SyncUpdatePreOrderRemoteSource>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 290))

  val stepCartReceiveTypeInteractorProvider: Provider<StepCartReceiveTypeInteractorImpl> =
      DoubleCheck.provider<StepCartReceiveTypeInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 291))

  val stepCartPreOrderDataSourceProvider: Provider<StepCartPreOrderRemoteSource> =
      DoubleCheck.provider<StepCartPreOrderRemoteSource>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 292))

  val stepMapperServiceProvider: Provider<StepMapperService> =
      DoubleCheck.provider<StepMapperService>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 293))

  val oldClearCartInteractorProvider: Provider<OldClearCartInteractorImpl> =
      DoubleCheck.provider<OldClearCartInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 294))

  val clearCartDataSourceProvider: Provider<ClearCartServiceRemoteSource> =
      DoubleCheck.provider<ClearCartServiceRemoteSource>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 295))

  val basketEventProvider: Provider<BasketEventBase> =
      DoubleCheck.provider<BasketEventBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 296))

  val pharmacyFromLastOrderInteractorProvider: Provider<PharmacyFromLastOrderInteractorImpl> =
      DoubleCheck.provider<PharmacyFromLastOrderInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 297))

  val lastPharmacyIdDataSourceProvider: Provider<LastPharmacyIdRemoteSource> =
      DoubleCheck.provider<LastPharmacyIdRemoteSource>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 298))

  val lastPharmacyRouterProvider: Provider<LastPharmacyRouterBase> =
      DoubleCheck.provider<LastPharmacyRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 299))

  val lastPharmacyPickupStoreDataSourceProvider: Provider<LastPharmacyPickupStoreRemoteSource> =
      DoubleCheck.provider<LastPharmacyPickupStoreRemoteSource>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 300))

  val checkItemBasketInteractorProvider: Provider<CheckItemBasketInteractorBase> =
      DoubleCheck.provider<CheckItemBasketInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 301))

  val lastAddressListInteractorProvider: Provider<LastAddressListInteractorImpl> =
      DoubleCheck.provider<LastAddressListInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 302))

  val lastAddressDaraSourceProvider: Provider<LastAddressRemoteSource> =
      DoubleCheck.provider<LastAddressRemoteSource>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 303))

  val lastAddressListInteractorRouterProvider: Provider<LastAddressListInteractorRouterImpl> =
      DoubleCheck.provider<LastAddressListInteractorRouterImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 304))

  val basketViewModelRouterProvider: Provider<BasketViewModelRouterBase> =
      DoubleCheck.provider<BasketViewModelRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 305))

  val loadOrGetGetActualSelectedProductBasketProvider: Provider<LoadOrGetGetActualSelectedProductBasketBase> =
      DoubleCheck.provider<LoadOrGetGetActualSelectedProductBasketBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 306))

  val selectedProductRepositoryProvider: Provider<SelectedProductRepositoryBase> =
      DoubleCheck.provider<SelectedProductRepositoryBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 307))

  val selectedProductRemoteSourceProvider: Provider<SelectedProductRemoteSourceBase> =
      DoubleCheck.provider<SelectedProductRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 308))

  val oldBasketWidgetInteractorProvider: Provider<OldBasketWidgetInteractorImpl> =
      DoubleCheck.provider<OldBasketWidgetInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 309))

  val bottomSheetBundleInfoProductCartDialogViewModelRouterBaseProvider: Provider<BottomSheetBundleInfoProductCartDialogViewModelRouterBase> =
      DoubleCheck.provider<BottomSheetBundleInfoProductCartDialogViewModelRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 310))

  val bundleProductDetailsInteractorProvider: Provider<BundleProductDetailsInteractorBase> =
      DoubleCheck.provider<BundleProductDetailsInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 311))

  val productDetailsEventProvider: Provider<ProductDetailsEventBase> =
      DoubleCheck.provider<ProductDetailsEventBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 312))

  val iFavoriteProductCheckerDBProvider: Provider<FavoriteProductCheckerDB> =
      DoubleCheck.provider<FavoriteProductCheckerDB>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 313))

  val getActualProfileProvider: Provider<GetActualProfileBase> =
      DoubleCheck.provider<GetActualProfileBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 314))

  val profileRepositoryProvider: Provider<ProfileRepositoryBase> =
      DoubleCheck.provider<ProfileRepositoryBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 315))

  val profileRemoteSourceProvider: Provider<ProfileRemoteSourceBase> =
      DoubleCheck.provider<ProfileRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 316))

  val calviZoRouterProvider: Provider<CalviZoRouterBase> =
      DoubleCheck.provider<CalviZoRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 317))

  val closeRegistrationInteractorProvider: Provider<CloseRegistrationInteractorBase> =
      DoubleCheck.provider<CloseRegistrationInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 318))

  val closeRegistrationMetricsProvider: Provider<CloseRegistrationMetricsBase> =
      DoubleCheck.provider<CloseRegistrationMetricsBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 319))

  val userLogOutInteractorProvider: Provider<UserLogOutGraphInteractorBase> =
      DoubleCheck.provider<UserLogOutGraphInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 320))

  val userLogOutInteractorBaseProvider: Provider<UserLogOutInteractorBase> =
      DoubleCheck.provider<UserLogOutInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 720))

  val logoutGraphRemoteSourceProvider: Provider<LogoutGraphRemoteSourceBase> =
      DoubleCheck.provider<LogoutGraphRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 721))

  val closeRegistrationInteractorRouterProvider: Provider<CloseRegistrationInteractorRouterBase> =
      DoubleCheck.provider<CloseRegistrationInteractorRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 321))

  val cancelRegistrationDialogViewModelRouterProvider: Provider<CancelRegistrationDialogViewModelRouterBase> =
      DoubleCheck.provider<CancelRegistrationDialogViewModelRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 322))

  val cancellationReasonsAnalyticsImplProvider: Provider<CancellationReasonsAnalyticsImpl> =
      DoubleCheck.provider<CancellationReasonsAnalyticsImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 323))

  val cancellationReasonsInteractorProvider: Provider<CancellationReasonsInteractorImpl> =
      DoubleCheck.provider<CancellationReasonsInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 324))

  val closeOrderInteractorProvider: Provider<CloseOrderInteractorBase> =
      DoubleCheck.provider<CloseOrderInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 325))

  val orderCloseDataSourceProvider: Provider<OrderCloseRemoteSourceBase> =
      DoubleCheck.provider<OrderCloseRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 326))

  val setViewOrderInteractorProvider: Provider<SetViewOrderInteractorBase> =
      DoubleCheck.provider<SetViewOrderInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 327))

  val setViewedOrderDataSourceProvider: Provider<SetViewedOrderRemoteSourceBase> =
      DoubleCheck.provider<SetViewedOrderRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 328))

  val cancellationReasonsInteractorRouterProvider: Provider<CancellationReasonsInteractorRouterImpl> =
      DoubleCheck.provider<CancellationReasonsInteractorRouterImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 329))

  val cancellationReasonsInteractorAnalyticsProvider: Provider<CancellationReasonsInteractorAnalyticsImpl> =
      DoubleCheck.provider<CancellationReasonsInteractorAnalyticsImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 330))

  val cancellationReasonsDialogViewModelRouterProvider: Provider<CancellationReasonsDialogViewModelRouterImpl> =
      DoubleCheck.provider<CancellationReasonsDialogViewModelRouterImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 331))

  val cancellationReasonsNotificationDialogViewModelRouterProvider: Provider<CancellationReasonsNotificationDialogViewModelRouterImpl> =
      DoubleCheck.provider<CancellationReasonsNotificationDialogViewModelRouterImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 332))

  val catalogViewModelEventProvider: Provider<CatalogViewModelEventBase> =
      DoubleCheck.provider<CatalogViewModelEventBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 333))

  val bigSaleEventProvider: Provider<BigSaleEventBase> =
      DoubleCheck.provider<BigSaleEventBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 334))

  val catalogViewModelRouterProvider: Provider<CatalogViewModelRouterBase> =
      DoubleCheck.provider<CatalogViewModelRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 335))

  val authorizationCheckoutInteractorBaseProvider: Provider<AuthorizationCheckoutInteractorBase> =
      DoubleCheck.provider<AuthorizationCheckoutInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 336))

  val registrationInfoCheckoutGraphRemoteSourceBaseProvider: Provider<RegistrationInfoCheckoutGraphRemoteSourceBase> =
      DoubleCheck.provider<RegistrationInfoCheckoutGraphRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 337))

  val authorizationCheckoutInteractorRouterBaseProvider: Provider<AuthorizationCheckoutInteractorRouterBase> =
      DoubleCheck.provider<AuthorizationCheckoutInteractorRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 338))

  val authorizationCheckoutMetricsProvider: Provider<PreOrderMetricsBase> =
      DoubleCheck.provider<PreOrderMetricsBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 339))

  val saveOrderInteractorProvider: Provider<SaveOrderInteractorImpl> =
      DoubleCheck.provider<SaveOrderInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 340))

  val updateCheckoutOrderServiceDataSourceProvider: Provider<UpdateCheckoutOrderServiceRemoteSource> =
      DoubleCheck.provider<UpdateCheckoutOrderServiceRemoteSource>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 341))

  val getPreOrdersServiceDataSourceProvider: Provider<GetPreOrdersServiceRemoteSource> =
      DoubleCheck.provider<GetPreOrdersServiceRemoteSource>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 342))

  val mapperSaveOrderProvider: Provider<MapperSaveOrder> =
      DoubleCheck.provider<MapperSaveOrder>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 343))

  val clearBasketOrderProvider: Provider<ClearBasketOrderImpl> =
      DoubleCheck.provider<ClearBasketOrderImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 344))

  val saveOrderRouterBaseProvider: Provider<SaveOrderRouterBase> =
      DoubleCheck.provider<SaveOrderRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 345))

  val iNullOrderSumEventHelperProvider: Provider<NullOrderSumEventHelper> =
      DoubleCheck.provider<NullOrderSumEventHelper>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 346))

  val pharmacyLogotypeFeatureProvider: Provider<PharmacyLogotypeFeature> =
      DoubleCheck.provider<PharmacyLogotypeFeature>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 347))

  val orderVerificationInteractorProvider: Provider<OrderVerificationInteractorImpl> =
      DoubleCheck.provider<OrderVerificationInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 348))

  val preOrderVerificationDataSourceProvider: Provider<PreOrderVerificationRemoteSource> =
      DoubleCheck.provider<PreOrderVerificationRemoteSource>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 349))

  val pickupStoreCacheProvider: Provider<PickupStoreCacheBase> =
      DoubleCheck.provider<PickupStoreCacheBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 350))

  val cartPharmacyServiceDataSourceProvider: Provider<CartPharmacyServiceRemoteSource> =
      DoubleCheck.provider<CartPharmacyServiceRemoteSource>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 351))

  val checkoutRouterBaseProvider: Provider<CheckoutRouterBase> =
      DoubleCheck.provider<CheckoutRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 352))

  val presentBannerFacadeProvider: Provider<PresentBannerFacadeBase> =
      DoubleCheck.provider<PresentBannerFacadeBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 353))

  val choosePharmacyMultiPostViewModelsEventProvider: Provider<ChoosePharmacyMultiPostViewModelsEventBase> =
      DoubleCheck.provider<ChoosePharmacyMultiPostViewModelsEventBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 354))

  val changePharmacyFavoriteInteractorProvider: Provider<ChangePharmacyFavoriteInteractorBase> =
      DoubleCheck.provider<ChangePharmacyFavoriteInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 355))

  val updateFavoritePharmacyGraphRemoteSourceProvider: Provider<UpdateFavoritePharmacyGraphRemoteSourceBase> =
      DoubleCheck.provider<UpdateFavoritePharmacyGraphRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 356))

  val choosePharmacyDialogViewModelRouterProvider: Provider<ChoosePharmacyDialogViewModelRouterImpl> =
      DoubleCheck.provider<ChoosePharmacyDialogViewModelRouterImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 357))

  val activateAndFetchLoyaltyCardProvider: Provider<ActivateAndFetchLoyaltyCardGraphBase> =
      DoubleCheck.provider<ActivateAndFetchLoyaltyCardGraphBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 358))

  val updateLoyaltyCardGraphRemoteSourceProvider: Provider<UpdateLoyaltyCardGraphRemoteSourceBase> =
      DoubleCheck.provider<UpdateLoyaltyCardGraphRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 359))

  val confirmAndSubscribeViewModelRouterProvider: Provider<ConfirmAndSubscribeViewModelRouterBase> =
      DoubleCheck.provider<ConfirmAndSubscribeViewModelRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 360))

  val deliveryPageInteractorProvider: Provider<DeliveryPageInteractorBase> =
      DoubleCheck.provider<DeliveryPageInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 361))

  val regionNameDataSourceProvider: Provider<RegionNameRemoteSource> =
      DoubleCheck.provider<RegionNameRemoteSource>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 362))

  val deliveryPageDataSourceProvider: Provider<DeliveryPageRemoteSource> =
      DoubleCheck.provider<DeliveryPageRemoteSource>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 363))

  val developerFeaturesInteractorProvider: Provider<DeveloperFeaturesInteractorBase> =
      DoubleCheck.provider<DeveloperFeaturesInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 364))

  val developerMainViewRouterBaseProvider: Provider<DeveloperMainViewRouterBase> =
      DoubleCheck.provider<DeveloperMainViewRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 365))

  val setDeveloperAbAndFeaturesInteractorBaseProvider: Provider<SetDeveloperAbAndFeaturesInteractorBase> =
      DoubleCheck.provider<SetDeveloperAbAndFeaturesInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 366))

  val clearUserInfoInteractorProvider: Provider<ClearUserInfoInteractorBase> =
      DoubleCheck.provider<ClearUserInfoInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 367))

  val clearFavoriteInteractorProvider: Provider<ClearFavoriteInteractorBase> =
      DoubleCheck.provider<ClearFavoriteInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 368))

  val removeFavoriteRemoteSourceProvider: Provider<RemoveFavoriteRemoteSourceBase> =
      DoubleCheck.provider<RemoveFavoriteRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 369))

  val logInteractorProvider: Provider<LogInteractorBase> =
      DoubleCheck.provider<LogInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 370))

  val logReaderProvider: Provider<LogReaderBase> =
      DoubleCheck.provider<LogReaderBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 371))

  val fileManagerProvider: Provider<FileManagerBase> =
      DoubleCheck.provider<FileManagerBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 372))

  val remoteMessageForTestProvider: Provider<RemoteMessageForTestBase> =
      DoubleCheck.provider<RemoteMessageForTestBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 373))

  val getDiscountPointsHistoryInteractorProvider: Provider<GetDiscountPointsHistoryInteractorBase> =
      DoubleCheck.provider<GetDiscountPointsHistoryInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 374))

  val discountPointsHistoryRemoteSourceProvider: Provider<DiscountPointsHistoryRemoteSourceBase> =
      DoubleCheck.provider<DiscountPointsHistoryRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 375))

  val getActualLoyaltyInfoProvider: Provider<GetActualLoyaltyInfoBase> =
      DoubleCheck.provider<GetActualLoyaltyInfoBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 376))

  val discountPointsViewModelRouterProvider: Provider<DiscountPointsViewModelRouterBase> =
      DoubleCheck.provider<DiscountPointsViewModelRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 377))

  val openProfileInteractorProvider: Provider<OpenProfileInteractorBase> =
      DoubleCheck.provider<OpenProfileInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 378))

  val openProfileInteractorRouterProvider: Provider<OpenProfileInteractorRouterBase> =
      DoubleCheck.provider<OpenProfileInteractorRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 379))

  val discountPointsEventsProvider: Provider<DiscountPointsEventsImpl> =
      DoubleCheck.provider<DiscountPointsEventsImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 380))

  val discountPointsHealthCityBannerDataSourceProvider: Provider<DiscountPointsHealthCityBannerDataSourceImpl> =
      DoubleCheck.provider<DiscountPointsHealthCityBannerDataSourceImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 381))

  val baseFilterRouterProvider: Provider<BaseFilterRouterBase> =
      DoubleCheck.provider<BaseFilterRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 382))

  val discountsProductsInteractorProvider: Provider<DiscountsProductsInteractorBase> =
      DoubleCheck.provider<DiscountsProductsInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 383))

  val discountsProductsDataSourceProvider: Provider<DiscountsProductsRemoteSource> =
      DoubleCheck.provider<DiscountsProductsRemoteSource>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 384))

  val discountsFiltersProductsDataSourceProvider: Provider<DiscountsFiltersProductsRemoteSource> =
      DoubleCheck.provider<DiscountsFiltersProductsRemoteSource>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 385))

  val shouldPromoteMarketingPushesProvider: Provider<ShouldPromoteMarketingPushesImpl> =
      DoubleCheck.provider<ShouldPromoteMarketingPushesImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 386))

  val discountsEventProvider: Provider<DiscountsEventBase> =
      DoubleCheck.provider<DiscountsEventBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 387))

  val checkAndOpenEnableNotificationDialogRouterProvider: Provider<CheckAndOpenEnableNotificationDialogRouterBase> =
      DoubleCheck.provider<CheckAndOpenEnableNotificationDialogRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 388))

  val updateUserInfoProvider: Provider<UpdateUserInfoBase> =
      DoubleCheck.provider<UpdateUserInfoBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 389))

  val editAddressToNextStepInteractorProvider: Provider<EditAddressToNextStepInteractorImpl> =
      DoubleCheck.provider<EditAddressToNextStepInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 390))

  val editAddressToNextStepAnalyticsProvider: Provider<EditAddressToNextStepAnalyticsImpl> =
      DoubleCheck.provider<EditAddressToNextStepAnalyticsImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 391))

  val editAddressToNextStepRouterProvider: Provider<EditAddressToNextStepRouterImpl> =
      DoubleCheck.provider<EditAddressToNextStepRouterImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 392))

  val userInfoInteractorProvider: Provider<UserInfoGraphInteractorBase> =
      DoubleCheck.provider<UserInfoGraphInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 393))

  val saveUserInfoInteractorProvider: Provider<SaveUserInfoInteractorBase> =
      DoubleCheck.provider<SaveUserInfoInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 394))

  val saveUserInfoRemoteSourceProvider: Provider<SaveUserInfoRemoteSourceBase> =
      DoubleCheck.provider<SaveUserInfoRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 395))

  val saveUserInfoLocalSourceProvider: Provider<SaveUserInfoLocalSourceBase> =
      DoubleCheck.provider<SaveUserInfoLocalSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 396))

  val saveEmailUserRemoteSourceProvider: Provider<SaveEmailUserRemoteSourceBase> =
      DoubleCheck.provider<SaveEmailUserRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 397))

  val enableNotificationOfferDialogViewModelRouterProvider: Provider<EnableNotificationOfferDialogViewModelRouterBase> =
      DoubleCheck.provider<EnableNotificationOfferDialogViewModelRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 398))

  val eventTabViewModelEventProvider: Provider<EventTabViewModelEventBase> =
      DoubleCheck.provider<EventTabViewModelEventBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 399))

  val eventDetailsInteractorProvider: Provider<EventDetailsInteractorBase> =
      DoubleCheck.provider<EventDetailsInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 400))

  val eventDetailsRemoteSourceProvider: Provider<EventDetailsRemoteSourceBase> =
      DoubleCheck.provider<EventDetailsRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 401))

  val eventProductsInteractorProvider: Provider<EventProductsInteractorBase> =
      DoubleCheck.provider<EventProductsInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 402))

  val eventProductsRemoteSourceProvider: Provider<EventProductsRemoteSourceBase> =
      DoubleCheck.provider<EventProductsRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 403))

  val eventBannersInteractorProvider: Provider<EventBannersInteractorBase> =
      DoubleCheck.provider<EventBannersInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 404))

  val bannerGraphRemoteSourceProvider: Provider<BannerGraphRemoteSourceBase> =
      DoubleCheck.provider<BannerGraphRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 405))

  val favoriteProductInteractorProvider: Provider<FavoriteProductInteractorBase> =
      DoubleCheck.provider<FavoriteProductInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 406))

  val favoriteGraphRemoteSourceProvider: Provider<FavoriteGraphRemoteSourceBase> =
      DoubleCheck.provider<FavoriteGraphRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 407))

  val favoriteSizeInteractorProvider: Provider<FavoriteSizeInteractorBase> =
      DoubleCheck.provider<FavoriteSizeInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 408))

  val favoriteSizeLocalSourceProvider: Provider<FavoriteSizeLocalSourceBase> =
      DoubleCheck.provider<FavoriteSizeLocalSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 409))

  val favoriteProductsViewModelRouterProvider: Provider<FavoriteProductsViewModelRouterBase> =
      DoubleCheck.provider<FavoriteProductsViewModelRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 410))

  val favoriteProductsViewModelAnalyticsProvider: Provider<FavoriteProductsViewModelAnalyticsBase> =
      DoubleCheck.provider<FavoriteProductsViewModelAnalyticsBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 411))

  val filterCountInteractorProvider: Provider<FilterCountInteractorBase> =
      DoubleCheck.provider<FilterCountInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 412))

  val promoFilterCountRemoteSourceProvider: Provider<PromoFilterCountRemoteSourceBase> =
      DoubleCheck.provider<PromoFilterCountRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 413))

  val filterCountProductRemoteSourceProvider: Provider<FilterCountProductRemoteSourceBase> =
      DoubleCheck.provider<FilterCountProductRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 414))

  val filterMainScreenRouterProvider: Provider<FilterMainScreenRouterBase> =
      DoubleCheck.provider<FilterMainScreenRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 415))

  val filterSecondScreenViewModelRouterProvider: Provider<FilterSecondScreenViewModelRouterBase> =
      DoubleCheck.provider<FilterSecondScreenViewModelRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 416))

  val firstStepCartInteractorProvider: Provider<FirstStepCartInteractorImpl> =
      DoubleCheck.provider<FirstStepCartInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 417))

  val syncCartDataSourceProvider: Provider<SyncCartRemoteSource> =
      DoubleCheck.provider<SyncCartRemoteSource>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 418))

  val bffClientProvider: Provider<BffClient> =
      DoubleCheck.provider<BffClient>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 419))

  val cartInfoDataSourceProvider: Provider<CartInfoRemoteSource> =
      DoubleCheck.provider<CartInfoRemoteSource>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 420))

  val firstStepCartAnalyticsProvider: Provider<ru.dratevik.app.purchase.firststep.interactor.firststep.analytics.FirstStepCartAnalyticsImpl> =
      DoubleCheck.provider<ru.dratevik.app.purchase.firststep.interactor.firststep.analytics.FirstStepCartAnalyticsImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 421))

  val favoriteListDataSourceProvider: Provider<FavoriteListLocalSource> =
      DoubleCheck.provider<FavoriteListLocalSource>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 422))

  val basketWidgetInteractorProvider: Provider<BasketWidgetInteractorImpl> =
      DoubleCheck.provider<BasketWidgetInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 423))

  val clearCartInteractorProvider: Provider<ClearCartInteractorImpl> =
      DoubleCheck.provider<ClearCartInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 424))

  val clearCartAnalyticsProvider: Provider<ClearCartAnalyticsImpl> =
      DoubleCheck.provider<ClearCartAnalyticsImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 425))

  val firstStepCartViewModelRouterProvider: Provider<FirstStepCartViewModelRouterImpl> =
      DoubleCheck.provider<FirstStepCartViewModelRouterImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 426))

  val analyticsFirstStepCartAnalyticsProvider: Provider<ru.dratevik.app.purchase.firststep.analytics.FirstStepCartAnalyticsImpl> =
      DoubleCheck.provider<ru.dratevik.app.purchase.firststep.analytics.FirstStepCartAnalyticsImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 427))

  val firstStepToNextStepInteractorProvider: Provider<FirstStepToNextStepInteractorImpl> =
      DoubleCheck.provider<FirstStepToNextStepInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 428))

  val firstStepToNextStepAnalyticsProvider: Provider<FirstStepToNextStepAnalyticsImpl> =
      DoubleCheck.provider<FirstStepToNextStepAnalyticsImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 429))

  val updateFavoriteProductCartInteractorProvider: Provider<UpdateFavoriteProductCartInteractorImpl> =
      DoubleCheck.provider<UpdateFavoriteProductCartInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 430))

  val updateFavoriteProductCartAnalyticsProvider: Provider<UpdateFavoriteProductCartAnalyticsImpl> =
      DoubleCheck.provider<UpdateFavoriteProductCartAnalyticsImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 431))

  val changeProductBasketInteractorProvider: Provider<ChangeProductBasketInteractorImpl> =
      DoubleCheck.provider<ChangeProductBasketInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 432))

  val changeProductBasketAnalyticsProvider: Provider<ChangeProductBasketAnalyticsImpl> =
      DoubleCheck.provider<ChangeProductBasketAnalyticsImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 433))

  val featuringMetricsProvider: Provider<FeaturingMetricsBase> =
      DoubleCheck.provider<FeaturingMetricsBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 434))

  val seasonSelectionMetricsProvider: Provider<SeasonSelectionMetricsImpl> =
      DoubleCheck.provider<SeasonSelectionMetricsImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 435))

  val homeViewModelsMetricsProvider: Provider<HomeViewModelsMetricsBase> =
      DoubleCheck.provider<HomeViewModelsMetricsBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 436))

  val configurationInfoInteractorProvider: Provider<ConfigurationInfoInteractorBase> =
      DoubleCheck.provider<ConfigurationInfoInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 437))

  val configDataSourceProvider: Provider<ConfigRemoteSource> =
      DoubleCheck.provider<ConfigRemoteSource>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 438))

  val closeFreeDeliveryBannerInteractorProvider: Provider<CloseFreeDeliveryBannerInteractorBase> =
      DoubleCheck.provider<CloseFreeDeliveryBannerInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 439))

  val getCatalogForHomeInteractorProvider: Provider<GetCatalogForHomeInteractorBase> =
      DoubleCheck.provider<GetCatalogForHomeInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 440))

  val openCategoryScreenProvider: Provider<OpenCategoryScreenBase> =
      DoubleCheck.provider<OpenCategoryScreenBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 441))

  val categoryOpenScreenRouterProvider: Provider<CategoryOpenScreenRouterBase> =
      DoubleCheck.provider<CategoryOpenScreenRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 442))

  val getRelatedPromosInteractorProvider: Provider<GetRelatedPromosInteractorBase> =
      DoubleCheck.provider<GetRelatedPromosInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 443))

  val getRelatedPromosRemoteSourceProvider: Provider<GetRelatedPromosRemoteSourceBase> =
      DoubleCheck.provider<GetRelatedPromosRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 444))

  val openRelatedPromoProvider: Provider<OpenRelatedPromoBase> =
      DoubleCheck.provider<OpenRelatedPromoBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 445))

  val openRelatedPromoRouterProvider: Provider<OpenRelatedPromoRouterBase> =
      DoubleCheck.provider<OpenRelatedPromoRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 446))

  val getRecommendsInteractorProvider: Provider<GetRecommendsInteractorBase> =
      DoubleCheck.provider<GetRecommendsInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 447))

  val featuringBlockInteractorProvider: Provider<FeaturingBlockInteractorBase> =
      DoubleCheck.provider<FeaturingBlockInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 448))

  val featuringBlockRemoteSourceProvider: Provider<FeaturingBlockRemoteSourceBase> =
      DoubleCheck.provider<FeaturingBlockRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 449))

  val seasonSelectionsInteractorProvider: Provider<SeasonSelectionsInteractorBase> =
      DoubleCheck.provider<SeasonSelectionsInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 450))

  val seasonSelectionsRemoteSourceProvider: Provider<SeasonSelectionsRemoteSourceBase> =
      DoubleCheck.provider<SeasonSelectionsRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 451))

  val noveltyInteractorProvider: Provider<NoveltyInteractorImpl> =
      DoubleCheck.provider<NoveltyInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 452))

  val noveltyRemoteSourceProvider: Provider<NoveltyRemoteSourceImpl> =
      DoubleCheck.provider<NoveltyRemoteSourceImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 453))

  val salesInteractorProvider: Provider<SalesInteractorImpl> =
      DoubleCheck.provider<SalesInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 454))

  val salesRemoteSourceProvider: Provider<SalesRemoteSourceImpl> =
      DoubleCheck.provider<SalesRemoteSourceImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 455))

  val expiringInteractorProvider: Provider<ExpiringInteractorImpl> =
      DoubleCheck.provider<ExpiringInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 456))

  val expiringRemoteSourceProvider: Provider<ExpiringRemoteSourceImpl> =
      DoubleCheck.provider<ExpiringRemoteSourceImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 457))

  val getLoyaltyInfoFromHomeInteractorProvider: Provider<GetLoyaltyInfoFromHomeInteractorBase> =
      DoubleCheck.provider<GetLoyaltyInfoFromHomeInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 458))

  val shouldShowLoyaltyCardReleaseOfferInteractorProvider: Provider<ShouldShowLoyaltyCardReleaseOfferInteractorBase> =
      DoubleCheck.provider<ShouldShowLoyaltyCardReleaseOfferInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 459))

  val rejectLoyaltyCardReleaseOfferCardInteractorProvider: Provider<RejectLoyaltyCardReleaseOfferCardInteractorBase> =
      DoubleCheck.provider<RejectLoyaltyCardReleaseOfferCardInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 460))

  val getActualSelectedProductProvider: Provider<GetActualSelectedProductBase> =
      DoubleCheck.provider<GetActualSelectedProductBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 461))

  val setSelectedProductProvider: Provider<SetSelectedProductBase> =
      DoubleCheck.provider<SetSelectedProductBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 462))

  val setSelectedProductRemoteSourceProvider: Provider<SetSelectedProductRemoteSourceBase> =
      DoubleCheck.provider<SetSelectedProductRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 463))

  val getNotificationOrdersInteractorProvider: Provider<GetNotificationOrdersInteractorBase> =
      DoubleCheck.provider<GetNotificationOrdersInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 464))

  val timePaymentRemoteSourceProvider: Provider<TimePaymentRemoteSourceBase> =
      DoubleCheck.provider<TimePaymentRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 465))

  val notificationOrderRemoteSourceProvider: Provider<NotificationOrderRemoteSourceBase> =
      DoubleCheck.provider<NotificationOrderRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 466))

  val findOrderHistoryInteractorProvider: Provider<FindOrderHistoryInteractorBase> =
      DoubleCheck.provider<FindOrderHistoryInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 467))

  val findOrderHistoryDataSourceProvider: Provider<FindOrderHistoryRemoteSourceBase> =
      DoubleCheck.provider<FindOrderHistoryRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 468))

  val checkPushNotificationProvider: Provider<CheckPushNotificationBase> =
      DoubleCheck.provider<CheckPushNotificationBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 469))

  val watchedHomeInteractorProvider: Provider<WatchedHomeInteractorBase> =
      DoubleCheck.provider<WatchedHomeInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 470))

  val checkAndOpenEnableNotificationDialogProvider: Provider<CheckAndOpenEnableNotificationDialogBase> =
      DoubleCheck.provider<CheckAndOpenEnableNotificationDialogBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 471))

  val homeRouterProvider: Provider<HomeRouterBase> =
      DoubleCheck.provider<HomeRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 472))

  val pushOpenInteractorProvider: Provider<PushOpenInteractorBase> =
      DoubleCheck.provider<PushOpenInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 473))

  val pushOpenRouterProvider: Provider<PushOpenRouterBase> =
      DoubleCheck.provider<PushOpenRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 474))

  val visiblePushProvider: Provider<VisiblePushBase> =
      DoubleCheck.provider<VisiblePushBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 475))

  val setNotificationViewedRemoteSourceProvider: Provider<SetNotificationViewedRemoteSourceBase> =
      DoubleCheck.provider<SetNotificationViewedRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 476))

  val notificationLocalSourceProvider: Provider<NotificationLocalSourceBase> =
      DoubleCheck.provider<NotificationLocalSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 477))

  val inAppStoryEnabledInteractorProvider: Provider<InAppStoryEnabledInteractorImpl> =
      DoubleCheck.provider<InAppStoryEnabledInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 478))

  val listPharmacyInteractorProvider: Provider<ListPharmacyInteractorBase> =
      DoubleCheck.provider<ListPharmacyInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 479))

  val pharmacyListRemoteSourceProvider: Provider<PharmacyListRemoteSourceBase> =
      DoubleCheck.provider<PharmacyListRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 480))

  val scalarApiMethodsProvider: Provider<ScalarApiMethods> =
      DoubleCheck.provider<ScalarApiMethods>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 481))

  val myPharmacyInteractorProvider: Provider<MyPharmacyInteractorBase> =
      DoubleCheck.provider<MyPharmacyInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 482))

  val pharmacyGraphRemoteSourceProvider: Provider<PharmacyGraphRemoteSourceBase> =
      DoubleCheck.provider<PharmacyGraphRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 483))

  val geoUtilsHelperProvider: Provider<GeoUtilsHelperBase> =
      DoubleCheck.provider<GeoUtilsHelperBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 484))

  val listMyPharmacyViewModelRouterBaseProvider: Provider<ListMyPharmacyViewModelRouterBase> =
      DoubleCheck.provider<ListMyPharmacyViewModelRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 485))

  val validateLoyaltyCardInteractorProvider: Provider<ValidateLoyaltyCardInteractorBase> =
      DoubleCheck.provider<ValidateLoyaltyCardInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 486))

  val validateLoyaltyCardRemoteSourceProvider: Provider<ValidateLoyaltyCardRemoteSourceBase> =
      DoubleCheck.provider<ValidateLoyaltyCardRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 487))

  val loyaltyCardSimpleViewModelRouterProvider: Provider<LoyaltyCardSimpleViewModelRouterBase> =
      DoubleCheck.provider<LoyaltyCardSimpleViewModelRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 488))

  val loyaltyCardViewModelRouterProvider: Provider<LoyaltyCardViewModelRouterBase> =
      DoubleCheck.provider<LoyaltyCardViewModelRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 489))

  val loyaltyFormViewModelRouterProvider: Provider<LoyaltyFormViewModelRouterBase> =
      DoubleCheck.provider<LoyaltyFormViewModelRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 490))

  val sizeFlowFavoriteLocalSourceProvider: Provider<SizeFlowFavoriteLocalSourceBase> =
      DoubleCheck.provider<SizeFlowFavoriteLocalSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 491))

  val getTotalNotificationAndOrderCountInteractorProvider: Provider<GetTotalNotificationAndOrderCountInteractorBase> =
      DoubleCheck.provider<GetTotalNotificationAndOrderCountInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 492))

  val mainActivityReDesignViewModelRouterProvider: Provider<MainActivityRouterBase> =
      DoubleCheck.provider<MainActivityRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 493))

  val cachingGetBannerTripwireProvider: Provider<CachingGetBannerTripwire> =
      DoubleCheck.provider<CachingGetBannerTripwire>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 494))

  val getBannerTripwireImplProvider: Provider<GetBannerTripwireImpl> =
      DoubleCheck.provider<GetBannerTripwireImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 495))

  val bannerTripwireDataSourceProvider: Provider<BannerTripwireRemoteSource> =
      DoubleCheck.provider<BannerTripwireRemoteSource>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 496))

  val openBannerTripwireInteractorProvider: Provider<OpenBannerTripwireInteractorImpl> =
      DoubleCheck.provider<OpenBannerTripwireInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 497))

  val openBannerPromoScreenAnalyticsProvider: Provider<OpenBannerPromoScreenAnalyticsImpl> =
      DoubleCheck.provider<OpenBannerPromoScreenAnalyticsImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 498))

  val marksPharmacyInteractorProvider: Provider<MarksPharmacyInteractorBase> =
      DoubleCheck.provider<MarksPharmacyInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 499))

  val pharmacyMarksListRemoteSourceProvider: Provider<PharmacyMarksListRemoteSourceBase> =
      DoubleCheck.provider<PharmacyMarksListRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 500))

  val mapMyPharmacyViewModelRouterProvider: Provider<MapMyPharmacyViewModelRouterBase> =
      DoubleCheck.provider<MapMyPharmacyViewModelRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 501))

  val cancellationReasonsLoaderInteractorImplProvider: Provider<CancellationReasonsLoaderInteractorImpl> =
      DoubleCheck.provider<CancellationReasonsLoaderInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 502))

  val cancellationReasonsRemoatSourceProvider: Provider<CancellationReasonsRemoatSource> =
      DoubleCheck.provider<CancellationReasonsRemoatSource>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 503))

  val myOrdersViewModelEventProvider: Provider<MyOrdersViewModelEventBase> =
      DoubleCheck.provider<MyOrdersViewModelEventBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 504))

  val getOrdersHistoryInteractorProvider: Provider<GetOrdersHistoryInteractorBase> =
      DoubleCheck.provider<GetOrdersHistoryInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 505))

  val ordersHistoryDataSourceProvider: Provider<OrdersHistoryRemoteSourceBase> =
      DoubleCheck.provider<OrdersHistoryRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 506))

  val getRepeatPayUrlInteractorProvider: Provider<GetRepeatPayUrlInteractorBase> =
      DoubleCheck.provider<GetRepeatPayUrlInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 507))

  val paymentUrlDataSourceProvider: Provider<PaymentUrlRemoteSourceBase> =
      DoubleCheck.provider<PaymentUrlRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 508))

  val openOrderMapForPickupInteractorProvider: Provider<OpenOrderMapForPickupInteractorBase> =
      DoubleCheck.provider<OpenOrderMapForPickupInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 509))

  val openOrderMapInteractorRouterProvider: Provider<OpenOrderMapInteractorRouterBase> =
      DoubleCheck.provider<OpenOrderMapInteractorRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 510))

  val myOrdersViewModelRouterProvider: Provider<MyOrdersViewModelRouterBase> =
      DoubleCheck.provider<MyOrdersViewModelRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 511))

  val defaultCameraPositionInteractorProvider: Provider<DefaultCameraPositionInteractorImpl> =
      DoubleCheck.provider<DefaultCameraPositionInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 512))

  val myPharmaciesMapInteractorProvider: Provider<MyPharmaciesMapInteractorImpl> =
      DoubleCheck.provider<MyPharmaciesMapInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 513))

  val favoritePharmaciesCacheProvider: Provider<UpdateFavoritePharmaciesCacheImpl> =
      DoubleCheck.provider<UpdateFavoritePharmaciesCacheImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 514))

  val favoritePharmaciesDataSourceProvider: Provider<FavoritePharmaciesRemoteSource> =
      DoubleCheck.provider<FavoritePharmaciesRemoteSource>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 515))

  val myPharmaciesMapDataSourceProvider: Provider<MyPharmaciesMapRemoteSource> =
      DoubleCheck.provider<MyPharmaciesMapRemoteSource>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 516))

  val myPharmaciesListInteractorProvider: Provider<MyPharmaciesListInteractorImpl> =
      DoubleCheck.provider<MyPharmaciesListInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 517))

  val myPharmaciesListDataSourceProvider: Provider<MyPharmaciesListRemoteSource> =
      DoubleCheck.provider<MyPharmaciesListRemoteSource>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 518))

  val myPharmacyInfoInteractorProvider: Provider<MyPharmacyInfoInteractorImpl> =
      DoubleCheck.provider<MyPharmacyInfoInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 519))

  val myPharmacyInfoDataSourceProvider: Provider<MyPharmacyInfoRemoteSource> =
      DoubleCheck.provider<MyPharmacyInfoRemoteSource>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 520))

  val myPharmaciesRouterProvider: Provider<MyPharmaciesRouterImpl> =
      DoubleCheck.provider<MyPharmaciesRouterImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 521))

  val searchHistoryLocalSourceProvider: Provider<ru.dratevik.app.other.pharmacies.search.interactor.common.datasource.SearchHistoryLocalSourceBase> =
      DoubleCheck.provider<ru.dratevik.app.other.pharmacies.search.interactor.common.datasource.SearchHistoryLocalSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 522))

  val updateMyFavoritePharmacyInteractorProvider: Provider<UpdateMyFavoritePharmacyInteractorImpl> =
      DoubleCheck.provider<UpdateMyFavoritePharmacyInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 523))

  val updateMyFavoritePharmaciesDataSourceProvider: Provider<UpdateMyFavoritePharmaciesRemoteSource> =
      DoubleCheck.provider<UpdateMyFavoritePharmaciesRemoteSource>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 524))

  val sendPharmacyErrorRemoteSourceProvider: Provider<SendPharmacyErrorRemoteSourceBase> =
      DoubleCheck.provider<SendPharmacyErrorRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 525))

  val myPharmacyViewModelRouterBaseProvider: Provider<MyPharmacyViewModelRouterBase> =
      DoubleCheck.provider<MyPharmacyViewModelRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 526))

  val needAuthAndDrugNotifyRouterProvider: Provider<NeedAuthAndDrugNotifyRouterBase> =
      DoubleCheck.provider<NeedAuthAndDrugNotifyRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 527))

  val verifyEmailTimeProvider: Provider<VerifyEmailTimeBase> =
      DoubleCheck.provider<VerifyEmailTimeBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 528))

  val verifyEmailRemoteSourceProvider: Provider<VerifyEmailRemoteSourceBase> =
      DoubleCheck.provider<VerifyEmailRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 529))

  val newNotificationSettingsViewModelRouterProvider: Provider<NewNotificationSettingsViewModelRouterBase> =
      DoubleCheck.provider<NewNotificationSettingsViewModelRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 530))

  val addPharmacyToFavoriteBaseProvider: Provider<AddPharmacyToFavoriteBase> =
      DoubleCheck.provider<AddPharmacyToFavoriteBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 531))

  val addPharmacyToFavoriteRemoteSourceProvider: Provider<AddPharmacyToFavoriteRemoteSourceBase> =
      DoubleCheck.provider<AddPharmacyToFavoriteRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 532))

  val deletePharmacyFromFavoriteBaseProvider: Provider<DeletePharmacyFromFavoriteBase> =
      DoubleCheck.provider<DeletePharmacyFromFavoriteBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 533))

  val deletePharmacyFromFavoriteRemoteSourceProvider: Provider<DeletePharmacyFromFavoriteRemoteSourceBase> =
      DoubleCheck.provider<DeletePharmacyFromFavoriteRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 534))

  val deleteAccountInteractorProvider: Provider<DeleteAccountInteractorBase> =
      DoubleCheck.provider<DeleteAccountInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 535))

  val deleteAccRemoteSourceProvider: Provider<DeleteAccRemoteSourceBase> =
      DoubleCheck.provider<DeleteAccRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 536))

  val updateLoyaltyBaseProvider: Provider<UpdateLoyaltyBase> =
      DoubleCheck.provider<UpdateLoyaltyBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 537))

  val updateLoyaltyRemoteSourceProvider: Provider<UpdateLoyaltyRemoteSourceBase> =
      DoubleCheck.provider<UpdateLoyaltyRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 538))

  val fetchAndGetProfileBaseProvider: Provider<FetchAndGetProfileBase> =
      DoubleCheck.provider<FetchAndGetProfileBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 539))

  val getFavoritePharmaciesProvider: Provider<GetFavoritePharmaciesBase> =
      DoubleCheck.provider<GetFavoritePharmaciesBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 540))

  val profileViewModelRouterProvider: Provider<ProfileViewModelRouterBase> =
      DoubleCheck.provider<ProfileViewModelRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 541))

  val profileEventProvider: Provider<ProfileEventBase> =
      DoubleCheck.provider<ProfileEventBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 542))

  val notificationFilterRouterProvider: Provider<NotificationFilterRouter> =
      DoubleCheck.provider<NotificationFilterRouter>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 543))

  val openMapOrderInfoForHomeInteractorProvider: Provider<OpenMapOrderInfoForHomeInteractorBase> =
      DoubleCheck.provider<OpenMapOrderInfoForHomeInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 544))

  val openMapOrderInfoForHomeInteractorRouterProvider: Provider<OpenMapOrderInfoForHomeInteractorRouterBase> =
      DoubleCheck.provider<OpenMapOrderInfoForHomeInteractorRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 545))

  val notificationListInteractorProvider: Provider<NotificationListInteractor> =
      DoubleCheck.provider<NotificationListInteractor>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 546))

  val notificationListRemoteSourceProvider: Provider<NotificationListRemoteSourceBase> =
      DoubleCheck.provider<NotificationListRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 547))

  val deleteNotificationRemoteSourceProvider: Provider<DeleteNotificationRemoteSourceBase> =
      DoubleCheck.provider<DeleteNotificationRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 548))

  val notificationViewModelRouterProvider: Provider<NotificationRouterBase> =
      DoubleCheck.provider<NotificationRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 549))

  val eventAddressEventProvider: Provider<ru.dratevik.app.purchase.address.edit.old.event.AddressEventBase> =
      DoubleCheck.provider<ru.dratevik.app.purchase.address.edit.old.event.AddressEventBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 550))

  val oldAddressViewModelRouterProvider: Provider<OldAddressViewModelRouterBase> =
      DoubleCheck.provider<OldAddressViewModelRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 551))

  val onboardingUpdateEventBaseProvider: Provider<OnboardingUpdateEventBase> =
      DoubleCheck.provider<OnboardingUpdateEventBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 552))

  val oldOnboardingUpdateViewModelRouterBaseProvider: Provider<OldOnboardingUpdateViewModelRouterBase> =
      DoubleCheck.provider<OldOnboardingUpdateViewModelRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 553))

  val splashEventBaseProvider: Provider<SplashEventBase> =
      DoubleCheck.provider<SplashEventBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 554))

  val getReferralPointsInteractorProvider: Provider<GetReferralPointsInteractor> =
      DoubleCheck.provider<GetReferralPointsInteractor>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 555))

  val getReferralPointsRemoteSourceProvider: Provider<GetReferralPointsRemoteSourceBase> =
      DoubleCheck.provider<GetReferralPointsRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 556))

  val getContactPhoneInteractorImplProvider: Provider<GetContactPhoneInteractorImpl> =
      DoubleCheck.provider<GetContactPhoneInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 557))

  val getContactPhoneRemoteSourceProvider: Provider<GetContactPhoneRemoteSourceBase> =
      DoubleCheck.provider<GetContactPhoneRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 558))

  val iGreetingsFormatterProvider: Provider<GreetingsFormatter> =
      DoubleCheck.provider<GreetingsFormatter>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 559))

  val checkUpdateInteractorProvider: Provider<CheckUpdateInteractorImpl> =
      DoubleCheck.provider<CheckUpdateInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 560))

  val checkUpdateDataSourceProvider: Provider<CheckUpdateRemoteSource> =
      DoubleCheck.provider<CheckUpdateRemoteSource>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 561))

  val oldSplashViewModelRouterBaseProvider: Provider<OldSplashViewModelRouterBase> =
      DoubleCheck.provider<OldSplashViewModelRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 562))

  val openingWebBrowserHelperProvider: Provider<OpeningWebBrowserHelperImpl> =
      DoubleCheck.provider<OpeningWebBrowserHelperImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 563))

  val openingStoreHelperProvider: Provider<OpeningStoreHelperImpl> =
      DoubleCheck.provider<OpeningStoreHelperImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 564))

  val openingCallPhoneHelperProvider: Provider<OpeningCallPhoneHelperImpl> =
      DoubleCheck.provider<OpeningCallPhoneHelperImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 565))

  val onboardingUpdateViewModelRouterImplProvider: Provider<OnboardingUpdateViewModelRouterImpl> =
      DoubleCheck.provider<OnboardingUpdateViewModelRouterImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 566))

  val closeOrderAndReturnResultInteractorProvider: Provider<CloseOrderAndReturnResultInteractorBase> =
      DoubleCheck.provider<CloseOrderAndReturnResultInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 567))

  val closeOrderAndReturnInteractorRouterProvider: Provider<CloseOrderAndReturnInteractorRouterBase> =
      DoubleCheck.provider<CloseOrderAndReturnInteractorRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 568))

  val orderCancelDialogViewModelsRouterProvider: Provider<OrderCancelDialogViewModelsRouterBase> =
      DoubleCheck.provider<OrderCancelDialogViewModelsRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 569))

  val phoneFormaterImplProvider: Provider<PhoneFormaterImpl> =
      DoubleCheck.provider<PhoneFormaterImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 570))

  val orderDetailsMapInfoViewModelRouterProvider: Provider<OrderDetailsMapInfoViewModelRouterBase> =
      DoubleCheck.provider<OrderDetailsMapInfoViewModelRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 571))

  val repeatOrderAndOpenDialogBasketInteractorProvider: Provider<RepeatOrderAndOpenDialogBasketInteractorBase> =
      DoubleCheck.provider<RepeatOrderAndOpenDialogBasketInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 572))

  val repeatOrderAndOpenDialogBasketEventProvider: Provider<RepeatOrderAndOpenDialogBasketEventBase> =
      DoubleCheck.provider<RepeatOrderAndOpenDialogBasketEventBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 573))

  val repeatOrderInteractorProvider: Provider<RepeatOrderInteractorImpl> =
      DoubleCheck.provider<RepeatOrderInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 574))

  val repeatOrderServiceDataSourceProvider: Provider<RepeatOrderServiceRemoteSource> =
      DoubleCheck.provider<RepeatOrderServiceRemoteSource>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 575))

  val repeatOrderInteractorRouterProvider: Provider<RepeatOrderInteractorRouterBase> =
      DoubleCheck.provider<RepeatOrderInteractorRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 576))

  val orderDetailsViewModelRouterProvider: Provider<OrderDetailsViewModelRouterBase> =
      DoubleCheck.provider<OrderDetailsViewModelRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 577))

  val viewedOrderAndUpdateSateHandleEventProvider: Provider<ViewedOrderAndUpdateSateHandleEventBase> =
      DoubleCheck.provider<ViewedOrderAndUpdateSateHandleEventBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 578))

  val orderRepeatDialogViewModelsRouterProvider: Provider<OrderRepeatDialogViewModelsRouterBase> =
      DoubleCheck.provider<OrderRepeatDialogViewModelsRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 579))

  val loadOrderSummaryInteractorProvider: Provider<LoadOrderSummaryInteractorBase> =
      DoubleCheck.provider<LoadOrderSummaryInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 580))

  val orderConverterBaseProvider: Provider<OrderConverterBase> =
      DoubleCheck.provider<OrderConverterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 581))

  val inAppOrderNotificationImplProvider: Provider<InAppOrderNotificationImpl> =
      DoubleCheck.provider<InAppOrderNotificationImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 582))

  val productsInBasketDataSourceProvider: Provider<ProductsInBasketRemoteSourceImpl> =
      DoubleCheck.provider<ProductsInBasketRemoteSourceImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 583))

  val cesInteractorProvider: Provider<CesInteractorBase> =
      DoubleCheck.provider<CesInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 584))

  val checkNotificationStateInteractorBaseProvider: Provider<CheckNotificationStateInteractorBase> =
      DoubleCheck.provider<CheckNotificationStateInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 585))

  val loadOrdersSummaryMultiInteractorBaseProvider: Provider<LoadOrdersSummaryMultiInteractorBase> =
      DoubleCheck.provider<LoadOrdersSummaryMultiInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 586))

  val ordersServiceConverterBaseProvider: Provider<OrdersServiceConverterBase> =
      DoubleCheck.provider<OrdersServiceConverterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 587))

  val productsInBasketMultiDataSourceProvider: Provider<ProductsInBasketMultiRemoteSource> =
      DoubleCheck.provider<ProductsInBasketMultiRemoteSource>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 588))

  val enableNotificationInteractorBaseProvider: Provider<EnableNotificationInteractorBase> =
      DoubleCheck.provider<EnableNotificationInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 589))

  val enableNotificationOrderInteractorProvider: Provider<EnableNotificationOrderNewProfileInteractor> =
      DoubleCheck.provider<EnableNotificationOrderNewProfileInteractor>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 590))

  val repeatOrderAndOpenBasketInteractorProvider: Provider<RepeatOrderAndOpenBasketInteractorBase> =
      DoubleCheck.provider<RepeatOrderAndOpenBasketInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 591))

  val basketRouterProvider: Provider<OrderSummaryViewModelRouterBase> =
      DoubleCheck.provider<OrderSummaryViewModelRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 592))

  val orderSummaryEventsProvider: Provider<OrderSummaryEventsBase> =
      DoubleCheck.provider<OrderSummaryEventsBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 593))

  val getTotalNotificationCountInteractorProvider: Provider<GetTotalNotificationCountInteractorBase> =
      DoubleCheck.provider<GetTotalNotificationCountInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 594))

  val otherViewModelRouterBaseProvider: Provider<OtherViewModelRouterBase> =
      DoubleCheck.provider<OtherViewModelRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 595))

  val openRegionPickInteractorProvider: Provider<OpenRegionPickInteractorBase> =
      DoubleCheck.provider<OpenRegionPickInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 596))

  val openChangeRegionRouterProvider: Provider<OpenChangeRegionRouterBase> =
      DoubleCheck.provider<OpenChangeRegionRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 597))

  val releaseOrActivateOfferOtherVisibleProvider: Provider<ReleaseOrActivateOfferOtherVisibleBase> =
      DoubleCheck.provider<ReleaseOrActivateOfferOtherVisibleBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 598))

  val releaseOrActivateOfferOtherVisibleLocalSourceProvider: Provider<ReleaseOrActivateOfferOtherVisibleLocalSourceBase> =
      DoubleCheck.provider<ReleaseOrActivateOfferOtherVisibleLocalSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 599))

  val setReleaseOrActivateOfferOtherVisibleProvider: Provider<SetReleaseOrActivateOfferOtherVisibleBase> =
      DoubleCheck.provider<SetReleaseOrActivateOfferOtherVisibleBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 600))

  val setReleaseOrActivateOfferOtherVisibleLocalSourceProvider: Provider<SetReleaseOrActivateOfferOtherVisibleLocalSourceBase> =
      DoubleCheck.provider<SetReleaseOrActivateOfferOtherVisibleLocalSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 601))

  val otherEventProvider: Provider<OtherEventBase> =
      DoubleCheck.provider<OtherEventBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 602))

  val personalProductsInteractorProvider: Provider<PersonalProductsInteractorImpl> =
      DoubleCheck.provider<PersonalProductsInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 603))

  val personalProductsDataSourceProvider: Provider<PersonalProductsRemoteSource> =
      DoubleCheck.provider<PersonalProductsRemoteSource>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 604))

  val personalProductsAnalyticsProvider: Provider<PersonalProductsAnalyticsImpl> =
      DoubleCheck.provider<PersonalProductsAnalyticsImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 605))

  val personalProductsViewModelRouterProvider: Provider<PersonalProductsViewModelRouterImpl> =
      DoubleCheck.provider<PersonalProductsViewModelRouterImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 606))

  val getOrFetchPromoCodesProvider: Provider<GetOrFetchPromoCodesBase> =
      DoubleCheck.provider<GetOrFetchPromoCodesBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 607))

  val promoCodesRepositoryProvider: Provider<PromoCodesRepositoryBase> =
      DoubleCheck.provider<PromoCodesRepositoryBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 608))

  val promoCodesRemoteSourceProvider: Provider<PromoCodesRemoteSourceBase> =
      DoubleCheck.provider<PromoCodesRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 609))

  val getPersonalPromosProvider: Provider<GetPersonalPromosImpl> =
      DoubleCheck.provider<GetPersonalPromosImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 610))

  val personalPromosViewModelRouterProvider: Provider<PersonalPromosViewModelRouterBase> =
      DoubleCheck.provider<PersonalPromosViewModelRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 611))

  val personalPromosAnalyticsProvider: Provider<PersonalPromosAnalyticsImpl> =
      DoubleCheck.provider<PersonalPromosAnalyticsImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 612))

  val referralProgramFeatureProvider: Provider<ReferralProgramFeature> =
      DoubleCheck.provider<ReferralProgramFeature>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 613))

  val pharmacyMapInteractorProvider: Provider<PharmacyMapInteractorImpl> =
      DoubleCheck.provider<PharmacyMapInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 614))

  val cartPharmacyMapServiceDataSourceProvider: Provider<CartPharmacyMapServiceRemoteSource> =
      DoubleCheck.provider<CartPharmacyMapServiceRemoteSource>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 615))

  val pharmacyListInteractorProvider: Provider<PharmacyListInteractorImpl> =
      DoubleCheck.provider<PharmacyListInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 616))

  val cartPharmacyListServiceDataSourceProvider: Provider<CartPharmacyListServiceRemoteSource> =
      DoubleCheck.provider<CartPharmacyListServiceRemoteSource>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 617))

  val pharmacyListMapperServiceProvider: Provider<PharmacyListMapperService> =
      DoubleCheck.provider<PharmacyListMapperService>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 618))

  val searchHintsPharmacyInteractorProvider: Provider<SearchHintsPharmacyInteractorImpl> =
      DoubleCheck.provider<SearchHintsPharmacyInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 619))

  val pharmacyMapFromHintsCacheProvider: Provider<PharmacyMapFromHintsCacheBase> =
      DoubleCheck.provider<PharmacyMapFromHintsCacheBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 620))

  val pharmacySearchMapFromHintsDataSourceProvider: Provider<PharmacySearchMapFromHintsRemoteSourceImpl> =
      DoubleCheck.provider<PharmacySearchMapFromHintsRemoteSourceImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 621))

  val filterFromQueryProvider: Provider<FilterFromQueryBase> =
      DoubleCheck.provider<FilterFromQueryBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 622))

  val pharmacySearchHintInteractorProvider: Provider<PharmacySearchHintInteractorImpl> =
      DoubleCheck.provider<PharmacySearchHintInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 623))

  val pharmacySearchHintDataSourceProvider: Provider<PharmacySearchHintRemoteSource> =
      DoubleCheck.provider<PharmacySearchHintRemoteSource>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 624))

  val coordinationHintInteractorProvider: Provider<CoordinationHintInteractorImpl> =
      DoubleCheck.provider<CoordinationHintInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 625))

  val sendMapSuggestClickAnalyticsProvider: Provider<SendMapSuggestClickAnalyticsImpl> =
      DoubleCheck.provider<SendMapSuggestClickAnalyticsImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 626))

  val coordinationHintDataSourceProvider: Provider<CoordinationHintRemoteSource> =
      DoubleCheck.provider<CoordinationHintRemoteSource>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 627))

  val cartPharmaciesInteractorProvider: Provider<CartPharmaciesInteractorImpl> =
      DoubleCheck.provider<CartPharmaciesInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 628))

  val sendMapListUpdateAnalyticsProvider: Provider<SendMapListUpdateAnalyticsImpl> =
      DoubleCheck.provider<SendMapListUpdateAnalyticsImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 629))

  val cartPharmaciesDataSourceProvider: Provider<CartPharmaciesRemoteSource> =
      DoubleCheck.provider<CartPharmaciesRemoteSource>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 630))

  val pickupCommonViewModelRouterProvider: Provider<PickupCommonViewModelRouterImpl> =
      DoubleCheck.provider<PickupCommonViewModelRouterImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 631))

  val openPharmacyDialogInteractorProvider: Provider<OpenPharmacyDialogInteractorImpl> =
      DoubleCheck.provider<OpenPharmacyDialogInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 632))

  val pharmacyopenPickupStoreCacheProvider: Provider<PickupStoreCacheImpl> =
      DoubleCheck.provider<PickupStoreCacheImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 633))

  val pickupStoreMultiGraphRemoteSourceProvider: Provider<PickupStoreMultiGraphRemoteSourceBase> =
      DoubleCheck.provider<PickupStoreMultiGraphRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 634))

  val mapperPickupStoreMultiProvider: Provider<MapperPickupStoreMulti> =
      DoubleCheck.provider<MapperPickupStoreMulti>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 635))

  val openDialogPickupPharmacyRouterProvider: Provider<OpenDialogPickupPharmacyRouterBase> =
      DoubleCheck.provider<OpenDialogPickupPharmacyRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 636))

  val openPharmacyDialogAnalyticsProvider: Provider<OpenPharmacyDialogAnalyticsImpl> =
      DoubleCheck.provider<OpenPharmacyDialogAnalyticsImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 637))

  val pickupStoreInteractorProvider: Provider<PickupStoreInteractorImpl> =
      DoubleCheck.provider<PickupStoreInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 638))

  val sendClickPharmacyEventProvider: Provider<SendClickPharmacyEventImpl> =
      DoubleCheck.provider<SendClickPharmacyEventImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 639))

  val pickupCommonViewModelAnalyticsProvider: Provider<PickupCommonViewModelAnalyticsImpl> =
      DoubleCheck.provider<PickupCommonViewModelAnalyticsImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 640))

  val pictureFullViewModelRouterProvider: Provider<PictureFullViewModelRouterImpl> =
      DoubleCheck.provider<PictureFullViewModelRouterImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 641))

  val isgEventProvider: Provider<IsgEventBase> =
      DoubleCheck.provider<IsgEventBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 642))

  val catalogProductsGraphRemoteSourceProvider: Provider<CatalogProductsGraphRemoteSourceBase> =
      DoubleCheck.provider<CatalogProductsGraphRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 643))

  val filtersProductsGraphRemoteSourceProvider: Provider<FiltersProductsGraphRemoteSourceBase> =
      DoubleCheck.provider<FiltersProductsGraphRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 644))

  val productIsgViewAnalyticsProvider: Provider<ProductIsgViewAnalyticsBase> =
      DoubleCheck.provider<ProductIsgViewAnalyticsBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 645))

  val productDetailsInteractorProvider: Provider<ProductDetailsInteractorBase> =
      DoubleCheck.provider<ProductDetailsInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 646))

  val getAliasFromXmlIdDataSourceProvider: Provider<GetAliasFromXmlIdRemoteSource> =
      DoubleCheck.provider<GetAliasFromXmlIdRemoteSource>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 647))

  val productDetailsViewModelRouterProvider: Provider<ProductDetailsViewModelRouterBase> =
      DoubleCheck.provider<ProductDetailsViewModelRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 648))

  val updateBasketProductDetailsInteractorProvider: Provider<UpdateBasketProductDetailsInteractorBase> =
      DoubleCheck.provider<UpdateBasketProductDetailsInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 649))

  val iSGProductsGraphRemoteSourceProvider: Provider<ISGProductsGraphRemoteSourceBase> =
      DoubleCheck.provider<ISGProductsGraphRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 650))

  val iSGFiltersProductsGraphRemoteSourceProvider: Provider<ISGFiltersProductsGraphRemoteSourceBase> =
      DoubleCheck.provider<ISGFiltersProductsGraphRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 651))

  val createProductReviewRemoteSourceProvider: Provider<CreateProductReviewRemoteSourceBase> =
      DoubleCheck.provider<CreateProductReviewRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 652))

  val loadProductsFromOrderInteractorBaseProvider: Provider<LoadProductsFromOrderInteractorBase> =
      DoubleCheck.provider<LoadProductsFromOrderInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 653))

  val favoriteDataSourceProvider: Provider<FavoriteDBSource> =
      DoubleCheck.provider<FavoriteDBSource>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 654))

  val promoDetailsInteractorProvider: Provider<PromoDetailsInteractor> =
      DoubleCheck.provider<PromoDetailsInteractor>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 655))

  val promoDetailsGraphRemoteSourceProvider: Provider<PromoDetailsGraphRemoteSourceBase> =
      DoubleCheck.provider<PromoDetailsGraphRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 656))

  val detailsPromoRemoteSourceProvider: Provider<DetailsPromoRemoteSourceBase> =
      DoubleCheck.provider<DetailsPromoRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 657))

  val promoProductsGraphRemoteSourceProvider: Provider<PromoProductsGraphRemoteSourceBase> =
      DoubleCheck.provider<PromoProductsGraphRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 658))

  val promoListInteractorProvider: Provider<PromoListInteractorBase> =
      DoubleCheck.provider<PromoListInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 659))

  val promoListGraphRemoteSourceProvider: Provider<PromoListGraphRemoteSourceBase> =
      DoubleCheck.provider<PromoListGraphRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 660))

  val promoListFilterDataSourceProvider: Provider<PromoListFilterRemoteSource> =
      DoubleCheck.provider<PromoListFilterRemoteSource>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 661))

  val promoListViewModelRouterProvider: Provider<PromoListViewModelRouterBase> =
      DoubleCheck.provider<PromoListViewModelRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 662))

  val promosListViewModelEventProvider: Provider<PromosListViewModelEventBase> =
      DoubleCheck.provider<PromosListViewModelEventBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 663))

  val connectionCheckerBaseProvider: Provider<ConnectionCheckerBase> =
      DoubleCheck.provider<ConnectionCheckerBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 664))

  val findRegionInteractorProvider: Provider<FindRegionInteractorBase> =
      DoubleCheck.provider<FindRegionInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 665))

  val regionSuggestRemoteSourceProvider: Provider<RegionSuggestsRemoteSourceBase> =
      DoubleCheck.provider<RegionSuggestsRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 666))

  val findRegionCoordinatesInteractorProvider: Provider<FindRegionCoordinatesInteractorBase> =
      DoubleCheck.provider<FindRegionCoordinatesInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 667))

  val regionRouterProvider: Provider<RegionRouterBase> =
      DoubleCheck.provider<RegionRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 668))

  val removeFavoriteProductViewModelsRouterProvider: Provider<RemoveFavoriteProductViewModelsRouterBase> =
      DoubleCheck.provider<RemoveFavoriteProductViewModelsRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 669))

  val removeNotifyProductRouterProvider: Provider<RemoveNotifyProductRouterBase> =
      DoubleCheck.provider<RemoveNotifyProductRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 670))

  val productReviewsRemoteSourceProvider: Provider<ProductReviewsRemoteSourceBase> =
      DoubleCheck.provider<ProductReviewsRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 671))

  val formatterDistanceForPharmacyProvider: Provider<FormatterDistanceForPharmacy> =
      DoubleCheck.provider<FormatterDistanceForPharmacy>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 672))

  val searchViewModelsRouterProvider: Provider<SearchViewModelsRouterBase> =
      DoubleCheck.provider<SearchViewModelsRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 673))

  val barcodeSearchResultRemoteSourceProvider: Provider<BarcodeSearchResultRemoteSourceBase> =
      DoubleCheck.provider<BarcodeSearchResultRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 674))

  val searchQueryInteractorProvider: Provider<SearchQueryInteractorBase> =
      DoubleCheck.provider<SearchQueryInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 675))

  val productsSearchGraphRemoteSourceProvider: Provider<ProductsSearchGraphRemoteSourceBase> =
      DoubleCheck.provider<ProductsSearchGraphRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 676))

  val filtersProductsSearchGraphRemoteSourceProvider: Provider<FiltersProductsSearchGraphRemoteSourceBase> =
      DoubleCheck.provider<FiltersProductsSearchGraphRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 677))

  val productSearchSaveWordLocalRemoteProvider: Provider<ProductSearchSaveWordLocalRemoteBase> =
      DoubleCheck.provider<ProductSearchSaveWordLocalRemoteBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 678))

  val additionalMnnProductsInteractorProvider: Provider<AdditionalMnnProductsInteractorImpl> =
      DoubleCheck.provider<AdditionalMnnProductsInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 679))

  val additionalMnnProductsRemoteSourceProvider: Provider<AdditionalMnnProductsRemoteSourceImpl> =
      DoubleCheck.provider<AdditionalMnnProductsRemoteSourceImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 680))

  val nullSearchInfoProvider: Provider<NullSearchInfoInfoBase> =
      DoubleCheck.provider<NullSearchInfoInfoBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 681))

  val searchViewModelsAnalyticsProvider: Provider<SearchViewModelsAnalyticsBase> =
      DoubleCheck.provider<SearchViewModelsAnalyticsBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 682))

  val commonSearchHistoryLocalSourceProvider: Provider<ru.dratevik.app.productsearch.separatesearch.interactor.common.SearchHistoryLocalSourceBase> =
      DoubleCheck.provider<ru.dratevik.app.productsearch.separatesearch.interactor.common.SearchHistoryLocalSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 683))

  val searchHintInteractorProvider: Provider<SearchHintInteractor> =
      DoubleCheck.provider<SearchHintInteractor>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 684))

  val getDefaultSearchHintsInteractorProvider: Provider<GetDefaultSearchHintsInteractorBase> =
      DoubleCheck.provider<GetDefaultSearchHintsInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 685))

  val searchHistoryLoaderProvider: Provider<SearchHistoryLoaderBase> =
      DoubleCheck.provider<SearchHistoryLoaderBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 686))

  val searchHintsCacheProvider: Provider<SearchHintsCache> =
      DoubleCheck.provider<SearchHintsCache>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 687))

  val separateSearchViewModelRouterProvider: Provider<SeparateSearchViewModelRouterBase> =
      DoubleCheck.provider<SeparateSearchViewModelRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 688))

  val separateSearchEventProvider: Provider<SeparateSearchEventBase> =
      DoubleCheck.provider<SeparateSearchEventBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 689))

  val onboardingEventBaseProvider: Provider<OnboardingEventBase> =
      DoubleCheck.provider<OnboardingEventBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 690))

  val onboardingViewModelRouterBaseProvider: Provider<OnboardingViewModelRouterBase> =
      DoubleCheck.provider<OnboardingViewModelRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 691))

  val getCaptchaKeyProvider: Provider<GetCaptchaKeyImpl> =
      DoubleCheck.provider<GetCaptchaKeyImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 692))

  val smartCaptchaAnalyticsProvider: Provider<SmartCaptchaAnalyticsImpl> =
      DoubleCheck.provider<SmartCaptchaAnalyticsImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 693))

  val unbanIpAddressInteractorProvider: Provider<UnbanIpAddressInteractorImpl> =
      DoubleCheck.provider<UnbanIpAddressInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 694))

  val unbanIpAddressInteractorAnalyticsProvider: Provider<UnbanIpAddressInteractorAnalyticsImpl> =
      DoubleCheck.provider<UnbanIpAddressInteractorAnalyticsImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 695))

  val unbanIpAddressDataSourceProvider: Provider<UnbanIpAddressRemoteSource> =
      DoubleCheck.provider<UnbanIpAddressRemoteSource>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 696))

  val unbanApiMethodsProvider: Provider<UnbanApiMethods> =
      DoubleCheck.provider<UnbanApiMethods>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 697))

  val getIpAddressDataSourceProvider: Provider<GetIpAddressRemoteSource> =
      DoubleCheck.provider<GetIpAddressRemoteSource>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 698))

  val returnAppInteractorProvider: Provider<ReturnAppInteractorImpl> =
      DoubleCheck.provider<ReturnAppInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 699))

  val mutableIsOpenBanScreenHolderProvider: Provider<MutableIsOpenBanScreenHolderImpl> =
      DoubleCheck.provider<MutableIsOpenBanScreenHolderImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 700))

  /**
   * Member-injected into every BaseViewModel by the view-model component.
   */
  val openUnbanInteractorProvider: Provider<OpenUnbanInteractor> =
      DoubleCheck.provider<OpenUnbanInteractor>(Provider {
        OpenUnbanInteractorImpl(analytics = OpenUnbanAnalyticsImpl(appMetricaHelperProvider.get()),
            unbanAbAndFeature = unbanAbAndFeatureProvider.get(), router = OpenUnbanRouterImpl(navigationFlow()),
            isOpenBanScreenHolder = mutableIsOpenBanScreenHolderProvider.get(),
            mutableIsOpenBanHolder = mutableIsOpenBanScreenHolderProvider.get())
      })

  val returnAppRouterProvider: Provider<ReturnAppRouterImpl> =
      DoubleCheck.provider<ReturnAppRouterImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 701))

  val sendUnbanErrorInteractorProvider: Provider<SendUnbanErrorInteractorImpl> =
      DoubleCheck.provider<SendUnbanErrorInteractorImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 702))

  val openMailProvider: Provider<OpenMailImpl> =
      DoubleCheck.provider<OpenMailImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 703))

  val iVibrationHelperProvider: Provider<VibrationHelper> =
      DoubleCheck.provider<VibrationHelper>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 704))

  val splashViewModelRouterImplProvider: Provider<SplashViewModelRouterImpl> =
      DoubleCheck.provider<SplashViewModelRouterImpl>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 705))

  val watchedViewModelRouterProvider: Provider<WatchedViewModelRouterBase> =
      DoubleCheck.provider<WatchedViewModelRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 706))

  val disableWorkerModeInteractorProvider: Provider<DisableWorkerModeInteractorBase> =
      DoubleCheck.provider<DisableWorkerModeInteractorBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 707))

  val disableWorkerModeRemoteSourceProvider: Provider<DisableWorkerModeRemoteSourceBase> =
      DoubleCheck.provider<DisableWorkerModeRemoteSourceBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 708))

  val disableWorkerModeRouterProvider: Provider<DisableWorkerModeRouterBase> =
      DoubleCheck.provider<DisableWorkerModeRouterBase>(DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider(this, 709))

  @Suppress("UNCHECKED_CAST")
  fun <T> navigationFlow(): MutableSharedFlow<T> = provideNavigationFlowProvider.get() as MutableSharedFlow<T>

  @Suppress("UNCHECKED_CAST")
  fun <T> navigationDeveloperFlow(): MutableSharedFlow<T> = provideNavigationFlowDeveloperProvider.get() as MutableSharedFlow<T>

  @Suppress("UNCHECKED_CAST")
  fun <T> navigationMyPharmacyFlow(): MutableSharedFlow<T> = provideNavigationMyPharmacyFlowProvider.get() as MutableSharedFlow<T>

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
    23 -> singletonImpl.uiBarModule.provideStateFlow()
    24 -> singletonImpl.navigationModule.provideNavigationFlow()
    25 -> singletonImpl.navigationComposeModule.provideNavigationFlowDeveloper()
    26 -> singletonImpl.navigationMyPharmacyModule.provideNavigationMyPharmacyFlow()
    27 -> Dispatcher()
    28 -> ConnectionPool()
    33 -> ExperimentsHeaderImpl(feature = singletonImpl.abAndFeatureSetProvider.get())
    32 -> OkHttpClientGraphHeaderBase(apiSettingsHelper = singletonImpl.apiSettingsHelperProvider.get(), userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), mutableUserAgentHolder = (singletonImpl.mutableUserAgentHolderProvider.get() as UserAgentHolder), experimentsHeader = singletonImpl.experimentsHeaderProvider.get())
    38 -> HgmsPerformanceAdapter(apiSettingsHelper = (singletonImpl.apiSettingsHelperProvider.get() as ApiSettingsHelper), gmsAvailabilityChecker = singletonImpl.gmsAvailabilityCheckerProvider.get())
    37 -> PerformanceMetricInterceptor(performance = singletonImpl.performanceProvider.get())
    39 -> ApolloClientLoggingInterceptor(loggerCrashlytics = singletonImpl.loggerCrashlyticsProvider.get())
    40 -> CookieStore(userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), apiSettingsHelper = singletonImpl.apiSettingsHelperProvider.get(), cookieManager = java.net.CookieManager(null, java.net.CookiePolicy.ACCEPT_ALL))
    36 -> singletonImpl.okHttpClientGraphQLMModule.provideOkHttpApolloClientRefreshToken(singletonImpl.okHttpDispatcherProvider.get(), singletonImpl.connectionPoolProvider.get(), singletonImpl.okHttpClientGraphHeaderProvider.get(), singletonImpl.performanceMetricInterceptorProvider.get(), singletonImpl.apiSettingsHelperProvider.get(), singletonImpl.apolloClientLoggingInterceptorProvider.get(), singletonImpl.cookieStoreProvider.get())
    41 -> JWTDecodeDateBase()
    42 -> FlowEventBus
    43 -> StringProviderBase(context = singletonImpl.context())
    46 -> SyncBasketLocalSourceBase(localBasketDao = singletonImpl.appDatabaseProvider.get().localBasketDao(), dispatcherProvider = singletonImpl.dispatcherProvider.get())
    45 -> UserInfoLocalSourceBase(userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), syncBasketLocalSource = singletonImpl.syncBasketLocalSourceProvider.get())
    47 -> ClearFavoriteLocalSourceBase(dispatcherProvider = singletonImpl.dispatcherProvider.get(), favoriteProductsDao = singletonImpl.appDatabaseProvider.get().favoriteProductsDao())
    48 -> NotifyLocaleSourceBase(notifyProductDao = singletonImpl.appDatabaseProvider.get().notifyProductDao(), dispatcherProvider = singletonImpl.dispatcherProvider.get())
    49 -> NotificationsGalvenorLocalSourceBase(notificationsGalvenorDao = singletonImpl.appDatabaseProvider.get().notificationsGalvenorDao(), dispatcherProvider = singletonImpl.dispatcherProvider.get())
    50 -> LoyaltyCacheBase(dispatcherProvider = singletonImpl.dispatcherProvider.get(), prefs = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
    51 -> UpdateUserIdForYandexMetricaBase()
    57 -> RestClientLoggingInterceptor(loggerCrashlytics = singletonImpl.loggerCrashlyticsProvider.get())
    56 -> OkHttpClientModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonImpl.okHttpClientModule, singletonImpl.okHttpDispatcherProvider.get(), singletonImpl.connectionPoolProvider.get(), singletonImpl.okHttpClientHeaderProvider.get(), singletonImpl.restClientLoggingInterceptorProvider.get(), singletonImpl.cookieStoreProvider.get())
    55 -> singletonImpl.retrofitServiceModule.provideApiMethods(singletonImpl.okHttpClientProvider.get(), singletonImpl.apiSettingsHelperProvider.get())
    59 -> NeedUpdateFCMTokenBase()
    61 -> GetAvailableServiceImpl(hmsAvailabilityChecker = singletonImpl.hmsAvailabilityCheckerProvider.get(), gmsAvailabilityChecker = singletonImpl.gmsAvailabilityCheckerProvider.get())
    60 -> FCMTokenHelper(context = singletonImpl.context(), getAvailableService = singletonImpl.getAvailableServiceProvider.get())
    62 -> GalvenorHelperBase(galvenor = cloud.galvenor.mobile_sdk.Galvenor, userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
    63 -> FcmTokenLocalSourceImpl(sharedPref = singletonImpl.sharedPreferencesFacadeProvider.get())
    58 -> GetAndUpdateFcmTokenBase(needUpdateFCMToken = singletonImpl.needUpdateFCMTokenProvider.get(), mFcmTokenHelper = singletonImpl.iFCMTokenHelperProvider.get(), galvenorHelper = singletonImpl.galvenorHelperProvider.get(), mUpdateFcmTokenInteractor = singletonImpl.updateFcmTokenInteractorProvider.get(), getFcmTokenLocalSource = singletonImpl.getFcmTokenLocalSourceProvider.get(), timeSource = kotlin.time.TimeSource.Monotonic)
    54 -> BaseRemoteSourceFacade(dispatcherProvider = singletonImpl.dispatcherProvider.get(), strings = singletonImpl.stringProviderProvider.get(), needUpdateToken = singletonImpl.needUpdateTokenProvider.get(), mUserSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), apiMethods = singletonImpl.apiMethodsProvider.get(), flowEventBus = singletonImpl.iFlowEventBusProvider.get(), getAndUpdateFcmToken = singletonImpl.getAndUpdateFcmTokenProvider.get())
    53 -> NotifyItemsUserRemoteSourceBase(facade = singletonImpl.baseRemoteSourceFacadeProvider.get(), retrofitService = singletonImpl.apiMethodsProvider.get(), userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
    64 -> NotifyDeleteRemoteSourceBase(facade = singletonImpl.baseRemoteSourceFacadeProvider.get(), retrofitService = singletonImpl.apiMethodsProvider.get(), userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
    65 -> NotifyDrugRemoteSourceBase(facade = singletonImpl.baseRemoteSourceFacadeProvider.get(), retrofitService = singletonImpl.apiMethodsProvider.get(), userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
    52 -> NotifyProductInteractor(notifyItemsUserRemoteSource2 = singletonImpl.notifyItemsUserRemoteSourceProvider.get(), notifyDeleteRemoteSource = singletonImpl.notifyDeleteRemoteSourceProvider.get(), notifyDrugRemoteSource = singletonImpl.notifyDrugRemoteSourceProvider.get(), notifyLocaleSource = singletonImpl.notifyLocaleSourceProvider.get(), userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), stringProvider = singletonImpl.stringProviderProvider.get())
    66 -> SelectedProductCacheBase(dispatcherProvider = singletonImpl.dispatcherProvider.get())
    67 -> PromoCodesCacheBase(dispatcherProvider = singletonImpl.dispatcherProvider.get())
    68 -> ProfileCacheBase(prefs = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), userLocalSource = singletonImpl.userInfoLocalSourceProvider.get(), dispatcherProvider = singletonImpl.dispatcherProvider.get())
    44 -> ClearUserSessionImpl(userInfoLocalSource = singletonImpl.userInfoLocalSourceProvider.get(), clearFavoriteLocalSource = singletonImpl.clearFavoriteLocalSourceProvider.get(), notifyLocaleSource = singletonImpl.notifyLocaleSourceProvider.get(), notificationsGalvenorLocalSource = singletonImpl.notificationsGalvenorLocalSourceProvider.get(), basketLocalSource = singletonImpl.syncBasketLocalSourceProvider.get(), loyaltyCacheWriter = singletonImpl.loyaltyCacheWriterProvider.get(), updateUserIdForYandexMetrica = singletonImpl.updateUserIdForYandexMetricaProvider.get(), notifyProductInteractor = singletonImpl.notifyProductInteractorProvider.get(), selectedProductCacheWriter = singletonImpl.selectedProductCacheWriterProvider.get(), promoCodesCacheWriter = singletonImpl.promoCodesCacheWriterProvider.get(), profileCacheWriter = singletonImpl.profileCacheWriterProvider.get(), cookieStore = singletonImpl.cookieStoreProvider.get())
    35 -> NeedUpdateTokenBase(client = singletonImpl.provideOkHttpApolloClientRefreshTokenProvider.get(), userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), jwtDecodeDate = singletonImpl.jWTDecodeDateProvider.get(), flowEventBus = DoubleCheck.lazy<IFlowEventBus>(Provider { singletonImpl.iFlowEventBusProvider.get() }), strings = DoubleCheck.lazy<StringProvider>(Provider { singletonImpl.stringProviderProvider.get() }), clearUserSession = DoubleCheck.lazy<ClearUserSession>(Provider { singletonImpl.clearUserSessionProvider.get() }), dispatchers = singletonImpl.dispatcherProvider.get())
    34 -> RefreshTokenInterceptor(needUpdateToken = singletonImpl.needUpdateTokenProvider.get())
    31 -> singletonImpl.okHttpClientGraphQLMModule.provideOkHttpApolloClientDeviceToken(singletonImpl.okHttpDispatcherProvider.get(), singletonImpl.connectionPoolProvider.get(), singletonImpl.okHttpClientGraphHeaderProvider.get(), singletonImpl.refreshTokenInterceptorProvider.get(), singletonImpl.performanceMetricInterceptorProvider.get(), singletonImpl.apiSettingsHelperProvider.get(), singletonImpl.apolloClientLoggingInterceptorProvider.get(), singletonImpl.cookieStoreProvider.get())
    30 -> UpdateFcmTokenRemoteSourceBase(client = singletonImpl.provideOkHttpApolloClientDeviceTokenProvider.get(), dispatcherProvider = singletonImpl.dispatcherProvider.get())
    29 -> UpdateFcmTokenInteractor(mUpdateFcmTokenRemoteSource = singletonImpl.updateFcmTokenRemoteSourceProvider.get(), mUserSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), setFcmTokenLocalSource = singletonImpl.getFcmTokenLocalSourceProvider.get(), getFcmTokenLocalSource = singletonImpl.getFcmTokenLocalSourceProvider.get(), getAvailableService = singletonImpl.getAvailableServiceProvider.get())
    72 -> AddressDetailsRemoteSourceBase(facade = singletonImpl.baseRemoteSourceFacadeProvider.get(), retrofitService = singletonImpl.apiMethodsProvider.get())
    73 -> RegionSelectInteractorEventBase(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    71 -> RegionSelectInteractorBase(addressDetailsRemoteSource = singletonImpl.addressDetailsRemoteSourceProvider.get(), userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), event = singletonImpl.regionSelectInteractorEventProvider.get(), flowEventBus = singletonImpl.iFlowEventBusProvider.get())
    70 -> RestAndBffSwitchingHandleBase(userSettings = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), clearUserSession = singletonImpl.clearUserSessionProvider.get(), selectRegion = singletonImpl.regionSelectInteractorProvider.get())
    77 -> RefreshFCMTokenHttpInterceptor(getAndUpdateFCMToken = singletonImpl.getAndUpdateFcmTokenProvider.get())
    76 -> singletonImpl.okHttpClientGraphQLMModule.provideOkHttpApolloClient(singletonImpl.okHttpDispatcherProvider.get(), singletonImpl.connectionPoolProvider.get(), singletonImpl.okHttpClientGraphHeaderProvider.get(), singletonImpl.refreshFCMTokenHttpInterceptorProvider.get(), singletonImpl.refreshTokenInterceptorProvider.get(), singletonImpl.performanceMetricInterceptorProvider.get(), singletonImpl.apiSettingsHelperProvider.get(), singletonImpl.apolloClientLoggingInterceptorProvider.get(), singletonImpl.cookieStoreProvider.get())
    75 -> SyncBasketBackgroundServiceRemoteSource(apolloClient = singletonImpl.apolloClientProvider.get(), tokenFacade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    74 -> SyncBasketBackgroundImpl(syncBasketLocalSource = singletonImpl.syncBasketLocalSourceProvider.get(), syncCartMiniDataSource = singletonImpl.syncBasketBackgroundServiceDataSourceProvider.get(), userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
    79 -> SyncFavoriteListGraphRemoteSourceBase(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    80 -> SyncFavoriteProductLocalSourceBase(dispatcherProvider = singletonImpl.dispatcherProvider.get(), favoriteProductsDao = singletonImpl.appDatabaseProvider.get().favoriteProductsDao())
    81 -> FavoriteProductLocalSourceBase(dispatcherProvider = singletonImpl.dispatcherProvider.get(), favoriteProductsDao = singletonImpl.appDatabaseProvider.get().favoriteProductsDao())
    82 -> AddFavoriteProductGraphRemoteSourceBase(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    78 -> SynchronizeFavoriteProductsBase(favoriteListRemoteSource = singletonImpl.syncFavoriteListGraphRemoteSourceProvider.get(), localFavoriteSource = singletonImpl.syncFavoriteProductLocalSourceProvider.get(), favoriteLocalSource = singletonImpl.favoriteProductLocalSourceProvider.get(), addFavoriteRemoteSource = singletonImpl.addFavoriteProductGraphRemoteSourceProvider.get())
    83 -> GetSubscribeProductsRemoteSource(remoteSourceFacade = singletonImpl.baseRemoteSourceFacadeProvider.get(), retrofitService = singletonImpl.apiMethodsProvider.get(), userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
    84 -> UpdateSubscribeProductsLocalSource(notifyProductDao = singletonImpl.appDatabaseProvider.get().notifyProductDao(), dispatcherProvider = singletonImpl.dispatcherProvider.get())
    87 -> LoyaltyInfoWithBalancesRemoteSourceBase(client = singletonImpl.apolloClientProvider.get(), baseRemoteSourceFacade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    86 -> LoyaltyInfoWithBalancesRepositoryBase(userSettings = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), remoteSource = singletonImpl.loyaltyInfoWithBalancesRemoteSourceProvider.get(), loyaltyCacheWriter = singletonImpl.loyaltyCacheWriterProvider.get())
    85 -> FetchLoyaltyInfoBase(loyaltyInfoWithBalancesRepository = singletonImpl.loyaltyInfoWithBalancesRepositoryProvider.get())
    90 -> BigSaleCacheModule_ProvideBigSaleCacheFactory.provideBigSaleCache(singletonImpl.bigSaleCacheModule)
    91 -> BigSaleRemoteSourceBase(client = singletonImpl.apolloClientProvider.get(), remoteSourceFacade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    92 -> BigSaleCacheModule_ProvideBigSaleCacheWriterFactory.provideBigSaleCacheWriter(singletonImpl.bigSaleCacheModule)
    89 -> GetActualBigSaleBase(bigSaleCache = singletonImpl.bigSaleCacheProvider.get(), bigSaleRemoteSource = singletonImpl.bigSaleRemoteSourceProvider.get(), bigSaleCacheWriter = singletonImpl.bigSaleCacheWriterProvider.get())
    93 -> SearchHintsGraphRemoteSourceBase(client = singletonImpl.apolloClientProvider.get(), remoteSourceFacade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    94 -> LoyaltyCacheModule_ProvideSearchHintsCacheWriterFactory.provideSearchHintsCacheWriter(singletonImpl.loyaltyCacheModule)
    88 -> UpdateEmptySearchHintsInteractorBase(getActualBigSale = singletonImpl.getActualBigSaleProvider.get(), searchHintsGraphRemoteSource = singletonImpl.searchHintsGraphRemoteSourceProvider.get(), searchHintsCacheWriter = singletonImpl.searchHintsCacheWriterProvider.get())
    95 -> LocalFcmTokenUpdaterImpl(mFcmTokenHelper = singletonImpl.iFCMTokenHelperProvider.get(), setFcmTokenLocalSource = singletonImpl.getFcmTokenLocalSourceProvider.get())
    69 -> SyncUserDataInteractorBase(handleRestAndBffSwitching = singletonImpl.restAndBffSwitchingHandleProvider.get(), userSettings = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), loggerManager = singletonImpl.loggerManagerProvider.get(), syncBasketBackground = singletonImpl.syncBasketBackgroundProvider.get(), synchronizeFavoriteProductsLazy = DoubleCheck.lazy<SynchronizeFavoriteProducts>(Provider { singletonImpl.synchronizeFavoriteProductsProvider.get() }), getSubscribeProductsDataSourceLazy = DoubleCheck.lazy<GetSubscribeProductsDataSource>(Provider { singletonImpl.getSubscribeProductsDataSourceProvider.get() }), updateSubscribeProductsDataSourceLazy = DoubleCheck.lazy<UpdateSubscribeProductsDataSource>(Provider { singletonImpl.updateSubscribeProductsDataSourceProvider.get() }), fetchLoyaltyInfoLazy = DoubleCheck.lazy<FetchLoyaltyInfo>(Provider { singletonImpl.fetchLoyaltyInfoProvider.get() }), updateEmptySearchHintsInteractor = singletonImpl.updateEmptySearchHintsInteractorProvider.get(), localFcmTokenUpdater = singletonImpl.localFcmTokenUpdaterProvider.get())
    96 -> UserLocationPermissionManagerBase(context = singletonImpl.context())
    98 -> FusedLocationClientFacadeBase(hmsFusedLocationClient = DoubleCheck.lazy<com.huawei.hms.location.FusedLocationProviderClient>(Provider { com.huawei.hms.location.LocationServices.getFusedLocationProviderClient(singletonImpl.context()) }), gmsFusedLocationClient = DoubleCheck.lazy<com.google.android.gms.location.FusedLocationProviderClient>(Provider { com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(singletonImpl.context()) }), getAvailableService = singletonImpl.getAvailableServiceProvider.get())
    97 -> UserLocationManagerBase(context = singletonImpl.context(), fusedLocationClient = singletonImpl.fusedLocationClientFacadeProvider.get(), permissionsChecker = singletonImpl.userLocationPermissionManagerProvider.get())
    99 -> AvailabilityCheckUserLocationBase(context = singletonImpl.context())
    100 -> LocationSettingsFacadeBase(getAvailableService = singletonImpl.getAvailableServiceProvider.get())
    102 -> LoadGalvenorImageBase(ctx = singletonImpl.context())
    103 -> GenerateNotificationIdBase()
    101 -> GalvenorPushNotificationBase(context = singletonImpl.context(), loadGalvenorImage = singletonImpl.loadGalvenorImageProvider.get(), generateNotificationId = singletonImpl.generateNotificationIdProvider.get(), systemNotification = singletonImpl.provideSystemNotificationProvider.get(), notificationsGalvenorLocalSource = DoubleCheck.lazy<NotificationsGalvenorLocalSource>(Provider { singletonImpl.notificationsGalvenorLocalSourceProvider.get() }))
    104 -> AppForegroundStateImpl()
    106 -> DeveloperFeatureDataSourceBase()
    107 -> VarioqubRemoteConfig()
    105 -> PushConfirmationFeature(base = singletonImpl.developerFeatureDataSourceBaseProvider.get(), config = singletonImpl.varioqubRemoteConfigProvider.get())
    108 -> PushConfirmationRemoteSource(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    109 -> WatchedComposeAbAndFeature(base = singletonImpl.developerFeatureDataSourceBaseProvider.get())
    110 -> AdditionalMnnProductsAbAndFeature(base = singletonImpl.developerFeatureDataSourceBaseProvider.get())
    111 -> TradeFormsAliasFeature(base = singletonImpl.developerFeatureDataSourceBaseProvider.get())
    112 -> BadCertificationFeature(base = singletonImpl.developerFeatureDataSourceBaseProvider.get())
    113 -> AdvertisementPictureAbAdnFeature(base = singletonImpl.developerFeatureDataSourceBaseProvider.get())
    114 -> SelectedProductOutOfStockAbAndFeature(base = singletonImpl.developerFeatureDataSourceBaseProvider.get(), config = singletonImpl.varioqubRemoteConfigProvider.get())
    115 -> SelectedProductAbAndFeature(base = singletonImpl.developerFeatureDataSourceBaseProvider.get(), config = singletonImpl.varioqubRemoteConfigProvider.get())
    116 -> EnablePushedDiscountsToggle(developerSettings = singletonImpl.developerFeatureDataSourceBaseProvider.get())
    117 -> EnablePushesPromosListAbAndFeature(base = singletonImpl.developerFeatureDataSourceBaseProvider.get())
    118 -> EnablePushesPromosToggle(base = singletonImpl.developerFeatureDataSourceBaseProvider.get())
    119 -> CancellationReasonsFeature(base = singletonImpl.developerFeatureDataSourceBaseProvider.get())
    120 -> SplashComposeAbAndFeature(base = singletonImpl.developerFeatureDataSourceBaseProvider.get())
    121 -> UpdateScreenComposeFeature(base = singletonImpl.developerFeatureDataSourceBaseProvider.get())
    122 -> InAppStoryToggle(dataSource = singletonImpl.developerFeatureDataSourceBaseProvider.get(), rc = singletonImpl.varioqubRemoteConfigProvider.get())
    123 -> OrderHistoryBffFeature(developerFeatureListDataSource = singletonImpl.developerFeatureDataSourceBaseProvider.get(), varioqubConfigResolver = singletonImpl.varioqubRemoteConfigProvider.get())
    124 -> BannerTripwireFeature(base = singletonImpl.developerFeatureDataSourceBaseProvider.get())
    125 -> BffUpdateFCMTokenFeature(base = singletonImpl.developerFeatureDataSourceBaseProvider.get())
    126 -> PhoneDetailFeature(developerFeatureDataSourceBase = singletonImpl.developerFeatureDataSourceBaseProvider.get())
    127 -> OrderInAppPushNotificationFeature(base = singletonImpl.developerFeatureDataSourceBaseProvider.get(), config = singletonImpl.varioqubRemoteConfigProvider.get())
    128 -> FilterComposeFeature(base = singletonImpl.developerFeatureDataSourceBaseProvider.get())
    129 -> MyPharmaciesBffAbAndFeature(base = singletonImpl.developerFeatureDataSourceBaseProvider.get())
    130 -> ProfileLoyaltyToggle(base = singletonImpl.developerFeatureDataSourceBaseProvider.get())
    131 -> ProfileSaveButtonToggle(base = singletonImpl.developerFeatureDataSourceBaseProvider.get())
    132 -> ProfileFavoritePharmaciesToggle(base = singletonImpl.developerFeatureDataSourceBaseProvider.get())
    133 -> ProfileAddressesToggle(base = singletonImpl.developerFeatureDataSourceBaseProvider.get())
    134 -> HealthCityGameBannersToggle(base = singletonImpl.developerFeatureDataSourceBaseProvider.get(), config = singletonImpl.varioqubRemoteConfigProvider.get())
    135 -> HealthCityGameToggle(base = singletonImpl.developerFeatureDataSourceBaseProvider.get(), config = singletonImpl.varioqubRemoteConfigProvider.get())
    136 -> RepeatPayAbAndFeature(app = singletonImpl.developerFeatureDataSourceBaseProvider.get())
    137 -> LoyaltyBalancesRedesignToggle(base = singletonImpl.developerFeatureDataSourceBaseProvider.get())
    138 -> PersonalPromosAbAndFeature(base = singletonImpl.developerFeatureDataSourceBaseProvider.get(), config = singletonImpl.varioqubRemoteConfigProvider.get())
    140 -> NewPharmacyDialogAbAndFeature(developerFeatureDataSource = singletonImpl.developerFeatureDataSourceBaseProvider.get(), remoteConfig = singletonImpl.varioqubRemoteConfigProvider.get())
    139 -> ListPickupAbAndFeature(developerFeatureDataSource = singletonImpl.developerFeatureDataSourceBaseProvider.get(), remoteConfig = singletonImpl.varioqubRemoteConfigProvider.get(), newPharmacyDialogFeature = singletonImpl.newPharmacyDialogAbAndFeatureProvider.get())
    141 -> FilterPickupAbAndFeature(base = singletonImpl.developerFeatureDataSourceBaseProvider.get(), config = singletonImpl.varioqubRemoteConfigProvider.get())
    142 -> InAppOrderNotificationFeature(baseDs = singletonImpl.developerFeatureDataSourceBaseProvider.get())
    143 -> Get4ClickPresentAbAndFeature(base = singletonImpl.developerFeatureDataSourceBaseProvider.get(), config = singletonImpl.varioqubRemoteConfigProvider.get())
    144 -> FirstStepComposeFeature(base = singletonImpl.developerFeatureDataSourceBaseProvider.get())
    145 -> PayInPharmacyAbAndFeature(base = singletonImpl.developerFeatureDataSourceBaseProvider.get(), config = singletonImpl.varioqubRemoteConfigProvider.get())
    146 -> SelectProductCardAbAndFeature(base = singletonImpl.developerFeatureDataSourceBaseProvider.get(), config = singletonImpl.varioqubRemoteConfigProvider.get(), selectedProductFeature = singletonImpl.selectedProductAbAndFeatureProvider.get())
    147 -> OnlinePayPickupAbAndFeature(base = singletonImpl.developerFeatureDataSourceBaseProvider.get(), config = singletonImpl.varioqubRemoteConfigProvider.get())
    148 -> WithoutPartnersAbAndFeature(developerFeatureDataSource = singletonImpl.developerFeatureDataSourceBaseProvider.get(), varioqubConfig = singletonImpl.varioqubRemoteConfigProvider.get())
    149 -> BasketWidgetToggle(developerFeatureDataSourceBase = singletonImpl.developerFeatureDataSourceBaseProvider.get())
    150 -> SberSpasiboCheckoutAbAndFeature(baseDeveloperFeatureDataSource = singletonImpl.developerFeatureDataSourceBaseProvider.get(), config = singletonImpl.varioqubRemoteConfigProvider.get())
    151 -> NewUILoyaltyCheckoutAbAndFeature(baseDeveloperFeatureDataSource = singletonImpl.developerFeatureDataSourceBaseProvider.get(), config = singletonImpl.varioqubRemoteConfigProvider.get())
    152 -> MnogoRuAbAndFeature(baseDeveloperFeatureDataSource = singletonImpl.developerFeatureDataSourceBaseProvider.get(), config = singletonImpl.varioqubRemoteConfigProvider.get())
    153 -> AddressListComposeFeature(base = singletonImpl.developerFeatureDataSourceBaseProvider.get())
    154 -> NoveltyToggle(base = singletonImpl.developerFeatureDataSourceBaseProvider.get())
    155 -> PersonalProductsAbAndFeature(productsFeature = singletonImpl.developerFeatureDataSourceBaseProvider.get())
    156 -> UnbanAbAndFeature(base = singletonImpl.developerFeatureDataSourceBaseProvider.get(), config = singletonImpl.varioqubRemoteConfigProvider.get())
    157 -> ImmutableSet.of<AbAndFeature>(
        singletonImpl.watchedComposeAbAndFeatureProvider.get(),
        singletonImpl.additionalMnnProductsAbAndFeatureProvider.get(),
        singletonImpl.tradeFormsAliasFeatureProvider.get(),
        singletonImpl.badCertificationFeatureProvider.get(),
        singletonImpl.advertisementPictureAbAdnFeatureProvider.get(),
        singletonImpl.selectedProductOutOfStockAbAndFeatureProvider.get(),
        singletonImpl.selectedProductAbAndFeatureProvider.get(),
        singletonImpl.enablePushedDiscountsToggleProvider.get(),
        singletonImpl.enablePushesPromosListAbAndFeatureProvider.get(),
        singletonImpl.enablePushesPromosToggleProvider.get(),
        singletonImpl.cancellationReasonsFeatureProvider.get(),
        singletonImpl.splashComposeAbAndFeatureProvider.get(),
        singletonImpl.updateScreenComposeFeatureProvider.get(),
        singletonImpl.inAppStoryToggleProvider.get(),
        singletonImpl.orderHistoryBffFeatureProvider.get(),
        singletonImpl.bannerTripwireFeatureProvider.get(),
        singletonImpl.bffUpdateFCMTokenFeatureProvider.get(),
        singletonImpl.referrerPharmacyToggleProvider.get(),
        singletonImpl.phoneDetailFeatureProvider.get(),
        singletonImpl.pushConfirmationFeatureProvider.get(),
        singletonImpl.orderInAppPushNotificationFeatureProvider.get(),
        singletonImpl.filterComposeFeatureProvider.get(),
        singletonImpl.myPharmaciesBffAbAndFeatureProvider.get(),
        singletonImpl.profileLoyaltyToggleProvider.get(),
        singletonImpl.profileSaveButtonToggleProvider.get(),
        singletonImpl.profileFavoritePharmaciesToggleProvider.get(),
        singletonImpl.profileAddressesToggleProvider.get(),
        singletonImpl.healthCityGameBannersToggleProvider.get(),
        singletonImpl.healthCityGameToggleProvider.get(),
        singletonImpl.repeatPayAbAndFeatureProvider.get(),
        singletonImpl.loyaltyBalancesRedesignToggleProvider.get(),
        singletonImpl.personalPromosAbAndFeatureProvider.get(),
        singletonImpl.listPickupAbAndFeatureProvider.get(),
        singletonImpl.newPharmacyDialogAbAndFeatureProvider.get(),
        singletonImpl.filterPickupAbAndFeatureProvider.get(),
        singletonImpl.inAppOrderNotificationFeatureProvider.get(),
        singletonImpl.get4ClickPresentAbAndFeatureProvider.get(),
        singletonImpl.firstStepComposeFeatureProvider.get(),
        singletonImpl.payInPharmacyAbAndFeatureProvider.get(),
        singletonImpl.selectProductCardAbAndFeatureProvider.get(),
        singletonImpl.onlinePayPickupAbAndFeatureProvider.get(),
        singletonImpl.withoutPartnersAbAndFeatureProvider.get(),
        singletonImpl.basketWidgetToggleProvider.get(),
        singletonImpl.sberSpasiboCheckoutAbAndFeatureProvider.get(),
        singletonImpl.newUILoyaltyCheckoutAbAndFeatureProvider.get(),
        singletonImpl.mnogoRuAbAndFeatureProvider.get(),
        singletonImpl.addressListComposeFeatureProvider.get(),
        singletonImpl.noveltyToggleProvider.get(),
        singletonImpl.personalProductsAbAndFeatureProvider.get(),
        singletonImpl.unbanAbAndFeatureProvider.get())
    159 -> AddressCoordinatesGraphRemoteSourceBase(apolloClient = singletonImpl.apolloClientProvider.get(), remoteFacade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    158 -> ValidationAddressGraphInteractorBase(addressCoordinatesGraphRemoteSource = singletonImpl.addressCoordinatesGraphRemoteSourceProvider.get())
    161 -> SuggestAddressGraphRemoteSourceBase(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    160 -> SuggestSearchAddressGraphInteractorBase(suggestAddressGraphRemoteSource = singletonImpl.suggestAddressGraphRemoteSourceProvider.get())
    163 -> AddAddressRemoteSourceBase(apiClient = singletonImpl.apolloClientProvider.get(), baseFacade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    164 -> UpdateAddressRemoteSourceBase(apiClient = singletonImpl.apolloClientProvider.get(), baseFacade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    162 -> PutAddressBase(addAddressRemoteSource = DoubleCheck.lazy<AddAddressRemoteSource>(Provider { singletonImpl.addAddressRemoteSourceProvider.get() }), updateAddressRemoteSource = DoubleCheck.lazy<UpdateAddressRemoteSource>(Provider { singletonImpl.updateAddressRemoteSourceProvider.get() }))
    165 -> AddAddressProfileViewModelRouterBase(navigation = singletonImpl.navigationFlow())
    166 -> BackFirstStepScreenRouterImpl(navigationFlow = singletonImpl.navigationFlow())
    169 -> CheckDateTimeServiceRemoteSource(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    168 -> CheckDateTimeInteractorImpl(dataSource = singletonImpl.checkDateTimeServiceDataSourceProvider.get())
    170 -> AddressListToNextStepInteractorRouterImpl(navigationFlow = singletonImpl.navigationFlow())
    167 -> AddressListToNextStepInteractorImpl(checkDateTimeInteractor = singletonImpl.checkDateTimeInteractorProvider.get(), router = singletonImpl.addressListToNextStepInteractorRouterProvider.get())
    171 -> OpenEditAddressRouterImpl(navigationFlow = singletonImpl.navigationFlow())
    173 -> OpenAddNewAddressAnalyticsImpl(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    174 -> OpenAddNewAddressRouterImpl(navigationFlow = singletonImpl.navigationFlow())
    172 -> OpenAddNewAddressInteractorImpl(analytics = singletonImpl.openAddNewAddressAnalyticsProvider.get(), router = singletonImpl.openAddNewAddressRouterProvider.get())
    176 -> UserAddressesListServiceRemoteSource(client = singletonImpl.apolloClientProvider.get(), remoteSourceFacade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    175 -> UserAddressesListInteractorImpl(dataSource = singletonImpl.userAddressesListServiceDataSourceProvider.get())
    177 -> OldAddressListRouteBase(navActionFlow = singletonImpl.navigationFlow())
    178 -> ru.dratevik.app.purchase.address.edit.event.AddressEventBase(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    179 -> AddressViewModelRouterBase(navigationFlow = singletonImpl.navigationFlow())
    182 -> HostConfiguratorBase()
    183 -> CopyTextProviderBase(context = singletonImpl.context())
    181 -> CopyUrlFromEridInteractorBase(userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), baseHostConfig = singletonImpl.hostConfiguratorBaseProvider.get(), copyTextProvider = singletonImpl.copyTextProviderProvider.get())
    184 -> AdvertisingDialogRouterBase(navActionFlow = singletonImpl.navigationFlow())
    180 -> CopyUrlFromEridAndDismissBase(copyUrlFromEridInteractor = singletonImpl.copyUrlFromEridInteractorProvider.get(), router = singletonImpl.advertisingDialogRouterProvider.get())
    187 -> UpdateCartMiniServiceRemoteSource(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    186 -> BasketItemInteractorImpl(updateCartMiniDataSource = singletonImpl.updateCartMiniDataSourceProvider.get(), syncBasketLocalSource = singletonImpl.syncBasketLocalSourceProvider.get(), userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
    189 -> UpdateFavoriteProductLocalSourceBase(dispatcherProvider = singletonImpl.dispatcherProvider.get(), favoriteProductsDao = singletonImpl.appDatabaseProvider.get().favoriteProductsDao())
    190 -> UpdateFavoriteProductGraphRemoteSourceBase(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    188 -> UpdateFavoriteProductsInteractorBase(userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), localSource = singletonImpl.updateFavoriteProductLocalSourceProvider.get(), remoteSource = singletonImpl.updateFavoriteProductGraphRemoteSourceProvider.get())
    191 -> GridProductListHelperBase()
    192 -> BaseProductsCardEventBase(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    193 -> PaddingSwipeToRefreshBase
    194 -> DeliveryDateInfoFormatedImpl(stringProvider = singletonImpl.stringProviderProvider.get())
    195 -> ExpiredDateFormatedImpl()
    196 -> HighlightTextWithColorProviderImpl()
    185 -> ProductCardFacadeImpl(notifyProductInteractor = DoubleCheck.lazy<NotifyProductInteractor>(Provider { singletonImpl.notifyProductInteractorProvider.get() }), basketItemInteractor = DoubleCheck.lazy<BasketItemInteractor>(Provider { singletonImpl.basketItemInteractorProvider.get() }), updateFavoriteProductsInteractor = DoubleCheck.lazy<UpdateFavoriteProductsInteractor>(Provider { singletonImpl.updateFavoriteProductsInteractorProvider.get() }), gridProductListHelper = DoubleCheck.lazy<IGridProductListHelper>(Provider { singletonImpl.iGridProductListHelperProvider.get() }), userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), cardEvent = singletonImpl.baseProductsCardEventBaseProvider.get(), paddingSwipeToRefresh = singletonImpl.paddingSwipeToRefreshProvider.get(), productCardViewModelRouter = ru.dratevik.app.common.android.framework.viewmodel.product.route.ProductCardViewModelRouterBase<Any>(singletonImpl.navigationFlow<Any>()), stringProvider = singletonImpl.stringProviderProvider.get(), deliveryDateInfoFormated = singletonImpl.deliveryDateInfoFormatedProvider.get(), expiredDateFormated = singletonImpl.expiredDateFormatedProvider.get(), highlightTextWithColorProvider = singletonImpl.highlightTextWithColorProviderProvider.get())
    198 -> BaseProductListRouterBase(navigationFlow = singletonImpl.navigationFlow())
    200 -> ProductByXmlIdGraphRemoteSourceBase(apolloClient = singletonImpl.apolloClientProvider.get(), remoteSourceFacade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    201 -> WatchedProductLocalSourceBase(watchedProductDao = singletonImpl.appDatabaseProvider.get().watchedProductDao(), dispatcherProvider = singletonImpl.dispatcherProvider.get())
    199 -> WatchedProductInteractorBase(productByXmlIdRemoteSource = singletonImpl.productByXmlIdGraphRemoteSourceProvider.get(), watchedProductLocalSource = singletonImpl.watchedProductLocalSourceProvider.get())
    203 -> ProductsOfDayGraphRemoteSourceBase(apolloClient = singletonImpl.apolloClientProvider.get(), remoteSourceFacade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    202 -> ProductsOfDayWithBannerInteractorBase(productsOfDayGraphRemoteSource = singletonImpl.productsOfDayGraphRemoteSourceProvider.get())
    205 -> FavoriteProductListLocalSourceBase(favoriteProductsDao = singletonImpl.appDatabaseProvider.get().favoriteProductsDao())
    204 -> FavoriteProductListInteractorBase(favoriteProductListLocalSource = singletonImpl.favoriteProductListLocalSourceProvider.get())
    207 -> BasketCountLocalSourceBase(basketDao = singletonImpl.appDatabaseProvider.get().localBasketDao())
    206 -> BasketCountInteractorBase(basketCountLocalSource = singletonImpl.basketCountLocalSourceProvider.get())
    209 -> NotificationProductListLocalSourceBase(notifyProductDao = singletonImpl.appDatabaseProvider.get().notifyProductDao())
    208 -> NotificationProductListInteractorBase(notificationProductListLocalSource = singletonImpl.notificationProductListLocalSourceProvider.get())
    212 -> DeepLinkRouterBase(navigationFlow = singletonImpl.navigationFlow())
    215 -> CatalogListGraphRemoteSourceBase(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    214 -> CategoriesInteractorBase(stringProvider = singletonImpl.stringProviderProvider.get(), dataSource = singletonImpl.catalogListGraphDataSourceProvider.get(), getActualBigSale = singletonImpl.getActualBigSaleProvider.get())
    213 -> CatalogParserBase(getCategoriesListRedRemoteSource = DoubleCheck.lazy<CategoriesInteractor>(Provider { singletonImpl.categoriesInteractorProvider.get() }))
    217 -> ProductDetailsRemoteSource(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    216 -> AddBasketWithNotificationBase(userSettings = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), productDetailsDataSource = singletonImpl.productDetailsDataSourceProvider.get(), basketItemInteractor = singletonImpl.basketItemInteractorProvider.get())
    219 -> CustomTabsProviderBase(context = singletonImpl.context(), dispatcherProvider = singletonImpl.dispatcherProvider.get())
    218 -> OpenAnalizyImpl(apiSettingsHelper = (singletonImpl.apiSettingsHelperProvider.get() as ApiSettingsHelper), customTabsProvider = singletonImpl.customTabsProviderProvider.get())
    211 -> OpenLinkBase(deepLinkRouter = singletonImpl.deepLinkRouterProvider.get(), catalogParser = singletonImpl.catalogParserProvider.get(), addBasketWithNotification = DoubleCheck.lazy<AddBasketWithNotification>(Provider { singletonImpl.addBasketWithNotificationProvider.get() }), userSettingsHelper = singletonImpl.provideUserSettingsHelperProvider.get(), personalPromosFeature = singletonImpl.personalPromosAbAndFeatureProvider.get(), healthCityGameToggle = singletonImpl.healthCityGameToggleProvider.get(), healthCityGameBannersToggle = singletonImpl.healthCityGameBannersToggleProvider.get(), personalProductsFeature = singletonImpl.personalProductsAbAndFeatureProvider.get(), openAnalizy = singletonImpl.openAnalizyProvider.get())
    220 -> OpenWebLinkBase(deepLinkRouter = singletonImpl.deepLinkRouterProvider.get(), catalogParser = singletonImpl.catalogParserProvider.get(), customTabsProvider = singletonImpl.customTabsProviderProvider.get())
    221 -> DeepLinksAnalyticsBase(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    222 -> StringUrlParseUriFieldsImpl()
    210 -> DeepLinksInteractorBase(openLink = singletonImpl.openLinkProvider.get(), openWebLink = singletonImpl.openWebLinkProvider.get(), customTabsProvider = singletonImpl.customTabsProviderProvider.get(), deepLinksAnalytics = singletonImpl.deepLinksAnalyticsProvider.get(), notificationsGalvenorLocalSource = singletonImpl.notificationsGalvenorLocalSourceProvider.get(), stringUrlParseUriFields = singletonImpl.stringUrlParseUriFieldsProvider.get())
    197 -> ProductListFacadeImpl(stringProvider = singletonImpl.stringProviderProvider.get(), baseProductListRouter = DoubleCheck.lazy<BaseProductListRouter>(Provider { singletonImpl.baseProductListRouterProvider.get() }), watchedInteractor = DoubleCheck.lazy<WatchedProductInteractor>(Provider { singletonImpl.watchedProductInteractorProvider.get() }), productsOfDayWithBannerInteractor = DoubleCheck.lazy<ProductsOfDayWithBannerInteractor>(Provider { singletonImpl.productsOfDayWithBannerInteractorProvider.get() }), favoriteProductListInteractor = singletonImpl.favoriteProductListInteractorProvider.get(), basketCountInteractor = singletonImpl.basketCountInteractorProvider.get(), notificationProductListInteractor = singletonImpl.notificationProductListInteractorProvider.get(), deepLinksInteractor = DoubleCheck.lazy<DeepLinksInteractor>(Provider { singletonImpl.deepLinksInteractorProvider.get() }))
    223 -> AnalogsGraphRemoteSourceBase(apolloClient = singletonImpl.apolloClientProvider.get(), backBaseRemoteSourceFacade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    225 -> AddedBasketProductAnalyticEventSenderBase(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    226 -> DelayUpdateBasketInteractorBase(updateCartMiniDataSource = singletonImpl.updateCartMiniDataSourceProvider.get(), syncBasketLocalSource = singletonImpl.syncBasketLocalSourceProvider.get(), userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
    224 -> AddBasketProductInteractorBase(addedBasketProductAnalyticEventSender = singletonImpl.addedBasketProductAnalyticEventSenderProvider.get(), delayUpdateBasketInteractor = singletonImpl.delayUpdateBasketInteractorProvider.get())
    228 -> WidgetsRemoteSource(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    229 -> StartTimeOutInterestedItemsHolderImpl()
    227 -> WidgetsInteractorBase(widgetsGraphDataSource = singletonImpl.widgetsGraphDataSourceProvider.get(), startTimeOutInterestedItemsHolder = singletonImpl.startTimeOutInterestedItemsHolderProvider.get())
    231 -> DeletionProductCardAnalyticsEventSenderBase(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    230 -> DeleteBasketProductInteractorBase(deletionProductCardAnalyticsEventSender = singletonImpl.deletionProductCardAnalyticsEventSenderProvider.get(), delayUpdateBasketInteractor = singletonImpl.delayUpdateBasketInteractorProvider.get())
    233 -> UpdateBasketCountEventAnalyticsSenderBase(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    232 -> UpdateBasketProductInteractorBase(updateBasketCountEventAnalyticsSender = singletonImpl.updateBasketCountEventAnalyticsSenderProvider.get(), delayUpdateBasketInteractor = singletonImpl.delayUpdateBasketInteractorProvider.get())
    235 -> DecreaseProductCardAnalyticsEventSenderBase(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    234 -> DecrementBasketProductInteractorBase(decreaseProductCardAnalyticsEventSender = singletonImpl.decreaseProductCardAnalyticsEventSenderProvider.get(), delayUpdateBasketInteractor = singletonImpl.delayUpdateBasketInteractorProvider.get())
    237 -> IncreaseProductCardAnalyticsEventSenderBase(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    236 -> IncrementBasketProductInteractorBase(analytics = singletonImpl.increaseProductCardAnalyticsEventSenderProvider.get(), delayUpdateBasketInteractor = singletonImpl.delayUpdateBasketInteractorProvider.get())
    239 -> GoodsOfDayLabelClickAnalyticsEventSenderBase(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    240 -> AdvertisingDialogOpenerBase(navActionFlow = singletonImpl.navigationFlow())
    238 -> ShowAdvertisingInfoInteractorBase(goodsOfDayLabelClickAnalyticsEventSender = singletonImpl.goodsOfDayLabelClickAnalyticsEventSenderProvider.get(), advertisingDialogOpener = singletonImpl.advertisingDialogOpenerProvider.get())
    242 -> RemoveNotifyDialogOpenerBase(navActionFlow = singletonImpl.navigationFlow())
    241 -> RemoveNotifyProductInteractorBase(removeNotifyDialogOpener = singletonImpl.removeNotifyDialogOpenerProvider.get())
    244 -> DrugNotifyProductRouterBase(navActionFlow = singletonImpl.navigationFlow())
    243 -> DrugNotifyProductInteractorBase(userSettings = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), drugNotifyProductRouter = singletonImpl.drugNotifyProductRouterProvider.get(), notifyProductInteractor = DoubleCheck.lazy<NotifyProductInteractor>(Provider { singletonImpl.notifyProductInteractorProvider.get() }))
    246 -> PresesProductAnalyticsEventSenderBase(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    247 -> ProductDetailsScreenOpenerBase(navigationFlow = singletonImpl.navigationFlow())
    245 -> OpenDetailsInteractorBase(presesProductAnalyticsEventSender = singletonImpl.presesProductAnalyticsEventSenderProvider.get(), productDetailsScreenOpener = singletonImpl.productDetailsScreenOpenerProvider.get())
    249 -> AddedToFavoritesAnalyticsEventSenderBase(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    248 -> UpdateFavoriteProductInteractorBase(updateFavoriteProductsInteractor = singletonImpl.updateFavoriteProductsInteractorProvider.get(), addedToFavoritesAnalyticsEventSender = singletonImpl.addedToFavoritesAnalyticsEventSenderProvider.get())
    251 -> BundleDialogOpenerBase(navActionFlow = singletonImpl.navigationFlow())
    250 -> OpenBundleDialogInteractorBase(bundleDialogOpener = singletonImpl.bundleDialogOpenerProvider.get())
    253 -> BundleViewEventAnalyticsSenderBase(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    252 -> ViewBundleInteractorBase(bundleViewEventAnalyticsSender = singletonImpl.bundleViewEventAnalyticsSenderProvider.get())
    254 -> WidgetsEventBase(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    255 -> AuthCheckoutDialogEventBase(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    257 -> AuthSMSCodeGraphRemoteSourceBase(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    256 -> GetCodeInteractorBase(authSMSCodeGraphRemoteSource = singletonImpl.authSMSCodeGraphRemoteSourceProvider.get())
    259 -> RegistrationUserGraphRemoteSourceBase(client = singletonImpl.apolloClientProvider.get(), strings = singletonImpl.stringProviderProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    260 -> RegistrationInteractorMetricsBase(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    262 -> AuthUpdateFcmTokenInteractorImpl(mFcmTokenHelper = singletonImpl.iFCMTokenHelperProvider.get(), getFcmTokenLocalSource = singletonImpl.getFcmTokenLocalSourceProvider.get(), userSettings = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), galvenorHelper = singletonImpl.galvenorHelperProvider.get(), mUpdateFcmTokenInteractor = singletonImpl.updateFcmTokenInteractorProvider.get())
    263 -> StartSyncWorkerInteractorBase(workManager = androidx.work.WorkManager.getInstance(singletonImpl.context()))
    264 -> LoyaltyReleaseOfferLocalSource(prefs = singletonImpl.sharedPreferencesFacadeProvider.get())
    265 -> SetUserIdForCrashlyticsImpl(gmsAvailabilityChecker = singletonImpl.gmsAvailabilityCheckerProvider.get())
    261 -> OnAuthInteractorImpl(userSettings = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), updateUserIdForYandexMetrica = singletonImpl.updateUserIdForYandexMetricaProvider.get(), authUpdateFcmTokenInteractor = singletonImpl.authUpdateFcmTokenInteractorProvider.get(), syncWorkerInteractor = singletonImpl.startSyncWorkerInteractorProvider.get(), acceptLoyaltyCardReleaseOffer = singletonImpl.acceptLoyaltyCardReleaseOfferLocalSourceProvider.get(), setUserIdForCrashlytics = singletonImpl.setUserIdForCrashlyticsProvider.get(), profileCacheWriter = singletonImpl.profileCacheWriterProvider.get())
    258 -> RegistrationInteractorBase(registrationUserGraphRemoteSource = singletonImpl.registrationUserGraphRemoteSourceProvider.get(), metrics = singletonImpl.registrationInteractorMetricsProvider.get(), onAuthInteractor = singletonImpl.onAuthInteractorProvider.get())
    267 -> LoginGraphRemoteSourceBase(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    268 -> LoginInteractorMetricsBase(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    266 -> LoginGraphInteractorBase(loginGraphRemoteSource = singletonImpl.loginGraphRemoteSourceProvider.get(), metrics = singletonImpl.loginInteractorMetricsProvider.get(), onAuthInteractor = singletonImpl.onAuthInteractorProvider.get())
    272 -> TimeWorkMapperImpl(stringProvider = singletonImpl.stringProviderProvider.get())
    271 -> OldUpdateUserInfoRemoteSourceBase(apolloClient = singletonImpl.apolloClientProvider.get(), phoneDetailFeature = singletonImpl.phoneDetailFeatureProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get(), timeWorkMapper = singletonImpl.timeWorkMapperProvider.get())
    273 -> UpdateUserInfoRemoteSourceImpl(apolloClient = singletonImpl.apolloClientProvider.get(), timeWorkMapper = singletonImpl.timeWorkMapperProvider.get(), phoneDetailFeature = singletonImpl.phoneDetailFeatureProvider.get())
    274 -> UpdateNotificationProfileRemoteSourceImpl(apolloClient = singletonImpl.apolloClientProvider.get(), phoneDetailFeature = singletonImpl.phoneDetailFeatureProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get(), timeWorkMapper = singletonImpl.timeWorkMapperProvider.get())
    270 -> UpdateUserInfoRepositoryBase(oldUpdateUserInfoRemoteSource = DoubleCheck.lazy<OldUpdateUserInfoRemoteSource>(Provider { singletonImpl.oldUpdateUserInfoRemoteSourceProvider.get() }), updateUserInfoRemoteSource = DoubleCheck.lazy<UpdateUserInfoRemoteSource>(Provider { singletonImpl.updateUserInfoRemoteSourceProvider.get() }), updateNotificationProfileRemoteSource = DoubleCheck.lazy<UpdateNotificationProfileRemoteSource>(Provider { singletonImpl.updateNotificationProfileRemoteSourceProvider.get() }), profileCacheWriter = singletonImpl.profileCacheWriterProvider.get())
    269 -> UpdateRegistrationBase(updateUserInfoRepository = singletonImpl.updateUserInfoRepositoryProvider.get())
    275 -> AuthCheckoutDialogViewModelRouterBase(navActionFlow = singletonImpl.navigationFlow())
    276 -> FetchAndGetLoyaltyInfoBase(repository = singletonImpl.loyaltyInfoWithBalancesRepositoryProvider.get())
    277 -> AuthSmsCodeViewModelRouterBase(navigationFlow = singletonImpl.navigationFlow())
    278 -> AuthSmsCodeMetricaBase(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    279 -> AuthMetricsBase(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    282 -> LoginOAuthGraphRemoteSourceBase(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    283 -> YandexAuthMetricsBase(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    281 -> AuthFromFromYandexInteractorBase(loginOAuthGraphRemoteSource = singletonImpl.loginOAuthGraphRemoteSourceProvider.get(), metrica = singletonImpl.yandexAuthMetricsProvider.get(), onAuthInteractor = singletonImpl.onAuthInteractorProvider.get())
    284 -> YandexAuthAndGoLoyaltyScreenRouterBase(navigationFlow = singletonImpl.navigationFlow())
    280 -> YandexAuthAndOpenLoyaltyScreenBase(authFromYandex = singletonImpl.authFromYandexInteractorProvider.get(), fetchAndGetLoyaltyInfoLazy = singletonImpl.fetchAndGetLoyaltyInfoProvider.get(), router = singletonImpl.yandexAuthAndGoLoyaltyScreenRouterProvider.get())
    286 -> RegistrationInfoGraphRemoteSourceBase(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    285 -> AuthorizationInteractorBase(registrationInfoGraphRemoteSource = singletonImpl.registrationInfoGraphRemoteSourceProvider.get(), appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    287 -> AuthViewModelRouterBase(navigationFlow = singletonImpl.navigationFlow())
    288 -> BasketConfigBase(dataStore = singletonImpl.dataStoreFacadeProvider.get())
    290 -> SyncUpdatePreOrderRemoteSource(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    293 -> StepMapperService()
    292 -> StepCartPreOrderRemoteSource(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get(), mapper = singletonImpl.stepMapperServiceProvider.get())
    291 -> StepCartReceiveTypeInteractorImpl(syncBasketLocalSource = singletonImpl.syncBasketLocalSourceProvider.get(), userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), stepCartPreOrderDataSource = singletonImpl.stepCartPreOrderDataSourceProvider.get())
    289 -> SyncAndLoadBasketStepInteractorImpl(userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), syncBasketLocalSource = singletonImpl.syncBasketLocalSourceProvider.get(), syncUpdatePreOrderDataSource = singletonImpl.syncUpdatePreOrderDataSourceProvider.get(), stepCartReceiveTypeInteractor = singletonImpl.stepCartReceiveTypeInteractorProvider.get())
    295 -> ClearCartServiceRemoteSource(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    294 -> OldClearCartInteractorImpl(clearCartDataSource = singletonImpl.clearCartDataSourceProvider.get(), syncBasketLocalSource = DoubleCheck.lazy<SyncBasketLocalSource>(Provider { singletonImpl.syncBasketLocalSourceProvider.get() }), userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
    296 -> BasketEventBase(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get(), mUserSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
    298 -> LastPharmacyIdRemoteSource(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    299 -> LastPharmacyRouterBase(navigationFlow = singletonImpl.navigationFlow())
    300 -> LastPharmacyPickupStoreRemoteSource(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    297 -> PharmacyFromLastOrderInteractorImpl(lastPharmacyIdDataSource = singletonImpl.lastPharmacyIdDataSourceProvider.get(), userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), router = singletonImpl.lastPharmacyRouterProvider.get(), dataSource = singletonImpl.lastPharmacyPickupStoreDataSourceProvider.get(), syncBasketLocalSource = singletonImpl.syncBasketLocalSourceProvider.get())
    301 -> CheckItemBasketInteractorBase(syncBasketLocalSource = singletonImpl.syncBasketLocalSourceProvider.get())
    303 -> LastAddressRemoteSource(client = singletonImpl.apolloClientProvider.get(), baseRemoteSourceFacade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    304 -> LastAddressListInteractorRouterImpl(navigationFlow = singletonImpl.navigationFlow(), addressListFeature = singletonImpl.addressListComposeFeatureProvider.get())
    302 -> LastAddressListInteractorImpl(lastAddressDaraSource = singletonImpl.lastAddressDaraSourceProvider.get(), router = singletonImpl.lastAddressListInteractorRouterProvider.get())
    305 -> BasketViewModelRouterBase(navigationFlow = singletonImpl.navigationFlow())
    308 -> SelectedProductRemoteSourceBase(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    307 -> SelectedProductRepositoryBase(selectedProductCacheWriter = singletonImpl.selectedProductCacheWriterProvider.get(), selectedProductRemoteSource = singletonImpl.selectedProductRemoteSourceProvider.get())
    306 -> LoadOrGetGetActualSelectedProductBasketBase(userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), repository = DoubleCheck.lazy<SelectedProductRepository>(Provider { singletonImpl.selectedProductRepositoryProvider.get() }), productCardAbFeature = singletonImpl.selectProductCardAbAndFeatureProvider.get(), selectedProductCache = singletonImpl.selectedProductCacheWriterProvider.get())
    309 -> OldBasketWidgetInteractorImpl(widgetsGraphDataSource = singletonImpl.widgetsGraphDataSourceProvider.get())
    310 -> BottomSheetBundleInfoProductCartDialogViewModelRouterBase(navActionFlow = singletonImpl.navigationFlow())
    311 -> BundleProductDetailsInteractorBase(userSettings = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), productDetailsRemoteSource = singletonImpl.productDetailsDataSourceProvider.get())
    313 -> FavoriteProductCheckerDB(dispatcherProvider = singletonImpl.dispatcherProvider.get(), favoriteProductsDao = singletonImpl.appDatabaseProvider.get().favoriteProductsDao())
    312 -> ProductDetailsEventBase(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get(), favoriteProductChecker = singletonImpl.iFavoriteProductCheckerDBProvider.get(), basketCountLocalSource = singletonImpl.basketCountLocalSourceProvider.get())
    316 -> ProfileRemoteSourceBase(apolloClient = singletonImpl.apolloClientProvider.get(), phoneDetailFeature = singletonImpl.phoneDetailFeatureProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get(), timeWorkMapper = singletonImpl.timeWorkMapperProvider.get())
    315 -> ProfileRepositoryBase(remoteSource = singletonImpl.profileRemoteSourceProvider.get(), profileCacheWriter = singletonImpl.profileCacheWriterProvider.get())
    314 -> GetActualProfileBase(cache = singletonImpl.profileCacheWriterProvider.get(), repository = singletonImpl.profileRepositoryProvider.get())
    317 -> CalviZoRouterBase(navigationFlow = singletonImpl.navigationFlow())
    319 -> CloseRegistrationMetricsBase(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    320 -> UserLogOutGraphInteractorBase(logoutGraphRemoteSource = singletonImpl.logoutGraphRemoteSourceProvider.get(), clearUserSession = singletonImpl.clearUserSessionProvider.get())
    721 -> LogoutGraphRemoteSourceBase(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    720 -> UserLogOutInteractorBase(userInfoLocalSource = singletonImpl.userInfoLocalSourceProvider.get(), clearFavoriteLocalSource = singletonImpl.clearFavoriteLocalSourceProvider.get(), notifyLocaleSource = singletonImpl.notifyLocaleSourceProvider.get(), notificationsGalvenorLocalSource = singletonImpl.notificationsGalvenorLocalSourceProvider.get(), basketLocalSource = singletonImpl.syncBasketLocalSourceProvider.get(), loyaltyCacheWriter = singletonImpl.loyaltyCacheWriterProvider.get(), updateUserIdForYandexMetrica = singletonImpl.updateUserIdForYandexMetricaProvider.get())
    321 -> CloseRegistrationInteractorRouterBase(navigationFlow = singletonImpl.navigationFlow())
    318 -> CloseRegistrationInteractorBase(metrics = singletonImpl.closeRegistrationMetricsProvider.get(), userLogOutInteractor = singletonImpl.userLogOutInteractorProvider.get(), router = singletonImpl.closeRegistrationInteractorRouterProvider.get())
    322 -> CancelRegistrationDialogViewModelRouterBase(navigationFlow = singletonImpl.navigationFlow())
    323 -> CancellationReasonsAnalyticsImpl(appMetric = singletonImpl.appMetricaHelperProvider.get())
    326 -> OrderCloseRemoteSourceBase(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    328 -> SetViewedOrderRemoteSourceBase(facade = singletonImpl.baseRemoteSourceFacadeProvider.get(), apiMethods = singletonImpl.apiMethodsProvider.get())
    327 -> SetViewOrderInteractorBase(setViewedOrderDataSource = singletonImpl.setViewedOrderDataSourceProvider.get(), userSettings = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
    325 -> CloseOrderInteractorBase(userSettings = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), orderCloseDataSource = singletonImpl.orderCloseDataSourceProvider.get(), setViewOrderInteractor = singletonImpl.setViewOrderInteractorProvider.get())
    329 -> CancellationReasonsInteractorRouterImpl(navigationFlow = singletonImpl.navigationFlow())
    330 -> CancellationReasonsInteractorAnalyticsImpl(appMetric = singletonImpl.appMetricaHelperProvider.get())
    324 -> CancellationReasonsInteractorImpl(closeOrderInteractor = singletonImpl.closeOrderInteractorProvider.get(), router = singletonImpl.cancellationReasonsInteractorRouterProvider.get(), analytics = singletonImpl.cancellationReasonsInteractorAnalyticsProvider.get())
    331 -> CancellationReasonsDialogViewModelRouterImpl(navigationFlow = singletonImpl.navigationFlow())
    332 -> CancellationReasonsNotificationDialogViewModelRouterImpl(navigationFlow = singletonImpl.navigationFlow())
    333 -> CatalogViewModelEventBase(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get(), userSettings = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
    334 -> BigSaleEventBase(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    335 -> CatalogViewModelRouterBase(navigationFlow = singletonImpl.navigationFlow())
    337 -> RegistrationInfoCheckoutGraphRemoteSourceBase(apolloClient = singletonImpl.apolloClientProvider.get(), baseRemoteSourceFacade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    338 -> AuthorizationCheckoutInteractorRouterBase(navigationFlow = singletonImpl.navigationFlow())
    339 -> PreOrderMetricsBase(stringProvider = singletonImpl.stringProviderProvider.get(), appMetricaHelper = singletonImpl.appMetricaHelperProvider.get(), userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
    336 -> AuthorizationCheckoutInteractorBase(registrationInfoSource = singletonImpl.registrationInfoCheckoutGraphRemoteSourceBaseProvider.get(), router = singletonImpl.authorizationCheckoutInteractorRouterBaseProvider.get(), metrics = singletonImpl.authorizationCheckoutMetricsProvider.get())
    341 -> UpdateCheckoutOrderServiceRemoteSource(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    343 -> MapperSaveOrder(timeWorkMapper = singletonImpl.timeWorkMapperProvider.get(), phoneDetailFeature = singletonImpl.phoneDetailFeatureProvider.get())
    342 -> GetPreOrdersServiceRemoteSource(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get(), mapper = singletonImpl.mapperSaveOrderProvider.get())
    344 -> ClearBasketOrderImpl(syncBasketLocalSource = singletonImpl.syncBasketLocalSourceProvider.get())
    345 -> SaveOrderRouterBase(navigator = singletonImpl.navigationFlow())
    346 -> NullOrderSumEventHelper()
    347 -> PharmacyLogotypeFeature(dataSource = singletonImpl.developerFeatureDataSourceBaseProvider.get(), varioqubRemoteConfig = singletonImpl.varioqubRemoteConfigProvider.get())
    340 -> SaveOrderInteractorImpl(updateCheckoutOrder = singletonImpl.updateCheckoutOrderServiceDataSourceProvider.get(), getOrders = singletonImpl.getPreOrdersServiceDataSourceProvider.get(), clearBasketOrder = singletonImpl.clearBasketOrderProvider.get(), router = singletonImpl.saveOrderRouterBaseProvider.get(), metrics = singletonImpl.authorizationCheckoutMetricsProvider.get(), nullOrderSumEventHelper = singletonImpl.iNullOrderSumEventHelperProvider.get(), loyaltyCacheWriter = singletonImpl.loyaltyCacheWriterProvider.get(), promoCodesCacheWriter = singletonImpl.promoCodesCacheWriterProvider.get(), selectedProductCacheWriter = singletonImpl.selectedProductCacheWriterProvider.get(), userSettings = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), apiSettingsHelper = singletonImpl.apiSettingsHelperProvider.get(), pharmacyLogotypeFeature = singletonImpl.pharmacyLogotypeFeatureProvider.get())
    349 -> PreOrderVerificationRemoteSource(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    351 -> CartPharmacyServiceRemoteSource(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    350 -> PickupStoreCacheBase(cartPharmacyServiceDataSource = singletonImpl.cartPharmacyServiceDataSourceProvider.get(), syncBasketLocalSource = singletonImpl.syncBasketLocalSourceProvider.get(), userLocationManager = singletonImpl.userLocationManagerProvider.get())
    348 -> OrderVerificationInteractorImpl(dataSource = singletonImpl.preOrderVerificationDataSourceProvider.get(), metrics = singletonImpl.authorizationCheckoutMetricsProvider.get(), pickupStoreCacheLazy = DoubleCheck.lazy<PickupStoreCache>(Provider { singletonImpl.pickupStoreCacheProvider.get() }), userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), payInPharmacyFeature = singletonImpl.payInPharmacyAbAndFeatureProvider.get())
    352 -> CheckoutRouterBase(navActionFlow = singletonImpl.navigationFlow())
    353 -> PresentBannerFacadeBase()
    354 -> ChoosePharmacyMultiPostViewModelsEventBase(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    356 -> UpdateFavoritePharmacyGraphRemoteSourceBase(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    355 -> ChangePharmacyFavoriteInteractorBase(userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), stringProvider = singletonImpl.stringProviderProvider.get(), updateFavoritePharmacyGraphRemoteSource = singletonImpl.updateFavoritePharmacyGraphRemoteSourceProvider.get())
    357 -> ChoosePharmacyDialogViewModelRouterImpl(navigationFlow = singletonImpl.navigationFlow())
    359 -> UpdateLoyaltyCardGraphRemoteSourceBase(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    358 -> ActivateAndFetchLoyaltyCardGraphBase(updateLoyaltyCardGraphRemoteSource = singletonImpl.updateLoyaltyCardGraphRemoteSourceProvider.get(), loyaltyCacheWriter = singletonImpl.loyaltyCacheWriterProvider.get(), userSettingsHelper = singletonImpl.provideUserSettingsHelperProvider.get(), referrerPharmacyToggle = singletonImpl.referrerPharmacyToggleProvider.get(), selectedProductCacheWriter = singletonImpl.selectedProductCacheWriterProvider.get())
    360 -> ConfirmAndSubscribeViewModelRouterBase(navigationFlow = singletonImpl.navigationFlow())
    362 -> RegionNameRemoteSource(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    363 -> DeliveryPageRemoteSource(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    361 -> DeliveryPageInteractorBase(userSettings = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), regionNameDataSource = singletonImpl.regionNameDataSourceProvider.get(), deliveryPageDataSource = singletonImpl.deliveryPageDataSourceProvider.get())
    364 -> DeveloperFeaturesInteractorBase(getDeveloperFeatures = singletonImpl.abAndFeatureSetProvider.get(), varioqubRemoteConfig = singletonImpl.varioqubRemoteConfigProvider.get())
    365 -> DeveloperMainViewRouterBase(navigationFLowDeveloper = singletonImpl.navigationDeveloperFlow())
    366 -> SetDeveloperAbAndFeaturesInteractorBase(dataSource = singletonImpl.developerFeatureDataSourceBaseProvider.get())
    369 -> RemoveFavoriteRemoteSourceBase(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    368 -> ClearFavoriteInteractorBase(removeFavoriteRemoteSource = singletonImpl.removeFavoriteRemoteSourceProvider.get(), favoriteProductLocalSource = singletonImpl.favoriteProductLocalSourceProvider.get(), clearFavoriteLocalSource = singletonImpl.clearFavoriteLocalSourceProvider.get())
    367 -> ClearUserInfoInteractorBase(userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), syncBasketLocalSource = singletonImpl.syncBasketLocalSourceProvider.get(), clearFavoriteInteractor = singletonImpl.clearFavoriteInteractorProvider.get())
    371 -> LogReaderBase()
    372 -> FileManagerBase(context = singletonImpl.context())
    370 -> LogInteractorBase(logReader = singletonImpl.logReaderProvider.get(), fileManager = singletonImpl.fileManagerProvider.get())
    373 -> RemoteMessageForTestBase(galvenorMessageParsingHelper = singletonImpl.galvenorMessageParsingHelperProvider.get(), galvenorPushNotification = singletonImpl.galvenorPushNotificationProvider.get())
    375 -> DiscountPointsHistoryRemoteSourceBase(apolloClient = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    374 -> GetDiscountPointsHistoryInteractorBase(remoteSource = singletonImpl.discountPointsHistoryRemoteSourceProvider.get())
    376 -> GetActualLoyaltyInfoBase(loyaltyCache = singletonImpl.loyaltyCacheWriterProvider.get(), repository = DoubleCheck.lazy<LoyaltyInfoWithBalancesRepository>(Provider { singletonImpl.loyaltyInfoWithBalancesRepositoryProvider.get() }))
    377 -> DiscountPointsViewModelRouterBase(navigationEvents = singletonImpl.navigationFlow(), loyaltyBalancesRedesignToggle = singletonImpl.loyaltyBalancesRedesignToggleProvider.get())
    379 -> OpenProfileInteractorRouterBase(navigationFlow = singletonImpl.navigationFlow<Any>())
    378 -> OpenProfileInteractorBase(openProfileInteractorRouter = singletonImpl.openProfileInteractorRouterProvider.get())
    380 -> DiscountPointsEventsImpl(appMetrica = singletonImpl.appMetricaHelperProvider.get(), userSettingsHelper = singletonImpl.provideUserSettingsHelperProvider.get())
    381 -> DiscountPointsHealthCityBannerDataSourceImpl(sharedPreferences = singletonImpl.sharedPreferencesFacadeProvider.get())
    382 -> BaseFilterRouterBase(navigationFlow = singletonImpl.navigationFlow())
    384 -> DiscountsProductsRemoteSource(apolloClient = singletonImpl.apolloClientProvider.get(), baseFacade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    385 -> DiscountsFiltersProductsRemoteSource(apolloClient = singletonImpl.apolloClientProvider.get(), baseFacade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    386 -> ShouldPromoteMarketingPushesImpl(getActualProfile = singletonImpl.getActualProfileProvider.get(), enablePushesPromosToggle = singletonImpl.enablePushesPromosToggleProvider.get(), notificationsEnabledChecker = (singletonImpl.provideSystemNotificationProvider.get() as NotificationsEnabledChecker), userSettingsHelper = singletonImpl.provideUserSettingsHelperProvider.get())
    383 -> DiscountsProductsInteractorBase(productsDataSource = singletonImpl.discountsProductsDataSourceProvider.get(), filtersDataSource = singletonImpl.discountsFiltersProductsDataSourceProvider.get(), shouldPromoteMarketingPushes = singletonImpl.shouldPromoteMarketingPushesProvider.get())
    387 -> DiscountsEventBase(metrica = singletonImpl.appMetricaHelperProvider.get(), userSettings = singletonImpl.provideUserSettingsHelperProvider.get())
    388 -> CheckAndOpenEnableNotificationDialogRouterBase(navigationFlow = singletonImpl.navigationFlow())
    389 -> UpdateUserInfoBase(updateUserInfoRepository = singletonImpl.updateUserInfoRepositoryProvider.get())
    391 -> EditAddressToNextStepAnalyticsImpl(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    392 -> EditAddressToNextStepRouterImpl(navigationFlow = singletonImpl.navigationFlow())
    390 -> EditAddressToNextStepInteractorImpl(analytics = singletonImpl.editAddressToNextStepAnalyticsProvider.get(), checkDateTime = singletonImpl.checkDateTimeInteractorProvider.get(), router = singletonImpl.editAddressToNextStepRouterProvider.get())
    393 -> UserInfoGraphInteractorBase(getActualProfile = singletonImpl.getActualProfileProvider.get(), userInfoLocalSource = singletonImpl.userInfoLocalSourceProvider.get(), userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
    395 -> SaveUserInfoRemoteSourceBase(facade = singletonImpl.baseRemoteSourceFacadeProvider.get(), retrofitService = singletonImpl.apiMethodsProvider.get(), userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
    396 -> SaveUserInfoLocalSourceBase(userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
    397 -> SaveEmailUserRemoteSourceBase(facade = singletonImpl.baseRemoteSourceFacadeProvider.get(), retrofitService = singletonImpl.apiMethodsProvider.get(), userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
    394 -> SaveUserInfoInteractorBase(saveUserInfoRemoteSource = singletonImpl.saveUserInfoRemoteSourceProvider.get(), saveUserInfoLocalSource = singletonImpl.saveUserInfoLocalSourceProvider.get(), saveEmailUserRemoteSource = singletonImpl.saveEmailUserRemoteSourceProvider.get(), stringProvider = singletonImpl.stringProviderProvider.get(), loyaltyCacheWriter = singletonImpl.loyaltyCacheWriterProvider.get(), selectedProductCacheWriter = singletonImpl.selectedProductCacheWriterProvider.get(), promoCodesCacheWriter = singletonImpl.promoCodesCacheWriterProvider.get())
    398 -> EnableNotificationOfferDialogViewModelRouterBase(navigationFlow = singletonImpl.navigationFlow())
    399 -> EventTabViewModelEventBase(stringProvider = singletonImpl.stringProviderProvider.get(), appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    401 -> EventDetailsRemoteSourceBase(client = singletonImpl.apolloClientProvider.get(), remoteSourceFacade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    400 -> EventDetailsInteractorBase(eventDetailsRemoteSource = singletonImpl.eventDetailsRemoteSourceProvider.get())
    403 -> EventProductsRemoteSourceBase(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    402 -> EventProductsInteractorBase(eventProductsRemoteSource = singletonImpl.eventProductsRemoteSourceProvider.get())
    405 -> BannerGraphRemoteSourceBase(apolloClient = singletonImpl.apolloClientProvider.get(), baseRemoteSourceFacade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    404 -> EventBannersInteractorBase(bannerGraphRemoteSource = singletonImpl.bannerGraphRemoteSourceProvider.get())
    407 -> FavoriteGraphRemoteSourceBase(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    406 -> FavoriteProductInteractorBase(favoriteGraphRemoteSource = singletonImpl.favoriteGraphRemoteSourceProvider.get(), favoriteProductLocalSource = singletonImpl.favoriteProductLocalSourceProvider.get(), productByXmlIdRemoteSource = singletonImpl.productByXmlIdGraphRemoteSourceProvider.get(), userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
    409 -> FavoriteSizeLocalSourceBase(dispatcherProvider = singletonImpl.dispatcherProvider.get(), favoriteProductsDao = singletonImpl.appDatabaseProvider.get().favoriteProductsDao())
    408 -> FavoriteSizeInteractorBase(favoriteSizeLocalSource = singletonImpl.favoriteSizeLocalSourceProvider.get())
    410 -> FavoriteProductsViewModelRouterBase(navigationFlow = singletonImpl.navigationFlow())
    411 -> FavoriteProductsViewModelAnalyticsBase(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    413 -> PromoFilterCountRemoteSourceBase(apolloClient = singletonImpl.apolloClientProvider.get(), remoteSourceFacade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    414 -> FilterCountProductRemoteSourceBase(apolloClient = singletonImpl.apolloClientProvider.get(), remoteSourceFacade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    412 -> FilterCountInteractorBase(promoFilterCountRemoteSource = singletonImpl.promoFilterCountRemoteSourceProvider.get(), filterCountProductRemoteSource = singletonImpl.filterCountProductRemoteSourceProvider.get())
    415 -> FilterMainScreenRouterBase(navigationFlow = singletonImpl.navigationFlow())
    416 -> FilterSecondScreenViewModelRouterBase(navigationFlow = singletonImpl.navigationFlow())
    419 -> singletonImpl.oBffClientModule.provideBffClient(singletonImpl.dispatcherProvider.get(), singletonImpl.apolloClientProvider.get(), singletonImpl.stringProviderProvider.get())
    418 -> SyncCartRemoteSource(client = singletonImpl.bffClientProvider.get())
    420 -> CartInfoRemoteSource(client = singletonImpl.bffClientProvider.get())
    421 -> ru.dratevik.app.purchase.firststep.interactor.firststep.analytics.FirstStepCartAnalyticsImpl(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    422 -> FavoriteListLocalSource(dispatcherProvider = singletonImpl.dispatcherProvider.get(), favoriteProductsDao = singletonImpl.appDatabaseProvider.get().favoriteProductsDao())
    423 -> BasketWidgetInteractorImpl(toggle = singletonImpl.basketWidgetToggleProvider.get(), widgetsGraphDataSource = singletonImpl.widgetsGraphDataSourceProvider.get())
    417 -> FirstStepCartInteractorImpl(userSettings = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), syncBasketLocalSource = singletonImpl.syncBasketLocalSourceProvider.get(), syncCartDataSource = singletonImpl.syncCartDataSourceProvider.get(), cartInfoDataSource = singletonImpl.cartInfoDataSourceProvider.get(), firstStepCartAnalytics = singletonImpl.firstStepCartAnalyticsProvider.get(), favoriteListDataSource = singletonImpl.favoriteListDataSourceProvider.get(), loadOrGetGetActualSelectedProductBasket = singletonImpl.loadOrGetGetActualSelectedProductBasketProvider.get(), widgetToggle = singletonImpl.basketWidgetToggleProvider.get(), basketWidgetInteractor = DoubleCheck.lazy<BasketWidgetInteractor>(Provider { singletonImpl.basketWidgetInteractorProvider.get() }))
    425 -> ClearCartAnalyticsImpl(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    424 -> ClearCartInteractorImpl(clearCartAnalytics = singletonImpl.clearCartAnalyticsProvider.get(), clearCartDataSource = singletonImpl.clearCartDataSourceProvider.get(), syncBasketLocalSource = singletonImpl.syncBasketLocalSourceProvider.get(), userSettings = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), basketWidgetInteractor = singletonImpl.basketWidgetInteractorProvider.get())
    426 -> FirstStepCartViewModelRouterImpl(navigationFlow = singletonImpl.navigationFlow())
    427 -> ru.dratevik.app.purchase.firststep.analytics.FirstStepCartAnalyticsImpl(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get(), mUserSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
    429 -> FirstStepToNextStepAnalyticsImpl(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    428 -> FirstStepToNextStepInteractorImpl(firstStepToNextStepAnalytics = singletonImpl.firstStepToNextStepAnalyticsProvider.get(), lastAddressListInteractor = DoubleCheck.lazy<LastAddressListInteractor>(Provider { singletonImpl.lastAddressListInteractorProvider.get() }), pharmacyFromLastOrder = DoubleCheck.lazy<PharmacyFromLastOrderInteractor>(Provider { singletonImpl.pharmacyFromLastOrderInteractorProvider.get() }))
    431 -> UpdateFavoriteProductCartAnalyticsImpl(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    430 -> UpdateFavoriteProductCartInteractorImpl(updateFavoriteProductsInteractor = singletonImpl.updateFavoriteProductsInteractorProvider.get(), updateFavoriteProductCartAnalytics = singletonImpl.updateFavoriteProductCartAnalyticsProvider.get())
    433 -> ChangeProductBasketAnalyticsImpl(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    432 -> ChangeProductBasketInteractorImpl(syncBasketLocalSource = singletonImpl.syncBasketLocalSourceProvider.get(), changeProductBasketAnalytics = singletonImpl.changeProductBasketAnalyticsProvider.get(), firstStepCartInteractor = singletonImpl.firstStepCartInteractorProvider.get(), updateCartMiniDataSource = singletonImpl.updateCartMiniDataSourceProvider.get(), userSettings = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
    434 -> FeaturingMetricsBase(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    435 -> SeasonSelectionMetricsImpl(stringProvider = singletonImpl.stringProviderProvider.get(), appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    436 -> HomeViewModelsMetricsBase(stringProvider = singletonImpl.stringProviderProvider.get(), appMetricaHelper = singletonImpl.appMetricaHelperProvider.get(), userSettings = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
    438 -> ConfigRemoteSource(remoteSourceFacade = singletonImpl.baseRemoteSourceFacadeProvider.get(), apiMethods = singletonImpl.apiMethodsProvider.get())
    437 -> ConfigurationInfoInteractorBase(userSettings = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), configDataSource = singletonImpl.configDataSourceProvider.get())
    439 -> CloseFreeDeliveryBannerInteractorBase(metrics = singletonImpl.homeViewModelsMetricsProvider.get(), userSettings = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
    440 -> GetCatalogForHomeInteractorBase(stringProvider = singletonImpl.stringProviderProvider.get(), categoriesInteractor = singletonImpl.categoriesInteractorProvider.get())
    442 -> CategoryOpenScreenRouterBase(navigationFlow = singletonImpl.navigationFlow())
    441 -> OpenCategoryScreenBase(metrics = singletonImpl.homeViewModelsMetricsProvider.get(), customTabsProvider = DoubleCheck.lazy<CustomTabsProviderBase>(Provider { singletonImpl.customTabsProviderProvider.get() }), router = singletonImpl.categoryOpenScreenRouterProvider.get())
    444 -> GetRelatedPromosRemoteSourceBase(client = singletonImpl.apolloClientProvider.get(), baseRemoteSourceFacade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    443 -> GetRelatedPromosInteractorBase(relatedPromosRemoteSource = singletonImpl.getRelatedPromosRemoteSourceProvider.get())
    446 -> OpenRelatedPromoRouterBase(navigationFlow = singletonImpl.navigationFlow())
    445 -> OpenRelatedPromoBase(stringUrlParseUriFields = singletonImpl.stringUrlParseUriFieldsProvider.get(), router = singletonImpl.openRelatedPromoRouterProvider.get())
    447 -> GetRecommendsInteractorBase(userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), widgetsGraphRemoteSource = singletonImpl.widgetsGraphDataSourceProvider.get())
    449 -> FeaturingBlockRemoteSourceBase(apolloClient = singletonImpl.apolloClientProvider.get(), remoteFacade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    448 -> FeaturingBlockInteractorBase(featuringBlockRemoteSource = singletonImpl.featuringBlockRemoteSourceProvider.get(), userSettings = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
    451 -> SeasonSelectionsRemoteSourceBase(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    450 -> SeasonSelectionsInteractorBase(seasonSelectionsRemoteSource = singletonImpl.seasonSelectionsRemoteSourceProvider.get(), userSettings = singletonImpl.provideUserSettingsHelperProvider.get())
    453 -> NoveltyRemoteSourceImpl(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    452 -> NoveltyInteractorImpl(toggle = singletonImpl.noveltyToggleProvider.get(), noveltyRemoteSource = singletonImpl.noveltyRemoteSourceProvider.get(), settingsHelper = singletonImpl.provideUserSettingsHelperProvider.get())
    455 -> SalesRemoteSourceImpl(apollo = singletonImpl.apolloClientProvider.get(), remoteSourceFacade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    454 -> SalesInteractorImpl(noveltyToggle = singletonImpl.noveltyToggleProvider.get(), salesRemoteSource = singletonImpl.salesRemoteSourceProvider.get(), userSettingsHelper = singletonImpl.provideUserSettingsHelperProvider.get())
    457 -> ExpiringRemoteSourceImpl(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    456 -> ExpiringInteractorImpl(noveltyToggle = singletonImpl.noveltyToggleProvider.get(), expiringRemoteSource = singletonImpl.expiringRemoteSourceProvider.get(), userSettings = singletonImpl.provideUserSettingsHelperProvider.get())
    459 -> ShouldShowLoyaltyCardReleaseOfferInteractorBase(isLoyaltyCardReleaseOfferWasRejected = singletonImpl.acceptLoyaltyCardReleaseOfferLocalSourceProvider.get())
    458 -> GetLoyaltyInfoFromHomeInteractorBase(getActualLoyaltyInfo = singletonImpl.getActualLoyaltyInfoProvider.get(), stringProvider = singletonImpl.stringProviderProvider.get(), metrics = singletonImpl.homeViewModelsMetricsProvider.get(), shouldShowLoyaltyCardReleaseOffer = singletonImpl.shouldShowLoyaltyCardReleaseOfferInteractorProvider.get())
    460 -> RejectLoyaltyCardReleaseOfferCardInteractorBase(rejectLoyaltyCardReleaseOfferLocalSource = singletonImpl.acceptLoyaltyCardReleaseOfferLocalSourceProvider.get())
    461 -> GetActualSelectedProductBase(userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), repository = DoubleCheck.lazy<SelectedProductRepository>(Provider { singletonImpl.selectedProductRepositoryProvider.get() }), abAndFeature = singletonImpl.selectedProductAbAndFeatureProvider.get(), selectedProductCache = singletonImpl.selectedProductCacheWriterProvider.get())
    463 -> SetSelectedProductRemoteSourceBase(apolloClient = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get(), userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
    462 -> SetSelectedProductBase(setSelectedProductRemoteSource = singletonImpl.setSelectedProductRemoteSourceProvider.get(), selectedProductCacheWriter = singletonImpl.selectedProductCacheWriterProvider.get())
    465 -> TimePaymentRemoteSourceBase(facade = singletonImpl.baseRemoteSourceFacadeProvider.get(), apiMethods = singletonImpl.apiMethodsProvider.get())
    466 -> NotificationOrderRemoteSourceBase(facade = singletonImpl.baseRemoteSourceFacadeProvider.get(), apiMethods = singletonImpl.apiMethodsProvider.get(), userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
    464 -> GetNotificationOrdersInteractorBase(userSettings = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), repeatPayAbAndFeature = singletonImpl.repeatPayAbAndFeatureProvider.get(), timePaymentRemoteSource = DoubleCheck.lazy<TimePaymentRemoteSource>(Provider { singletonImpl.timePaymentRemoteSourceProvider.get() }), notificationOrderRemoteSource = DoubleCheck.lazy<NotificationOrderRemoteSource>(Provider { singletonImpl.notificationOrderRemoteSourceProvider.get() }))
    468 -> FindOrderHistoryRemoteSourceBase(apolloClient = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    467 -> FindOrderHistoryInteractorBase(dataSource = singletonImpl.findOrderHistoryDataSourceProvider.get())
    469 -> CheckPushNotificationBase(notificationsEnabledChecker = (singletonImpl.provideSystemNotificationProvider.get() as NotificationsEnabledChecker), userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
    470 -> WatchedHomeInteractorBase(productByXmlIdRemoteSource = singletonImpl.productByXmlIdGraphRemoteSourceProvider.get(), watchedProductLocalSource = singletonImpl.watchedProductLocalSourceProvider.get())
    471 -> CheckAndOpenEnableNotificationDialogBase(userSettings = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), router = singletonImpl.checkAndOpenEnableNotificationDialogRouterProvider.get())
    472 -> HomeRouterBase(navigationFlow = singletonImpl.navigationFlow(), myPharmaciesFeature = singletonImpl.myPharmaciesBffAbAndFeatureProvider.get())
    474 -> PushOpenRouterBase(navigationFlow = singletonImpl.navigationFlow())
    476 -> SetNotificationViewedRemoteSourceBase(facade = singletonImpl.baseRemoteSourceFacadeProvider.get(), retrofitService = singletonImpl.apiMethodsProvider.get(), userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
    477 -> NotificationLocalSourceBase(userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
    475 -> VisiblePushBase(setNotificationViewedRemoteSource = DoubleCheck.lazy<SetNotificationViewedRemoteSource>(Provider { singletonImpl.setNotificationViewedRemoteSourceProvider.get() }), notificationLocalSource = DoubleCheck.lazy<NotificationLocalSource>(Provider { singletonImpl.notificationLocalSourceProvider.get() }))
    473 -> PushOpenInteractorBase(pushOpenRouter = singletonImpl.pushOpenRouterProvider.get(), visiblePush = DoubleCheck.lazy<VisiblePush>(Provider { singletonImpl.visiblePushProvider.get() }), findOrderHistoryInteractor = singletonImpl.findOrderHistoryInteractorProvider.get())
    478 -> InAppStoryEnabledInteractorImpl(inAppStoryToggle = singletonImpl.inAppStoryToggleProvider.get(), userSettingsHelper = singletonImpl.provideUserSettingsHelperProvider.get())
    481 -> singletonImpl.retrofitServiceModule.provideScalarApiMethods(singletonImpl.okHttpClientProvider.get(), singletonImpl.apiSettingsHelperProvider.get())
    480 -> PharmacyListRemoteSourceBase(scalarApiMethods = singletonImpl.scalarApiMethodsProvider.get(), userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), stringProvider = singletonImpl.stringProviderProvider.get(), baseRemoteSourceFacade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    479 -> ListPharmacyInteractorBase(pharmacyListRemoteSource = singletonImpl.pharmacyListRemoteSourceProvider.get())
    483 -> PharmacyGraphRemoteSourceBase(client = singletonImpl.apolloClientProvider.get(), phoneDetailFeature = singletonImpl.phoneDetailFeatureProvider.get(), remoteSourceFacade = singletonImpl.baseRemoteSourceFacadeProvider.get(), timeWorkMapper = singletonImpl.timeWorkMapperProvider.get())
    482 -> MyPharmacyInteractorBase(pharmacyGraphRemoteSource = singletonImpl.pharmacyGraphRemoteSourceProvider.get())
    484 -> GeoUtilsHelperBase(context = singletonImpl.context())
    485 -> ListMyPharmacyViewModelRouterBase(navigationFlow = singletonImpl.navigationFlow(), navigationMyPharmacyFlow = singletonImpl.navigationMyPharmacyFlow())
    487 -> ValidateLoyaltyCardRemoteSourceBase(client = singletonImpl.apolloClientProvider.get(), requestService = singletonImpl.baseRemoteSourceFacadeProvider.get())
    486 -> ValidateLoyaltyCardInteractorBase(validateCardRemoteSource = singletonImpl.validateLoyaltyCardRemoteSourceProvider.get())
    488 -> LoyaltyCardSimpleViewModelRouterBase(navigationActions = singletonImpl.navigationFlow())
    489 -> LoyaltyCardViewModelRouterBase(navigationFlow = singletonImpl.navigationFlow())
    490 -> LoyaltyFormViewModelRouterBase(navigationFlow = singletonImpl.navigationFlow())
    491 -> SizeFlowFavoriteLocalSourceBase(favoriteProductsDao = singletonImpl.appDatabaseProvider.get().favoriteProductsDao())
    492 -> GetTotalNotificationAndOrderCountInteractorBase(notificationsGalveNorLocalSource = singletonImpl.notificationsGalvenorLocalSourceProvider.get(), userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
    493 -> MainActivityRouterBase(navigationFlow = singletonImpl.navigationFlow())
    496 -> BannerTripwireRemoteSource(bffClient = singletonImpl.bffClientProvider.get())
    495 -> GetBannerTripwireImpl(feature = singletonImpl.bannerTripwireFeatureProvider.get(), bannerTripwireDataSource = singletonImpl.bannerTripwireDataSourceProvider.get(), userSettings = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
    494 -> CachingGetBannerTripwire(getBannerTripwire = singletonImpl.getBannerTripwireImplProvider.get())
    498 -> OpenBannerPromoScreenAnalyticsImpl(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    497 -> OpenBannerTripwireInteractorImpl(deepLinks = singletonImpl.deepLinksInteractorProvider.get(), analytics = singletonImpl.openBannerPromoScreenAnalyticsProvider.get())
    500 -> PharmacyMarksListRemoteSourceBase(apiMethods = singletonImpl.scalarApiMethodsProvider.get(), userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), stringProvider = singletonImpl.stringProviderProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    499 -> MarksPharmacyInteractorBase(pharmacyMarksListRemoteSource = singletonImpl.pharmacyMarksListRemoteSourceProvider.get())
    501 -> MapMyPharmacyViewModelRouterBase(navigationMyPharmacyFlow = singletonImpl.navigationMyPharmacyFlow())
    503 -> CancellationReasonsRemoatSource(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    502 -> CancellationReasonsLoaderInteractorImpl(remoteSource = singletonImpl.cancellationReasonsRemoatSourceProvider.get())
    504 -> MyOrdersViewModelEventBase(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    506 -> OrdersHistoryRemoteSourceBase(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    505 -> GetOrdersHistoryInteractorBase(dataSource = singletonImpl.ordersHistoryDataSourceProvider.get())
    508 -> PaymentUrlRemoteSourceBase(facade = singletonImpl.baseRemoteSourceFacadeProvider.get(), apiMethods = singletonImpl.apiMethodsProvider.get())
    507 -> GetRepeatPayUrlInteractorBase(paymentUrlDataSource = singletonImpl.paymentUrlDataSourceProvider.get(), customTabsProvider = singletonImpl.customTabsProviderProvider.get())
    510 -> OpenOrderMapInteractorRouterBase(navigationFlow = singletonImpl.navigationFlow())
    509 -> OpenOrderMapForPickupInteractorBase(myPharmacyInteractor = singletonImpl.myPharmacyInteractorProvider.get(), router = singletonImpl.openOrderMapInteractorRouterProvider.get())
    511 -> MyOrdersViewModelRouterBase(navigator = singletonImpl.navigationFlow())
    512 -> DefaultCameraPositionInteractorImpl(userSettings = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
    515 -> FavoritePharmaciesRemoteSource(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    514 -> UpdateFavoritePharmaciesCacheImpl(userSettings = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), favoritePharmaciesDataSource = singletonImpl.favoritePharmaciesDataSourceProvider.get())
    516 -> MyPharmaciesMapRemoteSource(apolloClient = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    513 -> MyPharmaciesMapInteractorImpl(favoritePharmaciesCache = singletonImpl.favoritePharmaciesCacheProvider.get(), userSettings = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), myPharmaciesMapDataSource = singletonImpl.myPharmaciesMapDataSourceProvider.get())
    518 -> MyPharmaciesListRemoteSource(facade = singletonImpl.baseRemoteSourceFacadeProvider.get(), client = singletonImpl.apolloClientProvider.get(), timeWorkMapper = singletonImpl.timeWorkMapperProvider.get())
    517 -> MyPharmaciesListInteractorImpl(userSettings = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), userLocationManager = singletonImpl.userLocationManagerProvider.get(), favoritePharmaciesCache = singletonImpl.favoritePharmaciesCacheProvider.get(), dataSource = singletonImpl.myPharmaciesListDataSourceProvider.get())
    520 -> MyPharmacyInfoRemoteSource(client = singletonImpl.apolloClientProvider.get(), phoneDetailFeature = singletonImpl.phoneDetailFeatureProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get(), timeWorkMapper = singletonImpl.timeWorkMapperProvider.get())
    519 -> MyPharmacyInfoInteractorImpl(locationManager = singletonImpl.userLocationManagerProvider.get(), dataSource = singletonImpl.myPharmacyInfoDataSourceProvider.get(), favoritesCache = singletonImpl.favoritePharmaciesCacheProvider.get())
    521 -> MyPharmaciesRouterImpl()
    522 -> ru.dratevik.app.other.pharmacies.search.interactor.common.datasource.SearchHistoryLocalSourceBase(searchPharmacyHistoryDao = singletonImpl.appDatabaseProvider.get().searchPharmacyHistoryDao(), dispatcherProvider = singletonImpl.dispatcherProvider.get())
    524 -> UpdateMyFavoritePharmaciesRemoteSource(apolloClient = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    523 -> UpdateMyFavoritePharmacyInteractorImpl(userSettings = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), updateMyFavoritePharmaciesDataSource = singletonImpl.updateMyFavoritePharmaciesDataSourceProvider.get(), updateFavoritePharmaciesCache = singletonImpl.favoritePharmaciesCacheProvider.get())
    525 -> SendPharmacyErrorRemoteSourceBase(facade = singletonImpl.baseRemoteSourceFacadeProvider.get(), retrofitService = singletonImpl.apiMethodsProvider.get())
    526 -> MyPharmacyViewModelRouterBase(navigationFlow = singletonImpl.navigationFlow())
    527 -> NeedAuthAndDrugNotifyRouterBase(navActionFlow = singletonImpl.navigationFlow())
    529 -> VerifyEmailRemoteSourceBase(client = singletonImpl.apolloClientProvider.get(), baseRemoteSourceFacade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    528 -> VerifyEmailTimeBase(verifyEmailRemoteSource = singletonImpl.verifyEmailRemoteSourceProvider.get(), profileCacheWriter = singletonImpl.profileCacheWriterProvider.get())
    530 -> NewNotificationSettingsViewModelRouterBase(navigationFlow = singletonImpl.navigationFlow())
    532 -> AddPharmacyToFavoriteRemoteSourceBase(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    531 -> AddPharmacyToFavoriteBase(addPharmacyToFavoriteRemoteSource = singletonImpl.addPharmacyToFavoriteRemoteSourceProvider.get())
    534 -> DeletePharmacyFromFavoriteRemoteSourceBase(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    533 -> DeletePharmacyFromFavoriteBase(deletePharmacyFromFavorite = singletonImpl.deletePharmacyFromFavoriteRemoteSourceProvider.get())
    536 -> DeleteAccRemoteSourceBase(facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    535 -> DeleteAccountInteractorBase(deleteAccRemoteSource = singletonImpl.deleteAccRemoteSourceProvider.get(), userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), userInfoLocalSource = singletonImpl.userInfoLocalSourceProvider.get(), clearFavoriteLocalSource = singletonImpl.clearFavoriteLocalSourceProvider.get(), notifyProductInteractor = singletonImpl.notifyProductInteractorProvider.get(), notificationsGalvenorLocalSource = singletonImpl.notificationsGalvenorLocalSourceProvider.get(), basketLocalSource = singletonImpl.syncBasketLocalSourceProvider.get(), loyaltyCacheWriter = singletonImpl.loyaltyCacheWriterProvider.get(), selectedProductCacheWriter = singletonImpl.selectedProductCacheWriterProvider.get(), promoCodesCacheWriter = singletonImpl.promoCodesCacheWriterProvider.get(), profileCacheWriter = singletonImpl.profileCacheWriterProvider.get(), updateUserIdForYandexMetrica = singletonImpl.updateUserIdForYandexMetricaProvider.get(), cookieStore = singletonImpl.cookieStoreProvider.get())
    538 -> UpdateLoyaltyRemoteSourceBase(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    537 -> UpdateLoyaltyBase(updateLoyaltyRemoteSource = singletonImpl.updateLoyaltyRemoteSourceProvider.get())
    539 -> FetchAndGetProfileBase(repository = singletonImpl.profileRepositoryProvider.get())
    540 -> GetFavoritePharmaciesBase(repository = singletonImpl.profileRepositoryProvider.get())
    541 -> ProfileViewModelRouterBase(navigationFlow = singletonImpl.navigationFlow(), myPharmacies = singletonImpl.myPharmaciesBffAbAndFeatureProvider.get())
    542 -> ProfileEventBase(appMetricsHelper = singletonImpl.appMetricaHelperProvider.get())
    543 -> NotificationFilterRouter(navActionFlow = singletonImpl.navigationFlow())
    545 -> OpenMapOrderInfoForHomeInteractorRouterBase(navigationFlow = singletonImpl.navigationFlow())
    544 -> OpenMapOrderInfoForHomeInteractorBase(validationAddressInteractor = DoubleCheck.lazy<ValidationAddressInteractor>(Provider { singletonImpl.validationAddressInteractorProvider.get() }), router = singletonImpl.openMapOrderInfoForHomeInteractorRouterProvider.get(), userLocationManager = DoubleCheck.lazy<UserLocationManager>(Provider { singletonImpl.userLocationManagerProvider.get() }), pharmacyInteractor = DoubleCheck.lazy<MyPharmacyInteractor>(Provider { singletonImpl.myPharmacyInteractorProvider.get() }))
    547 -> NotificationListRemoteSourceBase(baseRemoteSourceFacade = singletonImpl.baseRemoteSourceFacadeProvider.get(), retrofitService = singletonImpl.apiMethodsProvider.get(), userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
    548 -> DeleteNotificationRemoteSourceBase(facade = singletonImpl.baseRemoteSourceFacadeProvider.get(), retrofitService = singletonImpl.apiMethodsProvider.get(), userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
    546 -> NotificationListInteractor(notificationsGalvenorLocalSource = DoubleCheck.lazy<Any>(Provider { singletonImpl.notificationsGalvenorLocalSourceProvider.get() }), notificationListRemoteSource = DoubleCheck.lazy<NotificationListRemoteSource>(Provider { singletonImpl.notificationListRemoteSourceProvider.get() }), deleteNotificationRemoteSource = DoubleCheck.lazy<DeleteNotificationRemoteSource>(Provider { singletonImpl.deleteNotificationRemoteSourceProvider.get() }), setNotificationViewedRemoteSource = DoubleCheck.lazy<SetNotificationViewedRemoteSource>(Provider { singletonImpl.setNotificationViewedRemoteSourceProvider.get() }), notificationLocalSource = DoubleCheck.lazy<NotificationLocalSource>(Provider { singletonImpl.notificationLocalSourceProvider.get() }))
    549 -> NotificationRouterBase(navActionFlow = singletonImpl.navigationFlow())
    550 -> ru.dratevik.app.purchase.address.edit.old.event.AddressEventBase(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    551 -> OldAddressViewModelRouterBase(navigationFlow = singletonImpl.navigationFlow())
    552 -> OnboardingUpdateEventBase(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    553 -> OldOnboardingUpdateViewModelRouterBase(navActionFlow = singletonImpl.navigationFlow())
    554 -> SplashEventBase(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    556 -> GetReferralPointsRemoteSourceBase(facade = singletonImpl.baseRemoteSourceFacadeProvider.get(), apiMethods = singletonImpl.apiMethodsProvider.get())
    555 -> GetReferralPointsInteractor(getReferralPointsRemoteSource = singletonImpl.getReferralPointsRemoteSourceProvider.get(), userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
    558 -> GetContactPhoneRemoteSourceBase(facade = singletonImpl.baseRemoteSourceFacadeProvider.get(), apiMethods = singletonImpl.apiMethodsProvider.get(), userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
    557 -> GetContactPhoneInteractorImpl(remoteSource = singletonImpl.getContactPhoneRemoteSourceProvider.get(), userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
    559 -> GreetingsFormatter(stringProvider = singletonImpl.stringProviderProvider.get(), userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
    561 -> CheckUpdateRemoteSource(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    560 -> CheckUpdateInteractorImpl(remoteSource = singletonImpl.checkUpdateDataSourceProvider.get(), remoteConfig = singletonImpl.varioqubRemoteConfigProvider.get(), context = singletonImpl.context())
    562 -> OldSplashViewModelRouterBase(navActionFlow = singletonImpl.navigationFlow(), updateScreenComposeFeature = singletonImpl.updateScreenComposeFeatureProvider.get())
    563 -> OpeningWebBrowserHelperImpl(context = singletonImpl.context(), dispatcherProvider = singletonImpl.dispatcherProvider.get())
    564 -> OpeningStoreHelperImpl(context = singletonImpl.context(), dispatcherProvider = singletonImpl.dispatcherProvider.get())
    565 -> OpeningCallPhoneHelperImpl(context = singletonImpl.context(), dispatcherProvider = singletonImpl.dispatcherProvider.get())
    566 -> OnboardingUpdateViewModelRouterImpl(navActionFlow = singletonImpl.navigationFlow())
    568 -> CloseOrderAndReturnInteractorRouterBase(navigationFlow = singletonImpl.navigationFlow())
    567 -> CloseOrderAndReturnResultInteractorBase(closeOrderInteractor = singletonImpl.closeOrderInteractorProvider.get(), router = singletonImpl.closeOrderAndReturnInteractorRouterProvider.get())
    569 -> OrderCancelDialogViewModelsRouterBase(navigationFlow = singletonImpl.navigationFlow())
    570 -> PhoneFormaterImpl()
    571 -> OrderDetailsMapInfoViewModelRouterBase(navigationFlow = singletonImpl.navigationFlow())
    573 -> RepeatOrderAndOpenDialogBasketEventBase(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    575 -> RepeatOrderServiceRemoteSource(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    574 -> RepeatOrderInteractorImpl(repeatOrderServiceDataSource = singletonImpl.repeatOrderServiceDataSourceProvider.get(), syncBasketLocalSource = singletonImpl.syncBasketLocalSourceProvider.get(), userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
    576 -> RepeatOrderInteractorRouterBase(navigationFlow = singletonImpl.navigationFlow())
    572 -> RepeatOrderAndOpenDialogBasketInteractorBase(event = singletonImpl.repeatOrderAndOpenDialogBasketEventProvider.get(), repeatOrderInteractor = singletonImpl.repeatOrderInteractorProvider.get(), router = singletonImpl.repeatOrderInteractorRouterProvider.get())
    577 -> OrderDetailsViewModelRouterBase(navigationFlow = singletonImpl.navigationFlow())
    578 -> ViewedOrderAndUpdateSateHandleEventBase(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    579 -> OrderRepeatDialogViewModelsRouterBase(navigationFlow = singletonImpl.navigationFlow())
    581 -> OrderConverterBase()
    582 -> InAppOrderNotificationImpl(context = singletonImpl.context(), stringProvider = singletonImpl.stringProviderProvider.get(), notificationShower = (singletonImpl.inAppNotificationProvider.get() as InAppNotificationShower))
    583 -> ProductsInBasketRemoteSourceImpl(client = singletonImpl.apolloClientProvider.get(), baseRemoteSourceFacade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    584 -> CesInteractorBase(userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
    585 -> CheckNotificationStateInteractorBase(notificationsEnabledChecker = (singletonImpl.provideSystemNotificationProvider.get() as NotificationsEnabledChecker), userSettings = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
    580 -> LoadOrderSummaryInteractorBase(orderConverter = singletonImpl.orderConverterBaseProvider.get(), inAppOrderNotification = singletonImpl.inAppOrderNotificationImplProvider.get(), userSettings = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), basketLocalSource = singletonImpl.syncBasketLocalSourceProvider.get(), productsInBasketDataSource = singletonImpl.productsInBasketDataSourceProvider.get(), cesInteractor = singletonImpl.cesInteractorProvider.get(), checkNotificationState = singletonImpl.checkNotificationStateInteractorBaseProvider.get(), get4ClickPresentAbAndFeature = singletonImpl.get4ClickPresentAbAndFeatureProvider.get(), presentBannerFacade = DoubleCheck.lazy<PresentBannerFacade>(Provider { singletonImpl.presentBannerFacadeProvider.get() }), gameBannersToggle = singletonImpl.healthCityGameBannersToggleProvider.get(), cancellationReasonsLoader = singletonImpl.cancellationReasonsLoaderInteractorImplProvider.get(), cancellationReasonsFeature = singletonImpl.cancellationReasonsFeatureProvider.get())
    587 -> OrdersServiceConverterBase()
    588 -> ProductsInBasketMultiRemoteSource(apollo = singletonImpl.apolloClientProvider.get(), remoteSourceFacade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    586 -> LoadOrdersSummaryMultiInteractorBase(ordersServiceConverter = singletonImpl.ordersServiceConverterBaseProvider.get(), orderNotification = singletonImpl.inAppOrderNotificationImplProvider.get(), userSettings = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), basketLocalSource = singletonImpl.syncBasketLocalSourceProvider.get(), productsInBasketDataSource = singletonImpl.productsInBasketMultiDataSourceProvider.get(), cesInteractor = singletonImpl.cesInteractorProvider.get(), checkNotificationState = singletonImpl.checkNotificationStateInteractorBaseProvider.get(), get4ClickPresentAbAndFeature = singletonImpl.get4ClickPresentAbAndFeatureProvider.get(), presentBannerFacade = DoubleCheck.lazy<PresentBannerFacade>(Provider { singletonImpl.presentBannerFacadeProvider.get() }), healthCityGameBannersToggle = singletonImpl.healthCityGameBannersToggleProvider.get(), cancellationReasonsLoader = singletonImpl.cancellationReasonsLoaderInteractorImplProvider.get(), cancellationReasonsFeature = singletonImpl.cancellationReasonsFeatureProvider.get())
    590 -> EnableNotificationOrderNewProfileInteractor(getActualProfile = singletonImpl.getActualProfileProvider.get(), updateUserInfo = singletonImpl.updateUserInfoProvider.get())
    589 -> EnableNotificationInteractorBase(enableNotification = singletonImpl.enableNotificationOrderInteractorProvider.get(), checkNotificationState = singletonImpl.checkNotificationStateInteractorBaseProvider.get())
    592 -> OrderSummaryViewModelRouterBase(navigator = singletonImpl.navigationFlow())
    591 -> RepeatOrderAndOpenBasketInteractorBase(repeatOrder = singletonImpl.repeatOrderInteractorProvider.get(), router = singletonImpl.basketRouterProvider.get())
    593 -> OrderSummaryEventsBase(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get(), userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
    594 -> GetTotalNotificationCountInteractorBase(notificationsGalveNorLocalSource = singletonImpl.notificationsGalvenorLocalSourceProvider.get(), userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
    595 -> OtherViewModelRouterBase(navActionFlow = singletonImpl.navigationFlow(), loyaltyBalancesRedesignToggle = singletonImpl.loyaltyBalancesRedesignToggleProvider.get(), myPharmaciesBffAbAndFeature = singletonImpl.myPharmaciesBffAbAndFeatureProvider.get())
    597 -> OpenChangeRegionRouterBase(navigationFlow = singletonImpl.navigationFlow())
    596 -> OpenRegionPickInteractorBase(openChangeRegionRouter = singletonImpl.openChangeRegionRouterProvider.get())
    599 -> ReleaseOrActivateOfferOtherVisibleLocalSourceBase(sharedPreferencesFacade = singletonImpl.sharedPreferencesFacadeProvider.get())
    598 -> ReleaseOrActivateOfferOtherVisibleBase(localSource = singletonImpl.releaseOrActivateOfferOtherVisibleLocalSourceProvider.get())
    601 -> SetReleaseOrActivateOfferOtherVisibleLocalSourceBase(sharedPreferencesFacade = singletonImpl.sharedPreferencesFacadeProvider.get())
    600 -> SetReleaseOrActivateOfferOtherVisibleBase(localSource = singletonImpl.setReleaseOrActivateOfferOtherVisibleLocalSourceProvider.get())
    602 -> OtherEventBase(appMetricsHelper = singletonImpl.appMetricaHelperProvider.get(), userSettingsHelper = singletonImpl.provideUserSettingsHelperProvider.get())
    604 -> PersonalProductsRemoteSource(client = singletonImpl.apolloClientProvider.get(), remoteSourceFacade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    605 -> PersonalProductsAnalyticsImpl(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    603 -> PersonalProductsInteractorImpl(userSettings = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), personalProductsDataSource = singletonImpl.personalProductsDataSourceProvider.get(), personalProductsAnalytics = singletonImpl.personalProductsAnalyticsProvider.get())
    606 -> PersonalProductsViewModelRouterImpl(navigationActions = singletonImpl.navigationFlow())
    609 -> PromoCodesRemoteSourceBase(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    608 -> PromoCodesRepositoryBase(remoteSource = singletonImpl.promoCodesRemoteSourceProvider.get(), cacheWriter = singletonImpl.promoCodesCacheWriterProvider.get(), profileCache = singletonImpl.profileCacheWriterProvider.get(), profileCacheWriter = singletonImpl.profileCacheWriterProvider.get())
    607 -> GetOrFetchPromoCodesBase(promoCodesCache = singletonImpl.promoCodesCacheWriterProvider.get(), promoCodesRepository = DoubleCheck.lazy<PromoCodesRepository>(Provider { singletonImpl.promoCodesRepositoryProvider.get() }))
    610 -> GetPersonalPromosImpl(request = singletonImpl.bffClientProvider.get(), apiSettingsHelper = (singletonImpl.apiSettingsHelperProvider.get() as ApiSettingsHelper))
    611 -> PersonalPromosViewModelRouterBase(navActionFlow = singletonImpl.navigationFlow())
    612 -> PersonalPromosAnalyticsImpl(analytics = singletonImpl.appMetricaHelperProvider.get(), userSettings = singletonImpl.provideUserSettingsHelperProvider.get())
    613 -> ReferralProgramFeature(base = singletonImpl.developerFeatureDataSourceBaseProvider.get(), config = singletonImpl.varioqubRemoteConfigProvider.get())
    615 -> CartPharmacyMapServiceRemoteSource(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    614 -> PharmacyMapInteractorImpl(syncBasketLocalSource = singletonImpl.syncBasketLocalSourceProvider.get(), userLocationManager = singletonImpl.userLocationManagerProvider.get(), userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), cartPharmacyMapServiceDataSource = singletonImpl.cartPharmacyMapServiceDataSourceProvider.get())
    618 -> PharmacyListMapperService(timeWorkMapper = singletonImpl.timeWorkMapperProvider.get())
    617 -> CartPharmacyListServiceRemoteSource(mapperService = singletonImpl.pharmacyListMapperServiceProvider.get(), client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    616 -> PharmacyListInteractorImpl(cartPharmacyListServiceDataSource = singletonImpl.cartPharmacyListServiceDataSourceProvider.get())
    621 -> PharmacySearchMapFromHintsRemoteSourceImpl(apolloClient = singletonImpl.apolloClientProvider.get(), facadeRemoteSource = singletonImpl.baseRemoteSourceFacadeProvider.get())
    620 -> PharmacyMapFromHintsCacheBase(pharmacySearchMapFromHints = singletonImpl.pharmacySearchMapFromHintsDataSourceProvider.get())
    622 -> FilterFromQueryBase()
    619 -> SearchHintsPharmacyInteractorImpl(dataResult = singletonImpl.pharmacyMapFromHintsCacheProvider.get(), filter = singletonImpl.filterFromQueryProvider.get())
    624 -> PharmacySearchHintRemoteSource(client = singletonImpl.apolloClientProvider.get(), baseRemoteSourceFacade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    623 -> PharmacySearchHintInteractorImpl(userSettings = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), pharmacySearchHintDataSource = singletonImpl.pharmacySearchHintDataSourceProvider.get())
    626 -> SendMapSuggestClickAnalyticsImpl(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    627 -> CoordinationHintRemoteSource(client = singletonImpl.apolloClientProvider.get(), baseRemoteSourceFacade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    625 -> CoordinationHintInteractorImpl(searchHistoryLocalSource = singletonImpl.searchHistoryLocalSourceProvider.get(), sendMapSuggestClickAnalytics = singletonImpl.sendMapSuggestClickAnalyticsProvider.get(), coordinationHintDataSource = singletonImpl.coordinationHintDataSourceProvider.get())
    629 -> SendMapListUpdateAnalyticsImpl(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    630 -> CartPharmaciesRemoteSource(facade = singletonImpl.baseRemoteSourceFacadeProvider.get(), client = singletonImpl.apolloClientProvider.get(), timeWorkMapper = singletonImpl.timeWorkMapperProvider.get())
    628 -> CartPharmaciesInteractorImpl(sendMapListUpdateAnalytics = singletonImpl.sendMapListUpdateAnalyticsProvider.get(), userSettings = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), syncBasketLocalSource = singletonImpl.syncBasketLocalSourceProvider.get(), cartPharmaciesDataSource = singletonImpl.cartPharmaciesDataSourceProvider.get(), abFeatureFlags = singletonImpl.newPharmacyDialogAbAndFeatureProvider.get())
    631 -> PickupCommonViewModelRouterImpl(navigationFlow = singletonImpl.navigationFlow())
    635 -> MapperPickupStoreMulti(timeWorkMapper = singletonImpl.timeWorkMapperProvider.get(), phoneDetailFeature = singletonImpl.phoneDetailFeatureProvider.get())
    634 -> PickupStoreMultiGraphRemoteSourceBase(client = singletonImpl.apolloClientProvider.get(), mapper = singletonImpl.mapperPickupStoreMultiProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    633 -> PickupStoreCacheImpl(userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), remoteSource = singletonImpl.pickupStoreMultiGraphRemoteSourceProvider.get())
    636 -> OpenDialogPickupPharmacyRouterBase(navigationFlow = singletonImpl.navigationFlow())
    637 -> OpenPharmacyDialogAnalyticsImpl(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    632 -> OpenPharmacyDialogInteractorImpl(syncBasketLocalSource = singletonImpl.syncBasketLocalSourceProvider.get(), pickupStoreCache = singletonImpl.pharmacyopenPickupStoreCacheProvider.get(), router = singletonImpl.openDialogPickupPharmacyRouterProvider.get(), analytics = singletonImpl.openPharmacyDialogAnalyticsProvider.get())
    639 -> SendClickPharmacyEventImpl(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    638 -> PickupStoreInteractorImpl(syncBasketLocalSource = singletonImpl.syncBasketLocalSourceProvider.get(), pickupStoreCache = singletonImpl.pharmacyopenPickupStoreCacheProvider.get(), sendClickPharmacyEvent = singletonImpl.sendClickPharmacyEventProvider.get())
    640 -> PickupCommonViewModelAnalyticsImpl(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    641 -> PictureFullViewModelRouterImpl(navigationFlow = singletonImpl.navigationFlow())
    642 -> IsgEventBase(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    643 -> CatalogProductsGraphRemoteSourceBase(client = singletonImpl.apolloClientProvider.get(), facede = singletonImpl.baseRemoteSourceFacadeProvider.get())
    644 -> FiltersProductsGraphRemoteSourceBase(client = singletonImpl.apolloClientProvider.get(), facede = singletonImpl.baseRemoteSourceFacadeProvider.get())
    645 -> ProductIsgViewAnalyticsBase(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    647 -> GetAliasFromXmlIdRemoteSource(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    646 -> ProductDetailsInteractorBase(byXmlIdRemoteSourceLazy = DoubleCheck.lazy<GetAliasFromXmlIdDataSource>(Provider { singletonImpl.getAliasFromXmlIdDataSourceProvider.get() }), userSettings = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), selectedProductAbAndFeature = singletonImpl.selectedProductAbAndFeatureProvider.get(), selectedProductOutOfStockAbAndFeature = singletonImpl.selectedProductOutOfStockAbAndFeatureProvider.get(), productDetailsDataSource = singletonImpl.productDetailsDataSourceProvider.get(), getActualLoyaltyInfo = singletonImpl.getActualLoyaltyInfoProvider.get(), productsOfDayInteractor = singletonImpl.productsOfDayWithBannerInteractorProvider.get(), watchedProductInteractor = singletonImpl.watchedProductInteractorProvider.get(), watchedProductLocalSource = singletonImpl.watchedProductLocalSourceProvider.get(), widgetsInteractor = singletonImpl.widgetsInteractorProvider.get(), productDetailsBannerRS = singletonImpl.bannerGraphRemoteSourceProvider.get())
    648 -> ProductDetailsViewModelRouterBase(navigation = singletonImpl.navigationFlow())
    649 -> UpdateBasketProductDetailsInteractorBase(basketItemInteractor = singletonImpl.basketItemInteractorProvider.get(), syncBasketLocalSource = singletonImpl.syncBasketLocalSourceProvider.get(), productDetailsEvent = singletonImpl.productDetailsEventProvider.get(), stringProvider = singletonImpl.stringProviderProvider.get())
    650 -> ISGProductsGraphRemoteSourceBase(apolloClient = singletonImpl.apolloClientProvider.get(), backBaseRemoteSourceFacade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    651 -> ISGFiltersProductsGraphRemoteSourceBase(apolloClient = singletonImpl.apolloClientProvider.get(), backBaseRemoteSourceFacade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    652 -> CreateProductReviewRemoteSourceBase(baseRemoteSourceFacade = singletonImpl.baseRemoteSourceFacadeProvider.get(), apiMethods = singletonImpl.apiMethodsProvider.get(), userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
    654 -> FavoriteDBSource(dispatcher = singletonImpl.dispatcherProvider.get(), favoriteProductsDao = singletonImpl.appDatabaseProvider.get().favoriteProductsDao())
    653 -> LoadProductsFromOrderInteractorBase(getFavoriteIds = singletonImpl.favoriteDataSourceProvider.get())
    656 -> PromoDetailsGraphRemoteSourceBase(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    657 -> DetailsPromoRemoteSourceBase(facade = singletonImpl.baseRemoteSourceFacadeProvider.get(), apiMethods = singletonImpl.apiMethodsProvider.get(), userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
    655 -> PromoDetailsInteractor(promoDetailsGraphRemoteSource = DoubleCheck.lazy<PromoDetailsGraphRemoteSource>(Provider { singletonImpl.promoDetailsGraphRemoteSourceProvider.get() }), detailsPromoRemoteSource = DoubleCheck.lazy<DetailsPromoRemoteSource>(Provider { singletonImpl.detailsPromoRemoteSourceProvider.get() }))
    658 -> PromoProductsGraphRemoteSourceBase(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    660 -> PromoListGraphRemoteSourceBase(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    661 -> PromoListFilterRemoteSource(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    659 -> PromoListInteractorBase(promoListGraphRemoteSource = singletonImpl.promoListGraphRemoteSourceProvider.get(), promoListFilterDataSource = singletonImpl.promoListFilterDataSourceProvider.get(), shouldPromoteMarketingPushes = singletonImpl.shouldPromoteMarketingPushesProvider.get())
    662 -> PromoListViewModelRouterBase(navigationFlow = singletonImpl.navigationFlow())
    663 -> PromosListViewModelEventBase(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get(), userSettingsHelper = singletonImpl.provideUserSettingsHelperProvider.get())
    664 -> ConnectionCheckerBase(context = singletonImpl.context())
    666 -> RegionSuggestsRemoteSourceBase(facade = singletonImpl.baseRemoteSourceFacadeProvider.get(), retrofitService = singletonImpl.apiMethodsProvider.get(), userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
    665 -> FindRegionInteractorBase(regionSuggestRemoteSource = singletonImpl.regionSuggestRemoteSourceProvider.get())
    667 -> FindRegionCoordinatesInteractorBase(addressDetailsRemoteSource = singletonImpl.addressDetailsRemoteSourceProvider.get())
    668 -> RegionRouterBase(navigationFlow = singletonImpl.navigationFlow())
    669 -> RemoveFavoriteProductViewModelsRouterBase(navigationFlow = singletonImpl.navigationFlow())
    670 -> RemoveNotifyProductRouterBase(navActions = singletonImpl.navigationFlow())
    671 -> ProductReviewsRemoteSourceBase(baseRemoteSourceFacade = singletonImpl.baseRemoteSourceFacadeProvider.get(), apiMethods = singletonImpl.apiMethodsProvider.get(), userSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
    672 -> FormatterDistanceForPharmacy(context = singletonImpl.context())
    673 -> SearchViewModelsRouterBase(navigationFlow = singletonImpl.navigationFlow())
    674 -> BarcodeSearchResultRemoteSourceBase(facade = singletonImpl.baseRemoteSourceFacadeProvider.get(), apiMethods = singletonImpl.apiMethodsProvider.get(), mUserSettingsHelper = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
    676 -> ProductsSearchGraphRemoteSourceBase(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    677 -> FiltersProductsSearchGraphRemoteSourceBase(client = singletonImpl.apolloClientProvider.get(), facade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    678 -> ProductSearchSaveWordLocalRemoteBase(searchHistoryDao = singletonImpl.appDatabaseProvider.get().searchHistoryDao(), dispatcherProvider = singletonImpl.dispatcherProvider.get())
    680 -> AdditionalMnnProductsRemoteSourceImpl(graphQLClient = singletonImpl.apolloClientProvider.get(), commonFacade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    679 -> AdditionalMnnProductsInteractorImpl(remoteSource = singletonImpl.additionalMnnProductsRemoteSourceProvider.get(), userSettingsHelper = singletonImpl.provideUserSettingsHelperProvider.get())
    681 -> NullSearchInfoInfoBase(productsOfDayWithBannerInteractor = singletonImpl.productsOfDayWithBannerInteractorProvider.get(), catalogListGraphRemoteSource = singletonImpl.categoriesInteractorProvider.get(), watchedProductInteractor = singletonImpl.watchedProductInteractorProvider.get(), stringProvider = singletonImpl.stringProviderProvider.get())
    675 -> SearchQueryInteractorBase(productsSearchGraphRemoteSource = singletonImpl.productsSearchGraphRemoteSourceProvider.get(), filtersProductsSearchGraphRemoteSource = singletonImpl.filtersProductsSearchGraphRemoteSourceProvider.get(), productSearchSaveWordLocalRemote = singletonImpl.productSearchSaveWordLocalRemoteProvider.get(), additionalMnnProductsInteractor = singletonImpl.additionalMnnProductsInteractorProvider.get(), nullSearchInfo = singletonImpl.nullSearchInfoProvider.get(), stringProvider = singletonImpl.stringProviderProvider.get())
    682 -> SearchViewModelsAnalyticsBase(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    683 -> ru.dratevik.app.productsearch.separatesearch.interactor.common.SearchHistoryLocalSourceBase(searchHistoryDao = singletonImpl.appDatabaseProvider.get().searchHistoryDao(), dispatcherProvider = singletonImpl.dispatcherProvider.get())
    684 -> SearchHintInteractor(getActualBigSale = singletonImpl.getActualBigSaleProvider.get(), searchHintsGraphRemoteSource = singletonImpl.searchHintsGraphRemoteSourceProvider.get())
    686 -> SearchHistoryLoaderBase(searchHistoryLocalSource = singletonImpl.commonSearchHistoryLocalSourceProvider.get(), dispatcherProvider = singletonImpl.dispatcherProvider.get())
    687 -> LoyaltyCacheModule_ProvideSearchHintsCacheFactory.provideSearchHintsCache(singletonImpl.loyaltyCacheModule)
    685 -> GetDefaultSearchHintsInteractorBase(getRecentlySearchItems = singletonImpl.searchHistoryLoaderProvider.get(), searchHintsCache = singletonImpl.searchHintsCacheProvider.get(), bigSaleCache = singletonImpl.bigSaleCacheProvider.get())
    688 -> SeparateSearchViewModelRouterBase(navigationFlow = singletonImpl.navigationFlow())
    689 -> SeparateSearchEventBase(appMetrics = singletonImpl.appMetricaHelperProvider.get())
    690 -> OnboardingEventBase(appMetricaHelper = singletonImpl.appMetricaHelperProvider.get())
    691 -> OnboardingViewModelRouterBase(navActionFlow = singletonImpl.navigationFlow())
    692 -> GetCaptchaKeyImpl(stringProvider = singletonImpl.stringProviderProvider.get(), userSetting = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
    693 -> SmartCaptchaAnalyticsImpl(appMetrica = singletonImpl.appMetricaHelperProvider.get())
    695 -> UnbanIpAddressInteractorAnalyticsImpl(appMetrica = singletonImpl.appMetricaHelperProvider.get())
    697 -> singletonImpl.retrofitServiceModule.provideUnbanApiMethods(singletonImpl.okHttpClientProvider.get(), singletonImpl.apiSettingsHelperProvider.get())
    696 -> UnbanIpAddressRemoteSource(dispatcherProvider = singletonImpl.dispatcherProvider.get(), unbanApiMethods = singletonImpl.unbanApiMethodsProvider.get())
    698 -> GetIpAddressRemoteSource(dispatcherProvider = singletonImpl.dispatcherProvider.get(), unbanApiMethods = singletonImpl.unbanApiMethodsProvider.get())
    694 -> UnbanIpAddressInteractorImpl(analytics = singletonImpl.unbanIpAddressInteractorAnalyticsProvider.get(), unbanIpAddressDataSource = singletonImpl.unbanIpAddressDataSourceProvider.get(), getIpAddressDataSource = singletonImpl.getIpAddressDataSourceProvider.get(), stringProvider = singletonImpl.stringProviderProvider.get())
    700 -> MutableIsOpenBanScreenHolderImpl()
    701 -> ReturnAppRouterImpl(navigationFlow = singletonImpl.navigationFlow())
    699 -> ReturnAppInteractorImpl(mutableIsOpenBanHolder = singletonImpl.mutableIsOpenBanScreenHolderProvider.get(), router = singletonImpl.returnAppRouterProvider.get())
    703 -> OpenMailImpl(context = singletonImpl.context(), dispatcherProvider = singletonImpl.dispatcherProvider.get())
    702 -> SendUnbanErrorInteractorImpl(stringProvider = singletonImpl.stringProviderProvider.get(), userSettings = (singletonImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper), openMail = singletonImpl.openMailProvider.get())
    704 -> VibrationHelper(context = singletonImpl.context())
    705 -> SplashViewModelRouterImpl(navActionFlow = singletonImpl.navigationFlow())
    706 -> WatchedViewModelRouterBase(navigationFlow = singletonImpl.navigationFlow())
    708 -> DisableWorkerModeRemoteSourceBase(client = singletonImpl.apolloClientProvider.get(), baseRemoteSourceFacade = singletonImpl.baseRemoteSourceFacadeProvider.get())
    709 -> DisableWorkerModeRouterBase(navigationFlow = singletonImpl.navigationFlow())
    707 -> DisableWorkerModeInteractorBase(disableWorkerModeRemoteSource = singletonImpl.disableWorkerModeRemoteSourceProvider.get(), getActualProfile = singletonImpl.getActualProfileProvider.get(), profileCacheWriter = singletonImpl.profileCacheWriterProvider.get(), disableWorkerModeRouter = singletonImpl.disableWorkerModeRouterProvider.get())
    else -> throw AssertionError(id)
  } as T
}
