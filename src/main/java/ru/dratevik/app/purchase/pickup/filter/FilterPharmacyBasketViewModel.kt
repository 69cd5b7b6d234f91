/*
 * Drives a pharmacy filter screen by fetching the first page of pharmacies with the chosen filter
 * keys and publishing the total count and a list of toggle items. Each toggle's listener calls
 * clickFilter, which flips that key in selectedFilterKeys and reloads, so both the count and the
 * applied marks follow the current selection. clickFinal hands the selection out through
 * selectedEventsFlow. A PurchaseErrorException from either fetch sends a back navigation through
 * the router.
 */
package ru.dratevik.app.purchase.pickup.filter

import ru.dratevik.uikit.model.BaseAdapterData

import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.dratevik.app.common.android.framework.navigation.purchase.OnBackBasketNavAction
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed
import ru.dratevik.app.purchase.common.interactor.model.PurchaseErrorException
import ru.dratevik.app.purchase.pickup.common.model.FiltersPharmacyPickupTotal
import ru.dratevik.app.purchase.pickup.filter.adapter.SkeletonToggle
import ru.dratevik.app.purchase.pickup.filter.adapter.ToggleItem
import ru.dratevik.app.purchase.pickup.filter.router.FilterPharmacyBasketViewModelRouterBase
import ru.dratevik.app.purchase.pickup.pickuplist.interactor.PharmacyListInteractor

@HiltViewModel
internal class FilterPharmacyBasketViewModel @Inject constructor(
    private val pharmacyListInteractor: PharmacyListInteractor,
    private val router: Lazy<FilterPharmacyBasketViewModelRouter>
) : BaseViewModel() {

    private val selectedCountState = MutableStateFlow(0)
    val selectedCountFlow = selectedCountState.asStateFlow()

    /**
     * Four skeleton rows fill the list until the first successful fetch replaces them.
     */
    private val itemsState = MutableStateFlow<List<BaseAdapterData>>(
        listOf(SkeletonToggle, SkeletonToggle, SkeletonToggle, SkeletonToggle)
    )
    val itemsFlow: StateFlow<List<BaseAdapterData>> = itemsState.asStateFlow()

    /**
     * Has no replay, so a selection emitted while nothing collects is lost.
     */
    private val selectedEvents = MutableSharedFlow<Collection<String>?>()
    val selectedEventsFlow: SharedFlow<Collection<String>?> = selectedEvents.asSharedFlow()

    var selectedFilterKeys = arrayListOf<String>()

    /**
     * Only firstLoad reads this, to decide whether to reload; it is not passed to the fetch here.
     */
    var searchQuery: String? = null

    private val filtersTotal = FiltersPharmacyPickupTotal(emptySet())

    /**
     * A second click on the same id removes it, so a key is never added twice.
     */
    fun clickFilter(id: String) {
        if (selectedFilterKeys.contains(id)) {
            selectedFilterKeys.remove(id)
        }
        else {
            selectedFilterKeys.add(id)
        }
        loadData()
    }

    /**
     * Returns false after queuing back navigation for a PurchaseErrorException, and true for any
     * other error; BaseViewModel's launch decides what that flag means.
     */
    fun onError(e: Throwable): Boolean {
        if (e is PurchaseErrorException) {
            launch {
                (router.get() as FilterPharmacyBasketViewModelRouterBase).navigationFlow.emit(OnBackBasketNavAction())
            }
        }
        else {
            return true
        }
        return false
    }

    fun loadData() = launch(::onError) {
        // getOrThrow turns a failed result into an exception that is handled by onError.
        val data = pharmacyListInteractor.fetchPharmacies(PagerIndexed(1), filterToggles = selectedFilterKeys).getOrThrow()
        selectedCountState.emit(data.totalCount)
        val adapterList = data.filtersPharmacyPickupTotal.toggles
            .map {
                it.convertToToggleItem()
            }
        itemsState.emit(adapterList)
    }

    fun clickFinal() = launch {
        // An empty selection is sent as null: [] emits null, while ["a"] emits that list.
        val list: Collection<String>? = selectedFilterKeys.takeIf { it.isNotEmpty() }
        selectedEvents.emit(list)
    }

    fun firstLoad() = launch(::onError) {
        val data = pharmacyListInteractor.fetchPharmacies(PagerIndexed(1), filterToggles = null).getOrThrow()
        val totalData = data.filtersPharmacyPickupTotal

        // If keys or a non-empty query are already set, the unfiltered result is dropped and
        // loadData fetches again with the keys.
        if (selectedFilterKeys.isNotEmpty() || searchQuery?.isNotEmpty() == true) {
            loadData()
        }
        else {
            selectedCountState.emit(data.totalCount)
            val adapterList = data.filtersPharmacyPickupTotal.toggles.map {
                it.convertToToggleItem()
            }
            itemsState.emit(adapterList)
        }

    }

    /**
     * isApplied is read from selectedFilterKeys when the item is built, so items must be rebuilt
     * after each selection change, as clickFilter does through loadData.
     */
    private fun FiltersPharmacyPickupTotal.ToggleFilter.convertToToggleItem(): ToggleItem {
        return ToggleItem(
            idFilter = id,
            title = title,
            enable = isAvailable,
            isApplied = selectedFilterKeys.contains(id),
            onFilterCheckedChangedListener = { clickFilter(id) }
        )
    }

}
