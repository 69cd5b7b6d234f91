/*
 * Shared state for the pickup pharmacy screen: list-or-map mode and selection as LiveData, an
 * inverted onboarding flag flow, a button visibility flag, and two filter lists kept in saved
 * state. Extension functions in this package launch coroutines in viewModelScope that act on its
 * internal members. reportPharmacyChoice combines the basket screen type with the current mode to
 * build one analytics event.
 */
package ru.dratevik.app.purchase.pickup.common.old

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import dagger.Lazy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.storage.session.SessionData
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.other.pharmacies.model.PharmaciesFilterUtils
import ru.dratevik.app.other.pharmacies.search.interactor.common.datasource.SearchHistoryLocalSource
import ru.dratevik.app.purchase.pickup.common.event.PickupMetrics

class OldPickupCommonViewModel(
    internal val pickupMetrics: PickupMetrics,
    internal val searchHintsRemoteSource: Lazy<SearchHistoryLocalSource>,
    stringProvider: StringProvider,
    private val sessionData: SessionData,
    private val appMetricaHelper: AppMetricaHelper,
    internal val userSettingsHelper: IUserSettingsHelper,

    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    companion object {
        /**
         * Settings key that closeOnBoarding reads and hiddenOnboardingFlow watches.
         */
        internal const val VISIBLE_ONBOARDING_BASKET: String = "VISIBLE_ONBOARDING_BASKET"

        /**
         * Keys into savedStateHandle for the two filter lists, which start as empty lists when
         * nothing is saved under them.
         */
        private const val SELECT_FILTER_ZOOM_CHECKOUT = "SELECT_FILTER_ZOOM_CHECKOUT"
        private const val FILTER_SELECT_BASKET_CHECKOUT = "FILTER_SELECT_BASKET_CHECKOUT"
    }

    internal val pharmaciesFilterUtils = PharmaciesFilterUtils(stringProvider)
    internal val recentWords = arrayListOf<String>()

    val mutableListMode = MutableLiveData<Boolean>()
    val listMode: LiveData<Boolean> = mutableListMode

    val mutableSelection = MutableLiveData<Any>()
    val selection: LiveData<Any> = mutableSelection



    // Emits the inverse of the stored onboarding flag
    val hiddenOnboardingFlow = OnboardingVisibilityFlow(userSettingsHelper.dataStoreFacade.watchingForBoolean(VISIBLE_ONBOARDING_BASKET))

    /**
     * Starts as visible; updateVisibleButton sets it back to true.
     */
    internal val visibleButtonFlow = MutableStateFlow(true)
    val visibleButtonState: StateFlow<Boolean> = visibleButtonFlow.asStateFlow()


    /**
     * Read-only StateFlow backed by savedStateHandle, so its value outlives process recreation and
     * can only be changed by setting the key on the handle.
     */
    internal val selectFilterZoomCheckout = savedStateHandle.getStateFlow(SELECT_FILTER_ZOOM_CHECKOUT,
        arrayListOf<String>())


    internal val selectFilterBasketCheckout = savedStateHandle.getStateFlow(FILTER_SELECT_BASKET_CHECKOUT,
        arrayListOf<String>())

    /**
     * Builds the screen parameter from the basket type and the event name from listMode, then
     * sends both as one event. Example: ordinal 2 with listMode true reports list_click with
     * screen choose_pharmacy_list.
     */
    fun reportPharmacyChoice(basketType: ScreenTypePharmacyBasket) {
        val params = HashMap<String, String>()
        // Branches follow the declaration order of ScreenTypePharmacyBasket
        val screen = when (basketType.ordinal) {
            0 -> "choose_pharmacy"
            1 -> "choose_pharmacy_list"
            // An unset (null) listMode selects the list screen here but still gives map_click
            // below.
            2 -> if (listMode.value == false) "choose_pharmacy" else "choose_pharmacy_list"
            else -> throw NoWhenBranchMatchedException()
        }
        params["screen"] = screen
        val action = if (listMode.value == true) "list_click" else "map_click"
        appMetricaHelper.reportEventWithParams(action, params)
    }
}
