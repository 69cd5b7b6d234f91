/*
 * Drives a paged list of promo cards on top of a filterable product-list base view model.
 * loadProducts fetches a page through the interactor, shows placeholder skeletons while page one
 * loads, then replaces or appends converted cards in itemsState, which totalDataPromo merges with
 * the bottom-loading flow for display. When the interactor reports enablePushesState, one
 * enable-pushes banner is placed in the list. Its subscribe flow checks notification settings,
 * shows progress, updates notification channels, and then removes the banner or shows an error.
 * onScrolled advances pager.page and starts the next load only when no load is running and more
 * items remain.
 */
package ru.dratevik.app.catalog.promolist

import dagger.Lazy
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.common.EventTabNavAction
import ru.dratevik.app.common.android.framework.navigation.common.PromoTabNavAction
import ru.dratevik.app.common.android.framework.navigation.promo.PromoListToDialogOfflineActionNavAction
import ru.dratevik.app.catalog.promolist.adapter.EnablePushesData
import ru.dratevik.app.catalog.promolist.adapter.PromoSimple
import ru.dratevik.app.catalog.promolist.adapter.PromoSimpleSkeleton
import ru.dratevik.app.catalog.promolist.interactor.PromoListInteractor
import ru.dratevik.app.catalog.promolist.interactor.PromoSimpleInfo
import ru.dratevik.app.common.android.framework.notification.NotificationsEnabledChecker
import ru.dratevik.app.common.android.framework.viewmodel.filterProduct.BaseFilterRouter
import ru.dratevik.app.common.android.framework.viewmodel.filterProduct.BaseFilterViewModel
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.ProductListFacade
import ru.dratevik.app.common.android.framework.viewmodel.product.ProductCardFacade
import ru.dratevik.app.common.interactor.userinfo.Notifications
import ru.dratevik.app.common.interactor.userinfo.ServiceNotificationChannel
import ru.dratevik.app.common.interactor.userinfo.update.UpdateUserInfo
import ru.dratevik.app.common.interactor.userinfo.update.UpdateUserInfoBase
import ru.dratevik.app.main.fragment.main.adapter.emptylistadapter.holder.EmptySearchResultData
import ru.dratevik.app.main.uri.parseUriFields
import ru.dratevik.uikit.model.BaseAdapterData
import timber.log.Timber

class PromosListViewModel(
    productCardFacade: ProductCardFacade,
    productListFacade: ProductListFacade,
    baseFilterRouter: Lazy<BaseFilterRouter>,
    private val interactor: PromoListInteractor,
    private val notificationDialogRouter: PromoListViewModelRouter,
    val event: PromosListViewModelEvent,
    private val userInfoProvider: Lazy<UpdateUserInfo>,
    private val notificationChecker: Lazy<NotificationsEnabledChecker>
) : BaseFilterViewModel(productCardFacade, productListFacade, "main page", baseFilterRouter, emptyList()) {

    /**
     * Three skeleton rows form the initial state and are shown again whenever page 1 is reloaded.
     */
    private val promoSkeletonItems = listOf(
        PromoSimpleSkeleton,
        PromoSimpleSkeleton,
        PromoSimpleSkeleton
    )

    val itemsState: MutableStateFlow<List<BaseAdapterData>> = MutableStateFlow(promoSkeletonItems)

    val totalDataPromo = itemsState.combineBodyLoading(bottomLoadingFlow)

    override fun getHeaderTitle(): String? = null

    override fun createEmptySearchResult(): EmptySearchResultData {
        return super.createEmptySearchResult().apply { emptyWordEditFiltersVisible = true }
    }

    /**
     * The first lambda is the failure handler given to launch; it hides the bottom loader so a
     * failed page does not leave the spinner visible.
     */
    override fun loadProducts(): Job = launch({
        setBottomLoading(false)
        false
    }) {
        // Page 1 is a fresh load, so skeletons replace whatever cards were shown before.
        if (pager.page == 1) {
            itemsState.update {
                promoSkeletonItems
            }
        }

        val result = interactor.loadPromos(pager.page, filterProductData)

        // The total count set here is what onScrolled compares against the list size to decide
        // whether another page exists.
        setPageCount(result.promoListResult.totalCount)

        // Page 1 replaces the whole list, which drops the skeletons and any earlier banner; later
        // pages append to the existing list.
        if (pager.page == 1) {
            itemsState.update {
                convertor(result.promoListResult.items)
            }
        } else {
            itemsState.update {
                it + convertor(result.promoListResult.items)
            }
        }

        setFilterProductData(result.filter)

        if (result.enablePushesState) {
            // At most one banner is kept; if one is already present, the list is returned
            // unchanged.
            itemsState.update { list ->
                if (list.any { it is EnablePushesData }) return@update list
                val item = EnablePushesData(
                    progressVisible = false,
                    checkBoxChecked = true,
                    onSubscribeClick = {
                        onSubscribeClick()
                    },
                    onCheckBoxChange = { checked ->
                        itemsState.update {
                            // The checkbox state lives in the item itself, so it is stored by
                            // copying the banner inside itemsState.
                            it.map { item -> if (item is EnablePushesData) item.copy(checkBoxChecked = checked) else item }
                        }
                    },
                    onShow = {}
                )

                val localList = list.toMutableList()
                // With more than three items, the banner goes at index 3, after the first three
                // entries; with three or fewer it is appended. For example, 10 cards put it at
                // position 3, and 2 cards put it at position 2.
                if (localList.size > 3) {
                    localList.add(3, item)
                } else {
                    localList.add(item)
                }
                localList
            }
        } else {
            // When pushes no longer apply, any banner already in the list is dropped.
            itemsState.update {
                it.filterNot { item -> item is EnablePushesData }
            }
        }

        // Only PromoSimple entries count as content, so a list holding just the banner still shows
        // the empty view.
        setEmptyView(itemsState.value.filterIsInstance<PromoSimple>().isEmpty())
        setBottomLoading(false)
    }

    override fun onScrolled(firstVisibleItem: Int, totalItemCount: Int, visibleItemCount: Int, dy: Int) {
        if (itemsState.value.isNotEmpty() && dy > 0) {
            // The next page loads only when scrolling down, no job is active, fewer items are held
            // than the total, and the visible window reaches the end. For example, first 15 plus 5
            // visible against 20 items triggers a load.
            if (loadJob?.isActive != true && totalCountState.value > itemsState.value.size && firstVisibleItem + visibleItemCount >= totalItemCount) {
                setBottomLoading(true)
                pager.page += 1
                loadJob = loadProducts()
            }
        }
    }

    override fun prepareSortingDialog() {
        event.appMetricaHelper.reportEventWithParams("sorting_click", event.sourceParams)
    }

    override fun prepareFilter() {
        event.appMetricaHelper.reportEventWithParams("filter_click", event.sourceParams)
    }

    /**
     * Each card gets method references, so its clicks are handled by openPromo and
     * openOfflinePromoInfo here.
     */
    private fun convertor(list: List<PromoSimpleInfo>): List<BaseAdapterData> {
        return list.map {
            PromoSimple(
                promo = it,
                openPromo = ::openPromo,
                clickOfflineBadge = ::openOfflinePromoInfo
            )
        }
    }

    /**
     * A null or empty URL does nothing. URLs containing "/event/" open the event tab with the
     * second path segment as id, and nothing happens if that segment is absent. Any other URL
     * opens the promo tab by name.
     */
    private fun openPromo(url: String?, name: String) {
        if (!url.isNullOrEmpty()) {
            launch {
                val pathSegments = parseUriFields(url).pathSegments
                if (url.contains("/event/")) {
                    pathSegments.getOrNull(1)?.let { id ->
                        router.navActionFlow.emit(EventTabNavAction(id))
                    }
                } else {
                    router.navActionFlow.emit(PromoTabNavAction(name))
                }
            }
        }
    }

    private fun openOfflinePromoInfo() {
        launch {
            router.navActionFlow.emit(PromoListToDialogOfflineActionNavAction())
        }
    }

    private fun updateEnablePushes(progressVisible: Boolean) {
        // Only the first banner is read, and its copy replaces every banner entry in the list.
        val data = itemsState.value.filterIsInstance<EnablePushesData>().firstOrNull()
        if (data != null) {
            val newData = data.copy(progressVisible = progressVisible)
            itemsState.update { list ->
                list.map { if (it is EnablePushesData) newData else it }
            }
        }
    }

    private fun onSubscribeClick() {
        launch(::onSubscribeError) {
            event.appMetricaHelper.reportEventWithParams(
                "push_subscribe_banner_click",
                mapOf(
                    "screen" to "promo_listing",
                    "user_id" to event.userSettingsHelper?.getUserId()
                )
            )

            val notifyEnabler = notificationChecker.get()
            // If system notifications or the "galvenor" channel are off, opens the dialog instead
            // and leaves the banner and its progress unchanged.
            if (!notifyEnabler.isNotificationsEnabled() || !notifyEnabler.isChannelEnabled("galvenor")) {
                notificationDialogRouter.openDialog()
                return@launch
            }

            // Progress is shown only after the settings check passes, so the dialog path never
            // leaves a spinner on the banner.
            updateEnablePushes(true)

            (userInfoProvider.get() as UpdateUserInfoBase).updateUserInfoRepository.updateNotifications(
                Notifications(
                    adsServiceChannel = ServiceNotificationChannel(pushInteraction = true),
                    personalOffersChannel = ServiceNotificationChannel(pushInteraction = true),
                    ordersChannel = ServiceNotificationChannel(pushInteraction = true),
                )
            )

            // On success the banner is removed entirely rather than having its progress reset.
            itemsState.update {
                it.filterNot { item -> item is EnablePushesData }
            }

            emitMessageRes(R.string.enable_pushes_success)
        }
    }

    /**
     * Wraps the cause in PromosSubscribePushesError for logging, then in a separate coroutine
     * shows the error message and hides the banner's progress, so the user can try again.
     */
    private fun onSubscribeError(error: Throwable): Boolean {
        val exception: Throwable = PromosSubscribePushesError(error)
        Timber.e(exception, exception.message)

        launch {
            emitMessageRes(R.string.enable_pushes_error)
            updateEnablePushes(false)
        }

        return false
    }
}
