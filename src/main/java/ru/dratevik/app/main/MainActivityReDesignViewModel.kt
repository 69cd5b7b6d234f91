/*
 * Backs the redesigned main screen. It exposes the injected navigation and bar flows, live counts
 * of favorites, basket rows and orders plus notifications for badges, and the state of a tripwire
 * banner. The banner state is rebuilt from the bar's banner setting and a local closed flag, which
 * banner actions set. Pushes, deep links and menu clicks go to interactors or the logger, mostly
 * inside launch.
 */
package ru.dratevik.app.main

import android.view.MenuItem
import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.createFlow
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import ru.dratevik.app.common.android.framework.appforegroundstate.AppForegroundStateObserver
import ru.dratevik.app.common.android.framework.fragment.ui.PaddingSwipeToRefresh
import ru.dratevik.app.common.android.framework.fragment.ui.PaddingSwipeToRefreshBase
import ru.dratevik.app.common.android.framework.navigation.Navigation
import ru.dratevik.app.common.android.framework.viewmodel.basesearch.BaseSearchViewModel
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.android.lib.logger.loggermanager.LoggerManager
import ru.dratevik.app.common.android.lib.logger.loggermanager.LoggerManagerBase
import ru.dratevik.app.common.android.ui.custombar.MainBannerTripwire as BarBannerTripwire
import ru.dratevik.app.common.android.ui.custombar.UiBar
import ru.dratevik.app.common.eventbus.IFlowEventBus
import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSource
import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSourceBase
import ru.dratevik.app.common.interactor.deeplinks.DeepLinksInteractor
import ru.dratevik.app.common.interactor.deeplinks.DeepLinksInteractorBase
import ru.dratevik.app.common.interactor.favorite.sizeFlow.SizeFlowFavoriteLocalSource
import ru.dratevik.app.common.interactor.favorite.sizeFlow.SizeFlowFavoriteLocalSourceBase
import ru.dratevik.app.common.interactor.product.common.module.mapper.bannertripwire.toState
import ru.dratevik.app.common.interactor.promobanner.CachingGetBannerTripwire
import ru.dratevik.app.common.interactor.promobanner.open.OpenBannerTripwireInteractor
import ru.dratevik.app.common.interactor.promobanner.open.OpenBannerTripwireInteractorImpl
import ru.dratevik.app.common.interactor.pushopen.PushOpenInteractor
import ru.dratevik.app.common.interactor.pushopen.PushOpenInteractorBase
import ru.dratevik.app.common.storage.room.dao.FavoriteProductsDao_Impl
import ru.dratevik.app.common.storage.room.dao.LocalBasketDao_Impl
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.interactor.orderhistory.common.model.OrdersHistoryData
import ru.dratevik.app.common.work.sync.StartSyncWorkerInteractor
import ru.dratevik.app.main.interactor.GetTotalNotificationAndOrderCountInteractor
import ru.dratevik.app.main.interactor.GetTotalNotificationAndOrderCountInteractorBase
import ru.dratevik.app.main.router.MainActivityReDesignViewModelRouter
import ru.dratevik.app.main.uri.UriFields
import ru.dratevik.uikit.banner.BannerTripwireAction
import ru.dratevik.uikit.model.ViewHolderAction

@HiltViewModel
class MainActivityReDesignViewModel @Inject constructor(
	userSettings: IUserSettingsHelper,

	navActionFlow: MutableSharedFlow<Navigation>,
	uiBarFlow: MutableStateFlow<UiBar>,
	sizeFlowFavoriteLocalSource: SizeFlowFavoriteLocalSource,
	syncBasketLocalSource: SyncBasketLocalSource,
	getTotalNotificationAndOrderCountInteractor: GetTotalNotificationAndOrderCountInteractor,
	paddingSwipeToRefresh: PaddingSwipeToRefresh,
	appMetricaHelper: AppMetricaHelper,
	loggerManager: LoggerManager,
	flowEventBus: IFlowEventBus,
	deepLinksInteractor: DeepLinksInteractor,
	pushOpenInteractor: PushOpenInteractor,
	router: Lazy<MainActivityReDesignViewModelRouter>,
	startSyncWorkerInteractor: StartSyncWorkerInteractor,
	updateFcmToken: UpdateFcmToken,
	appForegroundStateObserver: AppForegroundStateObserver,
	tripwire: CachingGetBannerTripwire,
	openBannerTripwireInteractor: Lazy<OpenBannerTripwireInteractor>,
) : BaseSearchViewModel(appMetricaHelper, userSettings) {

	/**
	 * Constructor parameters are kept as fields so the methods below can reach them; the internal
	 * ones are also read by the event subscription extension outside the class body.
	 */
	private val analytics = appMetricaHelper
	private val logger = loggerManager
	internal val eventBus = flowEventBus
	private val deepLinksInteractor = deepLinksInteractor
	private val pushOpenInteractor = pushOpenInteractor
	internal val router = router
	internal val startSyncWorkerInteractor = startSyncWorkerInteractor
	internal val updateFcmToken = updateFcmToken
	internal val foregroundStateObserver = appForegroundStateObserver
	private val bannerTripwire = tripwire
	private val openBannerTripwireInteractor = openBannerTripwireInteractor

	/**
	 * Read-only view of the injected shared flow, so whatever is emitted into that same
	 * MutableSharedFlow reaches collectors of navActions.
	 */
	val navActions = navActionFlow.asSharedFlow()

	val uiBar: StateFlow<UiBar> = uiBarFlow.asStateFlow()

	/**
	 * Emits the number of favorite products and emits again whenever the
	 * FavoriteProductsRoomEntity table is invalidated. The count runs outside a transaction on the
	 * favorites database, so adding a third favorite yields 3.
	 */
	val favoriteProducts = createFlow(
		((sizeFlowFavoriteLocalSource as SizeFlowFavoriteLocalSourceBase).favoriteProductsDao as FavoriteProductsDao_Impl).__db,
		false,
		arrayOf("FavoriteProductsRoomEntity")
	) { connection ->
		val statement = connection.prepare("SELECT COUNT(*) FROM FavoriteProductsRoomEntity")
		// The statement is closed in finally so a failing step or read does not leave it open; a
		// step with no row gives 0.
		try {
			if (statement.step()) statement.getInt(0) else 0
		} finally {
			statement.close()
		}
	}

	/**
	 * Uses the same counting pattern for the local_basket table, but as LiveData built on the
	 * basket database's invalidation tracker, so the query reruns when that table changes.
	 */
	val basketChanges =
		((syncBasketLocalSource as SyncBasketLocalSourceBase).localBasketDao as LocalBasketDao_Impl).__db.invalidationTracker
			.createLiveData(arrayOf("local_basket"), false) { connection ->
				val statement = connection.prepare("SELECT COUNT(*) FROM local_basket")
				try {
					if (statement.step()) statement.getInt(0) else 0
				} finally {
					statement.close()
				}
			}

	/**
	 * Shares one upstream collection among all collectors. With WhileSubscribed and no replay, it
	 * starts on the first collector and stops when the last one leaves. A collector that joins
	 * later sees only values emitted after it subscribes.
	 */
	val orderAndNotificationCount: SharedFlow<Int> =
		(getTotalNotificationAndOrderCountInteractor as GetTotalNotificationAndOrderCountInteractorBase)
			.invoke()
			.shareIn(viewModelScope, SharingStarted.WhileSubscribed())

	val bannerEvents: SharedFlow<OrdersHistoryData.OrderHistory?> = MutableSharedFlow<OrdersHistoryData.OrderHistory?>().asSharedFlow()

	val paddingState = PaddingSwipeToRefreshBase.paddingFlow
	val refreshEvents: SharedFlow<Unit> = MutableSharedFlow<Unit>().asSharedFlow()
	private val bannerHidden = MutableStateFlow(false)

	/**
	 * Recomputed whenever the closed flag or the bar changes. Hide or a closed banner gives an
	 * empty MainBannerTripwire; otherwise the result of bannerTripwire() is mapped with the bar's
	 * source and placed at the bottom or the top by isBottom. Nothing here resets bannerHidden, so
	 * once the banner is closed it stays empty for this view model's lifetime, even if the bar
	 * turns Visible again.
	 */
	val bannerState: StateFlow<MainBannerTripwire> = combine(
		bannerHidden,
		uiBarFlow
	) { hidden, bar ->
		when (val tripwire = bar.mainBannerTripwire) {
			is BarBannerTripwire.Hide -> MainBannerTripwire()
			is BarBannerTripwire.Visible -> {
				if (hidden) {
					MainBannerTripwire()
				} else {
					val state = bannerTripwire().toState(
						source = tripwire.bannerTripwireSource
					)
					if (tripwire.isBottom) {
						MainBannerTripwire(bottom = state)
					} else {
						MainBannerTripwire(top = state)
					}
				}
			}
		}
	}.toStateFlow(initialValue = MainBannerTripwire())

	/**
	 * Only close and click actions are handled; any other ViewHolderAction falls through and is
	 * ignored. Closing sets bannerHidden, which makes bannerState emit an empty banner. Clicking
	 * reports the banner's url, source and text, and the Lazy interactor is created on the first
	 * click.
	 */
	fun onBannerAction(action: ViewHolderAction) {
		when (action) {
			is BannerTripwireAction.CloseAction -> {
				launch {
					bannerHidden.update { true }
				}
			}

			is BannerTripwireAction.ClickAction -> {
				launch {
					(openBannerTripwireInteractor.get() as OpenBannerTripwireInteractorImpl).trackBannerClick(
						deeplink = action.url,
						screenName = action.source,
						bannerName = action.text,
					)
				}
			}
		}
	}

	/**
	 * The push extras go to the interactor: the type, the event type as its value, the order id
	 * and the notification id as the push id.
	 */
	fun openPush(
		type: String?,
		eventType: String?,
		notificationId: String?,
		orderId: String?
	) {
		launch {
			(pushOpenInteractor as PushOpenInteractorBase).handlePushOpen(
				type,
				eventType,
				orderId,
				notificationId
			)
		}
	}

	/**
	 * Handles a link that is not tied to a push, so the push link and the push key reach the
	 * interactor as null.
	 */
	fun handleDeepLinks(
		uri: UriFields,
		isNeedLogMetrica: Boolean
	) {
		launch {
			(deepLinksInteractor as DeepLinksInteractorBase)(
				uri,
				isNeedLogMetrica,
				null,
				null
			)
		}
	}

	/**
	 * A link from a push: the push link and its key go with it to the interactor.
	 */
	fun deepLinks(
		uri: UriFields,
		isNeedLogMetrica: Boolean,
		urlString: String?,
		uniqPushKey: String?
	) {
		launch {
			(deepLinksInteractor as DeepLinksInteractorBase)(uri, isNeedLogMetrica, urlString, uniqPushKey)
		}
	}

	/**
	 * The link the app was started with (if any) is opened and reported.
	 */
	fun logAppOpen(uri: UriFields?) {
		// A null uri does nothing, so a launch without a link reports no open.
		if (uri != null) handleDeepLinks(uri, isNeedLogMetrica = true)
	}

	/**
	 * The selected bottom tab is stored as a crash-report key.
	 */
	fun eventClickMenu(item: MenuItem) {
		(logger as LoggerManagerBase).reportBottomNavTab(item.title.toString())
	}
}
