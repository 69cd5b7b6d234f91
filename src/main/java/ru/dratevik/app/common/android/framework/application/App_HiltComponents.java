/*
 * Declares the app's dependency-injection component tree as abstract nested classes. Each class
 * gathers the injector and entry-point interfaces that Dagger must implement for one Hilt scope.
 * Control flows from SingletonC, which exposes builders for the activity-retained and service
 * components, to ActivityRetainedC, which exposes the activity component builder, and on to
 * ActivityC. ActivityC in turn exposes the fragment component builder and the hooks that create
 * ViewModelC. An Android class reaches its dependencies by casting the component for its scope to
 * its own injector or entry-point interface, so it is injectable only from the component whose
 * list names it.
 */
package ru.dratevik.app.common.android.framework.application;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import ru.dratevik.app.start.splash.SplashContainerFragment_GeneratedInjector;
import ru.dratevik.app.start.splash.old.OldSplashFragment_GeneratedInjector;
import ru.dratevik.app.start.update.old.OldOnboardingUpdateFragment_GeneratedInjector;
import ru.dratevik.app.purchase.address.edit.AddressFragment_GeneratedInjector;
import ru.dratevik.app.captcha.SmartCaptchaFragment_GeneratedInjector;
import ru.dratevik.app.catalog.analog.AnalogFragment_GeneratedInjector;
import ru.dratevik.app.catalog.catalog.RedCatalogFragment_GeneratedInjector;
import ru.dratevik.app.catalog.discounts.DiscountsFragment_GeneratedInjector;
import ru.dratevik.app.catalog.isgproducts.ProductISGFragment_GeneratedInjector;
import ru.dratevik.app.catalog.productcatalog.ProductCatalogFragment_GeneratedInjector;
import ru.dratevik.app.catalog.productdetails.ProductDetailsFragment_GeneratedInjector;
import ru.dratevik.app.catalog.productdetails.dialog.bundle.BundleProductInfoDialog_GeneratedInjector;
import ru.dratevik.app.catalog.productdetails.dialog.pickurefull.PictureFullDialogFragment_GeneratedInjector;
import ru.dratevik.app.catalog.productdetails.dialog.productreview.DialogReviewProductDetail_GeneratedInjector;
import ru.dratevik.app.catalog.productdetails.fragment.ReviewAllFragment_GeneratedInjector;
import ru.dratevik.app.catalog.productsofday.ProductsOfDayFragment_GeneratedInjector;
import ru.dratevik.app.catalog.promolist.PromosListFragment_GeneratedInjector;
import ru.dratevik.app.catalog.promolist.eventTab.EventTabFragment_GeneratedInjector;
import ru.dratevik.app.catalog.promolist.tab.PromoTabFragment_GeneratedInjector;
import ru.dratevik.app.catalog.watched.WatchedFragment_GeneratedInjector;
import ru.dratevik.app.common.android.framework.activivty.BarcodeScannerFragment_GeneratedInjector;
import ru.dratevik.app.common.android.framework.fragment.dialog.bundle.BottomSheetBundleInfoProductCartDialog_GeneratedInjector;
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.CancellationReasonsDialogFragment_GeneratedInjector;
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.notification.CancellationReasonsNotificationDialogFragment_GeneratedInjector;
import ru.dratevik.app.common.android.framework.fragment.dialog.product.needauth.NeedAuthAndDrugNotifyDialogFragment_GeneratedInjector;
import ru.dratevik.app.common.android.framework.fragment.dialog.product.removenotifydialog.RemoveNotifyProductDialogFragment_GeneratedInjector;
import ru.dratevik.app.common.model.constants.Constants;
import ru.dratevik.app.common.service.ZdcFirebaseMessagingService_GeneratedInjector;
import ru.dratevik.app.common.service.ZdcHmsPushService_GeneratedInjector;
import ru.dratevik.app.developer.DeveloperActivity_GeneratedInjector;
import ru.dratevik.app.favorit.FavoriteProductsFragment_GeneratedInjector;
import ru.dratevik.app.favorit.dialog.RemoveFavoriteProductDialogFragment_GeneratedInjector;
import ru.dratevik.app.favorit.personalproducts.PersonalProductsFragment_GeneratedInjector;
import ru.dratevik.app.filters.screen.main.FilterMainScreenFragment_GeneratedInjector;
import ru.dratevik.app.filters.screen.main.oldfragment.OldFilterMainScreenFragment_GeneratedInjector;
import ru.dratevik.app.filters.screen.second.FilterSecondScreenFragment_GeneratedInjector;
import ru.dratevik.app.home.HomeFragment_GeneratedInjector;
import ru.dratevik.app.home.dialog.AdvertisingDialogFragment_GeneratedInjector;
import ru.dratevik.app.home.dialog.notification.EnableNotificationOfferBottomSheetDialog_GeneratedInjector;
import ru.dratevik.app.home.dialog.readytopickup.NotificationReadyToPickupDialogFragment_GeneratedInjector;
import ru.dratevik.app.main.MainActivityReDesign_GeneratedInjector;
import ru.dratevik.app.main.workermode.WorkerModeWarningBottomSheetDialog_GeneratedInjector;
import ru.dratevik.app.other.about.AboutFragment_GeneratedInjector;
import ru.dratevik.app.other.auth.confirm.ConfirmAndSubscribeAuthFragment_GeneratedInjector;
import ru.dratevik.app.other.auth.confirm.dialog.closeregistration.CancelRegistrationBottomSheetDialog_GeneratedInjector;
import ru.dratevik.app.other.auth.main.AuthFragment_GeneratedInjector;
import ru.dratevik.app.other.auth.smscode.AuthSmsCodeFragment_GeneratedInjector;
import ru.dratevik.app.other.calvizo.CalviZoFragment_GeneratedInjector;
import ru.dratevik.app.other.deliveryinfo.DeliveryInfoFragment_GeneratedInjector;
import ru.dratevik.app.other.discountpoints.DiscountPointsFragment_GeneratedInjector;
import ru.dratevik.app.other.discountpoints.rules.DiscountPointsRulesFragment_GeneratedInjector;
import ru.dratevik.app.other.game.HealthCityGameFragment_GeneratedInjector;
import ru.dratevik.app.other.loyalty.loyaltycard.LoyaltyCardFragment_GeneratedInjector;
import ru.dratevik.app.other.loyalty.loyaltycardform.LoyaltyCardFormFragment_GeneratedInjector;
import ru.dratevik.app.other.loyalty.loyaltycardsimple.LoyaltyCardSimpleFragment_GeneratedInjector;
import ru.dratevik.app.other.menu.OtherFragment_GeneratedInjector;
import ru.dratevik.app.other.mypharmacy.MyPharmaciesFragment_GeneratedInjector;
import ru.dratevik.app.other.notification.filters.NotificationFiltersFragment_GeneratedInjector;
import ru.dratevik.app.other.notification.list.NotificationFragment_GeneratedInjector;
import ru.dratevik.app.other.notification.settings.NotificationSettingsFragment_GeneratedInjector;
import ru.dratevik.app.other.notification.settings.newsettings.NewNotificationSettingsFragment_GeneratedInjector;
import ru.dratevik.app.other.order.common.dialog.OrderCancelDialogFragment_GeneratedInjector;
import ru.dratevik.app.other.order.myorders.MyOrdersFragment_GeneratedInjector;
import ru.dratevik.app.other.order.orderdetail.OrderDetailsFragment_GeneratedInjector;
import ru.dratevik.app.other.order.orderdetail.dialog.repeat.OrderRepeatDialogFragment_GeneratedInjector;
import ru.dratevik.app.other.order.orderdetailmapinfo.OrderDetailsMapInfoFragment_GeneratedInjector;
import ru.dratevik.app.other.personalpromos.PersonalPromosFragment_GeneratedInjector;
import ru.dratevik.app.other.personalpromos.dialogs.ReferralProgramTermsDialogFragment_GeneratedInjector;
import ru.dratevik.app.other.pharmacies.MyPharmacyFragment_GeneratedInjector;
import ru.dratevik.app.other.pharmacies.dialog.PharmacyDetailsErrorTypesFragment_GeneratedInjector;
import ru.dratevik.app.other.pharmacies.listmypharmacy.ListMyPharmacyFragment_GeneratedInjector;
import ru.dratevik.app.other.pharmacies.mapmypharmacy.MapYandexMyPharmacyFragment_GeneratedInjector;
import ru.dratevik.app.other.pharmacies.search.SearchMyPharmacyFragment_GeneratedInjector;
import ru.dratevik.app.other.profile.newProfile.NewProfileFragment_GeneratedInjector;
import ru.dratevik.app.other.profile.newProfile.addaddress.AddAddressForProfileFragment_GeneratedInjector;
import ru.dratevik.app.other.region.GeoProviderReceiver_GeneratedInjector;
import ru.dratevik.app.other.region.RegionPickFragment_GeneratedInjector;
import ru.dratevik.app.other.tos.TosFragment_GeneratedInjector;
import ru.dratevik.app.pharmacyfilter.PharmacyFilterFragmentOld_GeneratedInjector;
import ru.dratevik.app.productsearch.productlist.SearchFragment_GeneratedInjector;
import ru.dratevik.app.productsearch.separatesearch.SeparateSearchFragment_GeneratedInjector;
import ru.dratevik.app.purchase.address.edit.EditAddressFragment_GeneratedInjector;
import ru.dratevik.app.purchase.address.edit.old.OldAddressFragment_GeneratedInjector;
import ru.dratevik.app.purchase.address.list.AddressListFragment_GeneratedInjector;
import ru.dratevik.app.purchase.address.list.old.OldAddressListFragment_GeneratedInjector;
import ru.dratevik.app.purchase.checkout.CheckoutFragment_GeneratedInjector;
import ru.dratevik.app.purchase.checkout.dialog.auth.AuthCheckoutDialogFragment_GeneratedInjector;
import ru.dratevik.app.purchase.firststep.BasketContainerFragment_GeneratedInjector;
import ru.dratevik.app.purchase.firststep.FirstStepCartFragment_GeneratedInjector;
import ru.dratevik.app.purchase.firststep.old.BasketFragment_GeneratedInjector;
import ru.dratevik.app.purchase.pay.CardPayFragment_GeneratedInjector;
import ru.dratevik.app.purchase.pickup.choosepharmacydialogmulti.ChoosePharmacyMultiPostDialogFragment_GeneratedInjector;
import ru.dratevik.app.purchase.pickup.common.PickupCommonFragment_GeneratedInjector;
import ru.dratevik.app.purchase.summary.OrderSummaryFragment_GeneratedInjector;
import ru.dratevik.app.purchase.summary.dialog.productsinorder.ProductsInOrderBottomSheetDialogFragment_GeneratedInjector;
import ru.dratevik.app.purchase.summary.dialog.smilerating.SmileRatingDialogFragment_GeneratedInjector;
import ru.dratevik.app.start.onboarding.SlidingIntroFragment_GeneratedInjector;
import ru.dratevik.app.start.splash.SplashFragment_GeneratedInjector;
import ru.dratevik.app.start.update.OnboardingUpdateFragment_GeneratedInjector;

/**
 * The components of the application, one nested class each, as the component implementations
 * (DaggerApp_HiltComponents_SingletonC_*) and their callers name them.
 */
public final class App_HiltComponents {
  /**
   * Private, so the outer class stays a pure namespace that holds no state and is never created.
   * The component classes are reached statically as nested types, and the Dagger implementations
   * extend them by those nested names.
   */
  private App_HiltComponents() {
  }

  /**
   * Application-wide component, kept for the whole life of the process in Hilt's singleton scope.
   * App_GeneratedInjector injects the application object. GeoProviderReceiver_GeneratedInjector
   * sits at this level because a broadcast receiver has no activity or fragment parent and is
   * injected from the application component. Constants.ConstantsEntryPoint and the two
   * DratevikApplication entry points let code outside the injected graph pull singleton bindings
   * by casting this component. The two builder entry points are the only routes from here into
   * child scopes: ActivityRetainedC for screens and ServiceC for services.
   * FragmentGetContextFixEntryPoint lets Hilt's fragment code read its context flag at this scope.
   */
  public abstract static class SingletonC implements App_GeneratedInjector, DratevikApplication.DratevikApplicationEntryPoint, GeoProviderReceiver_GeneratedInjector, Constants.ConstantsEntryPoint, DratevikApplication.HiltWorkerFactoryEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
  }

  /**
   * Component that outlives configuration changes of one activity, such as a screen rotation, so
   * anything bound here survives the activity being destroyed and recreated. The lifecycle entry
   * point exposes its ActivityRetainedLifecycle, whose cleared listeners run once the activity
   * finishes for good rather than on each recreation. The builder entry point creates a fresh
   * ActivityC beneath it for every activity instance. It lists no app injector of its own, so no
   * app class is member-injected directly at this scope.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ActivityComponentManager.ActivityComponentBuilderEntryPoint, GeneratedComponent {
  }

  /**
   * Per-activity-instance component, built anew from ActivityRetainedC each time the activity is
   * recreated. Only DeveloperActivity and MainActivityReDesign are injected here, so any other
   * activity cast to this component would have no matching injector. The fragment builder entry
   * point makes every FragmentC a child of this activity's component, which lets fragments see
   * activity bindings. DefaultViewModelFactories.ActivityEntryPoint supplies the default ViewModel
   * factory for these activities. The ActivityCreatorEntryPoint hands HiltViewModelFactory the
   * builder it uses to create a ViewModelC for each ViewModel.
   */
  public abstract static class ActivityC implements DeveloperActivity_GeneratedInjector, MainActivityReDesign_GeneratedInjector, ActivityComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent {
  }

  /**
   * Per-fragment component, built from the hosting activity's ActivityC, so a fragment sees
   * fragment, activity, retained and singleton bindings. Dialogs and bottom sheets appear here
   * too, because they are fragments. Each *_GeneratedInjector interface adds the inject method for
   * one class, and that class reaches it by casting this component. A fragment marked for
   * injection but not listed here therefore fails with a ClassCastException when it attaches. Old
   * and new variants of a screen, such as OldSplashFragment and SplashFragment, are separate
   * entries with separate injectors. DefaultViewModelFactories.FragmentEntryPoint supplies the
   * default ViewModelProvider factory for these fragments.
   */
  public abstract static class FragmentC implements AboutFragment_GeneratedInjector, SplashContainerFragment_GeneratedInjector, OldSplashFragment_GeneratedInjector, OldOnboardingUpdateFragment_GeneratedInjector, AddressFragment_GeneratedInjector, AddAddressForProfileFragment_GeneratedInjector, AddressListFragment_GeneratedInjector, AdvertisingDialogFragment_GeneratedInjector, AnalogFragment_GeneratedInjector, AuthCheckoutDialogFragment_GeneratedInjector, AuthFragment_GeneratedInjector, AuthSmsCodeFragment_GeneratedInjector, BarcodeScannerFragment_GeneratedInjector, BasketContainerFragment_GeneratedInjector, BasketFragment_GeneratedInjector, BottomSheetBundleInfoProductCartDialog_GeneratedInjector, BundleProductInfoDialog_GeneratedInjector, CancelRegistrationBottomSheetDialog_GeneratedInjector, CancellationReasonsDialogFragment_GeneratedInjector, CancellationReasonsNotificationDialogFragment_GeneratedInjector, CardPayFragment_GeneratedInjector, CheckoutFragment_GeneratedInjector, ChoosePharmacyMultiPostDialogFragment_GeneratedInjector, CalviZoFragment_GeneratedInjector, ConfirmAndSubscribeAuthFragment_GeneratedInjector, DeliveryInfoFragment_GeneratedInjector, DialogReviewProductDetail_GeneratedInjector, DiscountPointsFragment_GeneratedInjector, DiscountPointsRulesFragment_GeneratedInjector, DiscountsFragment_GeneratedInjector, EditAddressFragment_GeneratedInjector, EnableNotificationOfferBottomSheetDialog_GeneratedInjector, EventTabFragment_GeneratedInjector, FavoriteProductsFragment_GeneratedInjector, FilterMainScreenFragment_GeneratedInjector, FilterSecondScreenFragment_GeneratedInjector, FirstStepCartFragment_GeneratedInjector, HealthCityGameFragment_GeneratedInjector, HomeFragment_GeneratedInjector, ListMyPharmacyFragment_GeneratedInjector, LoyaltyCardFragment_GeneratedInjector, LoyaltyCardFormFragment_GeneratedInjector, LoyaltyCardSimpleFragment_GeneratedInjector, MapYandexMyPharmacyFragment_GeneratedInjector, MyOrdersFragment_GeneratedInjector, MyPharmaciesFragment_GeneratedInjector, MyPharmacyFragment_GeneratedInjector, NeedAuthAndDrugNotifyDialogFragment_GeneratedInjector, NewNotificationSettingsFragment_GeneratedInjector, NewProfileFragment_GeneratedInjector, NotificationFiltersFragment_GeneratedInjector, NotificationFragment_GeneratedInjector, NotificationReadyToPickupDialogFragment_GeneratedInjector, NotificationSettingsFragment_GeneratedInjector, OldAddressFragment_GeneratedInjector, OldAddressListFragment_GeneratedInjector, OldFilterMainScreenFragment_GeneratedInjector, OnboardingUpdateFragment_GeneratedInjector, OrderCancelDialogFragment_GeneratedInjector, OrderDetailsFragment_GeneratedInjector, OrderDetailsMapInfoFragment_GeneratedInjector, OrderRepeatDialogFragment_GeneratedInjector, OrderSummaryFragment_GeneratedInjector, OtherFragment_GeneratedInjector, PersonalProductsFragment_GeneratedInjector, PersonalPromosFragment_GeneratedInjector, PharmacyDetailsErrorTypesFragment_GeneratedInjector, PharmacyFilterFragmentOld_GeneratedInjector, PickupCommonFragment_GeneratedInjector, PictureFullDialogFragment_GeneratedInjector, ProductCatalogFragment_GeneratedInjector, ProductDetailsFragment_GeneratedInjector, ProductISGFragment_GeneratedInjector, ProductsInOrderBottomSheetDialogFragment_GeneratedInjector, ProductsOfDayFragment_GeneratedInjector, PromoTabFragment_GeneratedInjector, PromosListFragment_GeneratedInjector, RedCatalogFragment_GeneratedInjector, ReferralProgramTermsDialogFragment_GeneratedInjector, RegionPickFragment_GeneratedInjector, RemoveFavoriteProductDialogFragment_GeneratedInjector, RemoveNotifyProductDialogFragment_GeneratedInjector, ReviewAllFragment_GeneratedInjector, SearchFragment_GeneratedInjector, SearchMyPharmacyFragment_GeneratedInjector, SeparateSearchFragment_GeneratedInjector, WatchedFragment_GeneratedInjector, SmartCaptchaFragment_GeneratedInjector, SlidingIntroFragment_GeneratedInjector, SmileRatingDialogFragment_GeneratedInjector, SplashFragment_GeneratedInjector, TosFragment_GeneratedInjector, WorkerModeWarningBottomSheetDialog_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
  }

  /**
   * Per-service component, built through the builder entry point on SingletonC. Services therefore
   * see singleton bindings but nothing scoped to an activity, fragment or ViewModel. Each running
   * service instance gets its own component, so service-scoped bindings are not shared between the
   * two push services in this list. A service only gets member injection if its injector interface
   * appears here.
   */
  public abstract static class ServiceC implements ZdcFirebaseMessagingService_GeneratedInjector, ZdcHmsPushService_GeneratedInjector, ServiceComponent, GeneratedComponent {
  }

  /**
   * Per-ViewModel component. HiltViewModelFactory creates one for each ViewModel it constructs,
   * and it is released when that ViewModel is cleared. ViewModelFactoriesEntryPoint is how the
   * factory looks up the provider bound for a requested ViewModel class at this scope. No member
   * injector is listed because Hilt ViewModels receive their dependencies through constructor
   * injection. Their constructors draw on ViewModel, retained and singleton bindings, but not on
   * activity or fragment ones.
   */
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
  }
}
