/*
 * Hosts the main screen: a navigation host in R.id.main_container, the menu view in binding.c with
 * count badges, a toolbar, two Compose banners and binding.g, whose refreshing flag and bottom
 * padding it sets. View-model flows drive the screen: navigation actions are dispatched by type to
 * the NavController, counts become badges, banner state is copied into bannerTripwireState, and
 * refresh events clear the refreshing flag. Intents, in-app message clicks and push extras become
 * deep-link and push calls on the view model, and a referrer pharmacy from a deferred or direct
 * link is saved to user settings. Each padding update passes the same two facts to
 * setBottomPadding: whether binding.c is visible and whether the bottom banner holds
 * BannerTripwireState.Data.
 */
package ru.dratevik.app.main

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import cloud.galvenor.mobile_sdk.Galvenor
import cloud.galvenor.mobile_sdk.inapp.presentation.InAppCallback
import com.yandex.mapkit.MapKitFactory
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.activivty.MainActivityStateHandler
import ru.dratevik.app.common.android.framework.fragment.ui.EnableSwipeToRefresh
import ru.dratevik.app.common.android.framework.inappnotification.InAppNotificationInitializer
import ru.dratevik.app.common.android.framework.navigation.BackNavigation
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.common.android.framework.navigation.NavActionMenu
import ru.dratevik.app.common.android.framework.navigation.OnBackAction
import ru.dratevik.app.common.android.framework.navigation.OnBackResultAction
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.android.lib.analytics.yandexmetrica.DeferredDeeplinkProvider
import ru.dratevik.app.common.android.ui.flow.launchWhenCreated
import ru.dratevik.app.common.android.ui.flow.launchWhenStarted
import ru.dratevik.app.common.android.ui.view.isVisible
import ru.dratevik.app.common.android.ui.view.UnitUtils
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.view.customview.NavigationCustom
import ru.dratevik.app.common.interactor.loyaltyprogram.ReferrerPharmacy
import ru.dratevik.app.common.interactor.loyaltyprogram.ReferrerPharmacyToggle
import ru.dratevik.app.common.interactor.loyaltyprogram.fromParams
import ru.dratevik.app.common.interactor.orderhistory.common.model.OrdersHistoryData
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.common.android.framework.appforegroundstate.AppForegroundStateImpl
import ru.dratevik.app.databinding.ActivityMainReDeasignBinding
import ru.dratevik.app.filters.screen.main.ui.DispatchLambda
import ru.dratevik.app.main.uri.toUriFields
import ru.dratevik.uikit.banner.BannerTripwire
import ru.dratevik.uikit.banner.BannerTripwireState
import ru.dratevik.uikit.theme.AppTheme
import timber.log.Timber

class MainActivityReDesign : Hilt_MainActivityReDesign<ActivityMainReDeasignBinding>(ActivityMainReDeasignBinding::inflate) {

    val mainViewModel: MainActivityReDesignViewModel by viewModels()

    @Inject
    lateinit var enableSwipeToRefresh: EnableSwipeToRefresh

    @Inject
    lateinit var inAppNotificationInitializer: InAppNotificationInitializer

    @Inject
    lateinit var deferredDeeplinkProvider: DeferredDeeplinkProvider

    @Inject
    lateinit var userSettings: IUserSettingsHelper

    @Inject
    lateinit var appMetricaHelper: AppMetricaHelper

    @Inject
    lateinit var referrerPharmacyToggle: ReferrerPharmacyToggle

    /**
     * Delay before a keyboard-driven visibility change of binding.c is applied, letting a quick
     * following layout pass cancel it through visibilityJob.
     */
    private val navigationBarDelayMillis = 50L

    /**
     * Kept in a field so the same listener instance is the one registered on binding.f's view
     * tree.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    var isFirstLaunch = true

    private var searchExtraShown = false

    /**
     * Shared by both banner composables and by every bottom-padding calculation; the bannerState
     * collector in onCreate replaces its value, which recomposes the banners.
     */
    val bannerTripwireState: MutableState<MainBannerTripwire> = mutableStateOf(MainBannerTripwire())
    /**
     * The pending delayed visibility change; at most one is alive, because each call to
     * setVisibilityNavigationBarKeyboard cancels the previous one first.
     */
    var visibilityJob: Job? = null

    override fun initBaseBinding() {
        super.initBaseBinding()
        binding.apply {
            e.a.setVisible(true)
            e.d.b.visibility = View.VISIBLE

            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.main_container) as NavHostFragment
            val navBarController = navHostFragment.navController
            // Binds the menu in binding.c to the NavController, routing menu clicks to
            // mainViewModel.eventClickMenu; the trailing lambda drops the toolbar elevation to 0.
            NavigationCustom.setupWithNavController(
                binding.c,
                navBarController as NavHostController,
                mainViewModel::eventClickMenu
            ) {
                setToolbarElevation(false)
            }
            val swipeHostFragment =
                supportFragmentManager.findFragmentById(R.id.main_container) as NavHostFragment
            enableSwipeToRefresh.refreshingFlow.launchWhenCreated(this@MainActivityReDesign) {
                // The flag says whether the shown screen can be pulled; the refresh listener
                // reloads it.
                DispatchLambda(3, this@MainActivityReDesign, swipeHostFragment).invoke(it)
            }
            // The emitted value is ignored; each emission recomputes the padding from the current
            // visibility of binding.c and the current bottom banner.
            mainViewModel.paddingState.launchWhenCreated(this@MainActivityReDesign) {
                binding.g.setBottomPadding(
                    binding.c.isVisible(),
                    bannerTripwireState.value.bottom is BannerTripwireState.Data
                )
            }

            binding.g.apply {
                setColorSchemeColors(getColor(R.color.orange))
            }

            // Lets content extend behind the system bars, so system insets are left to the app, as
            // in the keyboard check in onCreate.
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
    }

    /**
     * Applies the visibility of binding.c either at once or after navigationBarDelayMillis, and
     * updates binding.g's bottom padding in the same step so the two stay in step.
     */
    fun setVisibilityNavigationBarKeyboard(visibility: Boolean, immediately: Boolean = false) {
        val bottomNavigationView = binding.c

        // Cancelled before the early return, so a pending opposite change is dropped when the view
        // already shows the requested state.
        visibilityJob?.cancel()

        if (bottomNavigationView.isVisible() == visibility) return

        if (immediately) {
            bottomNavigationView.setVisible(visibility)
            binding.g.setBottomPadding(
                visibility,
                bannerTripwireState.value.bottom is BannerTripwireState.Data
            )
        } else {
            visibilityJob = lifecycleScope.launch {
                delay(navigationBarDelayMillis)
                withContext(Dispatchers.Main) {
                    bottomNavigationView.setVisible(visibility)
                    binding.g.setBottomPadding(
                        visibility,
                        bannerTripwireState.value.bottom is BannerTripwireState.Data
                    )
                }
            }
        }
    }

    /**
     * Sets searchExtraShown to true whatever the argument, and makes e.d.c visible only while
     * e.d.e is GONE; e.d.b and e.d.d follow the argument.
     */
    fun setSearchCardVisible(visibility: Boolean) {
        binding.apply {
            if (e.d.e.visibility == View.GONE) {
                e.d.c.setVisible(true)
            }
            searchExtraShown = true
            e.d.b.setVisible(visibility)
            e.d.d.setVisible(visibility)
        }
    }

    fun setBackArrowVisible(visibility: Boolean) {
        // The action bar is shown with the arrow and up navigation enabled regardless of the
        // argument; only binding.e.c follows it.
        supportActionBar?.apply {
            this.setHomeAsUpIndicator(R.drawable.ic_arrow)
            this.setDisplayHomeAsUpEnabled(true)
            this.show()
        }
        binding.e.c.setVisible(visibility)
    }

    /**
     * With more than one entry on the nav host's child back stack, pops one screen; otherwise
     * selects the home menu item and pops back to homeScreen, keeping it.
     */
    override fun initContent() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.main_container) as NavHostFragment
        val navBarController = navHostFragment.navController
        val fragmentCount = navHostFragment.childFragmentManager.backStackEntryCount
        if (fragmentCount > 1) navBarController.popBackStack()
        else {
            binding.c.selectedItemId = R.id.navigationHome
            findNavController(R.id.main_container).popBackStack(R.id.homeScreen, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called ahead of super.onCreate so the map library is initialized before the base class's
        // onCreate runs.
        MapKitFactory.initialize(this)
        super.onCreate(savedInstanceState)
        // Runs before the view-model subscriptions below, but its work finishes later inside a
        // coroutine.
        handleReferrerIntent(intent)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.main_container) as NavHostFragment
        // Posts an empty result under "deep_links_key" on the nav host's child fragment manager; a
        // listener for that key receives it, and the fragment library keeps it until one
        // registers.
        navHostFragment.childFragmentManager.setFragmentResult("deep_links_key", bundleOf())

        observeViewModel(mainViewModel)
        mainViewModel.basketChanges.observe(this, ::updateActionMenuBasketSize)

        // Unlike the started-scoped flows next to it, this badge count is collected under
        // launchWhenCreated.
        mainViewModel.orderAndNotificationCount.launchWhenCreated(this, ::updateBadgeOnMenuOther)
        mainViewModel.favoriteProducts.launchWhenStarted(this, ::updateActionMenuFavoriteSize)

        mainViewModel.bannerEvents.launchWhenStarted(this, ::openOrderDetails)
        // Collected with launchIn on lifecycleScope; the try/catch keeps one failing navigation
        // from throwing out of onEach and ending the collection of later actions.
        mainViewModel.navActions.onEach { navAction ->
            try {
                when (navAction) {
                    is NavAction -> {
                        // Plain actions push the destination with its arguments and no NavOptions.
                        findNavController(R.id.main_container).navigate(
                            navAction.id,
                            navAction.arguments,
                            null
                        )
                    }
                    is NavActionMenu -> handleNavActionMenu(navAction)
                    is OnBackAction -> handleOnBackAction(navAction)
                    is OnBackResultAction -> handleBackResultAction(navAction)
                }
            } catch (e: Exception) {
                Timber.e(e, "handleNavAction")
            }
        }.launchIn(lifecycleScope)

        mainViewModel.uiBar.launchWhenCreated(this) { uiBar ->
            MainActivityStateHandler(this, 7)(uiBar)
        }

        mainViewModel.refreshEvents.launchWhenCreated(this) {
            binding.g.isRefreshing = false
        }
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // Both composables read the same MutableState, so one assignment in the collector below
        // updates the top and bottom banners together.
        binding.h.setContent { MainTopBanner(bannerState = bannerTripwireState) }
        binding.b.setContent { MainBottomBanner(bannerState = bannerTripwireState) }
        mainViewModel.bannerState.launchWhenStarted(this) { bannerTripwire ->
            bannerTripwireState.value = bannerTripwire
        }

        // An in-app message click parses its redirect URL and hands it to handleDeepLinks without
        // analytics logging; dismissal is ignored.
        Galvenor.registerInAppCallback(object : InAppCallback {
            override fun onInAppClick(id: String, redirectUrl: String, payload: String) {
                mainViewModel.handleDeepLinks(
                    uri = toUriFields(Uri.parse(redirectUrl)),
                    isNeedLogMetrica = false
                )
            }

            override fun onInAppDismissed(id: String) {
            }
        })

        // Clearing the icon tint list leaves the menu icons in their own drawable colors.
        binding.c.itemIconTintList = null

        mainViewModel.subscribeForEvents()

        // Makes binding.e.e the support action bar, which setBackArrowVisible later configures
        // through supportActionBar.
        setSupportActionBar(binding.e.e)

        // One Rect reused by every layout callback instead of a new one each pass.
        val r = Rect()
        // Hides the bottom navigation while the keyboard covers more than the system navigation bar
        globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            binding.f.getWindowVisibleDisplayFrame(r)
            val navigationBarHeight = ViewCompat.getRootWindowInsets(binding.f)
                ?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
            // Example: root height 2400 px and visible frame bottom 1500 px leave 900 px hidden,
            // more than a 130 px navigation inset, so the keyboard counts as shown; with the frame
            // bottom at 2270 the 130 px gap is not greater, so it does not. A null inset counts as
            // 0.
            val isKeyboardShown = binding.f.rootView.height - r.bottom > navigationBarHeight
            setVisibilityNavigationBarKeyboard(!isKeyboardShown)
        }
        binding.f.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

        // Passes null when the launch intent has no data URI.
        mainViewModel.logAppOpen(intent.data?.let(::toUriFields))

        inAppNotificationInitializer.init(binding.d, this)
    }

    private fun updateActionMenuBasketSize(size: Int) {
        // Posted to binding.c's message queue, so the badge changes run after pending layout work;
        // a count of 0 hides the badge, any positive count shows that number.
        binding.c.post {
            binding.c.getOrCreateBadge(R.id.navigationBasket).apply {
                setVisible(size > 0)
                number = size
            }
        }
    }

    private fun updateBadgeOnMenuOther(count: Int) {
        binding.c.post {
            binding.c.getOrCreateBadge(R.id.navigationOther).apply {
                setVisible(count > 0)
                number = count
            }
        }
    }

    private fun updateActionMenuFavoriteSize(size: Int) {
        binding.c.post {
            binding.c.getOrCreateBadge(R.id.navigationFavorite).apply {
                setVisible(size > 0)
                number = size
            }
        }
    }

    /**
     * A null order is ignored; otherwise the stack is cut back to homeScreen, the "other" menu
     * item is selected and order details are pushed with the order under "NAV_ARGUMENTS".
     */
    private fun openOrderDetails(orderHistory: OrdersHistoryData.OrderHistory?) {
        if (orderHistory != null) {
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.main_container) as NavHostFragment
            val navBarController = navHostFragment.navController
            navBarController.popBackStack(R.id.homeScreen, false)
            binding.c.selectedItemId = R.id.navigationOther
            navBarController.navigate(
                R.id.orderDetailsFragment,
                bundleOf(
                    "NAV_ARGUMENTS" to orderHistory
                ),
                null
            )
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleReferrerIntent(intent)
        // A "pushData" bundle opens the first menu item's destination with that bundle as
        // arguments.
        val startDestinationBundle = intent.getBundleExtra("pushData")
        if (startDestinationBundle != null) {
            val navController = findNavController(R.id.main_container)
            val navBar = binding.c.menu.getItem(0)
            NavigationCustom.navigateToMenuItem(navBar, navController, startDestinationBundle)
        }
        // toString gives the text "null" when the intent has no data, so the log line is written
        // either way; the deep-link call below runs only for real data.
        val uri = intent.data.toString()
        Timber.tag("DEEP_LINK").d(uri)
        intent.data?.let { mainViewModel.handleDeepLinks(uri = toUriFields(it), isNeedLogMetrica = true) }

        Galvenor.onPushClicked(this, intent)
        // When the push intent carries a URL it is routed through deepLinks together with the
        // "uniq_push_key" extra.
        Galvenor.getUrlFromPushIntent(intent)?.let { urlString ->
            mainViewModel.deepLinks(
                uri = toUriFields(Uri.parse(urlString)),
                isNeedLogMetrica = false,
                urlString =  urlString,
                uniqPushKey = intent.getStringExtra("uniq_push_key")
            )
        }
        // Called for every new intent; any of these extras may be null when the intent is not a
        // push.
        mainViewModel.openPush(
            type = intent.getStringExtra("type"),
            eventType = intent.getStringExtra("eventType"),
            notificationId = intent.getStringExtra("notificationId"),
            orderId = intent.getStringExtra("orderId")
        )
    }

    override fun onPause() {
        super.onPause()
        (mainViewModel.foregroundStateObserver as AppForegroundStateImpl).foreground.set(false)
    }

    override fun onResume() {
        super.onResume()
        (mainViewModel.foregroundStateObserver as AppForegroundStateImpl).foreground.set(true)
    }

    override fun onStart() {
        super.onStart()
        // Sync work is enqueued on every start, with false as its argument.
        mainViewModel.startSyncWorkerInteractor.enqueueSyncWork(false)
    }

    override fun onStop() {
        super.onStop()
        // Stopping marks the FCM token update as needed, for the view model to act on later.
        mainViewModel.updateFcmToken.isNeeded.set(true)
    }

    /**
     * Delivers the optional result before popping, so the listener on the child fragment manager
     * gets it while the back stack is intact; each BackNavigation is then applied in list order.
     */
    fun handleBackResultAction(backResultAction: OnBackResultAction) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.main_container) as NavHostFragment
        backResultAction.arguments?.let { arguments ->
            val fragment: Fragment? = navHostFragment.childFragmentManager.fragments[0]
            if (fragment != null) {
                fragment.parentFragmentManager.setFragmentResult(
                    backResultAction.resultKey,
                    arguments
                )
            }
        }
        val navBarController = navHostFragment.navController
        backResultAction.ids.forEach { backNavigation ->
            when (backNavigation) {
                is BackNavigation.BackId -> {
                    // Pops back to that destination and keeps it on the stack, as the false
                    // argument says.
                    navBarController.popBackStack(backNavigation.id, false)
                }
                is BackNavigation.SimpleBack -> {
                    navBarController.popBackStack()
                }
            }
        }
    }

    /**
     * Selects the menu item, opens its destination, then pushes each id and bundle in list order,
     * so the last one ends on top.
     */
    fun handleNavActionMenu(navAction: NavActionMenu) {
        val navBarController = findNavController(R.id.main_container)
        binding.c.selectedItemId = navAction.id
        NavigationCustom.navigateToDestination(navBarController, navAction.id)
        navAction.ids.forEach { idAndBundle ->
            navBarController.navigate(idAndBundle.id, idAndBundle.bundle, null)
        }
    }

    /**
     * Does nothing while the toggle is off; otherwise a pharmacy parsed from the deferred deep
     * link wins, and one from the intent's own query parameters is the fallback.
     */
    fun handleReferrerIntent(intent: Intent?) {
        if (referrerPharmacyToggle.isEnabled.not()) {
            return
        }

        val uri = intent?.data
        // Read before the coroutine starts, so the fallback uses the intent's data as it was on
        // entry, not after the replacement below.
        val uriFields = uri?.let(::toUriFields)

        lifecycleScope.launch {
            // Suspends until the deferred deep link resolves; a null link skips straight to the
            // intent fallback.
            val deeplink = deferredDeeplinkProvider.deferred.value.await()
            val deepLinkUri = deeplink?.let(Uri::parse)
            val referrerPharmacy = deepLinkUri
                ?.let { ReferrerPharmacy.fromParams(toUriFields(it).queryParams) }

            // Example: no deferred link, and fromParams returns a pharmacy for the intent's query,
            // so it is saved and reported with source "deeplink".
            val isDeferredLink = referrerPharmacy != null
            val fallbackReferrerPharmacy = referrerPharmacy
                ?: ReferrerPharmacy.fromParams(uriFields?.queryParams ?: emptyMap())

            if (fallbackReferrerPharmacy != null) {
                (userSettings as UserSettingsHelper).saveReferrerPharmacy(fallbackReferrerPharmacy)

                appMetricaHelper.reportEventWithParams(
                    eventName = "saved_store_id_from_pharmacy",
                    eventParameters = mapOf(
                        "store_id" to fallbackReferrerPharmacy.id,
                        "source" to if (isDeferredLink) "deferred_deeplink" else "deeplink"
                    )
                )
            }
            if (intent != null) {
                // A resolved deferred link replaces the intent's data; otherwise the data is left
                // as it was.
                intent.data = deepLinkUri ?: intent.data
            }
        }
    }

    /**
     * Same back-stack walk as handleBackResultAction, with no result to deliver.
     */
    fun handleOnBackAction(onBackAction: OnBackAction) {
        val navBarController = findNavController(R.id.main_container)
        onBackAction.ids.forEach { backNavigation ->
            when (backNavigation) {
                is BackNavigation.BackId -> {
                    navBarController.popBackStack(backNavigation.id, false)
                }
                is BackNavigation.SimpleBack -> {
                    navBarController.popBackStack()
                }
            }
        }
    }

    /**
     * Checks the second menu item and opens its destination with the caller's source under
     * "SOURCE_KEY".
     */
    fun openSearch(
        source: String
    ) {
        val navigationMenu = binding.c.menu
        navigationMenu.getItem(1).isChecked = true
        val navBarController = findNavController(R.id.main_container)
        NavigationCustom.navigateToMenuItem(
            navigationMenu.getItem(1),
            navBarController,
            bundleOf(
                Pair("SOURCE_KEY", source)
            )
        )
    }

    /**
     * The top tripwire banner; its actions go to the view model.
     */
    @Composable
    private fun MainTopBanner(bannerState: State<MainBannerTripwire>) {
        // bannerState.value is read during composition, so assigning a new MainBannerTripwire
        // recomposes this banner.
        AppTheme {
            BannerTripwire(state = bannerState.value.top, handleAction = mainViewModel::onBannerAction)
        }
    }

    /**
     * The bottom tripwire banner; its actions go to the view model.
     */
    @Composable
    private fun MainBottomBanner(bannerState: State<MainBannerTripwire>) {
        // Reads only the bottom part of the shared state; that same part decides the extra padding
        // in setBottomPadding.
        AppTheme {
            BannerTripwire(state = bannerState.value.bottom, handleAction = mainViewModel::onBannerAction)
        }
    }

    fun setToolbarElevation(hasElevation: Boolean) {
        // View elevation is in pixels, so 8 here is 8 px, not converted from dp.
        binding.e.a.elevation = if (hasElevation) {
            8.toFloat()
        } else {
            0.toFloat()
        }
    }

    companion object {
        private const val ZERO = 0

        /**
         * Chooses the bottom padding from the two flags and keeps left, top and right at 0.
         */
        fun View.setBottomPadding(
            isBottomNavigationVisible: Boolean,
            isMainBannerVisible: Boolean
        ) {
            // Example: menu visible without banner gives 66 dp, both give 102 dp (66 plus 36),
            // banner alone gives 36 dp, neither gives 0; each dp value goes through
            // UnitUtils.dpToPx with the view's context.
            val padding = when {
                isBottomNavigationVisible && isMainBannerVisible.not() -> UnitUtils.dpToPx(66, context)
                isBottomNavigationVisible && isMainBannerVisible -> UnitUtils.dpToPx(102, context)
                isBottomNavigationVisible.not() && isMainBannerVisible -> UnitUtils.dpToPx(36, context)
                else -> ZERO
            }
            setPadding(ZERO, ZERO, ZERO, padding)
        }
    }
}
