package ru.dratevik.app.common.android.framework.application

import android.app.Activity
import com.google.common.collect.ImmutableMap
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import ru.dratevik.app.captcha.SmartCaptchaViewModel
import ru.dratevik.app.catalog.analog.AnalogViewModel
import ru.dratevik.app.catalog.catalog.CatalogViewModel
import ru.dratevik.app.catalog.discounts.DiscountViewModel
import ru.dratevik.app.catalog.isgproducts.ProductISGViewModel
import ru.dratevik.app.catalog.productcatalog.ProductCatalogViewModel
import ru.dratevik.app.catalog.productdetails.ProductDetailsViewModel
import ru.dratevik.app.catalog.productdetails.dialog.bundle.BundleProductInfoDialogViewModel
import ru.dratevik.app.catalog.productdetails.dialog.pickurefull.PictureFullViewModel
import ru.dratevik.app.catalog.productdetails.dialog.productreview.ProductReviewViewModel
import ru.dratevik.app.catalog.productdetails.fragment.ReviewAllViewModel
import ru.dratevik.app.catalog.productsofday.ProductsOfDayViewModel
import ru.dratevik.app.catalog.promolist.PromosListViewModel
import ru.dratevik.app.catalog.promolist.eventTab.EventTabViewModel
import ru.dratevik.app.catalog.promolist.tab.PromoTabViewModel
import ru.dratevik.app.catalog.watched.WatchedViewModel
import ru.dratevik.app.common.android.framework.fragment.dialog.bundle.BottomSheetBundleInfoProductCartDialogViewModel
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.notification.CancellationReasonsNotificationDialogViewModel
import ru.dratevik.app.common.android.framework.fragment.dialog.product.needauth.NeedAuthAndDrugNotifyViewModels
import ru.dratevik.app.common.android.framework.fragment.dialog.product.removenotifydialog.RemoveNotifyProductViewModels
import ru.dratevik.app.developer.DeveloperMainViewModels
import ru.dratevik.app.favorit.FavoriteProductsViewModel
import ru.dratevik.app.favorit.dialog.RemoveFavoriteProductViewModels
import ru.dratevik.app.favorit.personalproducts.PersonalProductsViewModel
import ru.dratevik.app.filters.screen.main.FilterMainScreenViewModel
import ru.dratevik.app.filters.screen.main.oldfragment.OldFilterMainScreenViewModel
import ru.dratevik.app.filters.screen.second.FilterSecondScreenViewModel
import ru.dratevik.app.filters.screen.second.oldfragment.OldFilterSecondScreenViewModel
import ru.dratevik.app.home.HomeViewModel
import ru.dratevik.app.home.dialog.AdvertisingDialogViewModel
import ru.dratevik.app.home.dialog.notification.EnableNotificationOfferDialogViewModel
import ru.dratevik.app.home.dialog.readytopickup.NotificationReadyToPickupViewModels
import ru.dratevik.app.main.MainActivityReDesignViewModel
import ru.dratevik.app.main.workermode.WorkerModeWarningBottomSheetViewModels
import ru.dratevik.app.other.auth.confirm.ConfirmAndSubscribeAuthViewModel
import ru.dratevik.app.other.auth.confirm.dialog.closeregistration.CancelRegistrationDialogViewModel
import ru.dratevik.app.other.auth.main.AuthViewModel
import ru.dratevik.app.other.auth.smscode.AuthSmsCodeViewModel
import ru.dratevik.app.other.calvizo.CalviZoViewModels
import ru.dratevik.app.other.deliveryinfo.DeliveryInfoViewModels
import ru.dratevik.app.other.discountpoints.DiscountPointsHistoryViewModel
import ru.dratevik.app.other.loyalty.loyaltycard.LoyaltyCardViewModel
import ru.dratevik.app.other.loyalty.loyaltycardform.LoyaltyFormViewModel
import ru.dratevik.app.other.loyalty.loyaltycardsimple.LoyaltyCardSimpleViewModel
import ru.dratevik.app.other.menu.OtherViewModel
import ru.dratevik.app.other.mypharmacy.MyPharmaciesViewModel
import ru.dratevik.app.other.notification.filters.NotificationFiltersViewModel
import ru.dratevik.app.other.notification.list.NotificationViewModel
import ru.dratevik.app.other.notification.settings.NotificationSettingsViewModel
import ru.dratevik.app.other.notification.settings.newsettings.NewNotificationSettingsViewModel
import ru.dratevik.app.other.order.common.dialog.OrderCancelDialogViewModels
import ru.dratevik.app.other.order.myorders.MyOrdersViewModel
import ru.dratevik.app.other.order.orderdetail.OrderDetailsViewModel
import ru.dratevik.app.other.order.orderdetail.dialog.repeat.OrderRepeatDialogViewModels
import ru.dratevik.app.other.order.orderdetailmapinfo.OrderDetailsMapInfoViewModel
import ru.dratevik.app.other.personalpromos.PersonalPromosViewModel
import ru.dratevik.app.other.pharmacies.MyPharmacyViewModel
import ru.dratevik.app.other.pharmacies.dialog.PharmacyDetailsErrorVM
import ru.dratevik.app.other.pharmacies.listmypharmacy.ListMyPharmacyViewModel
import ru.dratevik.app.other.pharmacies.listmypharmacy.graph.ListMyPharmacyGraphViewModel
import ru.dratevik.app.other.pharmacies.mapmypharmacy.MapYandexMyPharmacyViewModel
import ru.dratevik.app.other.pharmacies.search.SearchMyPharmacyViewModel
import ru.dratevik.app.other.profile.newProfile.NewProfileViewModel
import ru.dratevik.app.other.profile.newProfile.addaddress.AddAddressForProfileViewModel
import ru.dratevik.app.other.region.RegionViewModel
import ru.dratevik.app.pharmacyfilter.PharmacyFilterViewModel
import ru.dratevik.app.productsearch.productlist.SearchViewModel
import ru.dratevik.app.productsearch.separatesearch.SeparateSearchViewModel
import ru.dratevik.app.purchase.address.edit.AddressViewModel
import ru.dratevik.app.purchase.address.edit.EditAddressViewModel
import ru.dratevik.app.purchase.address.edit.old.OldAddressViewModel
import ru.dratevik.app.purchase.checkout.CheckoutViewModel
import ru.dratevik.app.purchase.checkout.dialog.auth.AuthCheckoutDialogViewModel
import ru.dratevik.app.purchase.firststep.FirstStepCartViewModel
import ru.dratevik.app.purchase.pickup.choosepharmacydialogmulti.ChoosePharmacyMultiPostDialogViewModel
import ru.dratevik.app.purchase.pickup.common.PickupCommonViewModel
import ru.dratevik.app.purchase.summary.OrderSummaryViewModel
import ru.dratevik.app.purchase.summary.dialog.productsinorder.ProductsInOrderViewModel
import ru.dratevik.app.purchase.summary.dialog.smilerating.SmileRatingViewModel
import ru.dratevik.app.start.onboarding.SlidingIntroViewModel
import ru.dratevik.app.start.splash.SplashViewModel
import ru.dratevik.app.start.splash.old.OldSplashViewModel
import ru.dratevik.app.start.update.OnboardingUpdateViewModel
import ru.dratevik.app.start.update.old.OldOnboardingUpdateViewModel
import ru.dratevik.app.main.MainActivityReDesign

internal class DaggerApp_HiltComponents_SingletonC_ActivityCImpl(
  private val singletonCImpl: DaggerApp_HiltComponents_SingletonC_SingletonCImpl,
  private val activityRetainedCImpl: DaggerApp_HiltComponents_SingletonC_ActivityRetainedCImpl,
  @Suppress("UNUSED_PARAMETER") activityParam: Activity
) : App_HiltComponents.ActivityC() {
  private val activityCImpl: DaggerApp_HiltComponents_SingletonC_ActivityCImpl = this

  override fun injectActivity(mainActivityReDesign: MainActivityReDesign) {
    injectMainActivityReDesign2(mainActivityReDesign)
  }

  override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
      DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
          DaggerApp_HiltComponents_SingletonC_ViewModelCBuilder(singletonCImpl, activityRetainedCImpl))

  /**
   * The view models this component can build, one key a *_HiltModules_KeyModule_Provide_LazyMapKey.
   */
  override fun getViewModelKeys(): Map<Class<*>, Boolean> =
      ImmutableMap.builderWithExpectedSize<Class<*>, Boolean>(90)
          .put(AddAddressForProfileViewModel::class.java, true)
          .put(ru.dratevik.app.purchase.address.list.AddressListViewModel::class.java, true)
          .put(ru.dratevik.app.purchase.address.list.old.AddressListViewModel::class.java, true)
          .put(AddressViewModel::class.java, true)
          .put(AdvertisingDialogViewModel::class.java, true)
          .put(AnalogViewModel::class.java, true)
          .put(AuthCheckoutDialogViewModel::class.java, true)
          .put(AuthSmsCodeViewModel::class.java, true)
          .put(AuthViewModel::class.java, true)
          .put(ru.dratevik.app.purchase.firststep.old.BasketFragmentViewModel::class.java, true)
          .put(BottomSheetBundleInfoProductCartDialogViewModel::class.java, true)
          .put(BundleProductInfoDialogViewModel::class.java, true)
          .put(CalviZoViewModels::class.java, true)
          .put(CancelRegistrationDialogViewModel::class.java, true)
          .put(ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.CancellationReasonsDialogViewModel::class.java, true)
          .put(CancellationReasonsNotificationDialogViewModel::class.java, true)
          .put(CatalogViewModel::class.java, true)
          .put(CheckoutViewModel::class.java, true)
          .put(ChoosePharmacyMultiPostDialogViewModel::class.java, true)
          .put(ConfirmAndSubscribeAuthViewModel::class.java, true)
          .put(DeliveryInfoViewModels::class.java, true)
          .put(DeveloperMainViewModels::class.java, true)
          .put(DiscountPointsHistoryViewModel::class.java, true)
          .put(DiscountViewModel::class.java, true)
          .put(EditAddressViewModel::class.java, true)
          .put(EnableNotificationOfferDialogViewModel::class.java, true)
          .put(EventTabViewModel::class.java, true)
          .put(FavoriteProductsViewModel::class.java, true)
          .put(FilterMainScreenViewModel::class.java, true)
          .put(FilterSecondScreenViewModel::class.java, true)
          .put(FirstStepCartViewModel::class.java, true)
          .put(HomeViewModel::class.java, true)
          .put(ListMyPharmacyGraphViewModel::class.java, true)
          .put(ListMyPharmacyViewModel::class.java, true)
          .put(LoyaltyCardSimpleViewModel::class.java, true)
          .put(LoyaltyCardViewModel::class.java, true)
          .put(LoyaltyFormViewModel::class.java, true)
          .put(MainActivityReDesignViewModel::class.java, true)
          .put(MapYandexMyPharmacyViewModel::class.java, true)
          .put(MyOrdersViewModel::class.java, true)
          .put(MyPharmaciesViewModel::class.java, true)
          .put(MyPharmacyViewModel::class.java, true)
          .put(NeedAuthAndDrugNotifyViewModels::class.java, true)
          .put(NewNotificationSettingsViewModel::class.java, true)
          .put(NewProfileViewModel::class.java, true)
          .put(NotificationFiltersViewModel::class.java, true)
          .put(NotificationReadyToPickupViewModels::class.java, true)
          .put(NotificationSettingsViewModel::class.java, true)
          .put(NotificationViewModel::class.java, true)
          .put(OldAddressViewModel::class.java, true)
          .put(OldFilterMainScreenViewModel::class.java, true)
          .put(OldFilterSecondScreenViewModel::class.java, true)
          .put(OldOnboardingUpdateViewModel::class.java, true)
          .put(OldSplashViewModel::class.java, true)
          .put(OnboardingUpdateViewModel::class.java, true)
          .put(OrderCancelDialogViewModels::class.java, true)
          .put(OrderDetailsMapInfoViewModel::class.java, true)
          .put(OrderDetailsViewModel::class.java, true)
          .put(OrderRepeatDialogViewModels::class.java, true)
          .put(OrderSummaryViewModel::class.java, true)
          .put(OtherViewModel::class.java, true)
          .put(PersonalProductsViewModel::class.java, true)
          .put(PersonalPromosViewModel::class.java, true)
          .put(PharmacyDetailsErrorVM::class.java, true)
          .put(PharmacyFilterViewModel::class.java, true)
          .put(PickupCommonViewModel::class.java, true)
          .put(PictureFullViewModel::class.java, true)
          .put(ProductCatalogViewModel::class.java, true)
          .put(ProductDetailsViewModel::class.java, true)
          .put(ProductISGViewModel::class.java, true)
          .put(ProductReviewViewModel::class.java, true)
          .put(ProductsInOrderViewModel::class.java, true)
          .put(ProductsOfDayViewModel::class.java, true)
          .put(PromoTabViewModel::class.java, true)
          .put(PromosListViewModel::class.java, true)
          .put(RegionViewModel::class.java, true)
          .put(RemoveFavoriteProductViewModels::class.java, true)
          .put(RemoveNotifyProductViewModels::class.java, true)
          .put(ReviewAllViewModel::class.java, true)
          .put(SearchMyPharmacyViewModel::class.java, true)
          .put(SearchViewModel::class.java, true)
          .put(SeparateSearchViewModel::class.java, true)
          .put(SlidingIntroViewModel::class.java, true)
          .put(SmartCaptchaViewModel::class.java, true)
          .put(SmileRatingViewModel::class.java, true)
          .put(SplashViewModel::class.java, true)
          .put(WatchedViewModel::class.java, true)
          .put(WorkerModeWarningBottomSheetViewModels::class.java, true)
          .build()

  override fun getViewModelComponentBuilder(): ViewModelComponentBuilder =
      DaggerApp_HiltComponents_SingletonC_ViewModelCBuilder(singletonCImpl, activityRetainedCImpl)

  override fun fragmentComponentBuilder(): FragmentComponentBuilder =
      DaggerApp_HiltComponents_SingletonC_FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl)

  private fun injectMainActivityReDesign2(instance: MainActivityReDesign): MainActivityReDesign {
    instance.flowEventBus = singletonCImpl.iFlowEventBusProvider.get()
    instance.mUserSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    instance.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    instance.inAppNotificationInitializer = singletonCImpl.inAppNotificationProvider.get()
    instance.deferredDeeplinkProvider = singletonCImpl.cachedDeferredDeeplinkProvider.get()
    instance.userSettings = singletonCImpl.provideUserSettingsHelperProvider.get()
    instance.appMetricaHelper = singletonCImpl.appMetricaHelperProvider.get()
    instance.referrerPharmacyToggle = singletonCImpl.referrerPharmacyToggleProvider.get()
    return instance
  }
}
