/*
 * Builds the view models Hilt can create, by mapping each view model class to a provider that
 * calls its constructor with collaborators taken from singletonCImpl and, where a constructor asks
 * for it, the savedStateHandle this component holds. getHiltViewModelMap puts all 87 entries into
 * a Guava ImmutableMap. It then wraps each provider so that every view model it yields passes
 * through injectBaseViewModel before being handed back. Collaborators passed with a plain get()
 * are resolved while the constructor arguments are evaluated. Those wrapped in DoubleCheck.lazy
 * are resolved on the wrapper's first get() and cached for that view model only. No view model
 * exists until a provider's get() is called, and getHiltViewModelAssistedMap adds no entries.
 */
package ru.dratevik.app.common.android.framework.application

import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.common.collect.ImmutableMap
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import ru.dratevik.app.captcha.SmartCaptchaViewModel
import ru.dratevik.app.captcha.interactor.SendUnbanErrorInteractor
import ru.dratevik.app.catalog.analog.AnalogViewModel
import ru.dratevik.app.catalog.catalog.CatalogViewModel
import ru.dratevik.app.catalog.common.event.WidgetsEvent
import ru.dratevik.app.catalog.discounts.DiscountViewModel
import ru.dratevik.app.catalog.isgproducts.ProductISGViewModel
import ru.dratevik.app.catalog.productcatalog.ProductCatalogViewModel
import ru.dratevik.app.catalog.productcatalog.interactor.datasource.CatalogProductsGraphRemoteSource
import ru.dratevik.app.catalog.productcatalog.interactor.datasource.FiltersProductsGraphRemoteSource
import ru.dratevik.app.catalog.productdetails.ProductDetailsViewModel
import ru.dratevik.app.catalog.productdetails.ProductDetailsViewModelRouter
import ru.dratevik.app.catalog.productdetails.dialog.bundle.BundleProductInfoDialogViewModel
import ru.dratevik.app.catalog.productdetails.dialog.pickurefull.PictureFullViewModel
import ru.dratevik.app.catalog.productdetails.dialog.productreview.ProductReviewViewModel
import ru.dratevik.app.catalog.productdetails.fragment.ReviewAllViewModel
import ru.dratevik.app.catalog.productdetails.interactor.product.remotesource.ProductDetailsDataSourceModule
import ru.dratevik.app.catalog.productsofday.ProductsOfDayViewModel
import ru.dratevik.app.catalog.productsofday.interactor.common.datasource.ProductsOfDayGraphRemoteSource
import ru.dratevik.app.catalog.promolist.PromosListViewModel
import ru.dratevik.app.catalog.promolist.eventTab.EventTabViewModel
import ru.dratevik.app.catalog.promolist.tab.PromoTabViewModel
import ru.dratevik.app.catalog.promolist.tab.interactor.common.datasource.graph.PromoProductsGraphRemoteSource
import ru.dratevik.app.catalog.watched.WatchedViewModel
import ru.dratevik.app.catalog.watched.router.WatchedViewModelRouter
import ru.dratevik.app.common.android.framework.copy.CopyTextProvider
import ru.dratevik.app.common.android.framework.customtabs.CustomTabsProvider
import ru.dratevik.app.common.android.framework.fragment.dialog.bundle.BottomSheetBundleInfoProductCartDialogViewModel
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.CancellationReasonsDialogViewModel
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.notification.CancellationReasonsNotificationDialogViewModel
import ru.dratevik.app.common.android.framework.fragment.dialog.product.needauth.NeedAuthAndDrugNotifyViewModels
import ru.dratevik.app.common.android.framework.fragment.dialog.product.removenotifydialog.RemoveNotifyProductViewModels
import ru.dratevik.app.common.android.framework.notification.NotificationsEnabledChecker
import ru.dratevik.app.common.android.framework.opencall.OpeningCallPhoneHelper
import ru.dratevik.app.common.android.framework.openmarket.OpeningStoreHelper
import ru.dratevik.app.common.android.framework.openweb.OpeningWebBrowserHelper
import ru.dratevik.app.common.android.framework.viewmodel.filterProduct.BaseFilterRouter
import ru.dratevik.app.common.interactor.adversment.ShowAdvertisingInfoInteractor
import ru.dratevik.app.common.interactor.banner.BannerGraphRemoteSource
import ru.dratevik.app.common.interactor.basketproduct.addbasket.AddBasketProductInteractor
import ru.dratevik.app.common.interactor.basketproduct.decrementbasket.DecrementBasketProductInteractor
import ru.dratevik.app.common.interactor.basketproduct.deletebasket.DeleteBasketProductInteractor
import ru.dratevik.app.common.interactor.basketproduct.incrementbasket.IncrementBasketProductInteractor
import ru.dratevik.app.common.interactor.basketproduct.updatebasket.UpdateBasketProductInteractor
import ru.dratevik.app.common.interactor.catalog.CategoriesInteractor
import ru.dratevik.app.common.interactor.changepharmacy.ChangePharmacyFavoriteInteractor
import ru.dratevik.app.common.interactor.deeplinks.DeepLinksInteractor
import ru.dratevik.app.common.interactor.favorite.updatefavorite.UpdateFavoriteProductInteractor
import ru.dratevik.app.common.interactor.loyaltyprogram.activate.ActivateAndFetchLoyaltyCard
import ru.dratevik.app.common.interactor.notification.NotificationListInteractor
import ru.dratevik.app.common.interactor.notify.NotifyProductInteractor
import ru.dratevik.app.common.interactor.notify.drugnotify.DrugNotifyProductInteractor
import ru.dratevik.app.common.interactor.notify.removenotify.RemoveNotifyProductInteractor
import ru.dratevik.app.common.interactor.orderhistory.findorder.FindOrderHistoryInteractor
import ru.dratevik.app.common.interactor.orderhistory.findorder.FindOrderHistoryInteractorModule
import ru.dratevik.app.common.interactor.pharmacy.SendPharmacyErrorRemoteSource
import ru.dratevik.app.common.interactor.product.openbundledialog.OpenBundleDialogInteractor
import ru.dratevik.app.common.interactor.product.opendetails.OpenDetailsInteractor
import ru.dratevik.app.common.interactor.product.viewedbundle.ViewBundleInteractor
import ru.dratevik.app.common.interactor.profile.openProfile.OpenProfileInteractor
import ru.dratevik.app.common.interactor.promobanner.GetBannerTripwireModule
import ru.dratevik.app.common.interactor.promobanner.open.OpenBannerTripwireInteractor
import ru.dratevik.app.common.interactor.pushopen.PushOpenInteractor
import ru.dratevik.app.common.interactor.selectedproduct.setselectedproduct.SetSelectedProduct
import ru.dratevik.app.common.interactor.userinfo.saveuserinfo.SaveUserInfoInteractor
import ru.dratevik.app.common.interactor.userinfo.saveuserinfo.SaveUserInfoInteractorModule
import ru.dratevik.app.common.interactor.userinfo.update.UpdateUserInfo
import ru.dratevik.app.common.interactor.userinfo.update.UpdateUserInfoBase
import ru.dratevik.app.common.interactor.watched.interactor.watcher.datasource.ProductByXmlIdGraphRemoteSource
import ru.dratevik.app.common.interactor.widget.CanAddedInterestedItemsHolder
import ru.dratevik.app.common.interactor.widget.WidgetsInteractor
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.developer.DeveloperMainViewModels
import ru.dratevik.app.developer.interactor.cleartdata.ClearUserInfoInteractor
import ru.dratevik.app.favorit.FavoriteProductsViewModel
import ru.dratevik.app.favorit.FavoriteProductsViewModelAnalytics
import ru.dratevik.app.favorit.dialog.RemoveFavoriteProductViewModels
import ru.dratevik.app.favorit.interactor.getfavorite.FavoriteProductInteractorModule
import ru.dratevik.app.favorit.personalproducts.PersonalProductsViewModel
import ru.dratevik.app.favorit.personalproducts.PersonalProductsViewModelRouter
import ru.dratevik.app.filters.screen.main.FilterMainScreenViewModel
import ru.dratevik.app.filters.screen.main.oldfragment.OldFilterMainScreenViewModel
import ru.dratevik.app.filters.screen.second.FilterSecondScreenViewModel
import ru.dratevik.app.filters.screen.second.oldfragment.OldFilterSecondScreenViewModel
import ru.dratevik.app.home.HomeViewModel
import ru.dratevik.app.home.dialog.AdvertisingDialogViewModel
import ru.dratevik.app.home.dialog.notification.EnableNotificationOfferDialogViewModel
import ru.dratevik.app.home.dialog.notification.router.EnableNotificationOfferDialogViewModelRouter
import ru.dratevik.app.home.dialog.readytopickup.NotificationReadyToPickupViewModels
import ru.dratevik.app.home.interactor.enablenotification.CheckAndOpenEnableNotificationDialogRouter
import ru.dratevik.app.home.interactor.watched.WatchedHomeInteractor
import ru.dratevik.app.home.router.HomeRouter
import ru.dratevik.app.main.MainActivityReDesignViewModel
import ru.dratevik.app.main.router.MainActivityReDesignViewModelRouter
import ru.dratevik.app.main.workermode.WorkerModeWarningBottomSheetViewModels
import ru.dratevik.app.other.auth.confirm.ConfirmAndSubscribeAuthViewModel
import ru.dratevik.app.other.auth.confirm.dialog.closeregistration.CancelRegistrationDialogViewModel
import ru.dratevik.app.other.auth.main.AuthViewModel
import ru.dratevik.app.other.auth.main.interactor.YandexAuthAndOpenLoyaltyScreen
import ru.dratevik.app.other.auth.main.interactor.yandexAuth.AuthFromYandexInteractor
import ru.dratevik.app.other.auth.smscode.AuthSmsCodeViewModel
import ru.dratevik.app.other.auth.smscode.graph.auth.AuthorizationInteractorModule
import ru.dratevik.app.other.auth.smscode.graph.login.LoginInteractor
import ru.dratevik.app.other.auth.smscode.graph.registration.RegistrationInteractor
import ru.dratevik.app.other.calvizo.CalviZoViewModels
import ru.dratevik.app.other.common.interactor.pharmacy.AddPharmacyToFavoriteBase
import ru.dratevik.app.other.common.interactor.pharmacy.DeletePharmacyFromFavoriteBase
import ru.dratevik.app.other.deliveryinfo.DeliveryInfoViewModels
import ru.dratevik.app.other.discountpoints.DiscountPointsHistoryViewModel
import ru.dratevik.app.other.discountpoints.DiscountPointsViewModelRouter
import ru.dratevik.app.other.loyalty.loyaltycard.LoyaltyCardViewModel
import ru.dratevik.app.other.loyalty.loyaltycardform.LoyaltyFormViewModel
import ru.dratevik.app.other.loyalty.loyaltycardsimple.LoyaltyCardSimpleViewModel
import ru.dratevik.app.other.menu.OtherViewModel
import ru.dratevik.app.other.menu.interactor.releaseoractivateoffer.ReleaseOrActivateOfferOtherVisible
import ru.dratevik.app.other.menu.interactor.releaseoractivateoffer.SetReleaseOrActivateOfferOtherVisible
import ru.dratevik.app.other.menu.router.OtherRouterModule
import ru.dratevik.app.other.mypharmacy.MyPharmaciesViewModel
import ru.dratevik.app.other.mypharmacy.interactor.favorite.UpdateMyFavoritePharmacyInteractor
import ru.dratevik.app.other.mypharmacy.interactor.info.MyPharmacyInfoInteractor
import ru.dratevik.app.other.notification.filters.NotificationFiltersViewModel
import ru.dratevik.app.other.notification.filters.router.NotificationFilterRouterModule
import ru.dratevik.app.other.notification.list.NotificationViewModel
import ru.dratevik.app.other.notification.list.NotificationViewModelRouter
import ru.dratevik.app.other.notification.list.router.NotificationRouterModule
import ru.dratevik.app.other.notification.settings.NotificationSettingsViewModel
import ru.dratevik.app.other.notification.settings.newsettings.NewNotificationSettingsViewModel
import ru.dratevik.app.other.notification.settings.newsettings.NewNotificationSettingsViewModelRouter
import ru.dratevik.app.other.order.common.dialog.OrderCancelDialogViewModels
import ru.dratevik.app.other.order.common.interactor.openOrderMap.OpenOrderMapForPickupInteractor
import ru.dratevik.app.other.order.common.interactor.repeatpay.GetRepeatPayUrlInteractor
import ru.dratevik.app.other.order.myorders.MyOrdersViewModel
import ru.dratevik.app.other.order.myorders.interactor.GetOrdersHistoryInteractorModule
import ru.dratevik.app.other.order.orderdetail.OrderDetailsViewModel
import ru.dratevik.app.other.order.orderdetail.dialog.repeat.OrderRepeatDialogViewModels
import ru.dratevik.app.other.order.orderdetail.interactor.openmap.OpenOrderMapForDeliveryInteractor
import ru.dratevik.app.other.order.orderdetail.interactor.openmap.OpenOrderMapForDeliveryInteractorBase
import ru.dratevik.app.other.order.orderdetail.interactor.repeatorder.RepeatOrderAndOpenDialogBasketInteractor
import ru.dratevik.app.other.order.orderdetail.interactor.viewedorder.ViewedOrderAndUpdateSateHandleInteractorBase
import ru.dratevik.app.other.order.orderdetailmapinfo.OrderDetailsMapInfoViewModel
import ru.dratevik.app.other.personalpromos.PersonalPromosViewModel
import ru.dratevik.app.other.personalpromos.PersonalPromosViewModelRouter
import ru.dratevik.app.other.pharmacies.MyPharmacyViewModel
import ru.dratevik.app.other.pharmacies.dialog.PharmacyDetailsErrorVM
import ru.dratevik.app.other.pharmacies.listmypharmacy.ListMyPharmacyViewModel
import ru.dratevik.app.other.pharmacies.listmypharmacy.interactor.ListPharmacyInteractorModule
import ru.dratevik.app.other.pharmacies.listmypharmacy.router.ListMyPharmacyViewModelRouterModule
import ru.dratevik.app.other.pharmacies.mapmypharmacy.MapYandexMyPharmacyViewModel
import ru.dratevik.app.other.pharmacies.router.MyPharmacyViewModelRouterModule
import ru.dratevik.app.other.pharmacies.search.SearchMyPharmacyViewModel
import ru.dratevik.app.other.pharmacies.search.interactor.common.datasource.SearchHistoryLocalSource
import ru.dratevik.app.other.profile.newProfile.NewProfileViewModel
import ru.dratevik.app.other.profile.newProfile.addaddress.AddAddressForProfileViewModel
import ru.dratevik.app.other.profile.newProfile.addaddress.interactor.PutAddress
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.FetchAndGetProfileBase
import ru.dratevik.app.other.profile.newProfile.interactor.loyalty.UpdateLoyaltyBase
import ru.dratevik.app.other.profile.newProfile.interactor.userinfo.UserInfoInteractor
import ru.dratevik.app.other.profile.newProfile.interactor.userinfo.UserLogOutInteractor
import ru.dratevik.app.other.profile.newProfile.interactor.userinfo.UserLogOutInteractorBase
import ru.dratevik.app.other.region.RegionViewModel
import ru.dratevik.app.pharmacyfilter.PharmacyFilterViewModel
import ru.dratevik.app.productsearch.productlist.SearchViewModel
import ru.dratevik.app.productsearch.productlist.SearchViewModelsAnalytics
import ru.dratevik.app.productsearch.productlist.interactor.common.datasource.BarcodeSearchResultRemoteSource
import ru.dratevik.app.productsearch.separatesearch.SeparateSearchViewModel
import ru.dratevik.app.purchase.address.common.interactor.timedate.CheckDateTimeInteractor
import ru.dratevik.app.purchase.address.edit.AddressViewModel
import ru.dratevik.app.purchase.address.edit.EditAddressViewModel
import ru.dratevik.app.purchase.address.edit.interactor.nextstep.EditAddressToNextStepInteractor
import ru.dratevik.app.purchase.address.edit.interactor.suggest.SuggestSearchAddressInteractor
import ru.dratevik.app.purchase.address.edit.interactor.suggest.SuggestSearchAddressInteractorModule
import ru.dratevik.app.purchase.address.edit.interactor.validation.ValidationAddressInteractor
import ru.dratevik.app.purchase.address.edit.interactor.validation.ValidationAddressInteractorModule
import ru.dratevik.app.purchase.address.edit.old.OldAddressViewModel
import ru.dratevik.app.purchase.address.list.interactor.OpenEditAddressRouter
import ru.dratevik.app.purchase.address.list.interactor.address.UserAddressesListInteractor
import ru.dratevik.app.purchase.address.list.interactor.newaddress.OpenAddNewAddressInteractor
import ru.dratevik.app.purchase.address.list.interactor.nextstep.AddressListToNextStepInteractor
import ru.dratevik.app.purchase.address.list.old.route.OldAddressListRouteModule
import ru.dratevik.app.purchase.checkout.CheckoutViewModel
import ru.dratevik.app.purchase.checkout.dialog.auth.AuthCheckoutDialogViewModel
import ru.dratevik.app.purchase.checkout.interactor.authorization.AuthorizationCheckoutInteractorBase
import ru.dratevik.app.purchase.checkout.interactor.authorization.datasource.RegistrationInfoCheckoutGraphRemoteSourceModule
import ru.dratevik.app.purchase.checkout.interactor.authorization.router.AuthorizationCheckoutInteractorRouterModule
import ru.dratevik.app.purchase.checkout.interactor.save.SaveOrderInteractor
import ru.dratevik.app.purchase.checkout.router.CheckoutRouterModule
import ru.dratevik.app.purchase.common.interactor.BackFirstStepScreenRouter
import ru.dratevik.app.purchase.firststep.FirstStepCartViewModel
import ru.dratevik.app.purchase.firststep.analytics.FirstStepCartAnalytics
import ru.dratevik.app.purchase.firststep.interactor.changecount.ChangeProductBasketInteractor
import ru.dratevik.app.purchase.firststep.interactor.checkitem.CheckItemBasketInteractor
import ru.dratevik.app.purchase.firststep.interactor.clearbasket.ClearCartInteractor
import ru.dratevik.app.purchase.firststep.interactor.nextstep.FirstStepToNextStepInteractor
import ru.dratevik.app.purchase.firststep.interactor.nextstep.lastaddress.LastAddressListInteractor
import ru.dratevik.app.purchase.firststep.interactor.nextstep.lastpharmacy.PharmacyFromLastOrderInteractor
import ru.dratevik.app.purchase.firststep.interactor.updatefavrorite.UpdateFavoriteProductCartInteractor
import ru.dratevik.app.purchase.firststep.old.BasketFragmentViewModel
import ru.dratevik.app.purchase.firststep.old.interactor.OldClearCartInteractor
import ru.dratevik.app.purchase.firststep.router.FirstStepCartViewModelRouter
import ru.dratevik.app.purchase.pickup.choosepharmacydialogmulti.ChoosePharmacyMultiPostDialogViewModel
import ru.dratevik.app.purchase.pickup.common.PickupCommonViewModel
import ru.dratevik.app.purchase.pickup.common.interactor.hint.CoordinationHintInteractor
import ru.dratevik.app.purchase.pickup.common.interactor.hint.PharmacySearchHintInteractor
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacies.CartPharmaciesInteractor
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacieslist.PharmacyListInteractor
import ru.dratevik.app.purchase.pickup.common.interactor.pharmaciesmap.PharmacyMapInteractor
import ru.dratevik.app.purchase.pickup.common.interactor.pharmaciessearch.SearchHintsPharmacyInteractor
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacy.PickupStoreInteractor
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacyopen.OpenPharmacyDialogInteractor
import ru.dratevik.app.purchase.summary.OrderSummaryViewModel
import ru.dratevik.app.purchase.summary.OrderSummaryViewModelRouter
import ru.dratevik.app.purchase.summary.dialog.productsinorder.ProductsInOrderViewModel
import ru.dratevik.app.purchase.summary.dialog.smilerating.SmileRatingViewModel
import ru.dratevik.app.purchase.summary.facade.present.PresentBannerFacade
import ru.dratevik.app.purchase.summary.interactor.enablenotify.EnableNotificationOrderInteractorModule
import ru.dratevik.app.start.onboarding.SlidingIntroViewModel
import ru.dratevik.app.start.splash.SplashViewModel
import ru.dratevik.app.start.splash.old.OldSplashViewModel
import ru.dratevik.app.start.update.OnboardingUpdateViewModel
import ru.dratevik.app.start.update.old.OldOnboardingUpdateViewModel

/**
 * One per view model: builds the view models that HiltViewModelFactory asks for by class, each
 * from the application component's bindings and this view model's SavedStateHandle.
 */
internal class DaggerApp_HiltComponents_SingletonC_ViewModelCImpl(
  private val singletonCImpl: DaggerApp_HiltComponents_SingletonC_SingletonCImpl,
  @Suppress("UNUSED_PARAMETER") activityRetainedCImpl: DaggerApp_HiltComponents_SingletonC_ActivityRetainedCImpl,
  @Suppress("UNUSED_PARAMETER") authorizationCheckoutInteractorRouterModule: AuthorizationCheckoutInteractorRouterModule,
  @Suppress("UNUSED_PARAMETER") authorizationInteractorModule: AuthorizationInteractorModule,
  @Suppress("UNUSED_PARAMETER") checkoutRouterModule: CheckoutRouterModule,
  @Suppress("UNUSED_PARAMETER") enableNotificationOrderInteractorModule: EnableNotificationOrderInteractorModule,
  @Suppress("UNUSED_PARAMETER") favoriteProductInteractorModule: FavoriteProductInteractorModule,
  @Suppress("UNUSED_PARAMETER") findOrderHistoryInteractorModule: FindOrderHistoryInteractorModule,
  @Suppress("UNUSED_PARAMETER") getBannerTripwireModule: GetBannerTripwireModule,
  @Suppress("UNUSED_PARAMETER") getOrdersHistoryInteractorModule: GetOrdersHistoryInteractorModule,
  @Suppress("UNUSED_PARAMETER") listMyPharmacyViewModelRouterModule: ListMyPharmacyViewModelRouterModule,
  @Suppress("UNUSED_PARAMETER") listPharmacyInteractorModule: ListPharmacyInteractorModule,
  @Suppress("UNUSED_PARAMETER") myPharmacyViewModelRouterModule: MyPharmacyViewModelRouterModule,
  @Suppress("UNUSED_PARAMETER") notificationFilterRouterModule: NotificationFilterRouterModule,
  @Suppress("UNUSED_PARAMETER") notificationRouterModule: NotificationRouterModule,
  @Suppress("UNUSED_PARAMETER") oldAddressListRouteModule: OldAddressListRouteModule,
  @Suppress("UNUSED_PARAMETER") otherRouterModule: OtherRouterModule,
  @Suppress("UNUSED_PARAMETER") productDetailsDataSourceModule: ProductDetailsDataSourceModule,
  @Suppress("UNUSED_PARAMETER") registrationInfoCheckoutGraphRemoteSourceModule: RegistrationInfoCheckoutGraphRemoteSourceModule,
  @Suppress("UNUSED_PARAMETER") saveUserInfoInteractorModule: SaveUserInfoInteractorModule,
  @Suppress("UNUSED_PARAMETER") suggestSearchAddressInteractorModule: SuggestSearchAddressInteractorModule,
  @Suppress("UNUSED_PARAMETER") validationAddressInteractorModule: ValidationAddressInteractorModule,
  private val savedStateHandle: SavedStateHandle
) : App_HiltComponents.ViewModelC() {
  // Builds the class-to-provider map that Hilt's view model factory looks up. No view model is
  // constructed here, only lambdas that construct one each time their get() runs, so two get()
  // calls on one entry give two separate instances. Keys are fully qualified class literals, which
  // keeps the two AddressListViewModel classes, from purchase.address.list and from its old
  // subpackage, as separate entries. Guava's build() throws IllegalArgumentException on a repeated
  // key. The size hint 87 equals the number of put calls and only presizes the builder. mapValues
  // then copies the entries into a new Kotlin map whose providers run injectBaseViewModel on each
  // result.
  override fun getHiltViewModelMap(): Map<Class<*>, javax.inject.Provider<ViewModel>> =
      ImmutableMap.builderWithExpectedSize<Class<*>, javax.inject.Provider<ViewModel>>(87)
          .put(ru.dratevik.app.other.profile.newProfile.addaddress.AddAddressForProfileViewModel::class.java, Provider<ViewModel> {
            // The validation, suggestion and putAddress collaborators are each wrapped in
            // DoubleCheck.lazy: the inner Provider lambda runs only on the first get() of that
            // Lazy, and later get() calls return the cached object. Opening the profile address
            // form therefore resolves none of them until the view model first uses them. The
            // router is taken with a plain get() and is resolved while the arguments are
            // evaluated. savedStateHandle is the handle of the view model being built, and Hilt's
            // factory seeds it with the owning screen's arguments.
            AddAddressForProfileViewModel(validationAddressInteractorLazy = DoubleCheck.lazy<ValidationAddressInteractor>(Provider { singletonCImpl.validationAddressInteractorProvider.get() }),
                suggestSearchAddressInteractorLazy = DoubleCheck.lazy<SuggestSearchAddressInteractor>(Provider { singletonCImpl.suggestSearchAddressInteractorProvider.get() }),
                putAddress = DoubleCheck.lazy<PutAddress>(Provider { singletonCImpl.putAddressProvider.get() }),
                addressViewModelRouter = singletonCImpl.addAddressProfileViewModelRouterProvider.get(),
                savedStateHandle = savedStateHandle)
          })
          .put(ru.dratevik.app.purchase.address.list.AddressListViewModel::class.java, Provider<ViewModel> {
            // This entry and the next name their class in full because purchase.address.list and
            // purchase.address.list.old each declare an AddressListViewModel and neither is
            // imported. Every collaborator here is a Lazy, so constructing the new address list
            // calls no singletonCImpl provider at all. Its routers and next-step interactor are
            // built the first time the view model asks for each. Every argument is named, so their
            // order does not have to match the constructor, but Kotlin still evaluates them left
            // to right as written.
            ru.dratevik.app.purchase.address.list.AddressListViewModel(savedStateHandle = savedStateHandle,
                backFirstStepScreenRouter = DoubleCheck.lazy<BackFirstStepScreenRouter>(Provider { singletonCImpl.backFirstStepScreenRouterProvider.get() }),
                addressListToNextStepInteractor = DoubleCheck.lazy<AddressListToNextStepInteractor>(Provider { singletonCImpl.addressListToNextStepInteractorProvider.get() }),
                openEditAddressRouter = DoubleCheck.lazy<OpenEditAddressRouter>(Provider { singletonCImpl.openEditAddressRouterProvider.get() }),
                openAddNewAddressInteractor = DoubleCheck.lazy<OpenAddNewAddressInteractor>(Provider { singletonCImpl.openAddNewAddressInteractorProvider.get() }))
          })
          .put(ru.dratevik.app.purchase.address.list.old.AddressListViewModel::class.java, Provider<ViewModel> {
            // The old address list takes its navigation as route from
            // oldAddressListRouteBaseProvider, resolved eagerly, while the new list above spreads
            // navigation across three lazy collaborators. userAddresses and checkDateTime are
            // Lazy. appMetricaHelper and route are fetched at once, so an exception thrown while
            // building either surfaces when this view model is created, not when an address action
            // first runs.
            ru.dratevik.app.purchase.address.list.old.AddressListViewModel(userAddresses = DoubleCheck.lazy<UserAddressesListInteractor>(Provider { singletonCImpl.userAddressesListInteractorProvider.get() }),
                checkDateTime = DoubleCheck.lazy<CheckDateTimeInteractor>(Provider { singletonCImpl.checkDateTimeInteractorProvider.get() }),
                appMetricaHelper = singletonCImpl.appMetricaHelperProvider.get(),
                savedStateHandle = savedStateHandle,
                route = singletonCImpl.oldAddressListRouteBaseProvider.get())
          })
          .put(ru.dratevik.app.purchase.address.edit.AddressViewModel::class.java, Provider<ViewModel> {
            // The checkDateTime, validation and suggestion interactors are Lazy; the strings,
            // event and router are eager. addressEvent comes from addressEventProvider and the
            // router from addressViewModelRouterProvider. OldAddressViewModel further down takes
            // the same three lazy interactors but reads eventAddressEventProvider and
            // oldAddressViewModelRouterProvider. A change to the shared interactor bindings
            // therefore reaches both screens, while event and routing bindings are separate per
            // screen.
            AddressViewModel(checkDateTime = DoubleCheck.lazy<CheckDateTimeInteractor>(Provider { singletonCImpl.checkDateTimeInteractorProvider.get() }),
                validationAddressInteractorLazy = DoubleCheck.lazy<ValidationAddressInteractor>(Provider { singletonCImpl.validationAddressInteractorProvider.get() }),
                suggestSearchAddressInteractorLazy = DoubleCheck.lazy<SuggestSearchAddressInteractor>(Provider { singletonCImpl.suggestSearchAddressInteractorProvider.get() }),
                stringProvider = singletonCImpl.stringProviderProvider.get(),
                addressEvent = singletonCImpl.addressEventProvider.get(),
                addressViewModelRouter = singletonCImpl.addressViewModelRouterProvider.get(),
                savedStateHandle = savedStateHandle)
          })
          .put(ru.dratevik.app.home.dialog.AdvertisingDialogViewModel::class.java, Provider<ViewModel> {
            // All four collaborators are resolved eagerly, in the order written: strings, then the
            // copyUrlFromEridAndDismiss object, then analytics. There is no Lazy here, so every
            // provider this dialog depends on is touched as soon as the dialog's view model is
            // requested, even if the user closes it without acting.
            AdvertisingDialogViewModel(savedStateHandle = savedStateHandle,
                stringProvider = singletonCImpl.stringProviderProvider.get(),
                copyUrlFromEridAndDismiss = singletonCImpl.copyUrlFromEridAndDismissProvider.get(),
                appMetricaHelper = singletonCImpl.appMetricaHelperProvider.get())
          })
          .put(ru.dratevik.app.catalog.analog.AnalogViewModel::class.java, Provider<ViewModel> {
            // facades and analogsGraphRemoteSourceProvider are eager. From
            // addBasketProductInteractor on, the arguments are the product-card action set
            // repeated in DiscountViewModel, EventTabViewModel, FavoriteProductsViewModel,
            // PromoTabViewModel, WatchedViewModel and others. Each action has its own
            // DoubleCheck.lazy, so if a user opens analogs and only adds one product to the
            // basket, only addBasketProductInteractorProvider is called and the other wrappers
            // stay unresolved. The holder Lazy is typed CanAddedInterestedItemsHolder yet filled
            // from startTimeOutInterestedItemsHolderProvider, so that provider's object must be of
            // that type.
            AnalogViewModel(productCardFacade = singletonCImpl.productCardFacadeProvider.get(),
                productListFacade = singletonCImpl.productListFacadeProvider.get(),
                savedStateHandle = savedStateHandle,
                analogRemoteSource = singletonCImpl.analogsGraphRemoteSourceProvider.get(),
                addBasketProductInteractor = DoubleCheck.lazy<AddBasketProductInteractor>(Provider { singletonCImpl.addBasketProductInteractorProvider.get() }),
                widgetsInteractor = DoubleCheck.lazy<WidgetsInteractor>(Provider { singletonCImpl.widgetsInteractorProvider.get() }),
                canAddedInterestedItemsHolder = DoubleCheck.lazy<CanAddedInterestedItemsHolder>(Provider { singletonCImpl.startTimeOutInterestedItemsHolderProvider.get() }),
                deleteBasketProductInteractor = DoubleCheck.lazy<DeleteBasketProductInteractor>(Provider { singletonCImpl.deleteBasketProductInteractorProvider.get() }),
                updateBasketProductInteractor = DoubleCheck.lazy<UpdateBasketProductInteractor>(Provider { singletonCImpl.updateBasketProductInteractorProvider.get() }),
                decrementBasketProductInteractor = DoubleCheck.lazy<DecrementBasketProductInteractor>(Provider { singletonCImpl.decrementBasketProductInteractorProvider.get() }),
                incrementBasketProductInteractor = DoubleCheck.lazy<IncrementBasketProductInteractor>(Provider { singletonCImpl.incrementBasketProductInteractorProvider.get() }),
                showAdvertisingInfoInteractor = DoubleCheck.lazy<ShowAdvertisingInfoInteractor>(Provider { singletonCImpl.showAdvertisingInfoInteractorProvider.get() }),
                removeNotifyProductInteractor = DoubleCheck.lazy<RemoveNotifyProductInteractor>(Provider { singletonCImpl.removeNotifyProductInteractorProvider.get() }),
                drugNotifyProductInteractor = DoubleCheck.lazy<DrugNotifyProductInteractor>(Provider { singletonCImpl.drugNotifyProductInteractorProvider.get() }),
                openDetailsInteractor = DoubleCheck.lazy<OpenDetailsInteractor>(Provider { singletonCImpl.openDetailsInteractorProvider.get() }),
                updateFavoriteProductInteractor = DoubleCheck.lazy<UpdateFavoriteProductInteractor>(Provider { singletonCImpl.updateFavoriteProductInteractorProvider.get() }),
                openBundleDialogInteractor = DoubleCheck.lazy<OpenBundleDialogInteractor>(Provider { singletonCImpl.openBundleDialogInteractorProvider.get() }),
                viewBundleInteractor = DoubleCheck.lazy<ViewBundleInteractor>(Provider { singletonCImpl.viewBundleInteractorProvider.get() }),
                widgetsEvent = DoubleCheck.lazy<WidgetsEvent>(Provider { singletonCImpl.widgetsEventProvider.get() }))
          })
          .put(ru.dratevik.app.purchase.checkout.dialog.auth.AuthCheckoutDialogViewModel::class.java, Provider<ViewModel> {
            // Login and registration are Lazy, so an interactor the view model never calls get()
            // on is never built for it. The code request, updateRegistration, the event and the
            // router are resolved before the constructor runs. AuthSmsCodeViewModel below takes
            // the same lazy pair and the same eager getCodeInteractorProvider, so the checkout
            // sign-in dialog and the standalone SMS screen request codes through whatever that one
            // provider yields.
            AuthCheckoutDialogViewModel(savedStateHandle = savedStateHandle,
                event = singletonCImpl.authCheckoutDialogEventProvider.get(),
                getCodeInteractor = singletonCImpl.getCodeInteractorProvider.get(),
                registrationInteractor = DoubleCheck.lazy<RegistrationInteractor>(Provider { singletonCImpl.registrationInteractorProvider.get() }),
                loginInteractor = DoubleCheck.lazy<LoginInteractor>(Provider { singletonCImpl.loginInteractorProvider.get() }),
                stringProvider = singletonCImpl.stringProviderProvider.get(),
                updateRegistration = singletonCImpl.updateRegistrationProvider.get(),
                router = singletonCImpl.authCheckoutDialogViewModelRouterProvider.get())
          })
          .put(ru.dratevik.app.other.auth.smscode.AuthSmsCodeViewModel::class.java, Provider<ViewModel> {
            // fetchAndGetLoyaltyInfo is resolved eagerly here, and the same provider also feeds
            // ConfirmAndSubscribeAuthViewModel. authSmsCodeMetrica is the only analytics object
            // this entry receives. Login and registration stay Lazy, as in the checkout dialog
            // above, so building this screen never constructs either until the view model asks for
            // it.
            AuthSmsCodeViewModel(savedStateHandle = savedStateHandle,
                loginInteractor = DoubleCheck.lazy<LoginInteractor>(Provider { singletonCImpl.loginInteractorProvider.get() }),
                getCodeInteractor = singletonCImpl.getCodeInteractorProvider.get(),
                registrationInteractor = DoubleCheck.lazy<RegistrationInteractor>(Provider { singletonCImpl.registrationInteractorProvider.get() }),
                fetchAndGetLoyaltyInfo = singletonCImpl.fetchAndGetLoyaltyInfoProvider.get(),
                stringProvider = singletonCImpl.stringProviderProvider.get(),
                authSmsCodeViewModelRouter = singletonCImpl.authSmsCodeViewModelRouterProvider.get(),
                authSmsCodeMetrica = singletonCImpl.authSmsCodeMetricaProvider.get())
          })
          .put(ru.dratevik.app.other.auth.main.AuthViewModel::class.java, Provider<ViewModel> {
            // Only the Yandex sign-in step is Lazy. metrics, the authorization interactor from
            // authorizationInteractorProvider and the router are resolved before construction.
            // CheckoutViewModel also receives a Yandex collaborator, but from
            // authFromYandexInteractorProvider, a different provider, so the two screens are wired
            // independently for that path.
            AuthViewModel(metrics = singletonCImpl.authMetricsProvider.get(),
                yandexAuthAndOpenLoyaltyScreen = DoubleCheck.lazy<YandexAuthAndOpenLoyaltyScreen>(Provider { singletonCImpl.yandexAuthAndOpenLoyaltyScreenProvider.get() }),
                authorizationInteractor = singletonCImpl.authorizationInteractorProvider.get(),
                router = singletonCImpl.authViewModelRouterProvider.get(),
                savedStateHandle = savedStateHandle)
          })
          .put(ru.dratevik.app.purchase.firststep.old.BasketFragmentViewModel::class.java, Provider<ViewModel> {
            // The old basket screen resolves most collaborators eagerly: basket config,
            // sync-and-load, counts, favorite and notification lists, performance, the old widget
            // interactor and the toggle from basketWidgetToggleProvider. Clearing, last-order
            // pharmacy, item checking, last addresses and the product-card actions stay Lazy.
            // getActualSelectedProduct comes from loadOrGetGetActualSelectedProductBasketProvider,
            // not the getActualSelectedProductProvider HomeViewModel uses. Unlike the catalog
            // lists, it takes neither WidgetsInteractor nor an interested-items holder, and
            // widgetsEvent arrives as an object rather than a Lazy.
            BasketFragmentViewModel(basketConfig = singletonCImpl.basketConfigProvider.get(),
                syncAndLoadBasketStepInteractor = singletonCImpl.syncAndLoadBasketStepInteractorProvider.get(),
                clearBasket = DoubleCheck.lazy<OldClearCartInteractor>(Provider { singletonCImpl.oldClearCartInteractorProvider.get() }),
                basketEvent = singletonCImpl.basketEventProvider.get(),
                widgetsEvent = singletonCImpl.widgetsEventProvider.get(),
                pharmacyFromLastOrder = DoubleCheck.lazy<PharmacyFromLastOrderInteractor>(Provider { singletonCImpl.pharmacyFromLastOrderInteractorProvider.get() }),
                checkItemBasketInteractorLazy = DoubleCheck.lazy<CheckItemBasketInteractor>(Provider { singletonCImpl.checkItemBasketInteractorProvider.get() }),
                stringProvider = singletonCImpl.stringProviderProvider.get(),
                lastAddressListInteractorLazy = DoubleCheck.lazy<LastAddressListInteractor>(Provider { singletonCImpl.lastAddressListInteractorProvider.get() }),
                stepCartReceiveType = singletonCImpl.stepCartReceiveTypeInteractorProvider.get(),
                productCardFacade = singletonCImpl.productCardFacadeProvider.get(),
                basketViewModelRouter = singletonCImpl.basketViewModelRouterProvider.get(),
                getActualSelectedProduct = singletonCImpl.loadOrGetGetActualSelectedProductBasketProvider.get(),
                basketCountInteractor = singletonCImpl.basketCountInteractorProvider.get(),
                favoriteProductListInteractor = singletonCImpl.favoriteProductListInteractorProvider.get(),
                notificationProductListInteractor = singletonCImpl.notificationProductListInteractorProvider.get(),
                performance = singletonCImpl.performanceProvider.get(),
                addBasketProductInteractor = DoubleCheck.lazy<AddBasketProductInteractor>(Provider { singletonCImpl.addBasketProductInteractorProvider.get() }),
                deleteBasketProductInteractor = DoubleCheck.lazy<DeleteBasketProductInteractor>(Provider { singletonCImpl.deleteBasketProductInteractorProvider.get() }),
                updateBasketProductInteractor = DoubleCheck.lazy<UpdateBasketProductInteractor>(Provider { singletonCImpl.updateBasketProductInteractorProvider.get() }),
                decrementBasketProductInteractor = DoubleCheck.lazy<DecrementBasketProductInteractor>(Provider { singletonCImpl.decrementBasketProductInteractorProvider.get() }),
                incrementBasketProductInteractor = DoubleCheck.lazy<IncrementBasketProductInteractor>(Provider { singletonCImpl.incrementBasketProductInteractorProvider.get() }),
                showAdvertisingInfoInteractor = DoubleCheck.lazy<ShowAdvertisingInfoInteractor>(Provider { singletonCImpl.showAdvertisingInfoInteractorProvider.get() }),
                removeNotifyProductInteractor = DoubleCheck.lazy<RemoveNotifyProductInteractor>(Provider { singletonCImpl.removeNotifyProductInteractorProvider.get() }),
                drugNotifyProductInteractor = DoubleCheck.lazy<DrugNotifyProductInteractor>(Provider { singletonCImpl.drugNotifyProductInteractorProvider.get() }),
                openDetailsInteractor = DoubleCheck.lazy<OpenDetailsInteractor>(Provider { singletonCImpl.openDetailsInteractorProvider.get() }),
                updateFavoriteProductInteractor = DoubleCheck.lazy<UpdateFavoriteProductInteractor>(Provider { singletonCImpl.updateFavoriteProductInteractorProvider.get() }),
                openBundleDialogInteractor = DoubleCheck.lazy<OpenBundleDialogInteractor>(Provider { singletonCImpl.openBundleDialogInteractorProvider.get() }),
                oldBasketWidgetInteractor = singletonCImpl.oldBasketWidgetInteractorProvider.get(),
                toggle = singletonCImpl.basketWidgetToggleProvider.get(),
                viewBundleInteractor = DoubleCheck.lazy<ViewBundleInteractor>(Provider { singletonCImpl.viewBundleInteractorProvider.get() }))
          })
          .put(ru.dratevik.app.common.android.framework.fragment.dialog.bundle.BottomSheetBundleInfoProductCartDialogViewModel::class.java, Provider<ViewModel> {
            // The bundle sheet receives its remote source as a Lazy, so no product lookup source
            // is built until the view model first fetches; the router is eager. The Lazy is
            // declared over ProductByXmlIdGraphRemoteSource, so
            // productByXmlIdGraphRemoteSourceProvider must yield that type for this entry to
            // compile.
            BottomSheetBundleInfoProductCartDialogViewModel(productByXmlIdRemoteSource = DoubleCheck.lazy<ProductByXmlIdGraphRemoteSource>(Provider { singletonCImpl.productByXmlIdGraphRemoteSourceProvider.get() }),
                savedStateHandle = savedStateHandle,
                router = singletonCImpl.bottomSheetBundleInfoProductCartDialogViewModelRouterBaseProvider.get())
          })
          .put(ru.dratevik.app.catalog.productdetails.dialog.bundle.BundleProductInfoDialogViewModel::class.java, Provider<ViewModel> {
            // The productDetailsRemoteSource parameter is filled from
            // bundleProductDetailsInteractorProvider, so that provider's object must satisfy the
            // parameter's type. badCertificationFeature and productDetailsEvent come from the same
            // providers ProductDetailsViewModel uses for feature and detailsEvent, so the bundle
            // dialog and the details screen share those bindings. Everything here is resolved
            // eagerly.
            BundleProductInfoDialogViewModel(savedStateHandle = savedStateHandle,
                productDetailsRemoteSource = singletonCImpl.bundleProductDetailsInteractorProvider.get(),
                stringProvider = singletonCImpl.stringProviderProvider.get(),
                badCertificationFeature = singletonCImpl.badCertificationFeatureProvider.get(),
                productDetailsEvent = singletonCImpl.productDetailsEventProvider.get())
          })
          .put(ru.dratevik.app.other.calvizo.CalviZoViewModels::class.java, Provider<ViewModel> {
            // The user settings object is cast with as to IUserSettingsHelper. A Kotlin as cast
            // throws ClassCastException at construction if the object does not implement that
            // interface. Most entries that take user settings apply the same cast.
            // LoyaltyCardViewModel takes the value uncast, and NotificationSettingsViewModel takes
            // it as Lazy<UserSettingsHelper>. Changing what provideUserSettingsHelperProvider
            // returns must keep both types satisfied.
            CalviZoViewModels(userSettings = (singletonCImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper),
                getActualProfile = singletonCImpl.getActualProfileProvider.get(),
                router = singletonCImpl.calviZoRouterProvider.get(),
                stringProvider = singletonCImpl.stringProviderProvider.get())
          })
          .put(ru.dratevik.app.other.auth.confirm.dialog.closeregistration.CancelRegistrationDialogViewModel::class.java, Provider<ViewModel> {
            // Both collaborators are resolved eagerly, and no savedStateHandle is passed, so this
            // view model gets nothing from the dialog's arguments through this factory.
            CancelRegistrationDialogViewModel(closeRegistrationInteractor = singletonCImpl.closeRegistrationInteractorProvider.get(),
                router = singletonCImpl.cancelRegistrationDialogViewModelRouterProvider.get())
          })
          .put(ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.CancellationReasonsDialogViewModel::class.java, Provider<ViewModel> {
            // closeOrderInteractor is filled from cancellationReasonsInteractorProvider, while
            // OrderSummaryViewModel's closeOrderInteractor comes from
            // closeOrderInteractorProvider. Parameter names do not tie the two together; the
            // provider used in each entry decides. Analytics comes from
            // cancellationReasonsAnalyticsImplProvider, and all three collaborators are eager.
            CancellationReasonsDialogViewModel(savedStateHandle = savedStateHandle,
                analytics = singletonCImpl.cancellationReasonsAnalyticsImplProvider.get(),
                closeOrderInteractor = singletonCImpl.cancellationReasonsInteractorProvider.get(),
                router = singletonCImpl.cancellationReasonsDialogViewModelRouterProvider.get())
          })
          .put(ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.notification.CancellationReasonsNotificationDialogViewModel::class.java, Provider<ViewModel> {
            // Strings and router are eager. The notification variant of the cancellation-reasons
            // dialog takes no analytics or close-order interactor, unlike
            // CancellationReasonsDialogViewModel just above; it has only its saved state, strings
            // and router to work with.
            CancellationReasonsNotificationDialogViewModel(savedStateHandle = savedStateHandle,
                stringProvider = singletonCImpl.stringProviderProvider.get(),
                router = singletonCImpl.cancellationReasonsNotificationDialogViewModelRouterProvider.get())
          })
          .put(ru.dratevik.app.catalog.catalog.CatalogViewModel::class.java, Provider<ViewModel> {
            // Categories and custom tabs are Lazy, so the category tree source and the custom-tabs
            // helper are built on first use. events, bigSaleEvent and the router are eager.
            // bigSaleEvent comes from the same bigSaleEventProvider that SeparateSearchViewModel
            // uses, so both screens take that event object from one binding.
            CatalogViewModel(savedStateHandle = savedStateHandle,
                events = singletonCImpl.catalogViewModelEventProvider.get(),
                bigSaleEvent = singletonCImpl.bigSaleEventProvider.get(),
                categoriesInteractorLazy = DoubleCheck.lazy<CategoriesInteractor>(Provider { singletonCImpl.categoriesInteractorProvider.get() }),
                customTabsProvider = DoubleCheck.lazy<CustomTabsProvider>(Provider { singletonCImpl.customTabsProviderProvider.get() }),
                router = singletonCImpl.catalogViewModelRouterProvider.get())
          })
          .put(ru.dratevik.app.purchase.checkout.CheckoutViewModel::class.java, Provider<ViewModel> {
            // The four feature objects, metrics, order verification, settings, strings and router
            // are eager; authorization, saving, Yandex sign-in and the present banner are Lazy.
            // mnogoruValid is computed by constructing a new CheckoutRouterModule and calling
            // provideMnogoruValid on it directly. That value therefore comes from that call each
            // time a checkout view model is built, not through singletonCImpl, so rebinding it
            // elsewhere has no effect here.
            CheckoutViewModel(newUiLoyaltyFeature = singletonCImpl.newUILoyaltyCheckoutAbAndFeatureProvider.get(),
                sberSpasiboFeature = singletonCImpl.sberSpasiboCheckoutAbAndFeatureProvider.get(),
                mnogoRuFeature = singletonCImpl.mnogoRuAbAndFeatureProvider.get(),
                payInPharmacyFeature = singletonCImpl.payInPharmacyAbAndFeatureProvider.get(),
                authorizationInteractor = DoubleCheck.lazy<AuthorizationCheckoutInteractorBase>(Provider { singletonCImpl.authorizationCheckoutInteractorBaseProvider.get() }),
                metrics = singletonCImpl.authorizationCheckoutMetricsProvider.get(),
                saveOrder = DoubleCheck.lazy<SaveOrderInteractor>(Provider { singletonCImpl.saveOrderInteractorProvider.get() }),
                orderVerification = singletonCImpl.orderVerificationInteractorProvider.get(),
                mnogoruValid = ru.dratevik.app.purchase.checkout.router.CheckoutRouterModule().provideMnogoruValid(),
                userSettingsHelper = (singletonCImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper),
                stringProvider = singletonCImpl.stringProviderProvider.get(),
                router = singletonCImpl.checkoutRouterBaseProvider.get(),
                authFromYandex = DoubleCheck.lazy<AuthFromYandexInteractor>(Provider { singletonCImpl.authFromYandexInteractorProvider.get() }),
                savedStateHandle = savedStateHandle,
                presentBannerFacade = DoubleCheck.lazy<PresentBannerFacade>(Provider { singletonCImpl.presentBannerFacadeProvider.get() }))
          })
          .put(ru.dratevik.app.purchase.pickup.choosepharmacydialogmulti.ChoosePharmacyMultiPostDialogViewModel::class.java, Provider<ViewModel> {
            // Only changePharmacyFavoriteInteractor is Lazy; location manager, event, strings and
            // router are eager. ListMyPharmacyViewModel takes the same
            // changePharmacyFavoriteInteractorProvider eagerly, and OrderDetailsMapInfoViewModel
            // passes it as favoriteInteractor. The three screens thus change favorite pharmacies
            // through objects from one provider.
            ChoosePharmacyMultiPostDialogViewModel(savedStateHandle = savedStateHandle,
                userLocationManager = singletonCImpl.userLocationManagerProvider.get(),
                event = singletonCImpl.choosePharmacyMultiPostViewModelsEventProvider.get(),
                changePharmacyFavoriteInteractor = DoubleCheck.lazy<ChangePharmacyFavoriteInteractor>(Provider { singletonCImpl.changePharmacyFavoriteInteractorProvider.get() }),
                stringProvider = singletonCImpl.stringProviderProvider.get(),
                choosePharmacyDialogViewModelRouter = singletonCImpl.choosePharmacyDialogViewModelRouterProvider.get())
          })
          .put(ru.dratevik.app.other.auth.confirm.ConfirmAndSubscribeAuthViewModel::class.java, Provider<ViewModel> {
            // updateRegistration and fetchAndGetLoyaltyInfo are eager and come from the same
            // providers the checkout sign-in dialog and the SMS code screen use.
            // activateAndFetchLoyaltyCard is Lazy here, as in OtherViewModel. HomeViewModel and
            // LoyaltyCardViewModel resolve it eagerly, and LoyaltyFormViewModel passes it as
            // activateCardInteractor.
            ConfirmAndSubscribeAuthViewModel(savedStateHandle = savedStateHandle,
                updateRegistration = singletonCImpl.updateRegistrationProvider.get(),
                fetchAndGetLoyaltyInfo = singletonCImpl.fetchAndGetLoyaltyInfoProvider.get(),
                userSettingsHelper = (singletonCImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper),
                activateAndFetchLoyaltyCard = DoubleCheck.lazy<ActivateAndFetchLoyaltyCard>(Provider { singletonCImpl.activateAndFetchLoyaltyCardProvider.get() }),
                confirmAndSubscribeViewModelRouter = singletonCImpl.confirmAndSubscribeViewModelRouterProvider.get(),
                stringProvider = singletonCImpl.stringProviderProvider.get())
          })
          .put(ru.dratevik.app.other.deliveryinfo.DeliveryInfoViewModels::class.java, Provider<ViewModel> {
            // Two eager collaborators and no saved state. Whatever the view model shows comes
            // through deliveryPageInteractorProvider and strings, not through screen arguments
            // handed in by this factory.
            DeliveryInfoViewModels(deliveryPageInteractor = singletonCImpl.deliveryPageInteractorProvider.get(),
                stringProvider = singletonCImpl.stringProviderProvider.get())
          })
          .put(ru.dratevik.app.developer.DeveloperMainViewModels::class.java, Provider<ViewModel> {
            // navigationFLowDeveloper comes from a method call on singletonCImpl rather than a
            // provider field. That call runs once for each developer view model built, and its
            // result is passed as is. Every other collaborator except clearUserInfoInteractor is
            // resolved eagerly, so opening the developer screen builds its features, logging, user
            // agent, test message and service objects at once.
            DeveloperMainViewModels(navigationFLowDeveloper = singletonCImpl.navigationDeveloperFlow(),
                getDeveloperFeatures = singletonCImpl.developerFeaturesInteractorProvider.get(),
                userSettingsHelper = (singletonCImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper),
                copyTextProvider = singletonCImpl.copyTextProviderProvider.get(),
                mutableUserAgentHolder = singletonCImpl.mutableUserAgentHolderProvider.get(),
                router = singletonCImpl.developerMainViewRouterBaseProvider.get(),
                loggerCrashlytics = singletonCImpl.loggerCrashlyticsProvider.get(),
                setFeaturesInteractor = singletonCImpl.setDeveloperAbAndFeaturesInteractorBaseProvider.get(),
                clearUserInfoInteractor = DoubleCheck.lazy<ClearUserInfoInteractor>(Provider { singletonCImpl.clearUserInfoInteractorProvider.get() }),
                logInteractor = singletonCImpl.logInteractorProvider.get(),
                remoteMessageForTest = singletonCImpl.remoteMessageForTestProvider.get(),
                availableService = singletonCImpl.getAvailableServiceProvider.get())
          })
          .put(ru.dratevik.app.other.discountpoints.DiscountPointsHistoryViewModel::class.java, Provider<ViewModel> {
            // Router and profile opening are Lazy; history, loyalty info, strings, events, the
            // banner toggle and the banner data source are eager.
            // healthCityGameBannersToggleProvider also feeds OtherViewModel's gameBannersToggle,
            // so one toggle binding drives the banner decision on both screens.
            DiscountPointsHistoryViewModel(getDiscountPointsHistory = singletonCImpl.getDiscountPointsHistoryInteractorProvider.get(),
                getActualLoyaltyInfo = singletonCImpl.getActualLoyaltyInfoProvider.get(),
                stringProvider = singletonCImpl.stringProviderProvider.get(),
                router = DoubleCheck.lazy<DiscountPointsViewModelRouter>(Provider { singletonCImpl.discountPointsViewModelRouterProvider.get() }),
                openProfileInteractor = DoubleCheck.lazy<OpenProfileInteractor>(Provider { singletonCImpl.openProfileInteractorProvider.get() }),
                events = singletonCImpl.discountPointsEventsProvider.get(),
                healthCityGameBannersToggle = singletonCImpl.healthCityGameBannersToggleProvider.get(),
                healthCityBannerDataSource = singletonCImpl.discountPointsHealthCityBannerDataSourceProvider.get())
          })
          .put(ru.dratevik.app.catalog.discounts.DiscountViewModel::class.java, Provider<ViewModel> {
            // Besides the shared product-card actions, discounts also take a notification checker,
            // the enable-notification dialog router and UpdateUserInfo, all Lazy. The checker Lazy
            // is typed NotificationsEnabledChecker but filled from
            // provideSystemNotificationProvider, so that provider's object must be a
            // NotificationsEnabledChecker. PromosListViewModel takes the same checker and
            // UpdateUserInfo providers lazily.
            DiscountViewModel(productCardFacade = singletonCImpl.productCardFacadeProvider.get(),
                productListFacade = singletonCImpl.productListFacadeProvider.get(),
                stringProvider = singletonCImpl.stringProviderProvider.get(),
                baseFilterRouter = DoubleCheck.lazy<BaseFilterRouter>(Provider { singletonCImpl.baseFilterRouterProvider.get() }),
                discountsProductsInteractor = singletonCImpl.discountsProductsInteractorProvider.get(),
                discountsEvent = singletonCImpl.discountsEventProvider.get(),
                addBasketProductInteractor = DoubleCheck.lazy<AddBasketProductInteractor>(Provider { singletonCImpl.addBasketProductInteractorProvider.get() }),
                widgetsInteractor = DoubleCheck.lazy<WidgetsInteractor>(Provider { singletonCImpl.widgetsInteractorProvider.get() }),
                canAddedInterestedItemsHolder = DoubleCheck.lazy<CanAddedInterestedItemsHolder>(Provider { singletonCImpl.startTimeOutInterestedItemsHolderProvider.get() }),
                deleteBasketProductInteractor = DoubleCheck.lazy<DeleteBasketProductInteractor>(Provider { singletonCImpl.deleteBasketProductInteractorProvider.get() }),
                updateBasketProductInteractor = DoubleCheck.lazy<UpdateBasketProductInteractor>(Provider { singletonCImpl.updateBasketProductInteractorProvider.get() }),
                decrementBasketProductInteractor = DoubleCheck.lazy<DecrementBasketProductInteractor>(Provider { singletonCImpl.decrementBasketProductInteractorProvider.get() }),
                incrementBasketProductInteractor = DoubleCheck.lazy<IncrementBasketProductInteractor>(Provider { singletonCImpl.incrementBasketProductInteractorProvider.get() }),
                showAdvertisingInfoInteractor = DoubleCheck.lazy<ShowAdvertisingInfoInteractor>(Provider { singletonCImpl.showAdvertisingInfoInteractorProvider.get() }),
                removeNotifyProductInteractor = DoubleCheck.lazy<RemoveNotifyProductInteractor>(Provider { singletonCImpl.removeNotifyProductInteractorProvider.get() }),
                drugNotifyProductInteractor = DoubleCheck.lazy<DrugNotifyProductInteractor>(Provider { singletonCImpl.drugNotifyProductInteractorProvider.get() }),
                openDetailsInteractor = DoubleCheck.lazy<OpenDetailsInteractor>(Provider { singletonCImpl.openDetailsInteractorProvider.get() }),
                updateFavoriteProductInteractor = DoubleCheck.lazy<UpdateFavoriteProductInteractor>(Provider { singletonCImpl.updateFavoriteProductInteractorProvider.get() }),
                openBundleDialogInteractor = DoubleCheck.lazy<OpenBundleDialogInteractor>(Provider { singletonCImpl.openBundleDialogInteractorProvider.get() }),
                viewBundleInteractor = DoubleCheck.lazy<ViewBundleInteractor>(Provider { singletonCImpl.viewBundleInteractorProvider.get() }),
                widgetsEvent = DoubleCheck.lazy<WidgetsEvent>(Provider { singletonCImpl.widgetsEventProvider.get() }),
                notificationChecker = DoubleCheck.lazy<NotificationsEnabledChecker>(Provider { singletonCImpl.provideSystemNotificationProvider.get() }),
                notificationDialogRouter = DoubleCheck.lazy<CheckAndOpenEnableNotificationDialogRouter>(Provider { singletonCImpl.checkAndOpenEnableNotificationDialogRouterProvider.get() }),
                updateUserInfo = DoubleCheck.lazy<UpdateUserInfo>(Provider { singletonCImpl.updateUserInfoProvider.get() }))
          })
          .put(ru.dratevik.app.purchase.address.edit.EditAddressViewModel::class.java, Provider<ViewModel> {
            // Only strings are eager. Validation, suggestion, next-step and back-to-first-step are
            // Lazy, so an edit address screen that is opened and closed without input builds none
            // of them. BackFirstStepScreenRouter comes from the same provider the new
            // AddressListViewModel uses.
            EditAddressViewModel(savedStateHandle = savedStateHandle,
                validationAddressInteractor = DoubleCheck.lazy<ValidationAddressInteractor>(Provider { singletonCImpl.validationAddressInteractorProvider.get() }),
                stringProvider = singletonCImpl.stringProviderProvider.get(),
                suggestSearchAddressInteractor = DoubleCheck.lazy<SuggestSearchAddressInteractor>(Provider { singletonCImpl.suggestSearchAddressInteractorProvider.get() }),
                editAddressToNextStepInteractor = DoubleCheck.lazy<EditAddressToNextStepInteractor>(Provider { singletonCImpl.editAddressToNextStepInteractorProvider.get() }),
                backFirstStepScreenRouter = DoubleCheck.lazy<BackFirstStepScreenRouter>(Provider { singletonCImpl.backFirstStepScreenRouterProvider.get() }))
          })
          .put(ru.dratevik.app.home.dialog.notification.EnableNotificationOfferDialogViewModel::class.java, Provider<ViewModel> {
            // getUserInfoInteractor is filled eagerly from userInfoInteractorProvider, while
            // saving and the router are Lazy. NotificationSettingsViewModel and OtherViewModel
            // take the same userInfoInteractorProvider lazily. This dialog therefore builds it as
            // soon as it is created, while those screens wait until first use.
            EnableNotificationOfferDialogViewModel(getUserInfoInteractor = singletonCImpl.userInfoInteractorProvider.get(),
                saveUserInfoInteractor = DoubleCheck.lazy<SaveUserInfoInteractor>(Provider { singletonCImpl.saveUserInfoInteractorProvider.get() }),
                router = DoubleCheck.lazy<EnableNotificationOfferDialogViewModelRouter>(Provider { singletonCImpl.enableNotificationOfferDialogViewModelRouterProvider.get() }),
                userSettings = (singletonCImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper))
          })
          .put(ru.dratevik.app.catalog.promolist.eventTab.EventTabViewModel::class.java, Provider<ViewModel> {
            // The event, event details, event products and event banners are eager; filtering and
            // the shared product-card actions are Lazy. Unlike PromoTabViewModel, this tab
            // receives savedStateHandle, so it has access to its screen's arguments through the
            // handle. widgetsEvent is Lazy here, while ProductCatalogViewModel and
            // ProductISGViewModel take the same provider eagerly.
            EventTabViewModel(productListFacade = singletonCImpl.productListFacadeProvider.get(),
                productCardFacade = singletonCImpl.productCardFacadeProvider.get(),
                baseFilterRouter = DoubleCheck.lazy<BaseFilterRouter>(Provider { singletonCImpl.baseFilterRouterProvider.get() }),
                event = singletonCImpl.eventTabViewModelEventProvider.get(),
                eventDetailsInteractor = singletonCImpl.eventDetailsInteractorProvider.get(),
                eventProductsInteractor = singletonCImpl.eventProductsInteractorProvider.get(),
                eventBannersInteractor = singletonCImpl.eventBannersInteractorProvider.get(),
                savedStateHandle = savedStateHandle,
                addBasketProductInteractor = DoubleCheck.lazy<AddBasketProductInteractor>(Provider { singletonCImpl.addBasketProductInteractorProvider.get() }),
                widgetsInteractor = DoubleCheck.lazy<WidgetsInteractor>(Provider { singletonCImpl.widgetsInteractorProvider.get() }),
                canAddedInterestedItemsHolder = DoubleCheck.lazy<CanAddedInterestedItemsHolder>(Provider { singletonCImpl.startTimeOutInterestedItemsHolderProvider.get() }),
                deleteBasketProductInteractor = DoubleCheck.lazy<DeleteBasketProductInteractor>(Provider { singletonCImpl.deleteBasketProductInteractorProvider.get() }),
                updateBasketProductInteractor = DoubleCheck.lazy<UpdateBasketProductInteractor>(Provider { singletonCImpl.updateBasketProductInteractorProvider.get() }),
                decrementBasketProductInteractor = DoubleCheck.lazy<DecrementBasketProductInteractor>(Provider { singletonCImpl.decrementBasketProductInteractorProvider.get() }),
                incrementBasketProductInteractor = DoubleCheck.lazy<IncrementBasketProductInteractor>(Provider { singletonCImpl.incrementBasketProductInteractorProvider.get() }),
                showAdvertisingInfoInteractor = DoubleCheck.lazy<ShowAdvertisingInfoInteractor>(Provider { singletonCImpl.showAdvertisingInfoInteractorProvider.get() }),
                removeNotifyProductInteractor = DoubleCheck.lazy<RemoveNotifyProductInteractor>(Provider { singletonCImpl.removeNotifyProductInteractorProvider.get() }),
                drugNotifyProductInteractor = DoubleCheck.lazy<DrugNotifyProductInteractor>(Provider { singletonCImpl.drugNotifyProductInteractorProvider.get() }),
                openDetailsInteractor = DoubleCheck.lazy<OpenDetailsInteractor>(Provider { singletonCImpl.openDetailsInteractorProvider.get() }),
                updateFavoriteProductInteractor = DoubleCheck.lazy<UpdateFavoriteProductInteractor>(Provider { singletonCImpl.updateFavoriteProductInteractorProvider.get() }),
                openBundleDialogInteractor = DoubleCheck.lazy<OpenBundleDialogInteractor>(Provider { singletonCImpl.openBundleDialogInteractorProvider.get() }),
                viewBundleInteractor = DoubleCheck.lazy<ViewBundleInteractor>(Provider { singletonCImpl.viewBundleInteractorProvider.get() }),
                widgetsEvent = DoubleCheck.lazy<WidgetsEvent>(Provider { singletonCImpl.widgetsEventProvider.get() }))
          })
          .put(ru.dratevik.app.favorit.FavoriteProductsViewModel::class.java, Provider<ViewModel> {
            // feature comes from personalProductsAbAndFeatureProvider. Sync, list, size and clear
            // are eager, so creating the favorites view model builds all four before the screen
            // runs. The shared product-card actions plus FavoriteProductsViewModelAnalytics and
            // widgetsEvent are Lazy.
            FavoriteProductsViewModel(feature = singletonCImpl.personalProductsAbAndFeatureProvider.get(),
                appMetricaHelper = singletonCImpl.appMetricaHelperProvider.get(),
                synchronizeFavoriteProducts = singletonCImpl.synchronizeFavoriteProductsProvider.get(),
                favoriteProductInteractor = singletonCImpl.favoriteProductInteractorProvider.get(),
                favoriteSizeInteractor = singletonCImpl.favoriteSizeInteractorProvider.get(),
                clearFavoriteInteractor = singletonCImpl.clearFavoriteInteractorProvider.get(),
                routerFavorite = singletonCImpl.favoriteProductsViewModelRouterProvider.get(),
                productListFacade = singletonCImpl.productListFacadeProvider.get(),
                productCardFacade = singletonCImpl.productCardFacadeProvider.get(),
                addBasketProductInteractor = DoubleCheck.lazy<AddBasketProductInteractor>(Provider { singletonCImpl.addBasketProductInteractorProvider.get() }),
                widgetsInteractor = DoubleCheck.lazy<WidgetsInteractor>(Provider { singletonCImpl.widgetsInteractorProvider.get() }),
                canAddedInterestedItemsHolder = DoubleCheck.lazy<CanAddedInterestedItemsHolder>(Provider { singletonCImpl.startTimeOutInterestedItemsHolderProvider.get() }),
                deleteBasketProductInteractor = DoubleCheck.lazy<DeleteBasketProductInteractor>(Provider { singletonCImpl.deleteBasketProductInteractorProvider.get() }),
                updateBasketProductInteractor = DoubleCheck.lazy<UpdateBasketProductInteractor>(Provider { singletonCImpl.updateBasketProductInteractorProvider.get() }),
                decrementBasketProductInteractor = DoubleCheck.lazy<DecrementBasketProductInteractor>(Provider { singletonCImpl.decrementBasketProductInteractorProvider.get() }),
                incrementBasketProductInteractor = DoubleCheck.lazy<IncrementBasketProductInteractor>(Provider { singletonCImpl.incrementBasketProductInteractorProvider.get() }),
                showAdvertisingInfoInteractor = DoubleCheck.lazy<ShowAdvertisingInfoInteractor>(Provider { singletonCImpl.showAdvertisingInfoInteractorProvider.get() }),
                removeNotifyProductInteractor = DoubleCheck.lazy<RemoveNotifyProductInteractor>(Provider { singletonCImpl.removeNotifyProductInteractorProvider.get() }),
                drugNotifyProductInteractor = DoubleCheck.lazy<DrugNotifyProductInteractor>(Provider { singletonCImpl.drugNotifyProductInteractorProvider.get() }),
                openDetailsInteractor = DoubleCheck.lazy<OpenDetailsInteractor>(Provider { singletonCImpl.openDetailsInteractorProvider.get() }),
                updateFavoriteProductInteractor = DoubleCheck.lazy<UpdateFavoriteProductInteractor>(Provider { singletonCImpl.updateFavoriteProductInteractorProvider.get() }),
                openBundleDialogInteractor = DoubleCheck.lazy<OpenBundleDialogInteractor>(Provider { singletonCImpl.openBundleDialogInteractorProvider.get() }),
                viewBundleInteractor = DoubleCheck.lazy<ViewBundleInteractor>(Provider { singletonCImpl.viewBundleInteractorProvider.get() }),
                analytics = DoubleCheck.lazy<FavoriteProductsViewModelAnalytics>(Provider { singletonCImpl.favoriteProductsViewModelAnalyticsProvider.get() }),
                widgetsEvent = DoubleCheck.lazy<WidgetsEvent>(Provider { singletonCImpl.widgetsEventProvider.get() }))
          })
          .put(ru.dratevik.app.filters.screen.main.FilterMainScreenViewModel::class.java, Provider<ViewModel> {
            // The count interactor, strings and router come from the same providers
            // OldFilterMainScreenViewModel uses, and the handle is passed as stateHandle. The old
            // and new main filter screens are built identically apart from their class.
            FilterMainScreenViewModel(countInteractor = singletonCImpl.filterCountInteractorProvider.get(),
                stringProvider = singletonCImpl.stringProviderProvider.get(),
                router = singletonCImpl.filterMainScreenRouterProvider.get(),
                stateHandle = savedStateHandle)
          })
          .put(ru.dratevik.app.filters.screen.second.FilterSecondScreenViewModel::class.java, Provider<ViewModel> {
            // Takes only a router and stateHandle, from the same provider as
            // OldFilterSecondScreenViewModel, so a change to
            // filterSecondScreenViewModelRouterProvider affects both.
            FilterSecondScreenViewModel(router = singletonCImpl.filterSecondScreenViewModelRouterProvider.get(),
                stateHandle = savedStateHandle)
          })
          .put(ru.dratevik.app.purchase.firststep.FirstStepCartViewModel::class.java, Provider<ViewModel> {
            // The first cart step takes no add, delete, update, increment or decrement
            // interactors. Quantity changes go through the Lazy changeProductBasketInteractor
            // instead. It also has a cart-specific favorite updater next to the general one, and
            // it clears through ClearCartInteractor rather than the old basket's
            // OldClearCartInteractor. The favorite, count and notification lists, cart interactor,
            // strings and performance are eager; router, analytics and next-step are Lazy.
            FirstStepCartViewModel(favoriteProductListInteractor = singletonCImpl.favoriteProductListInteractorProvider.get(),
                basketCountInteractor = singletonCImpl.basketCountInteractorProvider.get(),
                notificationProductListInteractor = singletonCImpl.notificationProductListInteractorProvider.get(),
                firstStepCartInteractor = singletonCImpl.firstStepCartInteractorProvider.get(),
                stringProvider = singletonCImpl.stringProviderProvider.get(),
                clearBasket = DoubleCheck.lazy<ClearCartInteractor>(Provider { singletonCImpl.clearCartInteractorProvider.get() }),
                router = DoubleCheck.lazy<FirstStepCartViewModelRouter>(Provider { singletonCImpl.firstStepCartViewModelRouterProvider.get() }),
                analytics = DoubleCheck.lazy<FirstStepCartAnalytics>(Provider { singletonCImpl.analyticsFirstStepCartAnalyticsProvider.get() }),
                performance = singletonCImpl.performanceProvider.get(),
                firstStepToNextStepInteractor = DoubleCheck.lazy<FirstStepToNextStepInteractor>(Provider { singletonCImpl.firstStepToNextStepInteractorProvider.get() }),
                removeNotifyProductInteractor = DoubleCheck.lazy<RemoveNotifyProductInteractor>(Provider { singletonCImpl.removeNotifyProductInteractorProvider.get() }),
                drugNotifyProductInteractor = DoubleCheck.lazy<DrugNotifyProductInteractor>(Provider { singletonCImpl.drugNotifyProductInteractorProvider.get() }),
                openDetailsInteractor = DoubleCheck.lazy<OpenDetailsInteractor>(Provider { singletonCImpl.openDetailsInteractorProvider.get() }),
                updateFavoriteProductInteractor = DoubleCheck.lazy<UpdateFavoriteProductInteractor>(Provider { singletonCImpl.updateFavoriteProductInteractorProvider.get() }),
                updateFavoriteProductCartInteractor = DoubleCheck.lazy<UpdateFavoriteProductCartInteractor>(Provider { singletonCImpl.updateFavoriteProductCartInteractorProvider.get() }),
                openBundleDialogInteractor = DoubleCheck.lazy<OpenBundleDialogInteractor>(Provider { singletonCImpl.openBundleDialogInteractorProvider.get() }),
                changeProductBasketInteractor = DoubleCheck.lazy<ChangeProductBasketInteractor>(Provider { singletonCImpl.changeProductBasketInteractorProvider.get() }),
                showAdvertisingInfoInteractor = DoubleCheck.lazy<ShowAdvertisingInfoInteractor>(Provider { singletonCImpl.showAdvertisingInfoInteractorProvider.get() }))
          })
          .put(ru.dratevik.app.home.HomeViewModel::class.java, Provider<ViewModel> {
            // Most home collaborators are resolved eagerly, so building this view model touches
            // every banner, catalog, promo, recommendation, season, novelty, sales, expiring,
            // loyalty, order, push and profile provider listed. Selection, order history, watched,
            // router, deep links, push opening and the shared product-card actions are Lazy.
            // inAppStoryListCallback is a new InAppStoryAnalyticsCallbacks built around
            // appMetricaHelperProvider's object, one per home view model.
            HomeViewModel(productCardFacade = singletonCImpl.productCardFacadeProvider.get(),
                favoriteProductListInteractor = singletonCImpl.favoriteProductListInteractorProvider.get(),
                basketCountInteractor = singletonCImpl.basketCountInteractorProvider.get(),
                notificationProductListInteractor = singletonCImpl.notificationProductListInteractorProvider.get(),
                featuringMetrics = singletonCImpl.featuringMetricsProvider.get(),
                seasonSelectionMetrics = singletonCImpl.seasonSelectionMetricsProvider.get(),
                metrics = singletonCImpl.homeViewModelsMetricsProvider.get(),
                configurationInfo = singletonCImpl.configurationInfoInteractorProvider.get(),
                highlightTextWithColorProvider = singletonCImpl.highlightTextWithColorProviderProvider.get(),
                stringProvider = singletonCImpl.stringProviderProvider.get(),
                closeFreeDeliveryBanner = singletonCImpl.closeFreeDeliveryBannerInteractorProvider.get(),
                bannerList = singletonCImpl.bannerGraphRemoteSourceProvider.get(),
                categories = singletonCImpl.getCatalogForHomeInteractorProvider.get(),
                openCategoryScreen = singletonCImpl.openCategoryScreenProvider.get(),
                productsOfDayWithBanner = singletonCImpl.productsOfDayWithBannerInteractorProvider.get(),
                getRelatedPromos = singletonCImpl.getRelatedPromosInteractorProvider.get(),
                openRelatedPromo = singletonCImpl.openRelatedPromoProvider.get(),
                getRecommends = singletonCImpl.getRecommendsInteractorProvider.get(),
                getFeaturing = singletonCImpl.featuringBlockInteractorProvider.get(),
                seasonSelectionsInteractor = singletonCImpl.seasonSelectionsInteractorProvider.get(),
                noveltyInteractor = singletonCImpl.noveltyInteractorProvider.get(),
                salesInteractor = singletonCImpl.salesInteractorProvider.get(),
                expiringInteractor = singletonCImpl.expiringInteractorProvider.get(),
                flowEventBus = singletonCImpl.iFlowEventBusProvider.get(),
                getLoyaltyInfo = singletonCImpl.getLoyaltyInfoFromHomeInteractorProvider.get(),
                rejectLoyaltyCardReleaseOffer = singletonCImpl.rejectLoyaltyCardReleaseOfferCardInteractorProvider.get(),
                activateAndFetchLoyaltyCard = singletonCImpl.activateAndFetchLoyaltyCardProvider.get(),
                getActualSelectedProduct = singletonCImpl.getActualSelectedProductProvider.get(),
                setSelectedProduct = DoubleCheck.lazy<SetSelectedProduct>(Provider { singletonCImpl.setSelectedProductProvider.get() }),
                getNotificationOrders = singletonCImpl.getNotificationOrdersInteractorProvider.get(),
                orderHistory = DoubleCheck.lazy<FindOrderHistoryInteractor>(Provider { singletonCImpl.findOrderHistoryInteractorProvider.get() }),
                checkPushNotification = singletonCImpl.checkPushNotificationProvider.get(),
                watchedHome = DoubleCheck.lazy<WatchedHomeInteractor>(Provider { singletonCImpl.watchedHomeInteractorProvider.get() }),
                checkAndOpenEnableNotificationDialog = singletonCImpl.checkAndOpenEnableNotificationDialogProvider.get(),
                homeRouter = DoubleCheck.lazy<HomeRouter>(Provider { singletonCImpl.homeRouterProvider.get() }),
                deepLinks = DoubleCheck.lazy<DeepLinksInteractor>(Provider { singletonCImpl.deepLinksInteractorProvider.get() }),
                pushOpen = DoubleCheck.lazy<PushOpenInteractor>(Provider { singletonCImpl.pushOpenInteractorProvider.get() }),
                addBasketProductInteractor = DoubleCheck.lazy<AddBasketProductInteractor>(Provider { singletonCImpl.addBasketProductInteractorProvider.get() }),
                deleteBasketProductInteractor = DoubleCheck.lazy<DeleteBasketProductInteractor>(Provider { singletonCImpl.deleteBasketProductInteractorProvider.get() }),
                updateBasketProductInteractor = DoubleCheck.lazy<UpdateBasketProductInteractor>(Provider { singletonCImpl.updateBasketProductInteractorProvider.get() }),
                decrementBasketProductInteractor = DoubleCheck.lazy<DecrementBasketProductInteractor>(Provider { singletonCImpl.decrementBasketProductInteractorProvider.get() }),
                incrementBasketProductInteractor = DoubleCheck.lazy<IncrementBasketProductInteractor>(Provider { singletonCImpl.incrementBasketProductInteractorProvider.get() }),
                showAdvertisingInfoInteractor = DoubleCheck.lazy<ShowAdvertisingInfoInteractor>(Provider { singletonCImpl.showAdvertisingInfoInteractorProvider.get() }),
                removeNotifyProductInteractor = DoubleCheck.lazy<RemoveNotifyProductInteractor>(Provider { singletonCImpl.removeNotifyProductInteractorProvider.get() }),
                drugNotifyProductInteractor = DoubleCheck.lazy<DrugNotifyProductInteractor>(Provider { singletonCImpl.drugNotifyProductInteractorProvider.get() }),
                openDetailsInteractor = DoubleCheck.lazy<OpenDetailsInteractor>(Provider { singletonCImpl.openDetailsInteractorProvider.get() }),
                updateFavoriteProductInteractor = DoubleCheck.lazy<UpdateFavoriteProductInteractor>(Provider { singletonCImpl.updateFavoriteProductInteractorProvider.get() }),
                openBundleDialogInteractor = DoubleCheck.lazy<OpenBundleDialogInteractor>(Provider { singletonCImpl.openBundleDialogInteractorProvider.get() }),
                viewBundleInteractor = DoubleCheck.lazy<ViewBundleInteractor>(Provider { singletonCImpl.viewBundleInteractorProvider.get() }),
                getActualProfile = singletonCImpl.getActualProfileProvider.get(),
                isInAppStoryEnabled = singletonCImpl.inAppStoryEnabledInteractorProvider.get(),
                inAppStoryListCallback = ru.dratevik.app.common.android.lib.inappstory.InAppStoryAnalyticsCallbacks(singletonCImpl.appMetricaHelperProvider.get()))
          })
          .put(ru.dratevik.app.other.pharmacies.listmypharmacy.ListMyPharmacyViewModel::class.java, Provider<ViewModel> {
            // sessionData is the constant SessionData.SEARCH, not a provider.
            // MapYandexMyPharmacyViewModel, MyPharmacyViewModel and SearchMyPharmacyViewModel get
            // the same constant, so these pharmacy screens all work against one session slot.
            // Everything else here, including changePharmacyFavoriteInteractor, is eager.
            ListMyPharmacyViewModel(flowEventBus = singletonCImpl.iFlowEventBusProvider.get(),
                userSettingsHelper = (singletonCImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper),
                listPharmacyInteractor = singletonCImpl.listPharmacyInteractorProvider.get(),
                myPharmacyInteractor = singletonCImpl.myPharmacyInteractorProvider.get(),
                changePharmacyFavoriteInteractor = singletonCImpl.changePharmacyFavoriteInteractorProvider.get(),
                geoUtilsHelper = singletonCImpl.geoUtilsHelperProvider.get(),
                sessionData = ru.dratevik.app.common.storage.session.SessionData.SEARCH,
                stringProvider = singletonCImpl.stringProviderProvider.get(),
                router = singletonCImpl.listMyPharmacyViewModelRouterBaseProvider.get())
          })
          .put(ru.dratevik.app.other.loyalty.loyaltycardsimple.LoyaltyCardSimpleViewModel::class.java, Provider<ViewModel> {
            // validateLoyaltyCardInteractorProvider also feeds LoyaltyCardViewModel, so the simple
            // and full loyalty card screens check card data through objects from the same binding.
            // All three collaborators are eager.
            LoyaltyCardSimpleViewModel(stringProvider = singletonCImpl.stringProviderProvider.get(),
                validateLoyaltyCardInteractor = singletonCImpl.validateLoyaltyCardInteractorProvider.get(),
                loyaltyCardSimpleViewModelRouter = singletonCImpl.loyaltyCardSimpleViewModelRouterProvider.get())
          })
          .put(ru.dratevik.app.other.loyalty.loyaltycard.LoyaltyCardViewModel::class.java, Provider<ViewModel> {
            // userSettings is passed without the IUserSettingsHelper cast used elsewhere, so this
            // parameter accepts the provider's declared type directly. activateAndFetchLoyaltyCard
            // is eager here, unlike the Lazy copies in ConfirmAndSubscribeAuthViewModel and
            // OtherViewModel.
            LoyaltyCardViewModel(stringProvider = singletonCImpl.stringProviderProvider.get(),
                activateAndFetchLoyaltyCard = singletonCImpl.activateAndFetchLoyaltyCardProvider.get(),
                validateLoyaltyCardInteractor = singletonCImpl.validateLoyaltyCardInteractorProvider.get(),
                loyaltyCardViewModelRouter = singletonCImpl.loyaltyCardViewModelRouterProvider.get(),
                userSettings = singletonCImpl.provideUserSettingsHelperProvider.get(),
                appMetricaHelper = singletonCImpl.appMetricaHelperProvider.get())
          })
          .put(ru.dratevik.app.other.loyalty.loyaltycardform.LoyaltyFormViewModel::class.java, Provider<ViewModel> {
            // activateCardInteractor is filled from activateAndFetchLoyaltyCardProvider, the
            // provider other loyalty entries pass as activateAndFetchLoyaltyCard. Profile and
            // router are also eager.
            LoyaltyFormViewModel(activateCardInteractor = singletonCImpl.activateAndFetchLoyaltyCardProvider.get(),
                getActualProfile = singletonCImpl.getActualProfileProvider.get(),
                loyaltyFormViewModelRouter = singletonCImpl.loyaltyFormViewModelRouterProvider.get())
          })
          .put(ru.dratevik.app.main.MainActivityReDesignViewModel::class.java, Provider<ViewModel> {
            // navActionFlow comes from singletonCImpl.navigationFlow(), the same method
            // ReviewAllViewModel calls for navigationFlow, evaluated once per view model built.
            // uiBarFlow comes from stateFlowProvider, tripwire from
            // cachingGetBannerTripwireProvider, and updateFcmToken from
            // needUpdateFCMTokenProvider. Only the router and OpenBannerTripwireInteractor are
            // Lazy, so every sync, count, logging, deep-link and push collaborator exists as soon
            // as the main activity's view model is created.
            MainActivityReDesignViewModel(userSettings = (singletonCImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper),
                navActionFlow = singletonCImpl.navigationFlow(),
                uiBarFlow = singletonCImpl.stateFlowProvider.get(),
                sizeFlowFavoriteLocalSource = singletonCImpl.sizeFlowFavoriteLocalSourceProvider.get(),
                syncBasketLocalSource = singletonCImpl.syncBasketLocalSourceProvider.get(),
                getTotalNotificationAndOrderCountInteractor = singletonCImpl.getTotalNotificationAndOrderCountInteractorProvider.get(),
                paddingSwipeToRefresh = singletonCImpl.paddingSwipeToRefreshProvider.get(),
                appMetricaHelper = singletonCImpl.appMetricaHelperProvider.get(),
                loggerManager = singletonCImpl.loggerManagerProvider.get(),
                flowEventBus = singletonCImpl.iFlowEventBusProvider.get(),
                deepLinksInteractor = singletonCImpl.deepLinksInteractorProvider.get(),
                pushOpenInteractor = singletonCImpl.pushOpenInteractorProvider.get(),
                router = DoubleCheck.lazy<MainActivityReDesignViewModelRouter>(Provider { singletonCImpl.mainActivityReDesignViewModelRouterProvider.get() }),
                startSyncWorkerInteractor = singletonCImpl.startSyncWorkerInteractorProvider.get(),
                updateFcmToken = singletonCImpl.needUpdateFCMTokenProvider.get(),
                appForegroundStateObserver = singletonCImpl.appForegroundStateProvider.get(),
                tripwire = singletonCImpl.cachingGetBannerTripwireProvider.get(),
                openBannerTripwireInteractor = DoubleCheck.lazy<OpenBannerTripwireInteractor>(Provider { singletonCImpl.openBannerTripwireInteractorProvider.get() }))
          })
          .put(ru.dratevik.app.other.pharmacies.mapmypharmacy.MapYandexMyPharmacyViewModel::class.java, Provider<ViewModel> {
            // The map screen gets the SEARCH session constant, the shared flow event bus and
            // savedStateHandle; marks, my-pharmacy, favorites, geo utilities, strings and router
            // are all eager. ListMyPharmacyViewModel takes the same geo, favorite and my-pharmacy
            // providers, but loads marks only here.
            MapYandexMyPharmacyViewModel(flowEventBus = singletonCImpl.iFlowEventBusProvider.get(),
                myPharmacyInteractor = singletonCImpl.myPharmacyInteractorProvider.get(),
                marksPharmacyInteractor = singletonCImpl.marksPharmacyInteractorProvider.get(),
                changePharmacyFavoriteInteractor = singletonCImpl.changePharmacyFavoriteInteractorProvider.get(),
                geoUtilsHelper = singletonCImpl.geoUtilsHelperProvider.get(),
                sessionData = ru.dratevik.app.common.storage.session.SessionData.SEARCH,
                stringProvider = singletonCImpl.stringProviderProvider.get(),
                router = singletonCImpl.mapMyPharmacyViewModelRouterProvider.get(),
                savedStateHandle = savedStateHandle)
          })
          .put(ru.dratevik.app.other.order.myorders.MyOrdersViewModel::class.java, Provider<ViewModel> {
            // cancellationReasonsLoader, repeatPayAbAndFeature and cancellationReasonsFeature come
            // from the same providers OrderDetailsViewModel uses, so the orders list and order
            // details share those bindings. Repeat-pay URL and pickup map opening are Lazy. No
            // savedStateHandle is passed.
            MyOrdersViewModel(cancellationReasonsLoader = singletonCImpl.cancellationReasonsLoaderInteractorImplProvider.get(),
                event = singletonCImpl.myOrdersViewModelEventProvider.get(),
                getOrdersHistoryInteractor = singletonCImpl.getOrdersHistoryInteractorProvider.get(),
                getRepeatPayUrlInteractor = DoubleCheck.lazy<GetRepeatPayUrlInteractor>(Provider { singletonCImpl.getRepeatPayUrlInteractorProvider.get() }),
                openOrderMapForPickupInteractor = DoubleCheck.lazy<OpenOrderMapForPickupInteractor>(Provider { singletonCImpl.openOrderMapForPickupInteractorProvider.get() }),
                stringProvider = singletonCImpl.stringProviderProvider.get(),
                router = singletonCImpl.myOrdersViewModelRouterProvider.get(),
                repeatPayAbAndFeature = singletonCImpl.repeatPayAbAndFeatureProvider.get(),
                cancellationReasonsFeature = singletonCImpl.cancellationReasonsFeatureProvider.get())
          })
          .put(ru.dratevik.app.other.mypharmacy.MyPharmaciesViewModel::class.java, Provider<ViewModel> {
            // Camera position, map and list interactors, strings and router are eager. Pharmacy
            // info, search history, favorite updates and error sending are Lazy.
            // searchHistoryLocalSourceProvider also feeds PickupCommonViewModel lazily and
            // SearchMyPharmacyViewModel eagerly; SeparateSearchViewModel reads
            // commonSearchHistoryLocalSourceProvider, a different provider.
            MyPharmaciesViewModel(savedStateHandle = savedStateHandle,
                defaultCameraPositionInteractor = singletonCImpl.defaultCameraPositionInteractorProvider.get(),
                myPharmaciesMapInteractor = singletonCImpl.myPharmaciesMapInteractorProvider.get(),
                myPharmaciesListInteractor = singletonCImpl.myPharmaciesListInteractorProvider.get(),
                myPharmacyInfoInteractor = DoubleCheck.lazy<MyPharmacyInfoInteractor>(Provider { singletonCImpl.myPharmacyInfoInteractorProvider.get() }),
                stringProvider = singletonCImpl.stringProviderProvider.get(),
                router = singletonCImpl.myPharmaciesRouterProvider.get(),
                searchHistoryLocalSource = DoubleCheck.lazy<SearchHistoryLocalSource>(Provider { singletonCImpl.searchHistoryLocalSourceProvider.get() }),
                updateMyFavoritePharmacyInteractor = DoubleCheck.lazy<UpdateMyFavoritePharmacyInteractor>(Provider { singletonCImpl.updateMyFavoritePharmacyInteractorProvider.get() }),
                sendPharmacyErrorRemoteSource = DoubleCheck.lazy<SendPharmacyErrorRemoteSource>(Provider { singletonCImpl.sendPharmacyErrorRemoteSourceProvider.get() }))
          })
          .put(ru.dratevik.app.other.pharmacies.MyPharmacyViewModel::class.java, Provider<ViewModel> {
            // navigationMyPharmacy comes from singletonCImpl.navigationMyPharmacyFlow(), a method
            // call run once per view model built. remoteSource comes from
            // pharmacyListRemoteSourceProvider, which SearchMyPharmacyViewModel also uses. All
            // collaborators are eager.
            MyPharmacyViewModel(stringProvider = singletonCImpl.stringProviderProvider.get(),
                remoteSource = singletonCImpl.pharmacyListRemoteSourceProvider.get(),
                eventBus = singletonCImpl.iFlowEventBusProvider.get(),
                sessionData = ru.dratevik.app.common.storage.session.SessionData.SEARCH,
                router = singletonCImpl.myPharmacyViewModelRouterBaseProvider.get(),
                navigationMyPharmacy = singletonCImpl.navigationMyPharmacyFlow())
          })
          .put(ru.dratevik.app.common.android.framework.fragment.dialog.product.needauth.NeedAuthAndDrugNotifyViewModels::class.java, Provider<ViewModel> {
            // NotifyProductInteractor is Lazy here and in RemoveNotifyProductViewModels, both from
            // notifyProductInteractorProvider. Neither dialog builds it until the user confirms an
            // action that calls get().
            NeedAuthAndDrugNotifyViewModels(router = singletonCImpl.needAuthAndDrugNotifyRouterProvider.get(),
                savedStateHandle = savedStateHandle,
                notifyProductInteractor = DoubleCheck.lazy<NotifyProductInteractor>(Provider { singletonCImpl.notifyProductInteractorProvider.get() }))
          })
          .put(ru.dratevik.app.other.notification.settings.newsettings.NewNotificationSettingsViewModel::class.java, Provider<ViewModel> {
            // verifyEmail is filled from verifyEmailTimeProvider, which NewProfileViewModel also
            // receives as verifyEmailTime. updateUserInfo and the router are Lazy; profile and
            // strings are eager.
            NewNotificationSettingsViewModel(getActualProfile = singletonCImpl.getActualProfileProvider.get(),
                updateUserInfo = DoubleCheck.lazy<UpdateUserInfo>(Provider { singletonCImpl.updateUserInfoProvider.get() }),
                verifyEmail = singletonCImpl.verifyEmailTimeProvider.get(),
                stringProvider = singletonCImpl.stringProviderProvider.get(),
                router = DoubleCheck.lazy<NewNotificationSettingsViewModelRouter>(Provider { singletonCImpl.newNotificationSettingsViewModelRouterProvider.get() }))
          })
          .put(ru.dratevik.app.other.profile.newProfile.NewProfileViewModel::class.java, Provider<ViewModel> {
            // toggle, toggle1, toggle2 and toggle3 come from four different toggle providers: save
            // button, favorite pharmacies, addresses and loyalty. Swapping their arguments changes
            // which block each flag drives. updateUserInfo is a Lazy<UpdateUserInfoBase> filled
            // from updateUserInfoProvider, so that provider's object must be an
            // UpdateUserInfoBase. notificationsEnabledChecker is cast with as, which throws
            // ClassCastException if provideSystemNotificationProvider's object is not a
            // NotificationsEnabledChecker.
            NewProfileViewModel(toggle = singletonCImpl.profileSaveButtonToggleProvider.get(),
                stringProvider = singletonCImpl.stringProviderProvider.get(),
                addPharmacyToFavorite = DoubleCheck.lazy<AddPharmacyToFavoriteBase>(Provider { singletonCImpl.addPharmacyToFavoriteBaseProvider.get() }),
                deletePharmacyFromFavorite = DoubleCheck.lazy<DeletePharmacyFromFavoriteBase>(Provider { singletonCImpl.deletePharmacyFromFavoriteBaseProvider.get() }),
                userLogOutInteractor = singletonCImpl.userLogOutInteractorProvider.get(),
                updateUserInfo = DoubleCheck.lazy<UpdateUserInfoBase>(Provider { singletonCImpl.updateUserInfoProvider.get() }),
                deleteAccountInteractor = singletonCImpl.deleteAccountInteractorProvider.get(),
                updateLoyalty = DoubleCheck.lazy<UpdateLoyaltyBase>(Provider { singletonCImpl.updateLoyaltyBaseProvider.get() }),
                verifyEmailTime = singletonCImpl.verifyEmailTimeProvider.get(),
                getActualProfile = singletonCImpl.getActualProfileProvider.get(),
                fetchAndGetProfile = DoubleCheck.lazy<FetchAndGetProfileBase>(Provider { singletonCImpl.fetchAndGetProfileBaseProvider.get() }),
                getFavoritePharmaciesList = singletonCImpl.getFavoritePharmaciesProvider.get(),
                router = singletonCImpl.profileViewModelRouterProvider.get(),
                userLocationManager = singletonCImpl.userLocationManagerProvider.get(),
                profileEvent = singletonCImpl.profileEventProvider.get(),
                toggle1 = singletonCImpl.profileFavoritePharmaciesToggleProvider.get(),
                toggle2 = singletonCImpl.profileAddressesToggleProvider.get(),
                toggle3 = singletonCImpl.profileLoyaltyToggleProvider.get(),
                notificationsEnabledChecker = (singletonCImpl.provideSystemNotificationProvider.get() as NotificationsEnabledChecker))
          })
          .put(ru.dratevik.app.other.notification.filters.NotificationFiltersViewModel::class.java, Provider<ViewModel> {
            // The notification filters view model takes only its router, eagerly.
            NotificationFiltersViewModel(router = singletonCImpl.notificationFilterRouterProvider.get())
          })
          .put(ru.dratevik.app.home.dialog.readytopickup.NotificationReadyToPickupViewModels::class.java, Provider<ViewModel> {
            // Takes savedStateHandle and one eager interactor,
            // openMapOrderInfoForHomeInteractorProvider's object.
            NotificationReadyToPickupViewModels(savedStateHandle = savedStateHandle,
                openMapOrderInfoForHomeInteractor = singletonCImpl.openMapOrderInfoForHomeInteractorProvider.get())
          })
          .put(ru.dratevik.app.other.notification.settings.NotificationSettingsViewModel::class.java, Provider<ViewModel> {
            // All three collaborators are Lazy, including user settings, which here is a
            // Lazy<UserSettingsHelper> with no cast. The lambda's result must therefore already be
            // a UserSettingsHelper, while other entries cast the same provider's value to
            // IUserSettingsHelper. Nothing is resolved when this view model is constructed.
            NotificationSettingsViewModel(userInfoInteractor = DoubleCheck.lazy<UserInfoInteractor>(Provider { singletonCImpl.userInfoInteractorProvider.get() }),
                saveUserInfoInteractor = DoubleCheck.lazy<SaveUserInfoInteractor>(Provider { singletonCImpl.saveUserInfoInteractorProvider.get() }),
                userSettingsHelper = DoubleCheck.lazy<UserSettingsHelper>(Provider { singletonCImpl.provideUserSettingsHelperProvider.get() }))
          })
          .put(ru.dratevik.app.other.notification.list.NotificationViewModel::class.java, Provider<ViewModel> {
            // Notification list, order lookup and router are Lazy; user settings are eager and
            // cast to IUserSettingsHelper. findOrderHistoryInteractorProvider is also used lazily
            // by HomeViewModel as orderHistory.
            NotificationViewModel(notificationListInteractor = DoubleCheck.lazy<NotificationListInteractor>(Provider { singletonCImpl.notificationListInteractorProvider.get() }),
                userSettingsHelper = (singletonCImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper),
                findOrderHistoryInteractor = DoubleCheck.lazy<FindOrderHistoryInteractor>(Provider { singletonCImpl.findOrderHistoryInteractorProvider.get() }),
                router = DoubleCheck.lazy<NotificationViewModelRouter>(Provider { singletonCImpl.notificationViewModelRouterProvider.get() }))
          })
          .put(ru.dratevik.app.purchase.address.edit.old.OldAddressViewModel::class.java, Provider<ViewModel> {
            // Mirrors AddressViewModel: same lazy checkDateTime, validation and suggestion
            // providers and the same eager strings. Its event comes from eventAddressEventProvider
            // and its router from oldAddressViewModelRouterProvider, so the old screen is wired to
            // its own event and routing.
            OldAddressViewModel(checkDateTime = DoubleCheck.lazy<CheckDateTimeInteractor>(Provider { singletonCImpl.checkDateTimeInteractorProvider.get() }),
                validationAddressInteractorLazy = DoubleCheck.lazy<ValidationAddressInteractor>(Provider { singletonCImpl.validationAddressInteractorProvider.get() }),
                suggestSearchAddressInteractorLazy = DoubleCheck.lazy<SuggestSearchAddressInteractor>(Provider { singletonCImpl.suggestSearchAddressInteractorProvider.get() }),
                stringProvider = singletonCImpl.stringProviderProvider.get(),
                addressEvent = singletonCImpl.eventAddressEventProvider.get(),
                oldAddressViewModelRouter = singletonCImpl.oldAddressViewModelRouterProvider.get(),
                savedStateHandle = savedStateHandle)
          })
          .put(ru.dratevik.app.filters.screen.main.oldfragment.OldFilterMainScreenViewModel::class.java, Provider<ViewModel> {
            // Built from exactly the providers FilterMainScreenViewModel uses, so the two main
            // filter screens share count interactor, strings and router bindings.
            OldFilterMainScreenViewModel(countInteractor = singletonCImpl.filterCountInteractorProvider.get(),
                stringProvider = singletonCImpl.stringProviderProvider.get(),
                router = singletonCImpl.filterMainScreenRouterProvider.get(),
                stateHandle = savedStateHandle)
          })
          .put(ru.dratevik.app.filters.screen.second.oldfragment.OldFilterSecondScreenViewModel::class.java, Provider<ViewModel> {
            // Same router provider and handle as FilterSecondScreenViewModel.
            OldFilterSecondScreenViewModel(router = singletonCImpl.filterSecondScreenViewModelRouterProvider.get(),
                stateHandle = savedStateHandle)
          })
          .put(ru.dratevik.app.start.update.old.OldOnboardingUpdateViewModel::class.java, Provider<ViewModel> {
            // updateEvent comes from onboardingUpdateEventBaseProvider, which
            // OnboardingUpdateViewModel also receives as event. The router differs:
            // oldOnboardingUpdateViewModelRouterBaseProvider here and
            // onboardingUpdateViewModelRouterImplProvider there. Both screens share one event
            // binding but navigate separately.
            OldOnboardingUpdateViewModel(mUserSettingsHelper = (singletonCImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper),
                updateEvent = singletonCImpl.onboardingUpdateEventBaseProvider.get(),
                router = singletonCImpl.oldOnboardingUpdateViewModelRouterBaseProvider.get(),
                savedStateHandle = savedStateHandle)
          })
          .put(ru.dratevik.app.start.splash.old.OldSplashViewModel::class.java, Provider<ViewModel> {
            // Same collaborators as SplashViewModel, passed as splashEvent instead of events. The
            // differences are the router from oldSplashViewModelRouterBaseProvider and the absence
            // of stringProvider. All are eager, so building either splash resolves the referral,
            // contact phone, greetings, update check and logger providers at once.
            OldSplashViewModel(splashEvent = singletonCImpl.splashEventBaseProvider.get(),
                referralPointsInteractor = singletonCImpl.getReferralPointsInteractorProvider.get(),
                contactPhoneInteractor = singletonCImpl.getContactPhoneInteractorImplProvider.get(),
                userSettingsHelper = (singletonCImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper),
                greetingsFormatter = singletonCImpl.iGreetingsFormatterProvider.get(),
                checkUpdateInteractor = singletonCImpl.checkUpdateInteractorProvider.get(),
                loggerManager = singletonCImpl.loggerManagerProvider.get(),
                router = singletonCImpl.oldSplashViewModelRouterBaseProvider.get())
          })
          .put(ru.dratevik.app.start.update.OnboardingUpdateViewModel::class.java, Provider<ViewModel> {
            // The web browser, store and phone call helpers are Lazy, so only the one the user
            // picks is built; strings, settings, event and router are eager. The settings are cast
            // to IUserSettingsHelper like most other entries.
            OnboardingUpdateViewModel(savedStateHandle = savedStateHandle,
                stringProvider = singletonCImpl.stringProviderProvider.get(),
                openingWebBrowserHelper = DoubleCheck.lazy<OpeningWebBrowserHelper>(Provider { singletonCImpl.openingWebBrowserHelperProvider.get() }),
                openingStoreHelper = DoubleCheck.lazy<OpeningStoreHelper>(Provider { singletonCImpl.openingStoreHelperProvider.get() }),
                openingCallPhoneHelper = DoubleCheck.lazy<OpeningCallPhoneHelper>(Provider { singletonCImpl.openingCallPhoneHelperProvider.get() }),
                userSettings = (singletonCImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper),
                event = singletonCImpl.onboardingUpdateEventBaseProvider.get(),
                router = singletonCImpl.onboardingUpdateViewModelRouterImplProvider.get())
          })
          .put(ru.dratevik.app.other.order.common.dialog.OrderCancelDialogViewModels::class.java, Provider<ViewModel> {
            // savedStateHandle plus an eager close-and-return-result interactor and router;
            // nothing here is Lazy.
            OrderCancelDialogViewModels(savedStateHandle = savedStateHandle,
                closeOrderAndReturnResultInteractor = singletonCImpl.closeOrderAndReturnResultInteractorProvider.get(),
                router = singletonCImpl.orderCancelDialogViewModelsRouterProvider.get())
          })
          .put(ru.dratevik.app.other.order.orderdetailmapinfo.OrderDetailsMapInfoViewModel::class.java, Provider<ViewModel> {
            // The handle is passed as savedState, the formatter comes from
            // phoneFormaterImplProvider, and favoriteInteractor comes from
            // changePharmacyFavoriteInteractorProvider, shared with the pharmacy screens.
            OrderDetailsMapInfoViewModel(savedState = savedStateHandle,
                phoneFormatter = singletonCImpl.phoneFormaterImplProvider.get(),
                favoriteInteractor = singletonCImpl.changePharmacyFavoriteInteractorProvider.get(),
                router = singletonCImpl.orderDetailsMapInfoViewModelRouterProvider.get())
          })
          .put(ru.dratevik.app.other.order.orderdetail.OrderDetailsViewModel::class.java, Provider<ViewModel> {
            // Two interactors are built here rather than taken from singletonCImpl, and both get
            // this view model's own savedStateHandle, so they read and write the same handle as
            // the view model. OpenOrderMapForDeliveryInteractorBase is built inside a Lazy on
            // first get(). ViewedOrderAndUpdateSateHandleInteractorBase is built eagerly before
            // the constructor call. Each order details view model therefore gets its own instance
            // of each. The delivery Lazy is typed OpenOrderMapForDeliveryInteractor, so the Base
            // class must implement it.
            OrderDetailsViewModel(savedStateHandle = savedStateHandle,
                favoriteProductListInteractor = singletonCImpl.favoriteProductListInteractorProvider.get(),
                cancellationReasonsLoaderInteractor = singletonCImpl.cancellationReasonsLoaderInteractorImplProvider.get(),
                stringProvider = singletonCImpl.stringProviderProvider.get(),
                repeatPayAbAndFeature = singletonCImpl.repeatPayAbAndFeatureProvider.get(),
                openOrderMapForPickupInteractor = DoubleCheck.lazy<OpenOrderMapForPickupInteractor>(Provider { singletonCImpl.openOrderMapForPickupInteractorProvider.get() }),
                openOrderMapForDeliveryInteractor = DoubleCheck.lazy<OpenOrderMapForDeliveryInteractor>(Provider { OpenOrderMapForDeliveryInteractorBase(validationAddressInteractor = singletonCImpl.validationAddressInteractorProvider.get(), savedStateHandle = savedStateHandle, router = singletonCImpl.openOrderMapInteractorRouterProvider.get()) }),
                repeatOrderInteractor = DoubleCheck.lazy<RepeatOrderAndOpenDialogBasketInteractor>(Provider { singletonCImpl.repeatOrderAndOpenDialogBasketInteractorProvider.get() }),
                router = singletonCImpl.orderDetailsViewModelRouterProvider.get(),
                copyTextProvider = DoubleCheck.lazy<CopyTextProvider>(Provider { singletonCImpl.copyTextProviderProvider.get() }),
                updateFavoriteProductsInteractor = singletonCImpl.updateFavoriteProductsInteractorProvider.get(),
                userSettingsHelper = (singletonCImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper),
                viewedOrderAndUpdateSateHandleInteractor = ViewedOrderAndUpdateSateHandleInteractorBase(event = singletonCImpl.viewedOrderAndUpdateSateHandleEventProvider.get(), savedStateHandle = savedStateHandle, setViewOrderInteractor = singletonCImpl.setViewOrderInteractorProvider.get()),
                getRepeatPayUrlInteractor = DoubleCheck.lazy<GetRepeatPayUrlInteractor>(Provider { singletonCImpl.getRepeatPayUrlInteractorProvider.get() }),
                orderHistoryBffFeature = singletonCImpl.orderHistoryBffFeatureProvider.get(),
                cancellationReasonsFeature = singletonCImpl.cancellationReasonsFeatureProvider.get())
          })
          .put(ru.dratevik.app.other.order.orderdetail.dialog.repeat.OrderRepeatDialogViewModels::class.java, Provider<ViewModel> {
            // The repeat-order dialog takes only its router, eagerly.
            OrderRepeatDialogViewModels(router = singletonCImpl.orderRepeatDialogViewModelsRouterProvider.get())
          })
          .put(ru.dratevik.app.purchase.summary.OrderSummaryViewModel::class.java, Provider<ViewModel> {
            // routerProvider is a Lazy<OrderSummaryViewModelRouter> filled from
            // basketRouterProvider, so that provider's object must be an
            // OrderSummaryViewModelRouter. repeatOrderInteractor comes from
            // repeatOrderAndOpenBasketInteractorProvider, not the
            // repeatOrderAndOpenDialogBasketInteractorProvider OrderDetailsViewModel uses.
            // cancelConfig is cancellationReasonsFeatureProvider's object, shared with the order
            // screens. Everything but the router is eager.
            OrderSummaryViewModel(savedStateHandle = savedStateHandle,
                loadOrderSummaryInteractor = singletonCImpl.loadOrderSummaryInteractorProvider.get(),
                loadOrdersSummaryMultiInteractor = singletonCImpl.loadOrdersSummaryMultiInteractorBaseProvider.get(),
                checkNotificationStateInteractor = singletonCImpl.checkNotificationStateInteractorBaseProvider.get(),
                enableNotificationInteractor = singletonCImpl.enableNotificationInteractorBaseProvider.get(),
                repeatOrderInteractor = singletonCImpl.repeatOrderAndOpenBasketInteractorProvider.get(),
                closeOrderInteractor = singletonCImpl.closeOrderInteractorProvider.get(),
                routerProvider = DoubleCheck.lazy<OrderSummaryViewModelRouter>(Provider { singletonCImpl.basketRouterProvider.get() }),
                events = singletonCImpl.orderSummaryEventsProvider.get(),
                cancelConfig = singletonCImpl.cancellationReasonsFeatureProvider.get(),
                stringProvider = singletonCImpl.stringProviderProvider.get())
          })
          .put(ru.dratevik.app.other.menu.OtherViewModel::class.java, Provider<ViewModel> {
            // openChangeRegionRouter is filled from openRegionPickInteractorProvider, and
            // getFeature from personalPromosAbAndFeatureProvider. toggle and gameBannersToggle are
            // two different health-city toggle providers, and the second also feeds
            // DiscountPointsHistoryViewModel. User info, logout, offer visibility reads and
            // writes, loyalty activation and profile opening are Lazy.
            OtherViewModel(userSettingsHelper = (singletonCImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper),
                userInfoInteractor = DoubleCheck.lazy<UserInfoInteractor>(Provider { singletonCImpl.userInfoInteractorProvider.get() }),
                userLogOutInteractor = DoubleCheck.lazy<UserLogOutInteractor>(Provider { singletonCImpl.userLogOutInteractorProvider.get() }),
                getTotalNotificationCountInteractor = singletonCImpl.getTotalNotificationCountInteractorProvider.get(),
                router = singletonCImpl.otherViewModelRouterBaseProvider.get(),
                openChangeRegionRouter = singletonCImpl.openRegionPickInteractorProvider.get(),
                getActualLoyaltyInfo = singletonCImpl.getActualLoyaltyInfoProvider.get(),
                stringProvider = singletonCImpl.stringProviderProvider.get(),
                releaseOrActivateOfferOtherVisible = DoubleCheck.lazy<ReleaseOrActivateOfferOtherVisible>(Provider { singletonCImpl.releaseOrActivateOfferOtherVisibleProvider.get() }),
                setReleaseOrActivateOfferOtherVisible = DoubleCheck.lazy<SetReleaseOrActivateOfferOtherVisible>(Provider { singletonCImpl.setReleaseOrActivateOfferOtherVisibleProvider.get() }),
                getFeature = singletonCImpl.personalPromosAbAndFeatureProvider.get(),
                activateAndFetchLoyaltyCard = DoubleCheck.lazy<ActivateAndFetchLoyaltyCard>(Provider { singletonCImpl.activateAndFetchLoyaltyCardProvider.get() }),
                otherEvent = singletonCImpl.otherEventProvider.get(),
                openProfileInteractor = DoubleCheck.lazy<OpenProfileInteractor>(Provider { singletonCImpl.openProfileInteractorProvider.get() }),
                toggle = singletonCImpl.healthCityGameToggleProvider.get(),
                gameBannersToggle = singletonCImpl.healthCityGameBannersToggleProvider.get())
          })
          .put(ru.dratevik.app.favorit.personalproducts.PersonalProductsViewModel::class.java, Provider<ViewModel> {
            // deliveryPickupFormatter comes from deliveryDateInfoFormatedProvider, and flowEvent
            // from iFlowEventBusProvider, the same event bus Home, main activity and pharmacy
            // screens receive. Lists, counts, personal products and strings are eager; the shared
            // product-card actions and router are Lazy.
            PersonalProductsViewModel(favoriteProductListInteractor = singletonCImpl.favoriteProductListInteractorProvider.get(),
                basketCountInteractor = singletonCImpl.basketCountInteractorProvider.get(),
                notificationProductListInteractor = singletonCImpl.notificationProductListInteractorProvider.get(),
                personalProductsInteractor = singletonCImpl.personalProductsInteractorProvider.get(),
                stringProvider = singletonCImpl.stringProviderProvider.get(),
                deliveryPickupFormatter = singletonCImpl.deliveryDateInfoFormatedProvider.get(),
                canAddedInterestedItemsHolder = DoubleCheck.lazy<CanAddedInterestedItemsHolder>(Provider { singletonCImpl.startTimeOutInterestedItemsHolderProvider.get() }),
                addBasketProductInteractor = DoubleCheck.lazy<AddBasketProductInteractor>(Provider { singletonCImpl.addBasketProductInteractorProvider.get() }),
                widgetsInteractor = DoubleCheck.lazy<WidgetsInteractor>(Provider { singletonCImpl.widgetsInteractorProvider.get() }),
                deleteBasketProductInteractor = DoubleCheck.lazy<DeleteBasketProductInteractor>(Provider { singletonCImpl.deleteBasketProductInteractorProvider.get() }),
                updateBasketProductInteractor = DoubleCheck.lazy<UpdateBasketProductInteractor>(Provider { singletonCImpl.updateBasketProductInteractorProvider.get() }),
                decrementBasketProductInteractor = DoubleCheck.lazy<DecrementBasketProductInteractor>(Provider { singletonCImpl.decrementBasketProductInteractorProvider.get() }),
                incrementBasketProductInteractor = DoubleCheck.lazy<IncrementBasketProductInteractor>(Provider { singletonCImpl.incrementBasketProductInteractorProvider.get() }),
                showAdvertisingInfoInteractor = DoubleCheck.lazy<ShowAdvertisingInfoInteractor>(Provider { singletonCImpl.showAdvertisingInfoInteractorProvider.get() }),
                removeNotifyProductInteractor = DoubleCheck.lazy<RemoveNotifyProductInteractor>(Provider { singletonCImpl.removeNotifyProductInteractorProvider.get() }),
                drugNotifyProductInteractor = DoubleCheck.lazy<DrugNotifyProductInteractor>(Provider { singletonCImpl.drugNotifyProductInteractorProvider.get() }),
                openDetailsInteractor = DoubleCheck.lazy<OpenDetailsInteractor>(Provider { singletonCImpl.openDetailsInteractorProvider.get() }),
                updateFavoriteProductInteractor = DoubleCheck.lazy<UpdateFavoriteProductInteractor>(Provider { singletonCImpl.updateFavoriteProductInteractorProvider.get() }),
                openBundleDialogInteractor = DoubleCheck.lazy<OpenBundleDialogInteractor>(Provider { singletonCImpl.openBundleDialogInteractorProvider.get() }),
                viewBundleInteractor = DoubleCheck.lazy<ViewBundleInteractor>(Provider { singletonCImpl.viewBundleInteractorProvider.get() }),
                router = DoubleCheck.lazy<PersonalProductsViewModelRouter>(Provider { singletonCImpl.personalProductsViewModelRouterProvider.get() }),
                flowEvent = singletonCImpl.iFlowEventBusProvider.get())
          })
          .put(ru.dratevik.app.other.personalpromos.PersonalPromosViewModel::class.java, Provider<ViewModel> {
            // clock is kotlin.time.Clock.System, so every time value the view model reads comes
            // from the device's current wall clock. dispatcherProvider is passed to the
            // constructor from singletonCImpl.dispatcherProvider. If this class also extends
            // BaseViewModel, injectBaseViewModel later assigns the inherited dispatcherProvider
            // from that same provider. Copying and routing are Lazy; the rest are eager.
            PersonalPromosViewModel(getOrFetchPromoCodes = singletonCImpl.getOrFetchPromoCodesProvider.get(),
                getPersonalPromos = singletonCImpl.getPersonalPromosProvider.get(),
                copyTextLazy = DoubleCheck.lazy<CopyTextProvider>(Provider { singletonCImpl.copyTextProviderProvider.get() }),
                routerLazy = DoubleCheck.lazy<PersonalPromosViewModelRouter>(Provider { singletonCImpl.personalPromosViewModelRouterProvider.get() }),
                stringProvider = singletonCImpl.stringProviderProvider.get(),
                dispatcherProvider = singletonCImpl.dispatcherProvider.get(),
                clock = kotlin.time.Clock.System,
                analytics = singletonCImpl.personalPromosAnalyticsProvider.get(),
                referralProgramFeature = singletonCImpl.referralProgramFeatureProvider.get())
          })
          .put(ru.dratevik.app.other.pharmacies.dialog.PharmacyDetailsErrorVM::class.java, Provider<ViewModel> {
            // Takes sendPharmacyErrorRemoteSourceProvider's object eagerly, while
            // MyPharmaciesViewModel takes the same provider lazily.
            PharmacyDetailsErrorVM(remoteSource = singletonCImpl.sendPharmacyErrorRemoteSourceProvider.get())
          })
          .put(ru.dratevik.app.pharmacyfilter.PharmacyFilterViewModel::class.java, Provider<ViewModel> {
            // The pharmacy filter needs only strings.
            PharmacyFilterViewModel(stringProvider = singletonCImpl.stringProviderProvider.get())
          })
          .put(ru.dratevik.app.purchase.pickup.common.PickupCommonViewModel::class.java, Provider<ViewModel> {
            // Both features, settings, strings, router, location manager and analytics are eager.
            // Map, list, search history, both hint sources, coordination hint, cart pharmacies,
            // favorite change, dialog opening and store pickup are Lazy. A pickup screen shown
            // only as a list therefore need not build the map interactor. savedStateHandle carries
            // the screen's arguments.
            PickupCommonViewModel(listPickupFeature = singletonCImpl.listPickupAbAndFeatureProvider.get(),
                newPharmacyDialogFeature = singletonCImpl.newPharmacyDialogAbAndFeatureProvider.get(),
                userSettings = (singletonCImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper),
                savedStateHandle = savedStateHandle,
                pharmacyMapInteractor = DoubleCheck.lazy<PharmacyMapInteractor>(Provider { singletonCImpl.pharmacyMapInteractorProvider.get() }),
                pharmacyListInteractor = DoubleCheck.lazy<PharmacyListInteractor>(Provider { singletonCImpl.pharmacyListInteractorProvider.get() }),
                stringProvider = singletonCImpl.stringProviderProvider.get(),
                searchHistoryLocalSource = DoubleCheck.lazy<SearchHistoryLocalSource>(Provider { singletonCImpl.searchHistoryLocalSourceProvider.get() }),
                searchHintsPharmacyInteractor = DoubleCheck.lazy<SearchHintsPharmacyInteractor>(Provider { singletonCImpl.searchHintsPharmacyInteractorProvider.get() }),
                pharmacySearchHintInteractor = DoubleCheck.lazy<PharmacySearchHintInteractor>(Provider { singletonCImpl.pharmacySearchHintInteractorProvider.get() }),
                coordinationHintInteractor = DoubleCheck.lazy<CoordinationHintInteractor>(Provider { singletonCImpl.coordinationHintInteractorProvider.get() }),
                cartPharmaciesInteractor = DoubleCheck.lazy<CartPharmaciesInteractor>(Provider { singletonCImpl.cartPharmaciesInteractorProvider.get() }),
                router = singletonCImpl.pickupCommonViewModelRouterProvider.get(),
                userLocationManager = singletonCImpl.userLocationManagerProvider.get(),
                changePharmacyFavoriteInteractor = DoubleCheck.lazy<ChangePharmacyFavoriteInteractor>(Provider { singletonCImpl.changePharmacyFavoriteInteractorProvider.get() }),
                openPharmacyDialogInteractor = DoubleCheck.lazy<OpenPharmacyDialogInteractor>(Provider { singletonCImpl.openPharmacyDialogInteractorProvider.get() }),
                pickupStoreInteractor = DoubleCheck.lazy<PickupStoreInteractor>(Provider { singletonCImpl.pickupStoreInteractorProvider.get() }),
                analytics = singletonCImpl.pickupCommonViewModelAnalyticsProvider.get())
          })
          .put(ru.dratevik.app.catalog.productdetails.dialog.pickurefull.PictureFullViewModel::class.java, Provider<ViewModel> {
            // savedStateHandle and router are eager; showAdvertisingInfoInteractor is Lazy, as it
            // is in the product-card action set.
            PictureFullViewModel(savedStateHandle = savedStateHandle,
                router = singletonCImpl.pictureFullViewModelRouterProvider.get(),
                showAdvertisingInfoInteractor = DoubleCheck.lazy<ShowAdvertisingInfoInteractor>(Provider { singletonCImpl.showAdvertisingInfoInteractorProvider.get() }))
          })
          .put(ru.dratevik.app.catalog.productcatalog.ProductCatalogViewModel::class.java, Provider<ViewModel> {
            // widgetsInteractor and widgetsEvent are eager here, as in SearchViewModel, but Lazy
            // in most other catalog lists. The catalog and filter product sources are Lazy.
            // analytics comes from productIsgViewAnalyticsProvider, shared with
            // ProductISGViewModel. bannerGraphRemoteSourceProvider is taken eagerly here and by
            // HomeViewModel, but lazily by SearchViewModel.
            ProductCatalogViewModel(productListFacade = singletonCImpl.productListFacadeProvider.get(),
                productCardFacade = singletonCImpl.productCardFacadeProvider.get(),
                baseFilterRouter = DoubleCheck.lazy<BaseFilterRouter>(Provider { singletonCImpl.baseFilterRouterProvider.get() }),
                isgEvent = singletonCImpl.isgEventProvider.get(),
                appMetricaHelper = singletonCImpl.appMetricaHelperProvider.get(),
                bannerGraphRemoteSource = singletonCImpl.bannerGraphRemoteSourceProvider.get(),
                catalogProductsGraphRemoteSource = DoubleCheck.lazy<CatalogProductsGraphRemoteSource>(Provider { singletonCImpl.catalogProductsGraphRemoteSourceProvider.get() }),
                filtersProductsGraphRemoteSource = DoubleCheck.lazy<FiltersProductsGraphRemoteSource>(Provider { singletonCImpl.filtersProductsGraphRemoteSourceProvider.get() }),
                widgetsInteractor = singletonCImpl.widgetsInteractorProvider.get(),
                canAddedInterestedItemsHolder = DoubleCheck.lazy<CanAddedInterestedItemsHolder>(Provider { singletonCImpl.startTimeOutInterestedItemsHolderProvider.get() }),
                widgetsEvent = singletonCImpl.widgetsEventProvider.get(),
                addBasketProductInteractor = DoubleCheck.lazy<AddBasketProductInteractor>(Provider { singletonCImpl.addBasketProductInteractorProvider.get() }),
                deleteBasketProductInteractor = DoubleCheck.lazy<DeleteBasketProductInteractor>(Provider { singletonCImpl.deleteBasketProductInteractorProvider.get() }),
                updateBasketProductInteractor = DoubleCheck.lazy<UpdateBasketProductInteractor>(Provider { singletonCImpl.updateBasketProductInteractorProvider.get() }),
                decrementBasketProductInteractor = DoubleCheck.lazy<DecrementBasketProductInteractor>(Provider { singletonCImpl.decrementBasketProductInteractorProvider.get() }),
                incrementBasketProductInteractor = DoubleCheck.lazy<IncrementBasketProductInteractor>(Provider { singletonCImpl.incrementBasketProductInteractorProvider.get() }),
                showAdvertisingInfoInteractor = DoubleCheck.lazy<ShowAdvertisingInfoInteractor>(Provider { singletonCImpl.showAdvertisingInfoInteractorProvider.get() }),
                removeNotifyProductInteractor = DoubleCheck.lazy<RemoveNotifyProductInteractor>(Provider { singletonCImpl.removeNotifyProductInteractorProvider.get() }),
                drugNotifyProductInteractor = DoubleCheck.lazy<DrugNotifyProductInteractor>(Provider { singletonCImpl.drugNotifyProductInteractorProvider.get() }),
                openDetailsInteractor = DoubleCheck.lazy<OpenDetailsInteractor>(Provider { singletonCImpl.openDetailsInteractorProvider.get() }),
                updateFavoriteProductInteractor = DoubleCheck.lazy<UpdateFavoriteProductInteractor>(Provider { singletonCImpl.updateFavoriteProductInteractorProvider.get() }),
                openBundleDialogInteractor = DoubleCheck.lazy<OpenBundleDialogInteractor>(Provider { singletonCImpl.openBundleDialogInteractorProvider.get() }),
                viewBundleInteractor = DoubleCheck.lazy<ViewBundleInteractor>(Provider { singletonCImpl.viewBundleInteractorProvider.get() }),
                analytics = singletonCImpl.productIsgViewAnalyticsProvider.get())
          })
          .put(ru.dratevik.app.catalog.productdetails.ProductDetailsViewModel::class.java, Provider<ViewModel> {
            // updateBasketDetailsInteractor is an eager object from
            // updateBasketProductDetailsInteractorProvider, separate from the Lazy
            // updateBasketProductInteractor in the shared action set, so the details screen holds
            // both. router2, selection and deep links are Lazy. Lists, counts, facade, events,
            // details interactor and strings are eager. The handle carries the product's screen
            // arguments.
            ProductDetailsViewModel(savedStateHandle = savedStateHandle,
                favoriteProductListInteractor = singletonCImpl.favoriteProductListInteractorProvider.get(),
                basketCountInteractor = singletonCImpl.basketCountInteractorProvider.get(),
                notificationProductListInteractor = singletonCImpl.notificationProductListInteractorProvider.get(),
                productCardFacade = singletonCImpl.productCardFacadeProvider.get(),
                detailsEvent = singletonCImpl.productDetailsEventProvider.get(),
                productDetailsInteractor = singletonCImpl.productDetailsInteractorProvider.get(),
                stringProvider = singletonCImpl.stringProviderProvider.get(),
                widgetsEvent = singletonCImpl.widgetsEventProvider.get(),
                isgEvent = singletonCImpl.isgEventProvider.get(),
                router2 = DoubleCheck.lazy<ProductDetailsViewModelRouter>(Provider { singletonCImpl.productDetailsViewModelRouterProvider.get() }),
                setSelectedProduct = DoubleCheck.lazy<SetSelectedProduct>(Provider { singletonCImpl.setSelectedProductProvider.get() }),
                updateBasketDetailsInteractor = singletonCImpl.updateBasketProductDetailsInteractorProvider.get(),
                deepLinksInteractor = DoubleCheck.lazy<DeepLinksInteractor>(Provider { singletonCImpl.deepLinksInteractorProvider.get() }),
                addBasketProductInteractor = DoubleCheck.lazy<AddBasketProductInteractor>(Provider { singletonCImpl.addBasketProductInteractorProvider.get() }),
                deleteBasketProductInteractor = DoubleCheck.lazy<DeleteBasketProductInteractor>(Provider { singletonCImpl.deleteBasketProductInteractorProvider.get() }),
                updateBasketProductInteractor = DoubleCheck.lazy<UpdateBasketProductInteractor>(Provider { singletonCImpl.updateBasketProductInteractorProvider.get() }),
                decrementBasketProductInteractor = DoubleCheck.lazy<DecrementBasketProductInteractor>(Provider { singletonCImpl.decrementBasketProductInteractorProvider.get() }),
                incrementBasketProductInteractor = DoubleCheck.lazy<IncrementBasketProductInteractor>(Provider { singletonCImpl.incrementBasketProductInteractorProvider.get() }),
                showAdvertisingInfoInteractor = DoubleCheck.lazy<ShowAdvertisingInfoInteractor>(Provider { singletonCImpl.showAdvertisingInfoInteractorProvider.get() }),
                removeNotifyProductInteractor = DoubleCheck.lazy<RemoveNotifyProductInteractor>(Provider { singletonCImpl.removeNotifyProductInteractorProvider.get() }),
                drugNotifyProductInteractor = DoubleCheck.lazy<DrugNotifyProductInteractor>(Provider { singletonCImpl.drugNotifyProductInteractorProvider.get() }),
                openDetailsInteractor = DoubleCheck.lazy<OpenDetailsInteractor>(Provider { singletonCImpl.openDetailsInteractorProvider.get() }),
                updateFavoriteProductInteractor = DoubleCheck.lazy<UpdateFavoriteProductInteractor>(Provider { singletonCImpl.updateFavoriteProductInteractorProvider.get() }),
                openBundleDialogInteractor = DoubleCheck.lazy<OpenBundleDialogInteractor>(Provider { singletonCImpl.openBundleDialogInteractorProvider.get() }),
                viewBundleInteractor = DoubleCheck.lazy<ViewBundleInteractor>(Provider { singletonCImpl.viewBundleInteractorProvider.get() }),
                feature = singletonCImpl.badCertificationFeatureProvider.get())
          })
          .put(ru.dratevik.app.catalog.isgproducts.ProductISGViewModel::class.java, Provider<ViewModel> {
            // The ISG products and ISG filters remote sources, isgEvent, analytics and
            // widgetsEvent are eager. isgEvent comes from isgEventProvider, which
            // ProductCatalogViewModel, ProductDetailsViewModel and SearchViewModel also use.
            // Filtering and the shared product-card actions are Lazy.
            ProductISGViewModel(stringProvider = singletonCImpl.stringProviderProvider.get(),
                productCardFacade = singletonCImpl.productCardFacadeProvider.get(),
                productListFacade = singletonCImpl.productListFacadeProvider.get(),
                isgProductsGraphRemoteSource = singletonCImpl.iSGProductsGraphRemoteSourceProvider.get(),
                isgFiltersProductsGraphRemoteSource = singletonCImpl.iSGFiltersProductsGraphRemoteSourceProvider.get(),
                isgEvent = singletonCImpl.isgEventProvider.get(),
                baseFilterRouter = DoubleCheck.lazy<BaseFilterRouter>(Provider { singletonCImpl.baseFilterRouterProvider.get() }),
                addBasketProductInteractor = DoubleCheck.lazy<AddBasketProductInteractor>(Provider { singletonCImpl.addBasketProductInteractorProvider.get() }),
                widgetsInteractor = DoubleCheck.lazy<WidgetsInteractor>(Provider { singletonCImpl.widgetsInteractorProvider.get() }),
                canAddedInterestedItemsHolder = DoubleCheck.lazy<CanAddedInterestedItemsHolder>(Provider { singletonCImpl.startTimeOutInterestedItemsHolderProvider.get() }),
                deleteBasketProductInteractor = DoubleCheck.lazy<DeleteBasketProductInteractor>(Provider { singletonCImpl.deleteBasketProductInteractorProvider.get() }),
                updateBasketProductInteractor = DoubleCheck.lazy<UpdateBasketProductInteractor>(Provider { singletonCImpl.updateBasketProductInteractorProvider.get() }),
                decrementBasketProductInteractor = DoubleCheck.lazy<DecrementBasketProductInteractor>(Provider { singletonCImpl.decrementBasketProductInteractorProvider.get() }),
                incrementBasketProductInteractor = DoubleCheck.lazy<IncrementBasketProductInteractor>(Provider { singletonCImpl.incrementBasketProductInteractorProvider.get() }),
                showAdvertisingInfoInteractor = DoubleCheck.lazy<ShowAdvertisingInfoInteractor>(Provider { singletonCImpl.showAdvertisingInfoInteractorProvider.get() }),
                removeNotifyProductInteractor = DoubleCheck.lazy<RemoveNotifyProductInteractor>(Provider { singletonCImpl.removeNotifyProductInteractorProvider.get() }),
                drugNotifyProductInteractor = DoubleCheck.lazy<DrugNotifyProductInteractor>(Provider { singletonCImpl.drugNotifyProductInteractorProvider.get() }),
                openDetailsInteractor = DoubleCheck.lazy<OpenDetailsInteractor>(Provider { singletonCImpl.openDetailsInteractorProvider.get() }),
                updateFavoriteProductInteractor = DoubleCheck.lazy<UpdateFavoriteProductInteractor>(Provider { singletonCImpl.updateFavoriteProductInteractorProvider.get() }),
                openBundleDialogInteractor = DoubleCheck.lazy<OpenBundleDialogInteractor>(Provider { singletonCImpl.openBundleDialogInteractorProvider.get() }),
                viewBundleInteractor = DoubleCheck.lazy<ViewBundleInteractor>(Provider { singletonCImpl.viewBundleInteractorProvider.get() }),
                analytics = singletonCImpl.productIsgViewAnalyticsProvider.get(),
                widgetsEvent = singletonCImpl.widgetsEventProvider.get())
          })
          .put(ru.dratevik.app.catalog.productdetails.dialog.productreview.ProductReviewViewModel::class.java, Provider<ViewModel> {
            // Takes only createProductReviewRemoteSourceProvider's object, eagerly.
            ProductReviewViewModel(createReviewRemoteSource = singletonCImpl.createProductReviewRemoteSourceProvider.get())
          })
          .put(ru.dratevik.app.purchase.summary.dialog.productsinorder.ProductsInOrderViewModel::class.java, Provider<ViewModel> {
            // The handle is passed as savedState. updateFavoriteInteractor comes from
            // updateFavoriteProductsInteractorProvider, the provider OrderDetailsViewModel passes
            // as updateFavoriteProductsInteractor.
            ProductsInOrderViewModel(savedState = savedStateHandle,
                loadProductsInteractor = singletonCImpl.loadProductsFromOrderInteractorBaseProvider.get(),
                updateFavoriteInteractor = singletonCImpl.updateFavoriteProductsInteractorProvider.get())
          })
          .put(ru.dratevik.app.catalog.productsofday.ProductsOfDayViewModel::class.java, Provider<ViewModel> {
            // Only the products-of-day remote source is Lazy, and no basket actions are passed.
            // This list gets product cards from the facades alone.
            ProductsOfDayViewModel(productListFacade = singletonCImpl.productListFacadeProvider.get(),
                productCardFacade = singletonCImpl.productCardFacadeProvider.get(),
                appMetricaHelper = singletonCImpl.appMetricaHelperProvider.get(),
                productsOfDayGraphRemoteSource = DoubleCheck.lazy<ProductsOfDayGraphRemoteSource>(Provider { singletonCImpl.productsOfDayGraphRemoteSourceProvider.get() }))
          })
          .put(ru.dratevik.app.catalog.promolist.tab.PromoTabViewModel::class.java, Provider<ViewModel> {
            // Unlike EventTabViewModel, this tab takes no savedStateHandle. Promo details are
            // eager, and the promo products source is a Lazy named with the Lazy suffix. The rest
            // is the shared product-card action set, all Lazy.
            PromoTabViewModel(productListFacade = singletonCImpl.productListFacadeProvider.get(),
                productCardFacade = singletonCImpl.productCardFacadeProvider.get(),
                appMetricaHelper = singletonCImpl.appMetricaHelperProvider.get(),
                promoDetailsInteractor = singletonCImpl.promoDetailsInteractorProvider.get(),
                promoProductsGraphRemoteSourceLazy = DoubleCheck.lazy<PromoProductsGraphRemoteSource>(Provider { singletonCImpl.promoProductsGraphRemoteSourceProvider.get() }),
                addBasketProductInteractor = DoubleCheck.lazy<AddBasketProductInteractor>(Provider { singletonCImpl.addBasketProductInteractorProvider.get() }),
                widgetsInteractor = DoubleCheck.lazy<WidgetsInteractor>(Provider { singletonCImpl.widgetsInteractorProvider.get() }),
                canAddedInterestedItemsHolder = DoubleCheck.lazy<CanAddedInterestedItemsHolder>(Provider { singletonCImpl.startTimeOutInterestedItemsHolderProvider.get() }),
                deleteBasketProductInteractor = DoubleCheck.lazy<DeleteBasketProductInteractor>(Provider { singletonCImpl.deleteBasketProductInteractorProvider.get() }),
                updateBasketProductInteractor = DoubleCheck.lazy<UpdateBasketProductInteractor>(Provider { singletonCImpl.updateBasketProductInteractorProvider.get() }),
                decrementBasketProductInteractor = DoubleCheck.lazy<DecrementBasketProductInteractor>(Provider { singletonCImpl.decrementBasketProductInteractorProvider.get() }),
                incrementBasketProductInteractor = DoubleCheck.lazy<IncrementBasketProductInteractor>(Provider { singletonCImpl.incrementBasketProductInteractorProvider.get() }),
                showAdvertisingInfoInteractor = DoubleCheck.lazy<ShowAdvertisingInfoInteractor>(Provider { singletonCImpl.showAdvertisingInfoInteractorProvider.get() }),
                removeNotifyProductInteractor = DoubleCheck.lazy<RemoveNotifyProductInteractor>(Provider { singletonCImpl.removeNotifyProductInteractorProvider.get() }),
                drugNotifyProductInteractor = DoubleCheck.lazy<DrugNotifyProductInteractor>(Provider { singletonCImpl.drugNotifyProductInteractorProvider.get() }),
                openDetailsInteractor = DoubleCheck.lazy<OpenDetailsInteractor>(Provider { singletonCImpl.openDetailsInteractorProvider.get() }),
                updateFavoriteProductInteractor = DoubleCheck.lazy<UpdateFavoriteProductInteractor>(Provider { singletonCImpl.updateFavoriteProductInteractorProvider.get() }),
                openBundleDialogInteractor = DoubleCheck.lazy<OpenBundleDialogInteractor>(Provider { singletonCImpl.openBundleDialogInteractorProvider.get() }),
                viewBundleInteractor = DoubleCheck.lazy<ViewBundleInteractor>(Provider { singletonCImpl.viewBundleInteractorProvider.get() }),
                widgetsEvent = DoubleCheck.lazy<WidgetsEvent>(Provider { singletonCImpl.widgetsEventProvider.get() }))
          })
          .put(ru.dratevik.app.catalog.promolist.PromosListViewModel::class.java, Provider<ViewModel> {
            // notificationDialogRouter comes from promoListViewModelRouterProvider, eager.
            // userInfoProvider is a Lazy<UpdateUserInfo> despite its name, and notificationChecker
            // is Lazy over provideSystemNotificationProvider. Both are built only if the view
            // model calls get().
            PromosListViewModel(productCardFacade = singletonCImpl.productCardFacadeProvider.get(),
                productListFacade = singletonCImpl.productListFacadeProvider.get(),
                baseFilterRouter = DoubleCheck.lazy<BaseFilterRouter>(Provider { singletonCImpl.baseFilterRouterProvider.get() }),
                interactor = singletonCImpl.promoListInteractorProvider.get(),
                notificationDialogRouter = singletonCImpl.promoListViewModelRouterProvider.get(),
                event = singletonCImpl.promosListViewModelEventProvider.get(),
                userInfoProvider = DoubleCheck.lazy<UpdateUserInfo>(Provider { singletonCImpl.updateUserInfoProvider.get() }),
                notificationChecker = DoubleCheck.lazy<NotificationsEnabledChecker>(Provider { singletonCImpl.provideSystemNotificationProvider.get() }))
          })
          .put(ru.dratevik.app.other.region.RegionViewModel::class.java, Provider<ViewModel> {
            // userLogOutInteractor is a Lazy<UserLogOutInteractorBase> filled from
            // userLogOutInteractorBaseProvider. NewProfileViewModel and OtherViewModel use
            // userLogOutInteractorProvider, a different provider, so logout from the region screen
            // is wired separately. All other collaborators are eager.
            RegionViewModel(connectionChecker = singletonCImpl.connectionCheckerBaseProvider.get(),
                findRegionInteractor = singletonCImpl.findRegionInteractorProvider.get(),
                regionSelectInteractor = singletonCImpl.regionSelectInteractorProvider.get(),
                findRegionCoordinatesInteractor = singletonCImpl.findRegionCoordinatesInteractorProvider.get(),
                appMetricaHelper = singletonCImpl.appMetricaHelperProvider.get(),
                userLocationManager = singletonCImpl.userLocationManagerProvider.get(),
                userSettingsHelper = (singletonCImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper),
                regionRouter = singletonCImpl.regionRouterProvider.get(),
                userLogOutInteractor = DoubleCheck.lazy<UserLogOutInteractorBase>(Provider { singletonCImpl.userLogOutInteractorBaseProvider.get() }))
          })
          .put(ru.dratevik.app.favorit.dialog.RemoveFavoriteProductViewModels::class.java, Provider<ViewModel> {
            // savedStateHandle and an eager router.
            RemoveFavoriteProductViewModels(savedStateHandle = savedStateHandle,
                router = singletonCImpl.removeFavoriteProductViewModelsRouterProvider.get())
          })
          .put(ru.dratevik.app.common.android.framework.fragment.dialog.product.removenotifydialog.RemoveNotifyProductViewModels::class.java, Provider<ViewModel> {
            // notifyProductInteractor is Lazy from the same provider
            // NeedAuthAndDrugNotifyViewModels uses; router and handle are passed directly.
            RemoveNotifyProductViewModels(notifyProductInteractor = DoubleCheck.lazy<NotifyProductInteractor>(Provider { singletonCImpl.notifyProductInteractorProvider.get() }),
                router = singletonCImpl.removeNotifyProductRouterProvider.get(),
                savedStateHandle = savedStateHandle)
          })
          .put(ru.dratevik.app.catalog.productdetails.fragment.ReviewAllViewModel::class.java, Provider<ViewModel> {
            // navigationFlow comes from singletonCImpl.navigationFlow(), the method whose result
            // MainActivityReDesignViewModel receives as navActionFlow. Analytics is passed as
            // analyticsHelper, and user settings are cast to IUserSettingsHelper.
            ReviewAllViewModel(analyticsHelper = singletonCImpl.appMetricaHelperProvider.get(),
                reviewsRemoteSource = singletonCImpl.productReviewsRemoteSourceProvider.get(),
                userSettingsHelper = (singletonCImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper),
                navigationFlow = singletonCImpl.navigationFlow())
          })
          .put(ru.dratevik.app.other.pharmacies.search.SearchMyPharmacyViewModel::class.java, Provider<ViewModel> {
            // Every collaborator is eager, including searchHistoryLocalSourceProvider, which the
            // pickup and my-pharmacies screens take lazily. sessionData is the same SEARCH
            // constant the other pharmacy screens get.
            SearchMyPharmacyViewModel(geoUtilsHelper = singletonCImpl.geoUtilsHelperProvider.get(),
                pharmacyListRemoteSource = singletonCImpl.pharmacyListRemoteSourceProvider.get(),
                searchHistoryLocalSource = singletonCImpl.searchHistoryLocalSourceProvider.get(),
                distanceFormatter = singletonCImpl.formatterDistanceForPharmacyProvider.get(),
                sessionData = ru.dratevik.app.common.storage.session.SessionData.SEARCH,
                stringProvider = singletonCImpl.stringProviderProvider.get())
          })
          .put(ru.dratevik.app.productsearch.productlist.SearchViewModel::class.java, Provider<ViewModel> {
            // widgetsInteractor, featuring, query, events and metrics are eager. The banner source
            // is a Lazy<BannerGraphRemoteSource> named bannerListCatalogRemoteSource, filled from
            // bannerGraphRemoteSourceProvider. Barcode results, filtering, analytics, custom tabs,
            // the interested-items holder and the shared product-card actions are Lazy.
            // featuringBlockInteractorProvider and featuringMetricsProvider also feed
            // HomeViewModel.
            SearchViewModel(productCardFacade = singletonCImpl.productCardFacadeProvider.get(),
                baseFilterRouter = DoubleCheck.lazy<BaseFilterRouter>(Provider { singletonCImpl.baseFilterRouterProvider.get() }),
                productListFacade = singletonCImpl.productListFacadeProvider.get(),
                searchRouter = singletonCImpl.searchViewModelsRouterProvider.get(),
                appMetricaHelper = singletonCImpl.appMetricaHelperProvider.get(),
                widgetsInteractor = singletonCImpl.widgetsInteractorProvider.get(),
                canAddedInterestedItemsHolder = DoubleCheck.lazy<CanAddedInterestedItemsHolder>(Provider { singletonCImpl.startTimeOutInterestedItemsHolderProvider.get() }),
                barcodeSearchResultRemoteSource = DoubleCheck.lazy<BarcodeSearchResultRemoteSource>(Provider { singletonCImpl.barcodeSearchResultRemoteSourceProvider.get() }),
                bannerListCatalogRemoteSource = DoubleCheck.lazy<BannerGraphRemoteSource>(Provider { singletonCImpl.bannerGraphRemoteSourceProvider.get() }),
                featuringBlockInteractor = singletonCImpl.featuringBlockInteractorProvider.get(),
                searchQueryInteractor = singletonCImpl.searchQueryInteractorProvider.get(),
                widgetsEvent = singletonCImpl.widgetsEventProvider.get(),
                featuringMetrics = singletonCImpl.featuringMetricsProvider.get(),
                isgEvent = singletonCImpl.isgEventProvider.get(),
                addBasketProductInteractor = DoubleCheck.lazy<AddBasketProductInteractor>(Provider { singletonCImpl.addBasketProductInteractorProvider.get() }),
                deleteBasketProductInteractor = DoubleCheck.lazy<DeleteBasketProductInteractor>(Provider { singletonCImpl.deleteBasketProductInteractorProvider.get() }),
                updateBasketProductInteractor = DoubleCheck.lazy<UpdateBasketProductInteractor>(Provider { singletonCImpl.updateBasketProductInteractorProvider.get() }),
                decrementBasketProductInteractor = DoubleCheck.lazy<DecrementBasketProductInteractor>(Provider { singletonCImpl.decrementBasketProductInteractorProvider.get() }),
                incrementBasketProductInteractor = DoubleCheck.lazy<IncrementBasketProductInteractor>(Provider { singletonCImpl.incrementBasketProductInteractorProvider.get() }),
                showAdvertisingInfoInteractor = DoubleCheck.lazy<ShowAdvertisingInfoInteractor>(Provider { singletonCImpl.showAdvertisingInfoInteractorProvider.get() }),
                removeNotifyProductInteractor = DoubleCheck.lazy<RemoveNotifyProductInteractor>(Provider { singletonCImpl.removeNotifyProductInteractorProvider.get() }),
                drugNotifyProductInteractor = DoubleCheck.lazy<DrugNotifyProductInteractor>(Provider { singletonCImpl.drugNotifyProductInteractorProvider.get() }),
                openDetailsInteractor = DoubleCheck.lazy<OpenDetailsInteractor>(Provider { singletonCImpl.openDetailsInteractorProvider.get() }),
                updateFavoriteProductInteractor = DoubleCheck.lazy<UpdateFavoriteProductInteractor>(Provider { singletonCImpl.updateFavoriteProductInteractorProvider.get() }),
                openBundleDialogInteractor = DoubleCheck.lazy<OpenBundleDialogInteractor>(Provider { singletonCImpl.openBundleDialogInteractorProvider.get() }),
                viewBundleInteractor = DoubleCheck.lazy<ViewBundleInteractor>(Provider { singletonCImpl.viewBundleInteractorProvider.get() }),
                analytics = DoubleCheck.lazy<SearchViewModelsAnalytics>(Provider { singletonCImpl.searchViewModelsAnalyticsProvider.get() }),
                customTabsProvider = DoubleCheck.lazy<CustomTabsProvider>(Provider { singletonCImpl.customTabsProviderProvider.get() }))
          })
          .put(ru.dratevik.app.productsearch.separatesearch.SeparateSearchViewModel::class.java, Provider<ViewModel> {
            // Strings are passed as strings. Search history comes from
            // commonSearchHistoryLocalSourceProvider, not the searchHistoryLocalSourceProvider the
            // pharmacy screens use. bigSaleEvent is shared with CatalogViewModel. Everything is
            // eager.
            SeparateSearchViewModel(strings = singletonCImpl.stringProviderProvider.get(),
                productCardFacade = singletonCImpl.productCardFacadeProvider.get(),
                searchHistoryLocalSource = singletonCImpl.commonSearchHistoryLocalSourceProvider.get(),
                searchHintInteractor = singletonCImpl.searchHintInteractorProvider.get(),
                defaultHintsInteractor = singletonCImpl.getDefaultSearchHintsInteractorProvider.get(),
                searchRouter = singletonCImpl.separateSearchViewModelRouterProvider.get(),
                searchEvent = singletonCImpl.separateSearchEventProvider.get(),
                bigSaleEvent = singletonCImpl.bigSaleEventProvider.get(),
                basketCountInteractor = singletonCImpl.basketCountInteractorProvider.get())
          })
          .put(ru.dratevik.app.start.onboarding.SlidingIntroViewModel::class.java, Provider<ViewModel> {
            // Event, cast user settings and router are all eager.
            SlidingIntroViewModel(event = singletonCImpl.onboardingEventBaseProvider.get(),
                userSettingsHelper = (singletonCImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper),
                router = singletonCImpl.onboardingViewModelRouterBaseProvider.get())
          })
          .put(ru.dratevik.app.captcha.SmartCaptchaViewModel::class.java, Provider<ViewModel> {
            // Captcha key, analytics, unban and return-to-app are eager; only error sending is
            // Lazy. The unban step only touches that provider if it is actually used.
            SmartCaptchaViewModel(getCaptchaKey = singletonCImpl.getCaptchaKeyProvider.get(),
                analytics = singletonCImpl.smartCaptchaAnalyticsProvider.get(),
                unbanIpAddressInteractor = singletonCImpl.unbanIpAddressInteractorProvider.get(),
                returnAppInteractor = singletonCImpl.returnAppInteractorProvider.get(),
                sendUnbanErrorInteractor = DoubleCheck.lazy<SendUnbanErrorInteractor>(Provider { singletonCImpl.sendUnbanErrorInteractorProvider.get() }))
          })
          .put(ru.dratevik.app.purchase.summary.dialog.smilerating.SmileRatingViewModel::class.java, Provider<ViewModel> {
            // cesHelper is filled from cesInteractorProvider and vibrationHelper from
            // iVibrationHelperProvider; all eager.
            SmileRatingViewModel(appMetricaHelper = singletonCImpl.appMetricaHelperProvider.get(),
                cesHelper = singletonCImpl.cesInteractorProvider.get(),
                vibrationHelper = singletonCImpl.iVibrationHelperProvider.get())
          })
          .put(ru.dratevik.app.start.splash.SplashViewModel::class.java, Provider<ViewModel> {
            // Same collaborators as OldSplashViewModel plus stringProvider, with the router from
            // splashViewModelRouterImplProvider.
            SplashViewModel(events = singletonCImpl.splashEventBaseProvider.get(),
                referralPointsInteractor = singletonCImpl.getReferralPointsInteractorProvider.get(),
                contactPhoneInteractor = singletonCImpl.getContactPhoneInteractorImplProvider.get(),
                userSettingsHelper = (singletonCImpl.provideUserSettingsHelperProvider.get() as IUserSettingsHelper),
                greetingsFormatter = singletonCImpl.iGreetingsFormatterProvider.get(),
                checkUpdateInteractor = singletonCImpl.checkUpdateInteractorProvider.get(),
                loggerManager = singletonCImpl.loggerManagerProvider.get(),
                router = singletonCImpl.splashViewModelRouterImplProvider.get(),
                stringProvider = singletonCImpl.stringProviderProvider.get())
          })
          .put(ru.dratevik.app.catalog.watched.WatchedViewModel::class.java, Provider<ViewModel> {
            // router2 is Lazy; the watched-products interactor, lists and counts are eager; the
            // rest is the shared product-card action set with widgetsEvent, all Lazy.
            WatchedViewModel(productCardFacade = singletonCImpl.productCardFacadeProvider.get(),
                watchedProductInteractor = singletonCImpl.watchedProductInteractorProvider.get(),
                router2 = DoubleCheck.lazy<WatchedViewModelRouter>(Provider { singletonCImpl.watchedViewModelRouterProvider.get() }),
                favoriteProductListInteractor = singletonCImpl.favoriteProductListInteractorProvider.get(),
                basketCountInteractor = singletonCImpl.basketCountInteractorProvider.get(),
                notificationProductListInteractor = singletonCImpl.notificationProductListInteractorProvider.get(),
                addBasketProductInteractor = DoubleCheck.lazy<AddBasketProductInteractor>(Provider { singletonCImpl.addBasketProductInteractorProvider.get() }),
                widgetsInteractor = DoubleCheck.lazy<WidgetsInteractor>(Provider { singletonCImpl.widgetsInteractorProvider.get() }),
                canAddedInterestedItemsHolder = DoubleCheck.lazy<CanAddedInterestedItemsHolder>(Provider { singletonCImpl.startTimeOutInterestedItemsHolderProvider.get() }),
                deleteBasketProductInteractor = DoubleCheck.lazy<DeleteBasketProductInteractor>(Provider { singletonCImpl.deleteBasketProductInteractorProvider.get() }),
                updateBasketProductInteractor = DoubleCheck.lazy<UpdateBasketProductInteractor>(Provider { singletonCImpl.updateBasketProductInteractorProvider.get() }),
                decrementBasketProductInteractor = DoubleCheck.lazy<DecrementBasketProductInteractor>(Provider { singletonCImpl.decrementBasketProductInteractorProvider.get() }),
                incrementBasketProductInteractor = DoubleCheck.lazy<IncrementBasketProductInteractor>(Provider { singletonCImpl.incrementBasketProductInteractorProvider.get() }),
                showAdvertisingInfoInteractor = DoubleCheck.lazy<ShowAdvertisingInfoInteractor>(Provider { singletonCImpl.showAdvertisingInfoInteractorProvider.get() }),
                removeNotifyProductInteractor = DoubleCheck.lazy<RemoveNotifyProductInteractor>(Provider { singletonCImpl.removeNotifyProductInteractorProvider.get() }),
                drugNotifyProductInteractor = DoubleCheck.lazy<DrugNotifyProductInteractor>(Provider { singletonCImpl.drugNotifyProductInteractorProvider.get() }),
                openDetailsInteractor = DoubleCheck.lazy<OpenDetailsInteractor>(Provider { singletonCImpl.openDetailsInteractorProvider.get() }),
                updateFavoriteProductInteractor = DoubleCheck.lazy<UpdateFavoriteProductInteractor>(Provider { singletonCImpl.updateFavoriteProductInteractorProvider.get() }),
                openBundleDialogInteractor = DoubleCheck.lazy<OpenBundleDialogInteractor>(Provider { singletonCImpl.openBundleDialogInteractorProvider.get() }),
                viewBundleInteractor = DoubleCheck.lazy<ViewBundleInteractor>(Provider { singletonCImpl.viewBundleInteractorProvider.get() }),
                widgetsEvent = DoubleCheck.lazy<WidgetsEvent>(Provider { singletonCImpl.widgetsEventProvider.get() }))
          })
          .put(ru.dratevik.app.main.workermode.WorkerModeWarningBottomSheetViewModels::class.java, Provider<ViewModel> {
            // Takes only disableWorkerModeInteractorProvider's object, eagerly.
            WorkerModeWarningBottomSheetViewModels(disableWorkerModeInteractor = singletonCImpl.disableWorkerModeInteractorProvider.get())
          })
          .build()
          .mapValues { (_, provider) -> Provider<ViewModel> { injectBaseViewModel(provider.get()) } }

  /**
   * The members BaseViewModel declares for injection, set on every view model this component builds.
   */
  private fun injectBaseViewModel(viewModel: ViewModel): ViewModel {
    // View models that do not extend BaseViewModel skip both assignments and are returned
    // untouched. These assignments run after the constructor has returned, so code in a
    // BaseViewModel subclass's init blocks runs before either property is set.
    if (viewModel is BaseViewModel) {
      // The dispatcher provider is read again for every view model built. Whether two view models
      // get one object depends on how singletonCImpl scopes dispatcherProvider.
      viewModel.dispatcherProvider = singletonCImpl.dispatcherProvider.get()
      // Assigned last, after the dispatcher; the order between the two assignments carries no
      // meaning since neither reads the other here.
      viewModel.openUnBanInteractor = singletonCImpl.openUnbanInteractorProvider.get()
    }
    // Returns the same instance it received, so the wrapping provider from mapValues hands Hilt
    // exactly the object the inner constructor lambda built.
    return viewModel
  }

  // Returns an empty map, so no view model class has an assisted entry in this component, and
  // every view model Hilt gets from it comes through getHiltViewModelMap.
  override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
}
