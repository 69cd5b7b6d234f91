/*
 * Checks the main navigation graph resource on its own, with no app screens running. setUp builds
 * a NavController on the plain Application and gives it RecordingNavigator for fragment and dialog
 * destinations, so each navigate only moves the back stack, and setGraph then puts the controller
 * on the start destination. The tests reach destinations by id, by action id, by generated
 * Directions and by the bottom menu's items, and compare the current destination, reporting
 * mismatches by resource entry name. A last test shows a WebViewFragment in a bare activity to
 * check that it loads its url argument.
 */
package ru.dratevik.app.res

import android.app.Application
import android.webkit.WebView
import android.os.Bundle
import android.view.MenuInflater
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.dratevik.app.R
import ru.dratevik.app.other.discountpoints.HistoryPointsFragmentDirections
import ru.dratevik.app.other.personalpromos.WebViewFragment
import ru.dratevik.app.other.personalpromos.dialogs.ReferralProgramTermsDialogFragmentDirections

/**
 * The main navigation graph (res/xml/main_graph.xml), read from the app's resources, holds every
 * destination and action id that the code's NavActions, navigate() calls and Directions carry.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavGraphTest {

    /** Records the destination only, so the graph is walked without creating the screens. */
    class RecordingNavigator(private val navigatorName: String) : Navigator<NavDestination>() {
        /**
         * Every fragment and dialog element of the graph becomes a plain NavDestination under the
         * navigator's name, with no screen class attached.
         */
        override fun createDestination() = NavDestination(navigatorName)
        /**
         * Returning the destination tells the controller that navigation happened, so it pushes a
         * back-stack entry and currentDestination moves there; null would leave it where it was.
         */
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) =
            destination
        /**
         * Returns true so the controller can pop entries, as popUpTo in the tab test and
         * popBackStack(R.id.homeScreen) need.
         */
        override fun popBackStack() = true
    }

    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * Set afresh in setUp before each test, so every test starts at the graph's start destination.
     */
    private lateinit var controller: NavController

    @Before
    fun setUp() {
        // A new controller per test keeps back stacks from carrying over between tests.
        controller = NavController(context)
        // The names must match the graph's fragment and dialog element tags: setGraph throws for
        // an element whose navigator is not registered, while nested graphs use the navigation
        // navigator that NavController adds itself.
        controller.navigatorProvider.addNavigator("fragment", RecordingNavigator("fragment"))
        controller.navigatorProvider.addNavigator("dialog", RecordingNavigator("dialog"))
        // Setting the graph navigates at once to its start destination, which the first test
        // asserts is the splash container.
        controller.setGraph(R.xml.main_graph)
    }

    /**
     * Turns an id into its resource entry name, so assertions compare and print names like
     * "orderFragment" instead of raw numbers.
     */
    private fun name(id: Int) = context.resources.getResourceEntryName(id)

    @Test
    fun startsAtTheSplashAndReachesEveryDestinationTheCodeNavigatesTo() {
        assertEquals(R.id.splashContainerFragment, controller.currentDestination?.id)
        // Each id is navigated from wherever the previous one left the controller, not from the
        // start; navigate throws IllegalArgumentException for an id it cannot find from there,
        // failing the test at that id.
        for (id in DESTINATIONS) {
            controller.navigate(id)
            // Example: after navigate(R.id.profile_navigation) current.id differs, so the name of
            // current.parent, expected to be "profile_navigation", is compared.
            val current = controller.currentDestination!!
            // a nested graph (a tab, the profile) opens at its start destination
            assertEquals(name(id), name(if (current.id == id) id else current.parent!!.id))
        }
        // the Home tab and the splash's NavAction both land on a homeScreen that the tab pops back to
        controller.navigate(R.id.navigationOther)
        // Leaving through the Other tab first means Home is entered anew rather than being the
        // current tab.
        controller.navigate(R.id.navigationHome)
        controller.navigate(R.id.productDetailsFragment)
        // Returns true when it pops at least one entry down to a homeScreen on the back stack;
        // inclusive false leaves that homeScreen current.
        assertEquals(true, controller.popBackStack(R.id.homeScreen, false))
        // The parent check shows that the homeScreen reached is the one inside the Home tab's
        // nested graph.
        assertEquals(R.id.navigationHome, controller.currentDestination!!.parent!!.id)
    }

    @Test
    fun everyActionLeadsToItsDestinationFromAnyScreen() {
        // Starts from the basket tab; after that each action runs from wherever the previous one
        // landed.
        controller.navigate(R.id.navigationBasket)
        for ((action, destination) in ACTIONS) {
            // An action id is looked up on the current destination and then on its parent graphs,
            // so each action must be defined on the current destination or a graph enclosing it,
            // or navigate throws.
            controller.navigate(action)
            // The action's name is the failure message, and both sides are compared as entry
            // names.
            assertEquals(name(action), name(destination), name(controller.currentDestination!!.id))
        }
    }

    @Test
    fun bottomNavigationItemsAreTheTabs() {
        // MenuBuilder is a Menu that needs only a context, so the menu resource inflates without
        // an activity or a bottom bar.
        val menu = MenuBuilder(context)
        MenuInflater(context).inflate(R.menu.bottom_navigation, menu)
        val tabs = (0 until menu.size()).map { menu.getItem(it).itemId }
        // Order matters: the tabs must appear in this exact sequence.
        assertEquals(
            listOf(R.id.navigationHome, R.id.navigationCatalog, R.id.navigationBasket, R.id.navigationFavorite, R.id.navigationOther),
            tabs
        )
        // Each tab is navigated with popUpTo the graph's start destination, not inclusive and
        // saving the popped state, so every tab starts from the same root of the back stack.
        for (tab in tabs) {
            // as NavigationCustom.navigateToMenuItem does
            controller.navigate(tab, null, NavOptions.Builder().setPopUpTo(controller.graph.findStartDestination().id, false, true).build())
            val current = controller.currentDestination!!
            // Home's item id names a nested graph, so its start destination is current and the
            // parent is compared; every other tab id must be a destination itself.
            assertEquals(tab, if (tab == R.id.navigationHome) current.parent!!.id else current.id)
        }
    }

    @Test
    fun directionsReachTheirDestinations() {
        // Directions actions resolve from the current destination, so the history screen is
        // entered first.
        controller.navigate(R.id.discountPointsHistoryFragment)
        controller.navigate(HistoryPointsFragmentDirections.actionDiscountPointsHistoryToLoyaltyCardInfo())
        assertEquals(R.id.discountPointsRulesFragment, controller.currentDestination!!.id)
        // Navigated while the rules screen is current, so this action must be found on that screen
        // or a graph enclosing it, and it lands on the rules destination too.
        controller.navigate(HistoryPointsFragmentDirections.actionHistoryFragmentToMnogoRuIntegration())
        assertEquals(R.id.discountPointsRulesFragment, controller.currentDestination!!.id)

        // Opens the dialog destination first, as its Directions action is resolved from there.
        controller.navigate(R.id.referralProgramTermsDialogFragment)
        // The generated action carries the title, the url and a null third argument into the
        // destination's arguments bundle.
        controller.navigate(
            ReferralProgramTermsDialogFragmentDirections.actionReferralProgramTermsDialogFragmentToWebViewFragment(
                "Условия", "https://pharmacy.example/referral-terms", null
            )
        )
        assertEquals(R.id.webViewFragment, controller.currentDestination!!.id)
        // The url comes back under the key "url" in the new back-stack entry's arguments, the key
        // WebViewFragment is given below.
        assertEquals("https://pharmacy.example/referral-terms", controller.currentBackStackEntry!!.arguments!!.getString("url"))
    }

    @Test
    fun webPageDestinationShowsTheUrl() {
        // A bare FragmentActivity, created, started and resumed by setup(), hosts the fragment
        // without the app or its graph.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = WebViewFragment().apply {
            // The title and url keys match the ones the Directions action put into the arguments
            // bundle above.
            arguments = bundleOf("title" to "Условия", "url" to "https://pharmacy.example/referral-terms")
        }
        // commitNow runs the transaction synchronously, so the fragment's view exists for the next
        // line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The cast requires the fragment's root view to be the WebView itself; the shadow records
        // the last loaded url.
        assertEquals("https://pharmacy.example/referral-terms", shadowOf(fragment.requireView() as WebView).lastLoadedUrl)
        // The fragment sets the activity's title from its "title" argument.
        assertEquals("Условия", activity.title)
    }

    /**
     * Holds the id lists the tests walk; DESTINATIONS is navigated in order, each from the one
     * before, so its order is part of the test.
     */
    private companion object {
        /** Destination ids that the NavAction classes and the navigate() calls carry. */
        val DESTINATIONS = intArrayOf(
        R.id.CatalogFragment, R.id.aboutSelectedProductDialogFragment, R.id.advertisingDialogFragment,
        R.id.authFragment, R.id.barcodeScannerFragment, R.id.bottomSheetBundleInfoProductCartDialog,
        R.id.cancellationReasonsNotificationDialogFragment, R.id.cardPayFragment, R.id.choosePharmacyMultiPostDialogFragment,
        R.id.deliveryInfoFragment, R.id.discountPointsHistoryFragment, R.id.discountPointsRulesFragment,
        R.id.discountsFragment, R.id.enableNotificationMainBottomSheetDialog, R.id.errorYandexAuthBottomSheetDialog,
        R.id.eventTabFragment, R.id.filterMainScreenFragment, R.id.filterPharmacyBasketFragment,
        R.id.filterSecondScreenFragment, R.id.healthCityGameFragment, R.id.homeScreen,
        R.id.loyaltyCardFormFragment, R.id.loyaltyCardFragment, R.id.loyaltyCardSimpleFragment,
        R.id.myOrdersFragment, R.id.navigationBasket, R.id.navigationCatalog,
        R.id.navigationFavorite, R.id.navigationHome, R.id.navigationOther,
        R.id.needAuthAndDrugNotifyDialogFragment, R.id.offlinePromoDialogFragment, R.id.onboardingUpdateFragment,
        R.id.orderDetailsFragment, R.id.orderDetailsMapInfoFragment, R.id.personalProductsFragment,
        R.id.personalPromosFragment, R.id.pharmacyFilterFragmentOld, R.id.productCatalogFragment,
        R.id.productDetailsFragment, R.id.productISGFragment, R.id.profile_navigation,
        R.id.promoTabFragment, R.id.promosListFragment, R.id.referralProgramTermsDialogFragment,
        R.id.regionPickFragment, R.id.removeNotifyProductDialogFragment, R.id.searchFragment,
        R.id.separateSearchFragment, R.id.slidingIntroFragment, R.id.smartCaptchaFragment,
        R.id.successNotifyProductsDialogFragment, R.id.watchedFragment, R.id.workerModeWarningBottomSheetDialog,
        )

        /** Every R.id.action_* that the code navigates with, and where it leads. */
        val ACTIONS = listOf(
        R.id.action_addressFragment_to_orderFragment to R.id.orderFragment,
        R.id.action_addressListFragment_to_addressFragment to R.id.addressFragment,
        R.id.action_addressListFragment_to_editAddressFragment to R.id.editAddressFragment,
        R.id.action_addressListFragment_to_orderFragment to R.id.orderFragment,
        R.id.action_authFragment_to_authSmsCodeFragment to R.id.authSmsCodeFragment,
        R.id.action_authSmsCodeFragment_to_confirmAndSubscribeAuthFragment to R.id.confirmAndSubscribeAuthFragment,
        R.id.action_cardPayFragment_to_orderSummaryFragment to R.id.orderSummaryFragment,
        R.id.action_confirmAndSubscribeAuthFragment_to_closeRegistrationBottomSheetDialog to R.id.closeRegistrationBottomSheetDialog,
        R.id.action_discountPointsHistoryFragment_to_healthCityGameFragment to R.id.healthCityGameFragment,
        R.id.action_discountPointsHistoryFragment_to_loyaltyPharmacyDescriptionDialogFragment to R.id.loyaltyPharmacyDescriptionDialogFragment,
        R.id.action_discountPointsHistoryFragment_to_oldLoyaltyPharmacyDescriptionDialogFragment to R.id.oldLoyaltyPharmacyDescriptionDialogFragment,
        R.id.action_editAddressFragment_to_orderFragment to R.id.orderFragment,
        R.id.action_editPickupCommonFragment_to_orderFragment to R.id.orderFragment,
        R.id.action_favoriteScreen_to_removeFavoriteProductDialogFragment to R.id.removeFavoriteProductDialogFragment,
        R.id.action_homeScreen_to_CatalogFragment to R.id.CatalogFragment,
        R.id.action_homeScreen_to_analogFragment2 to R.id.analogFragment,
        R.id.action_homeScreen_to_barcodeDialogFragment to R.id.barcodeDialogFragment,
        R.id.action_homeScreen_to_discountsFragment to R.id.discountsFragment,
        R.id.action_homeScreen_to_notificationReadyToPickupDialogFragment to R.id.notificationReadyToPickupDialogFragment,
        R.id.action_homeScreen_to_productISGFragment to R.id.productISGFragment,
        R.id.action_myOrdersFragent_to_cancellationReasonsDialogFragment to R.id.cancellationReasonsDialogFragment,
        R.id.action_myOrdersFragment_to_orderCancelDialogFragment to R.id.orderCancelDialogFragment,
        R.id.action_navigationBasket_to_addressListFragment to R.id.addressListFragment,
        R.id.action_navigationBasket_to_editAddressFragment to R.id.editAddressFragment,
        R.id.action_navigationBasket_to_oldAddressFragment to R.id.oldAddressFragment,
        R.id.action_navigationBasket_to_oldAddressListFragment to R.id.oldAddressListFragment,
        R.id.action_navigationBasket_to_oldPickupCommonFragment to R.id.oldPickupCommonFragment,
        R.id.action_navigationBasket_to_orderFragment to R.id.orderFragment,
        R.id.action_navigationBasket_to_pickupCommonFragment to R.id.pickupCommonFragment,
        R.id.action_navigationHome_to_myPharmaciesFragmentHome to R.id.myPharmaciesFragment,
        R.id.action_navigationHome_to_myPharmacyFragmentHome to R.id.myPharmacyFragment,
        R.id.action_navigationHome_to_watchedFragment to R.id.watchedFragment,
        R.id.action_navigationOther_to_aboutFragment to R.id.aboutFragment,
        R.id.action_navigationOther_to_calviZoFragment to R.id.calviZoFragment,
        R.id.action_navigationOther_to_discountPointsHistoryFragment to R.id.discountPointsHistoryFragment,
        R.id.action_navigationOther_to_infoHowOrder to R.id.deliveryInfoFragment,
        R.id.action_navigationOther_to_myPharmaciesFragment to R.id.myPharmaciesFragment,
        R.id.action_navigationOther_to_myPharmacyFragment to R.id.myPharmacyFragment,
        R.id.action_navigationOther_to_notificationFragment to R.id.notificationFragment,
        R.id.action_navigationOther_to_tosFragment to R.id.tosFragment,
        R.id.action_notificationFragment_to_newNotificationSettingsFragment to R.id.newNotificationSettingsFragment,
        R.id.action_notificationFragment_to_notificationFiltersFragment to R.id.notificationFiltersFragment,
        R.id.action_oldAddressFragment_to_orderFragment to R.id.orderFragment,
        R.id.action_oldAddressListFragment_to_addressFragment to R.id.addressFragment,
        R.id.action_oldAddressListFragment_to_orderFragment to R.id.orderFragment,
        R.id.action_oldEditPickupCommonFragment_to_orderFragment to R.id.orderFragment,
        R.id.action_oldPickupCommonFragment_to_orderFragment to R.id.orderFragment,
        R.id.action_open_main_filter to R.id.oldFilterMainScreenFragment,
        R.id.action_open_watched_products to R.id.oldWatchedFragment,
        R.id.action_orderDetailsFragment_to_cancellationReasonsDialogFragment to R.id.cancellationReasonsDialogFragment,
        R.id.action_orderDetailsFragment_to_orderCancelDialogFragment to R.id.orderCancelDialogFragment,
        R.id.action_orderDetailsFragment_to_orderDetailsMapInfoFragment to R.id.orderDetailsMapInfoFragment,
        R.id.action_orderDetailsFragment_to_orderRepeatDialogFragment to R.id.orderRepeatDialogFragment,
        R.id.action_orderDetailsMapInfoFragment_to_pharmacyDetailsErrorTypesFragment to R.id.pharmacyDetailsErrorTypesFragment,
        R.id.action_orderFragment_to_authCheckoutDialogFragment to R.id.authCheckoutDialogFragment,
        R.id.action_orderFragment_to_editPickupCommonFragment to R.id.editPickupCommonFragment,
        R.id.action_orderFragment_to_oldEditPickupCommonFragment to R.id.oldEditPickupCommonFragment,
        R.id.action_orderFragment_to_orderSummaryFragment to R.id.orderSummaryFragment,
        R.id.action_orderFragment_to_userAgreementCheckoutDialog to R.id.userAgreementCheckoutDialog,
        R.id.action_orderSummaryFragment_to_CancellationReasonsDialogFragment to R.id.cancellationReasonsDialogFragment,
        R.id.action_orderSummaryFragment_to_productsInOrder to R.id.productsInOrder,
        R.id.action_orderSummaryFragment_to_smileRatingDialogFragment to R.id.smileRatingDialogFragment,
        R.id.action_otherFragment_to_myOrdersFragment to R.id.myOrdersFragment,
        R.id.action_otherScreen_to_barcodeDialogFragment to R.id.barcodeDialogFragment,
        R.id.action_otherScreen_to_healthCityGame to R.id.healthCityGameFragment,
        R.id.action_otherScreen_to_loyaltyPharmacyDescriptionDialogFragment to R.id.loyaltyPharmacyDescriptionDialogFragment,
        R.id.action_otherScreen_to_oldLoyaltyPharmacyDescriptionDialogFragment to R.id.oldLoyaltyPharmacyDescriptionDialogFragment,
        R.id.action_otherScreen_to_personalPromosFragment to R.id.personalPromosFragment,
        R.id.action_pickupCommonFragment_to_orderFragment to R.id.orderFragment,
        R.id.action_productDetailsFragment_to_analogFragment to R.id.analogFragment,
        R.id.action_productDetailsFragment_to_watchedFragment to R.id.watchedFragment,
        R.id.action_productDetailsScreen_to_addToCartSelectedProductDialogFragment to R.id.addToCartSelectedProductDialogFragment,
        R.id.action_productDetailsScreen_to_bundleProductInfoDialog to R.id.bundleProductInfoDialog,
        R.id.action_productDetailsScreen_to_infoHowOrder to R.id.deliveryInfoFragment,
        R.id.action_productDetailsScreen_to_pictureFullDialogFragment to R.id.pictureFullDialogFragment,
        R.id.action_product_details_to_watched_products_screen to R.id.oldWatchedFragment,
        R.id.action_profileFragment_to_addressProfileFragment to R.id.addressProfileFragment,
        R.id.action_profileFragment_to_errorUpdateProfileDialogFragment to R.id.errorUpdateProfileDialogFragment,
        R.id.action_profileFragment_to_myPharmaciesFragment to R.id.myPharmaciesFragment,
        R.id.action_profileFragment_to_myPharmacyFragment to R.id.myPharmacyFragment,
        R.id.action_profileFragment_to_successUpdateProfileDialogFragment to R.id.successUpdateProfileDialogFragment,
        R.id.action_profileFragment_to_verifyEmailSuccessDialog to R.id.verifyEmailSuccessDialog,
        R.id.action_searchFragment_to_separateSearchFragment to R.id.separateSearchFragment,
        R.id.action_second_filter to R.id.oldFilterSecondScreenFragment,
        R.id.action_splash_to_onboarding to R.id.oldOnboardingUpdateFragment,
        )
    }
}
