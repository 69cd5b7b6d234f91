/*
 * Holds the pharmacy screen's filter state and list loading. The filter action reads the filter
 * state from the session and fetches the pharmacy list only when the filter key or mode has
 * changed. It then emits a navigation action with each pharmacy's feature flags and the active
 * filter names. The last response, key and mode are cached in fields, so repeated openings reuse
 * one response. Listeners that change the session state call updateCounter to publish the number
 * of active keys.
 */
package ru.dratevik.app.other.pharmacies

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.dratevik.app.common.android.framework.navigation.pharmacyfilter.PharmacyFilterOldNavAction
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.eventbus.EventType
import ru.dratevik.app.common.eventbus.IFlowEventBus
import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.storage.session.SessionData
import ru.dratevik.app.common.storage.session.getSessionValue
import ru.dratevik.app.other.pharmacies.common.interactor.datasource.PharmacyListRemoteSource
import ru.dratevik.app.other.pharmacies.common.interactor.datasource.module.PharmacyListResponseEntity
import ru.dratevik.app.other.pharmacies.common.interactor.datasource.module.*
import ru.dratevik.app.other.pharmacies.model.PharmaciesFilterUtils
import ru.dratevik.app.other.pharmacies.router.MyPharmacyViewModelRouterBase
import ru.dratevik.app.pharmacyfilter.FilterPharmacyData
import ru.dratevik.app.pharmacyfilter.FilterPharmacyItemData

class MyPharmacyViewModel(
	val stringProvider: StringProvider,
	private val remoteSource: PharmacyListRemoteSource,
	private val eventBus: IFlowEventBus,
	val sessionData: SessionData,
	private val router: MyPharmacyViewModelRouterBase,
	navigationMyPharmacy: MutableSharedFlow<Any?>,
) : BaseViewModel() {
	
	/**
	 * Set by the public pharmacyListAndOpenFilter and by FiltersResultListener; the private
	 * overload dereferences it with !!, so it must be set first.
	 */
	var filterUtils: PharmaciesFilterUtils? = null
	
	/**
	 * Cached list response, reused while the filter key and mode stay the same.
	 */
	private var listResult: RH<PharmacyListResponseEntity?>? = null
	var useCustomFilter = false
	private var lastFilterKey = ""
	
	val mutableResultLiveData = MutableLiveData<Any?>()
	val resultLiveData: LiveData<Any?> = mutableResultLiveData
	
	private val mutableLoadingLiveData = MutableLiveData<Boolean>()
	val loadingLiveData: LiveData<Boolean> = mutableLoadingLiveData
	
	private val mutableFilterCountLiveData = MutableLiveData<Int>()
	val filterCountLiveData: LiveData<Int> = mutableFilterCountLiveData
	
	/**
	 * Does nothing when the session holds no filter state, so the previous count stays.
	 */
	fun updateCounter() {
		val filterData = sessionData.getSessionValue<PharmaciesFilterUtils>()
		if (filterData != null) {
			mutableFilterCountLiveData.value =
				if (filterData.enabled) filterData.selectedKeys.size else filterData.pendingKeys.size
		}
	}
	
	/**
	 * Passed as the filter type list in every FilterPharmacyData built below.
	 */
	private val filterTypes = listOf(
		"dratevik",
		"open24",
	)
	
	val navigationFlow = navigationMyPharmacy.asSharedFlow()

	/**
	 * The menu's filter item: loads the list (if needed) and opens the filter screen with the
	 * filter state kept in the session.
	 */
	fun pharmacyListAndOpenFilter() = launch {
		val filterData = sessionData.getSessionValue<PharmaciesFilterUtils>() ?: PharmaciesFilterUtils(stringProvider)
		filterUtils = filterData
		pharmacyListAndOpenFilter(filterData)
	}
	
	private suspend fun pharmacyListAndOpenFilter(filterData: PharmaciesFilterUtils) {
		setLoading(true)
		// Reload the list only when the filter key or mode changed
		if (listResult == null || lastFilterKey != (filterData.selectedFilter ?: "") || useCustomFilter != filterData.enabled) {
			lastFilterKey = filterData.selectedFilter ?: ""
			useCustomFilter = filterData.enabled
			listResult = this.remoteSource.getPharmacies(
				useCustomFilter,
				arrayListOf(),
				lastFilterKey,
				null,
				null,
				false
			)
		}
		val result = listResult
		result?.onFailure {
			// Clearing the cache makes the next call's reload condition true, so it fetches again.
			listResult = null
		}
		result?.getOrThrow()
		result?.getOrNull()?.let {
			val filterArray = ArrayList<String>()
			// Index i pairs each flag with its filter name.
			val stringFilters = ArrayList(listOf(*filterUtils!!.filterKeys))
			val boolArray: BooleanArray
			// The flags are synced from the active mode's key set before they are read. If only
			// filterKeys[1] is in that set, filterArray holds just that name.
			if (filterUtils?.enabled ?: false) {
				boolArray = filterUtils!!.selectedFlags
				for (i in filterUtils!!.selectedFlags.indices) {
					boolArray[i] = filterUtils!!.selectedKeys.contains(filterUtils!!.filterKeys[i])
				}
			} else {
				boolArray = filterUtils!!.pendingFlags
				for (i in filterUtils!!.pendingFlags.indices) {
					boolArray[i] = filterUtils!!.pendingKeys.contains(filterUtils!!.filterKeys[i])
				}
			}
			boolArray.forEachIndexed { i, b ->
				if (b) {
					filterArray.add(stringFilters[i])
				}
			}
			// Enabled mode lists favoritePharmacies, otherwise pharmacies, and null data gives an
			// empty list. Each feature is true only when its field equals true, so null counts as
			// false.
			val navData = FilterPharmacyData(
				it.data?.let { data ->
					if (filterUtils?.enabled ?: false) {
						return@let data.favoritePharmacies
					} else {
						return@let data.pharmacies
					}
				}.orEmpty().map {
					FilterPharmacyItemData(
						it.dratevikPharm == true,
						it.nonCash == true,
						it.open24 == true,
						it.optic == true
					)
				},
				filterTypes,
				filterArray
			)
			router.navigationFlow.emit(PharmacyFilterOldNavAction(navData))
		}
		// Loading is cleared only after the navigation emit returns.
		setLoading(false)
		listResult?.onFailure {
			setLoading(false)
		}
	}
	
	private suspend fun subscribeForEvents() {
		eventBus.subscribe { event ->
			when (event.type) {
				EventType.LOADING_PICKUP_FRAGMENT_FINISH -> {
					// LiveData.value must be set on the main thread, hence the dispatcher switch.
					withContext(dispatcherProvider.mainDispatcher) {
						mutableLoadingLiveData.value = true
					}
				}
				else -> {}
			}
		}
	}
	
	
}
