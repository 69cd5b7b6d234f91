/*
 * Fills the injected fields of one fragment or dialog from a Dagger component tied to that single
 * fragment, which it keeps in the fragment field. Almost every inject method copies the same four
 * values from the singleton component (enableSwipeToRefresh, uiBar, userSettingsHelper,
 * loggerManager) and then adds the few dependencies that screen needs. Those extra dependencies
 * come from the provider fields at the top of the class; eleven of them are SwitchingProviders
 * tagged with ids 0 to 10, and SwitchingProvider.get builds the matching object by switching on
 * that id. Most are wrapped in SingleCheck, so one instance is cached per component, and many are
 * handed over as DoubleCheck lazies so the object, and any requireContext or requireActivity call
 * inside it, waits until the first get(). View model factories are taken from the activity
 * component.
 */
package ru.dratevik.app.common.android.framework.application

import androidx.fragment.app.Fragment

import com.yandex.authsdk.YandexAuthOptions
import com.yandex.authsdk.YandexAuthSdkImpl

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import ru.dratevik.app.common.android.framework.notification.NotificationsEnabledChecker
import dagger.internal.SingleCheck

import ru.dratevik.app.R
import ru.dratevik.app.captcha.SmartCaptchaFragment
import ru.dratevik.app.catalog.analog.AnalogFragment
import ru.dratevik.app.catalog.catalog.RedCatalogFragment
import ru.dratevik.app.catalog.discounts.DiscountsFragment
import ru.dratevik.app.catalog.isgproducts.ProductISGFragment
import ru.dratevik.app.catalog.productcatalog.ProductCatalogFragment
import ru.dratevik.app.catalog.productdetails.ProductDetailsFragment
import ru.dratevik.app.catalog.productdetails.fragment.ReviewAllFragment
import ru.dratevik.app.catalog.productsofday.ProductsOfDayFragment
import ru.dratevik.app.catalog.promolist.PromosListFragment
import ru.dratevik.app.catalog.promolist.eventTab.EventTabFragment
import ru.dratevik.app.catalog.promolist.tab.PromoTabFragment
import ru.dratevik.app.catalog.watched.WatchedFragment
import ru.dratevik.app.common.android.framework.activivty.BarcodeScannerFragment
import ru.dratevik.app.common.android.framework.activivty.DialogDismissListener
import ru.dratevik.app.common.android.framework.fragment.dialog.BaseBottomSheetDialog
import ru.dratevik.app.common.android.framework.fragment.dialog.MinAmountDialog
import ru.dratevik.app.common.android.framework.location.userlocationmanager.EnableLocationFacade
import ru.dratevik.app.common.android.framework.location.userlocationmanager.EnableLocationFacadeBase
import ru.dratevik.app.common.android.framework.location.userlocationmanager.EnableLocationFacadeModule
import ru.dratevik.app.common.android.framework.location.userlocationmanager.dialog.DialogEnableLocation
import ru.dratevik.app.common.android.framework.location.userlocationmanager.dialog.DialogGeoPermission
import ru.dratevik.app.common.android.framework.permission.notification.NotificationPermissionManager
import ru.dratevik.app.common.android.framework.permission.notification.NotificationPermissionManagerBase
import ru.dratevik.app.common.android.framework.permission.notification.NotificationPermissionManagerModule
import ru.dratevik.app.common.android.lib.di.adapter.AdapterModule
import ru.dratevik.app.common.android.lib.di.fragment.FragmentModule
import ru.dratevik.app.common.android.lib.yandex.GetYandexAuthToken
import ru.dratevik.app.common.android.lib.yandex.GetYandexAuthTokenBase
import ru.dratevik.app.common.android.lib.yandex.YandexSdkModule
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseSkeletonItem
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructorForAction
import ru.dratevik.app.common.android.ui.view.viewholder.selectedproduct.ActiveInStockSelectedProductViewHolder
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase
import ru.dratevik.app.common.network.net.ApiSettingsHelper
import ru.dratevik.app.favorit.FavoriteProductsFragment
import ru.dratevik.app.favorit.personalproducts.PersonalProductsFragment
import ru.dratevik.app.filters.screen.main.FilterMainScreenFragment
import ru.dratevik.app.filters.screen.main.oldfragment.OldFilterMainScreenFragment
import ru.dratevik.app.filters.screen.second.FilterSecondScreenFragment
import ru.dratevik.app.home.HomeFragment
import ru.dratevik.app.home.dialog.notification.EnableNotificationOfferBottomSheetDialog
import ru.dratevik.app.main.fragment.main.adapter.emptylistadapter.ProductsEmptyListAdapter
import ru.dratevik.app.other.about.AboutFragment
import ru.dratevik.app.other.auth.confirm.ConfirmAndSubscribeAuthFragment
import ru.dratevik.app.other.auth.main.AuthFragment
import ru.dratevik.app.other.auth.smscode.AuthSmsCodeFragment
import ru.dratevik.app.other.auth.smscode.helper.IAuthSmsHelper
import ru.dratevik.app.other.calvizo.CalviZoFragment
import ru.dratevik.app.other.deliveryinfo.DeliveryInfoFragment
import ru.dratevik.app.other.discountpoints.DiscountPointsFragment
import ru.dratevik.app.other.discountpoints.rules.DiscountPointsRulesFragment
import ru.dratevik.app.other.game.HealthCityGameFragment
import ru.dratevik.app.other.loyalty.loyaltycard.LoyaltyCardFragment
import ru.dratevik.app.other.loyalty.loyaltycardform.LoyaltyCardFormFragment
import ru.dratevik.app.other.loyalty.loyaltycardsimple.LoyaltyCardSimpleFragment
import ru.dratevik.app.other.menu.OtherFragment
import ru.dratevik.app.other.mypharmacy.MyPharmaciesFragment
import ru.dratevik.app.other.mypharmacy.ui.list.ListMyPharmaciesLambda
import ru.dratevik.app.other.notification.filters.NotificationAdapter
import ru.dratevik.app.other.notification.filters.NotificationAdapterHelper
import ru.dratevik.app.other.notification.filters.NotificationAdapterModule
import ru.dratevik.app.other.notification.filters.NotificationFiltersFragment
import ru.dratevik.app.other.notification.list.NotificationFragment
import ru.dratevik.app.other.notification.settings.NotificationSettingsFragment
import ru.dratevik.app.other.notification.settings.newsettings.NewNotificationSettingsFragment
import ru.dratevik.app.other.order.myorders.MyOrdersFragment
import ru.dratevik.app.other.order.orderdetail.OrderDetailsFragment
import ru.dratevik.app.other.order.orderdetailmapinfo.OrderDetailsMapInfoFragment
import ru.dratevik.app.other.personalpromos.PersonalPromosFragment
import ru.dratevik.app.other.pharmacies.MyPharmacyFragment
import ru.dratevik.app.other.pharmacies.listmypharmacy.ListMyPharmacyFragment
import ru.dratevik.app.other.pharmacies.mapmypharmacy.MapYandexMyPharmacyFragment
import ru.dratevik.app.other.pharmacies.search.SearchMyPharmacyFragment
import ru.dratevik.app.other.profile.newProfile.NewProfileFragment
import ru.dratevik.app.other.profile.newProfile.addaddress.AddAddressForProfileFragment
import ru.dratevik.app.other.region.RegionPickFragment
import ru.dratevik.app.other.tos.TosFragment
import ru.dratevik.app.pharmacyfilter.PharmacyFilterAdapter
import ru.dratevik.app.pharmacyfilter.PharmacyFilterFragmentOld
import ru.dratevik.app.presentation.auth.smscode.helper.AuthSmsHelper
import ru.dratevik.app.productsearch.productlist.SearchFragment
import ru.dratevik.app.productsearch.separatesearch.SeparateSearchFragment
import ru.dratevik.app.purchase.address.edit.EditAddressFragment
import ru.dratevik.app.purchase.address.edit.old.OldAddressFragment
import ru.dratevik.app.purchase.address.list.AddressListFragment
import ru.dratevik.app.purchase.address.list.old.OldAddressListFragment
import ru.dratevik.app.purchase.checkout.CheckoutFragment
import ru.dratevik.app.purchase.checkout.dialog.OrderPromoDialog
import ru.dratevik.app.purchase.checkout.dialog.auth.AuthCheckoutDialogFragment
import ru.dratevik.app.purchase.common.interactor.feature.FirstStepComposeFeature
import ru.dratevik.app.purchase.firststep.BasketContainerFragment
import ru.dratevik.app.purchase.firststep.FirstStepCartFragment
import ru.dratevik.app.purchase.firststep.old.BasketFragment
import ru.dratevik.app.purchase.firststep.old.adapter.BasketListItemsAdapter
import ru.dratevik.app.purchase.firststep.old.adapter.holder.BasketAllCheckBoxViewHolder
import ru.dratevik.app.purchase.firststep.old.adapter.holder.BasketISGItemViewHolder
import ru.dratevik.app.purchase.firststep.old.adapter.holder.BasketItemReceiveTypeViewHolder
import ru.dratevik.app.purchase.firststep.old.adapter.holder.BasketItemViewHolder
import ru.dratevik.app.purchase.firststep.old.adapter.holder.DetailingInfoViewHolder
import ru.dratevik.app.purchase.pay.CardPayFragment
import ru.dratevik.app.purchase.pay.CardPayRouterImpl
import ru.dratevik.app.purchase.pickup.common.PickupCommonFragment
import ru.dratevik.app.purchase.summary.OrderSummaryFragment
import ru.dratevik.app.start.onboarding.SlidingIntroFragment
import ru.dratevik.app.start.onboarding.adapter.IntroPagerAdapter
import ru.dratevik.app.start.splash.SplashFragment
import ru.dratevik.app.start.splash.SplashContainerFragment
import ru.dratevik.app.start.splash.old.OldSplashFragment
import ru.dratevik.app.start.update.old.OldOnboardingUpdateFragment
import ru.dratevik.app.purchase.address.edit.AddressFragment
import ru.dratevik.app.start.update.OnboardingUpdateFragment

/**
 * Keeps the singleton and activity components and the module instances it was created with. The
 * singleton component supplies the shared values each inject method copies. fragment is the one
 * screen this component serves, and SwitchingProvider reads it whenever a binding needs a Context
 * or the activity's ActivityResultRegistry. Stored parameters are exposed as JVM fields, so
 * SwitchingProvider reads them directly.
 */
internal class DaggerApp_HiltComponents_SingletonC_FragmentCImpl(
  @JvmField val singletonCImpl: DaggerApp_HiltComponents_SingletonC_SingletonCImpl,
  activityRetainedCImpl: DaggerApp_HiltComponents_SingletonC_ActivityRetainedCImpl,
  @JvmField val activityCImpl: DaggerApp_HiltComponents_SingletonC_ActivityCImpl,
  @JvmField val adapterModule: AdapterModule,
  @JvmField val enableLocationFacadeModule: EnableLocationFacadeModule,
  @JvmField val fragmentModule: FragmentModule,
  @JvmField val notificationAdapterModule: NotificationAdapterModule,
  @JvmField val notificationPermissionManagerModule: NotificationPermissionManagerModule,
  @JvmField val yandexSdkModule: YandexSdkModule,
  @JvmField val fragment: Fragment
) : App_HiltComponents.FragmentC() {
  /**
   * SingleCheck keeps the first ProductsEmptyListAdapter built by id 0, so every get() on this
   * field within this component returns that one adapter; only PromosListFragment reads it here.
   */
  @JvmField
  val emptyListAdapter: Provider<ProductsEmptyListAdapter> =
      SingleCheck.provider(SwitchingProvider<ProductsEmptyListAdapter>(singletonCImpl, this, 0))

  /**
   * Id 1 behind SingleCheck. The eager get() in HomeFragment and the DoubleCheck lazies handed to
   * other screens all resolve to one NotificationPermissionManagerBase for the life of this
   * component.
   */
  @JvmField
  val notificationPermissionManagerBase: Provider<NotificationPermissionManager> =
      SingleCheck.provider(SwitchingProvider<NotificationPermissionManager>(singletonCImpl, this, 1))

  /**
   * Not wrapped in SingleCheck, so each get() runs id 2 again and builds a new Yandex SDK client
   * and GetYandexAuthTokenBase. The lazy given to CheckoutFragment caches its own instance, while
   * AuthFragment gets a fresh one at injection.
   */
  @JvmField
  val getYandexAuthTokenBase: Provider<GetYandexAuthToken> =
      SwitchingProvider<GetYandexAuthToken>(singletonCImpl, this, 2)

  /**
   * Unscoped id 3 provider. It must stay declared before authSmsHelperSingleCheck, because Kotlin
   * runs property initializers top to bottom and the next field reads this one during
   * construction.
   */
  @JvmField
  val authSmsHelper: Provider<IAuthSmsHelper> = SwitchingProvider<IAuthSmsHelper>(singletonCImpl, this, 3)

  /**
   * Cached view of authSmsHelper. AuthSmsCodeFragment and AuthCheckoutDialogFragment both read
   * this field, so within one component the AuthSmsHelper is built once.
   */
  @JvmField
  val authSmsHelperSingleCheck: Provider<IAuthSmsHelper> = SingleCheck.provider(authSmsHelper)

  /**
   * Id 4 behind SingleCheck, so the EnableLocationFacadeBase and the two location dialogs it owns
   * are built once per component. That happens on the first eager get() in one of the
   * location-aware inject methods, so the fragment must already have an activity at that moment.
   */
  @JvmField
  val enableLocationFacadeBase: Provider<EnableLocationFacade> =
      SingleCheck.provider(SwitchingProvider<EnableLocationFacade>(singletonCImpl, this, 4))

  /**
   * Id 5 cached. NotificationFragment receives it only through a DoubleCheck lazy, so the adapter
   * is created the first time that fragment calls get().
   */
  @JvmField
  val notificationAdapter: Provider<NotificationAdapter> =
      SingleCheck.provider(SwitchingProvider<NotificationAdapter>(singletonCImpl, this, 5))

  /**
   * Unscoped id 6: every get() makes a new PharmacyFilterAdapter. Sharing one adapter relies on
   * the DoubleCheck lazy given to PharmacyFilterFragmentOld, which keeps the first adapter it
   * builds.
   */
  @JvmField
  val pharmacyFilterAdapter: Provider<PharmacyFilterAdapter> =
      SwitchingProvider<PharmacyFilterAdapter>(singletonCImpl, this, 6)

  /**
   * Id 7 cached. The dialog reads requireContext() when built, so it can only be resolved while
   * the fragment is attached. CheckoutFragment and BasketFragment both take it through a lazy,
   * which defers that lookup to first use.
   */
  @JvmField
  val minAmountDialog: Provider<MinAmountDialog> =
      SingleCheck.provider(SwitchingProvider<MinAmountDialog>(singletonCImpl, this, 7))

  /**
   * Id 8 cached. Like minAmountDialog, it is built from the fragment's context on first
   * resolution.
   */
  @JvmField
  val orderPromoDialog: Provider<OrderPromoDialog> =
      SingleCheck.provider(SwitchingProvider<OrderPromoDialog>(singletonCImpl, this, 8))

  /**
   * Id 9 cached. BasketFragment pulls it eagerly, so the whole list of basket view holder
   * constructors is assembled during injection.
   */
  @JvmField
  val basketListItemsAdapter: Provider<BasketListItemsAdapter> =
      SingleCheck.provider(SwitchingProvider<BasketListItemsAdapter>(singletonCImpl, this, 9))

  /**
   * Id 10 cached. The delete-product dialog is configured once inside SwitchingProvider, and
   * BasketFragment reaches it through a lazy, so the context lookup waits until first use.
   */
  @JvmField
  val baseBottomSheetDialog: Provider<BaseBottomSheetDialog> =
      SingleCheck.provider(SwitchingProvider<BaseBottomSheetDialog>(singletonCImpl, this, 10))

  /**
   * Plain screens like this one need only the four shared values.
   */
  override fun inject(fragment: AboutFragment) {
    // These four assignments open almost every inject method below. They read singleton providers,
    // so whether two fragments share one of these objects depends on how those providers are
    // scoped in the singleton component, not on this class.
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
  }

  override fun inject(fragment: TosFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
  }

  override fun inject(fragment: AuthSmsCodeFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
    // Receives the cached AuthSmsHelper, the same object AuthCheckoutDialogFragment would get from
    // this component.
    fragment.authSmsHelper = authSmsHelperSingleCheck.get()
  }

  /**
   * Beyond the shared four values, everything is handed over as a DoubleCheck lazy. Neither dialog
   * nor the Yandex SDK is created until the checkout screen first calls get(). A DoubleCheck lazy
   * computes its value at most once and returns it on every later get().
   */
  override fun injectCheckoutFragment(fragment: CheckoutFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
    fragment.minAmountDialog = DoubleCheck.lazy<_>(minAmountDialog)
    fragment.orderPromoDialog = DoubleCheck.lazy<_>(orderPromoDialog)
    // getYandexAuthTokenBase is unscoped, so this lazy is what holds the single token helper for
    // the checkout screen. A separate lazy or a direct get() would build another SDK client.
    fragment.getYandexAuthToken = DoubleCheck.lazy<_>(getYandexAuthTokenBase)
  }

  override fun inject(fragment: FilterSecondScreenFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
  }

  override fun injectBasketContainerFragment(fragment: BasketContainerFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
    // Builds a new FirstStepComposeFeature over a new DeveloperFeatureDataSourceBase on each
    // injection instead of going through a provider, so nothing here is cached in this component.
    fragment.firstStepCartComposeAbAndFeature = FirstStepComposeFeature(DeveloperFeatureDataSourceBase())
  }

  override fun inject(fragment: PickupCommonFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
    // Eager get() on the cached facade. Id 4 runs here if it has not run yet, and its
    // requireActivity() throws IllegalStateException if the fragment has no activity at injection
    // time.
    fragment.enableLocationFacade = enableLocationFacadeBase.get()
  }

  override fun inject(fragment: MyOrdersFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
  }

  override fun injectAuthFragment(fragment: AuthFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
    // Eager get() on an unscoped provider. A new Yandex SDK client and GetYandexAuthTokenBase are
    // built during injection from the fragment's context and the activity's
    // ActivityResultRegistry, so both must already be available.
    fragment.getYandexAuthToken = getYandexAuthTokenBase.get()
  }

  override fun inject(fragment: MapYandexMyPharmacyFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
    // injectedLazy defers the singleton's active user location manager until first use.
    // DoubleCheck keeps whatever that provider returns on its first get().
    fragment.injectedLazy = DoubleCheck.lazy<_>(singletonCImpl.provideActiveUserLocationManagerProvider)
    // userSettingsHelper5 is filled from the same singleton provider as userSettingsHelper above.
    fragment.userSettingsHelper5 = singletonCImpl.provideUserSettingsHelperProvider.get()
  }

  override fun inject(fragment: BarcodeScannerFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
  }

  override fun injectProductDetailsFragment(fragment: ProductDetailsFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
  }

  override fun inject(fragment: DiscountPointsRulesFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
  }

  override fun inject(fragment: OrderDetailsMapInfoFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
    // Same cached facade the other location screens get from this component. If this is the first
    // resolution of id 4, it needs an attached activity.
    fragment.enableLocationFacade = enableLocationFacadeBase.get()
  }

  override fun inject(fragment: OtherFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
  }

  override fun injectBasketFragment(fragment: BasketFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
    // The basket adapter is resolved now, which assembles its view holder constructors. The delete
    // dialog and the minimum-amount dialog stay lazy until the fragment asks for them.
    fragment.basketAdapter = basketListItemsAdapter.get()
    // basketDialog and minAmountDialog wrap SingleCheck providers, so each lazy, and any other
    // get() on the same field, returns one shared dialog.
    fragment.basketDialog = DoubleCheck.lazy<_>(baseBottomSheetDialog)
    fragment.minAmountDialog = DoubleCheck.lazy<_>(minAmountDialog)
  }

  override fun injectDiscountsFragment(fragment: DiscountsFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
  }

  override fun injectNewNotificationSettingsFragment(fragment: NewNotificationSettingsFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
    DoubleCheck.lazy<_>(notificationPermissionManagerBase)
  }

  override fun injectFavoriteProductsFragment(fragment: FavoriteProductsFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
  }

  override fun injectPersonalProductsFragment(fragment: PersonalProductsFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
  }

  override fun inject(fragment: HealthCityGameFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
  }

  override fun inject(fragment: CardPayFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
    // Builds a fresh CardPayRouterImpl around the singleton's navigation flow, and a new
    // ApiSettingsHelper, on each injection; neither is cached in this component.
    fragment.cardPayRouter = CardPayRouterImpl(singletonCImpl.provideNavigationFlowProvider.get())
    fragment.apiSettingsHelper = ApiSettingsHelper()
  }

  override fun injectOldFilterMainScreenFragment(fragment: OldFilterMainScreenFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
  }

  override fun inject(fragment: ListMyPharmacyFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
  }

  override fun inject(fragment: OrderDetailsFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
  }

  override fun injectOrderSummaryFragment(fragment: OrderSummaryFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
    // The underscore field gets a lazy over the cached permission manager, so the order summary
    // creates it only on first get().
    fragment._notificationPermissionManager = DoubleCheck.lazy<_>(notificationPermissionManagerBase)
  }

  /**
   * Fragments reuse the activity's view model factory setup; this delegates to the activity
   * component instead of building a factory here.
   */
  override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
      activityCImpl.getHiltInternalFactoryFactory()

  override fun inject(fragment: AddAddressForProfileFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
  }

  /**
   * One of several injectFragment overloads. Kotlin picks the one whose parameter type matches the
   * screen class, so each class needs its own overload.
   */
  override fun injectFragment(fragment: PromoTabFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
  }

  override fun inject(fragment: OnboardingUpdateFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
  }

  /**
   * Dialogs injected here receive only these two lazies and none of the four shared values the
   * fragments get.
   */
  override fun injectFragment(dialog: EnableNotificationOfferBottomSheetDialog) {
    dialog.notificationPermissionManager = DoubleCheck.lazy<_>(notificationPermissionManagerBase)
    // Wraps the singleton provider in a lambda Provider typed as NotificationsEnabledChecker, so
    // DoubleCheck builds a lazy of that interface type. The singleton provider's get() runs only
    // on the lazy's first get().
    dialog.notificationsEnabledChecker = DoubleCheck.lazy<NotificationsEnabledChecker>(Provider { singletonCImpl.provideSystemNotificationProvider.get() })
  }

  override fun injectProductISGFragment(fragment: ProductISGFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
  }

  override fun injectFragment(fragment: EditAddressFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
  }

  override fun injectFragment(fragment: NotificationFiltersFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
  }

  override fun inject(fragment: PharmacyFilterFragmentOld) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
    // Lazy over an unscoped provider. The first get() builds one PharmacyFilterAdapter, and this
    // lazy returns it on every later call.
    fragment.adapter = DoubleCheck.lazy<_>(pharmacyFilterAdapter)
  }

  override fun injectFragment(fragment: WatchedFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
  }

  override fun injectEventTabFragment(fragment: EventTabFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
  }

  override fun injectReviewAllFragment(fragment: ReviewAllFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
  }

  override fun injectFragment(fragment: PersonalPromosFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
  }

  override fun inject(fragment: HomeFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
    // HomeFragment resolves the permission manager eagerly, constructing
    // NotificationPermissionManagerBase during injection unless an earlier get() on this component
    // already did.
    fragment.notificationPermissionManager = notificationPermissionManagerBase.get()
  }

  override fun injectMyPharmacyFragment(fragment: MyPharmacyFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
  }

  override fun injectNotificationSettingsFragment(fragment: NotificationSettingsFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
    // notificationPermissionManager receives a lazy over the notification permission manager.
    fragment.notificationPermissionManager = DoubleCheck.lazy<_>(notificationPermissionManagerBase)
  }

  override fun injectFragment(fragment: LoyaltyCardFormFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
  }

  override fun injectDeliveryInfoFragment(fragment: DeliveryInfoFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
  }

  override fun injectConfirmAndSubscribeAuthFragment(fragment: ConfirmAndSubscribeAuthFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
    // The permission manager arrives lazily, while the notifications-enabled checker on the next
    // line is resolved from the singleton right away. EnableNotificationOfferBottomSheetDialog, by
    // contrast, gets both lazily.
    fragment.notificationPermissionManager = DoubleCheck.lazy<_>(notificationPermissionManagerBase)
    fragment.notificationsEnabledChecker = singletonCImpl.provideSystemNotificationProvider.get()
  }

  override fun injectFragment(fragment: LoyaltyCardFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
  }

  override fun injectFragment(fragment: OldAddressFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
  }

  override fun inject(fragment: RegionPickFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
    singletonCImpl.appMetricaHelperProvider.get()
    // Eager resolution of the component's single location facade, which requires an attached
    // activity if id 4 has not run yet.
    fragment.enableLocationFacade = enableLocationFacadeBase.get()
  }

  override fun injectRedCatalogFragment(fragment: RedCatalogFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
  }

  override fun inject(fragment: CalviZoFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
  }

  override fun inject(fragment: NewProfileFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
  }

  override fun injectMyPharmaciesFragment(fragment: MyPharmaciesFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
    // Shares the component's single EnableLocationFacadeBase. Resolving it here also builds the
    // geo-permission and enable-location dialogs.
    fragment.enableLocationFacade = enableLocationFacadeBase.get()
  }

  override fun injectProductCatalogFragment(fragment: ProductCatalogFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
  }

  override fun injectFragment(fragment: SmartCaptchaFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
  }

  override fun injectAnalogFragment(fragment: AnalogFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
  }

  override fun injectNotificationFragment(fragment: NotificationFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
    // The adapter is built on the first lazy get(), using the holder constructors that
    // NotificationAdapterHelper exposes.
    fragment.adapter = DoubleCheck.lazy<_>(notificationAdapter)
  }

  override fun inject(fragment: AddressListFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
  }

  override fun injectFilterMainScreenFragment(fragment: FilterMainScreenFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
  }

  override fun injectFragment(fragment: LoyaltyCardSimpleFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
  }

  override fun injectSearchFragment(fragment: SearchFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
  }

  override fun inject(fragment: OldAddressListFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
  }

  override fun injectSplashContainerFragment(fragment: SplashContainerFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
    // Unlike the first-step cart feature, the splash feature comes from the singleton component,
    // so its scoping is decided there.
    fragment.splashComposeAbAndFeature = singletonCImpl.splashComposeAbAndFeatureProvider.get()
  }

  override fun injectOldSplashFragment(fragment: OldSplashFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
  }

  override fun injectOldOnboardingUpdateFragment(fragment: OldOnboardingUpdateFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
  }

  override fun injectAddressFragment(fragment: AddressFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
  }

  override fun inject(fragment: SplashFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
  }

  override fun injectProductsOfDayFragment(fragment: ProductsOfDayFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
  }

  override fun inject(fragment: SearchMyPharmacyFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
  }

  override fun injectSeparateSearchFragment(fragment: SeparateSearchFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
  }

  override fun injectFragment(fragment: SlidingIntroFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
    // A new IntroPagerAdapter per injection; it is not cached in this component.
    fragment.pagerAdapter = IntroPagerAdapter()
  }

  override fun injectAuthCheckoutDialogFragment(fragment: AuthCheckoutDialogFragment) {
    // Only the cached AuthSmsHelper is injected; none of the four shared values are set for this
    // dialog fragment.
    fragment.authSmsHelper = authSmsHelperSingleCheck.get()
  }

  override fun inject(fragment: DiscountPointsFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
  }

  override fun injectFirstStepCartFragment(fragment: FirstStepCartFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
  }

  override fun injectPromosListFragment(fragment: PromosListFragment) {
    fragment.enableSwipeToRefresh = singletonCImpl.enableSwipeToRefreshProvider.get()
    fragment.uiBar = singletonCImpl.stateFlowProvider.get()
    fragment.userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
    fragment.loggerManager = singletonCImpl.loggerManagerProvider.get()
    // The cached empty-list adapter built by id 0.
    fragment.adapterEmptyList = emptyListAdapter.get()
  }

  // Creates the fragment-scoped binding selected by id.
  class SwitchingProvider<T>(
    @JvmField val singletonCImpl: DaggerApp_HiltComponents_SingletonC_SingletonCImpl,
    @JvmField val fragmentCImpl: DaggerApp_HiltComponents_SingletonC_FragmentCImpl,
    @JvmField val id: Int
  ) : Provider<T> {

    /**
     * Each get() builds a brand new object for its id. The only caching comes from the SingleCheck
     * or DoubleCheck wrappers held by the component fields, so calling get() on a bare
     * SwitchingProvider repeats any requireContext or requireActivity lookups. An id outside 0 to
     * 10 throws AssertionError carrying the id.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
      // Id map, matching the fields above: 0 empty-list adapter, 1 permission manager, 2 Yandex
      // token, 3 SMS helper, 4 location facade, 5 notification adapter, 6 pharmacy filter adapter,
      // 7 and 8 the two checkout dialogs, 9 basket adapter, 10 delete-product bottom sheet.
      val instance: Any = when (id) {
        0 -> ProductsEmptyListAdapter()
        1 -> NotificationPermissionManagerBase()
        2 -> {
          val fragment = fragmentCImpl.fragment
          // requireContext() throws IllegalStateException when the fragment is not attached, so id
          // 2 can only be resolved from an attached fragment.
          val context = fragment.requireContext()
          // The options are built from the fragment context and passed straight into the SDK
          // implementation, giving one SDK client per resolution of id 2.
          val options = YandexAuthOptions(context)
          val yandexAuthSdk = YandexAuthSdkImpl(options)
          // The registry comes from the host activity through requireActivity(), which also throws
          // IllegalStateException if the fragment is detached.
          val activityResultRegistry = fragment.requireActivity().activityResultRegistry
          GetYandexAuthTokenBase(yandexAuthSdk, activityResultRegistry)
        }
        // AuthSmsHelper depends only on the singleton's available-service provider, fetched at the
        // moment id 3 runs.
        3 -> AuthSmsHelper(singletonCImpl.getAvailableServiceProvider.get())
        4 -> {
          val fragment = fragmentCImpl.fragment
          // componentSingleton is the same object this SwitchingProvider received as
          // singletonCImpl, reached here through the fragment component.
          val componentSingleton = fragmentCImpl.singletonCImpl
          // The geo-permission dialog takes a string provider and the user location permission
          // manager from the singleton.
          val dialogGeoPermission = DialogGeoPermission(
              componentSingleton.stringProviderProvider.get(),
              componentSingleton.userLocationPermissionManagerProvider.get()
          )
          val userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
          val userLocationManager = singletonCImpl.userLocationManagerProvider.get()
          // Fetched once and handed to both DialogEnableLocation and EnableLocationFacadeBase, so
          // both receive this same reference.
          val availabilityCheckUserLocation = singletonCImpl.availabilityCheckUserLocationProvider.get()
          val locationSettingsFacade = singletonCImpl.locationSettingsFacadeProvider.get()
          val activityResultRegistry = fragment.requireActivity().activityResultRegistry
          // Both registries are read from the same host activity; one goes to the facade and the
          // other to DialogEnableLocation.
          val dialogActivityResultRegistry = fragment.requireActivity().activityResultRegistry
          val dialogEnableLocation = DialogEnableLocation(
              dialogActivityResultRegistry,
              locationSettingsFacade,
              availabilityCheckUserLocation
          )
          // Arguments follow the constructor's order: registry, the two dialogs, then the location
          // manager, the settings helper and the availability check.
          EnableLocationFacadeBase(
              activityResultRegistry,
              dialogEnableLocation,
              dialogGeoPermission,
              userLocationManager,
              userSettingsHelper,
              availabilityCheckUserLocation
          )
        }
        // Receives the holderConstructors that NotificationAdapterHelper exposes rather than a
        // list built here.
        5 -> NotificationAdapter(NotificationAdapterHelper.holderConstructors)
        6 -> PharmacyFilterAdapter()
        // Both dialogs need a Context, so ids 7 and 8 throw IllegalStateException from
        // requireContext() when the fragment is detached.
        7 -> MinAmountDialog(fragmentCImpl.fragment.requireContext())
        8 -> OrderPromoDialog(fragmentCImpl.fragment.requireContext())
        9 -> {
          // Builds the basket adapter from eleven entries: view holder constructors from the
          // holder classes, plus BaseSkeletonItem placeholders that each point at their own
          // skeleton layout resource.
          val allCheckBoxSkeleton = BaseSkeletonItem(R.layout.item_layout_basket_all_checkbox_skeleton)
          val receiveTypeConstructor = BasketItemReceiveTypeViewHolder.createViewHolderConstructor()
          val receiveTypeSkeleton = BaseSkeletonItem(R.layout.item_layout_basket_item_receive_type_skeleton)
          val itemConstructor = BasketItemViewHolder.createViewHolderConstructor()
          val isgItemConstructor = BasketISGItemViewHolder.createViewHolderConstructor()
          val productSkeleton = BaseSkeletonItem(R.layout.item_layout_basket_item_product_skeleton)
          val detailingInfoConstructor = DetailingInfoViewHolder.createViewHolderConstructor()
          val checkoutPriceSkeleton = BaseSkeletonItem(R.layout.item_layout_basket_checkout_price_skeleton)
          // The widget row uses a generic constructor for the basket widget layout. Its factory
          // lambda calls ListMyPharmaciesLambda(26) and casts the result to
          // BasketWidgetViewHolder, and that cast throws ClassCastException whenever the factory
          // is invoked and the lambda returns another type.
          val widgetConstructor = GeneralViewHolderConstructorForAction(
              R.layout.item_layout_basket_widget,
              { view, action -> ListMyPharmaciesLambda(26)(view, action) as ru.dratevik.app.purchase.firststep.old.adapter.holder.BasketWidgetViewHolder }
          )
          // The adapter receives the constructors in exactly this list order, so new entries
          // should be placed deliberately rather than re-sorted.
          val constructors = listOf(
              ActiveInStockSelectedProductViewHolder.viewHolderConstructor,
              BasketAllCheckBoxViewHolder.viewHolderConstructor,
              allCheckBoxSkeleton,
              receiveTypeConstructor,
              receiveTypeSkeleton,
              itemConstructor,
              isgItemConstructor,
              productSkeleton,
              detailingInfoConstructor,
              checkoutPriceSkeleton,
              widgetConstructor
          )
          BasketListItemsAdapter(constructors)
        }
        10 -> {
          // The context is read once and reused for the dialog and for the four strings.
          val context = fragmentCImpl.fragment.requireContext()
          val dialog = BaseBottomSheetDialog(context)
          // Configuration runs only when the new dialog reports configured as false. The flag is
          // set before the setters, so repeating this block on the same instance does nothing.
          if (!dialog.configured) {
            dialog.configured = true
            val title = context.getString(R.string.dialog_delete_product_title)
            val message = context.getString(R.string.dialog_delete_product_message)
            val cancelText = context.getString(R.string.cancel)
            val deleteText = context.getString(R.string.delete)
            // setTexts receives the title, the message, then the cancel and delete button labels,
            // in that order.
            dialog.setTexts(title, message, cancelText, deleteText)
            // DialogDismissListener receives the dialog it is attached to, along with the
            // constant.
            dialog.setOnDismissListener(DialogDismissListener(1, dialog))
            dialog.setCancelable(true)
          }
          // Returns the dialog whether or not configuration ran; SingleCheck on
          // baseBottomSheetDialog then keeps this instance for the component.
          dialog
        }
        else -> throw AssertionError(id)
      }
      // Unchecked cast: the caller's T must match what the id builds. Erasure lets a wrong pairing
      // pass here, and it then fails with ClassCastException where the value is used as T.
      return instance as T
    }
  }
}
