/*
 * Keeps one in-memory list of notification rows, built from a local source and a paged remote
 * source, and publishes a filtered copy, newest first, through a state flow the screen observes.
 * loadData fills the list, and every change to it ends in publishNotifications, which rebuilds the
 * visible list from the saved filter strings. Opening, viewing or deleting a row first updates the
 * matching source. Only after that does it change the row in memory. Navigation leaves either
 * through shared flows the screen collects or through the router's action flow.
 */
package ru.dratevik.app.other.notification.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.dratevik.app.other.notification.filters.NotificationFilterResultParams
import dagger.Lazy
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.interactor.notification.NotificationListInteractor
import ru.dratevik.app.common.interactor.notification.NotificationListRemoteSourceBase
import ru.dratevik.app.common.interactor.notification.galvenor.NotificationsGalvenorLocalSourceBase
import ru.dratevik.app.common.interactor.notification.module.Notification
import ru.dratevik.app.common.interactor.notification.module.NotificationListResponseEntity
import ru.dratevik.app.common.interactor.orderhistory.common.model.OrdersHistoryData
import ru.dratevik.app.common.interactor.orderhistory.findorder.FindOrderHistoryInteractor
import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed
import ru.dratevik.app.common.model.formatters.DateUtils
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.other.notification.filters.NotificationAdapterHelper
import ru.dratevik.app.other.notification.list.adapter.data.NotificationAdapterData
import ru.dratevik.app.other.notification.list.router.NotificationRouterBase
import ru.dratevik.app.other.notification.list.router.ToNotificationFilterNavAction
import ru.dratevik.app.other.notification.list.router.ToNotificationSettingsNavAction
import ru.dratevik.uikit.model.BaseAdapterData

class NotificationViewModel(
    private val notificationListInteractor: Lazy<NotificationListInteractor>,
    private val userSettingsHelper: IUserSettingsHelper,
    private val findOrderHistoryInteractor: Lazy<FindOrderHistoryInteractor>,
    private val router: Lazy<NotificationViewModelRouter>
) : BaseViewModel() {

    /**
     * Filter strings from the filter screen. Type values are matched against a row's type or event
     * type, and the strings "true" and "false" are matched against its viewed flag. Null or empty
     * means no filtering.
     */
    var filters1: ArrayList<String>? = null

    /**
     * These shared flows have no replay. An event emitted while nothing collects is dropped, and
     * an emit waits for any active collectors.
     */
    private val _discountClicks = MutableSharedFlow<Boolean>()
    val discounts = _discountClicks

    private val _promoClicks = MutableSharedFlow<Boolean>()
    val promos = _promoClicks

    private val _orderDetailsClicks = MutableSharedFlow<OrdersHistoryData.OrderHistory>()
    val orderDetails = _orderDetailsClicks

    private val _settingsClicks = MutableSharedFlow<Boolean>()
    val settings = _settingsClicks

    private val _stockClicks = MutableSharedFlow<String>()
    val stocks = _stockClicks

    /**
     * Starts empty until the first publish.
     */
    private val _notificationsState = MutableStateFlow<List<BaseAdapterData>>(emptyList())
    val notifications = _notificationsState.asStateFlow()

    private val _loadingState = MutableStateFlow(false)
    val isLoading = _loadingState.asStateFlow()

    /**
     * Working list that is mutated in place. The screen only ever receives copies of these rows.
     */
    private val notificationList = ArrayList<NotificationAdapterData>()

    /**
     * Number of items the last remote page returned, and -1 before any load.
     */
    var totalCount = -1
    /**
     * Page 1 means a full reload in loadData.
     */
    val pager = PagerIndexed().apply {
        page = 1
        resetCount()
    }

    /**
     * Local rows are marked viewed in the local store by their string id. Remote rows need a
     * numeric id. A failed remote call throws, so the row is not marked in memory.
     */
    private suspend fun processNotification(notification: NotificationAdapterData) {
        val id = notification.notificationId
        if (notification.localNotification) {
            val localSourceBase = (notificationListInteractor.get().notificationsGalvenorLocalSource.get() as NotificationsGalvenorLocalSourceBase)
            localSourceBase.setViewed(id)
        } else {
            // An id like "42" becomes 42. A non-numeric id returns here, leaving the row unviewed
            // and the list unchanged.
            val currentNotificationId = id.toIntOrNull() ?: return
            notificationListInteractor.get().setNotificationViewed(currentNotificationId).getOrThrow()
        }
        markAsRead(notification.notificationId)
    }

    private fun filterNotifications(notifications: ArrayList<NotificationAdapterData>): List<NotificationAdapterData> {
        if (!filters1.isNullOrEmpty()) {
            val filteredNotifications = ArrayList<NotificationAdapterData>()
            for (notification in notifications) {
                var typeContains = false

                // Order rows match on the type "order" itself, while other rows match on their
                // event type.
                if (notification.notificationType == "order") typeContains = filters1?.contains(notification.notificationType)
                        ?: false
                else typeContains = filters1?.contains(notification.eventType) ?: false

                // filters1 is known to be non-empty here.
                val viewedContains = filters1!!.contains(notification.viewed.toString())

                // With only "true" and "false" selected, or only one of them, rows are matched by
                // viewed state alone. With neither selected, they are matched by type alone.
                // Otherwise both must match. Take the filters ["discount", "false"]: they are size
                // 2 but lack "true", so the last branch runs. An unviewed discount row passes,
                // while a viewed discount row or an unviewed order row fails.
                val contains = if (filters1?.size == 2 && filters1?.contains("true") == true && filters1?.contains("false") == true)
                    viewedContains
                else if (filters1?.size == 1 && (filters1?.contains("true") == true || filters1?.contains("false") == true))
                    viewedContains
                else if (filters1?.contains("true") == false && filters1?.contains("false") == false)
                    typeContains
                else
                    typeContains && viewedContains

                if (contains) filteredNotifications.add(notification)
            }
            return filteredNotifications
        }

        return notifications
    }

    /**
     * Only the first row with that id is marked. Clearing the loading flag here ends the spinner
     * that openOrderDetails starts.
     */
    private suspend fun markAsRead(notificationId: String) {
        notificationList.firstOrNull { it.notificationId == notificationId }?.viewed = true
        publishNotifications()
        setLoading(false)
    }

    fun openDiscountsOrPromos(notification: NotificationAdapterData) {
        launch {
            // Unknown event types emit nothing, but they are still marked viewed below if
            // unviewed.
            when (notification.eventType) {
                "discount" -> _discountClicks.emit(true)
                "stock" -> {
                    // A stock row with a deep link goes to the stocks flow. Without one, it falls
                    // back to the promos event.
                    if (notification.deepLink.isNullOrEmpty()) _promoClicks.emit(true)
                    else _stockClicks.emit(notification.deepLink.orEmpty())
                }
                "information" -> {
                    // Information rows are processed on every open, even when already viewed.
                    processNotification(notification)
                }
            }

            // Information is excluded here so those rows are not processed a second time.
            if (!notification.viewed && notification.eventType != "information") {
                processNotification(notification)
            }
        }
    }

    fun openOrderDetails(notification: NotificationAdapterData) {
        launch {
            // The flag stays on until markAsRead or the lookup below finishes.
            setLoading(true)
            if (!notification.viewed) {
                processNotification(notification)
            }

            // The order lookup runs after the viewed update, so the screen shows the read state
            // before the order event is emitted.
            val orderHistory = findOrderHistoryInteractor.get().findOrder(notification.orderId.toString())
            setLoading(false)
            _orderDetailsClicks.emit(orderHistory)
        }
    }

    /** Publishes the loaded list as the current filters show it. */
    private fun publishNotifications() {
        // Filtering runs on every publish, so a change to filters1 applies to rows already loaded.
        // Rows without a parsable date get a null key, which sorts them last in descending order.
        val sortedNotifications = filterNotifications(notificationList)
            .sortedByDescending {
                it.date?.let { date ->
                    DateUtils.parseDate(date)?.time
                }
            }
            .map {
                // Fresh copies are published because markAsRead flips viewed on the stored rows in
                // place. Copying keeps rows that were already emitted from changing underneath the
                // screen.
                NotificationAdapterData(
                    notificationId = it.notificationId,
                    title = it.title,
                    text = it.text,
                    date = it.date,
                    notificationType = it.notificationType,
                    eventType = it.eventType,
                    orderId = it.orderId,
                    orderStatus = it.orderStatus,
                    viewed = it.viewed,
                    deepLink = it.deepLink,
                    localNotification = it.localNotification,
                    onOrderClickListener = it.onOrderClickListener,
                    onEventClickListener = it.onEventClickListener
                )
            }

        // An empty result shows a single placeholder row instead of a blank list.
        _notificationsState.value = sortedNotifications.ifEmpty {
            listOf(NotificationAdapterHelper.PleaseHolderNotification)
        }
    }

    fun deleteNotification(data: BaseAdapterData) {
        launch {
            // Any other row type makes this cast throw.
            val notification = data as NotificationAdapterData
            if (notification.localNotification) (notificationListInteractor.get().notificationsGalvenorLocalSource.get() as NotificationsGalvenorLocalSourceBase).remove(notification.notificationId)
            else {
                // A remote row with a non-numeric id is neither deleted nor removed from the list.
                val currentNotificationId = notification.notificationId.toIntOrNull() ?: return@launch
                notificationListInteractor.get().deleteNotification(currentNotificationId).getOrThrow()
            }

            setLoading(false)
            // Removal happens only after the source call succeeds, so a failed delete leaves the
            // row shown.
            notificationList.remove(notification)
            publishNotifications()
        }
    }

    fun loadData(onComplete: () -> Unit = {}) {
        launch {
            // Later pages append one loader row to the visible list while the request runs. The
            // next publish drops it, because it rebuilds from notificationList.
            if (pager.page > 1) {
                _notificationsState.update { notifications ->
                    if (!notifications.contains(NotificationAdapterHelper.LoaderNotification)) {
                        notifications.toMutableList().apply {
                            add(NotificationAdapterHelper.LoaderNotification)
                        }
                    } else {
                        notifications
                    }
                }
            }

            val localSourceBase = (notificationListInteractor.get().notificationsGalvenorLocalSource.get() as NotificationsGalvenorLocalSourceBase)
            // Local rows are read on every call but used only for page 1.
            val localNotifications = localSourceBase.getAll()

            val notificationListRemoteSource = (notificationListInteractor.get().notificationListRemoteSource.get() as NotificationListRemoteSourceBase)
            // The remote source reads the shared pager to pick which page it fetches.
            notificationListRemoteSource.pager = pager
            val notifications = notificationListRemoteSource.execute().getOrThrow() as NotificationListResponseEntity
            val returnDataCount = notifications.data?.notifications.orEmpty()
            totalCount = returnDataCount.size

            // Page 1 replaces everything, with local rows first and then remote ones. Later pages
            // only append remote rows.
            if (pager.page == 1) {
                notificationList.clear()
                notificationList.addAll(localNotifications.map { NotificationAdapterData(it, this@NotificationViewModel) })
            }

            notificationList.addAll(returnDataCount.map { NotificationAdapterData(it, this@NotificationViewModel) })
            publishNotifications()
            // This runs only if the remote call did not throw.
            onComplete()
        }
    }

    fun onOpenFilters() {
        launch {
            // Rows are converted to plain notifications for the filter screen. Non-numeric local
            // ids become -1.
            val notifications = ArrayList(notificationList.map { notification ->
                Notification(
                    id = notification.notificationId.toIntOrNull() ?: -1,
                    title = notification.title,
                    text = notification.text,
                    date = notification.date,
                    type = notification.notificationType,
                    eventType = notification.eventType,
                    orderId = notification.orderId,
                    orderStatus = notification.orderStatus,
                    viewed = notification.viewed
                )
            })

            // The current filters are passed along so the filter screen opens with them selected.
            val filterData = FilterData(
                notifications, filters1
            )

            (router.get() as NotificationRouterBase).navActionFlow.emit(ToNotificationFilterNavAction(filterData))
        }
    }

    fun onOpenSettings() {
        launch {
            // Signed-in users go to settings through the router. Otherwise the screen gets a
            // settings event to handle itself.
            if ((userSettingsHelper as UserSettingsHelper).isLoggedIn()) {
                (router.get() as NotificationRouterBase).navActionFlow.emit(ToNotificationSettingsNavAction())
            } else {
                _settingsClicks.emit(true)
            }
        }
    }

    fun setVisibleNotification(notification: BaseAdapterData) {
        launch {
            // Each call sends the viewed update again, even for rows already viewed. Other row
            // types are ignored.
            if (notification is NotificationAdapterData) processNotification(notification)
        }
    }

    /**
     * Each call creates a new listener bound to this view model.
     */
    fun getOnScrollListener(layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener =
        NotificationViewModelOnScrollListener(layoutManager, this)

    /**
     * Keeps the filters chosen on the filter screen and shows the loaded list filtered by them; a
     * null result leaves the list as it is.
     */
    fun setCurrentDataFiltered(params: NotificationFilterResultParams?) {
        params ?: return
        filters1 = params.checkedFilters
        launch { publishNotifications() }
    }
}
