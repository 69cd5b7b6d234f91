/*
 * Holds the screen's state as StateFlows and one-shot event flows, with the mutable flows kept
 * internal and exposed read-only. loadUserInfo runs loadUserInfoEvent first, then, depending on
 * login and the loyalty program from getActual, goes to either setupLoyaltyState or noCardState.
 * Failures in that path reach handleLoadUserInfoError, which emits the message and resets the
 * data. The other handlers each return true at once and do their work in a separately launched
 * coroutine, so callers never wait for it.
 */
package ru.dratevik.app.other.menu

import dagger.Lazy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.common.LoginNavAction
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.android.lib.coroutine.flow.singleEventFlow
import kotlinx.coroutines.flow.map
import ru.dratevik.app.common.interactor.loyaltyprogram.activate.ActivateAndFetchLoyaltyCard
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyInfoWithBalances
import ru.dratevik.app.common.interactor.loyaltyprogram.get.NotAuthLoyalty
import ru.dratevik.app.common.interactor.profile.openProfile.OpenProfileInteractor
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.other.profile.newProfile.interactor.userinfo.UserInfoInteractor
import ru.dratevik.app.other.profile.newProfile.interactor.userinfo.UserLogOutInteractor
import ru.dratevik.app.common.interactor.loyaltyprogram.get.GetActualLoyaltyInfo
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyProgram
import ru.dratevik.app.common.interactor.loyaltyprogram.get.GalveNorNotAvailable
import ru.dratevik.app.common.interactor.region.OpenRegionPickInteractor
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.other.discountpoints.PharmacyLoyaltyCardState
import ru.dratevik.app.other.game.HealthCityGameBannersToggle
import ru.dratevik.app.other.game.HealthCityGameToggle
import ru.dratevik.app.other.menu.features.PersonalPromosAbAndFeature
import ru.dratevik.app.other.menu.interactor.GetTotalNotificationCountInteractor
import ru.dratevik.app.other.menu.interactor.releaseoractivateoffer.ReleaseOrActivateOfferOtherVisible
import ru.dratevik.app.other.menu.interactor.releaseoractivateoffer.SetReleaseOrActivateOfferOtherVisible
import ru.dratevik.app.other.menu.router.OtherViewModelRouterBase
import timber.log.Timber

class OtherViewModel(
    internal val userSettingsHelper: IUserSettingsHelper,
    internal val userInfoInteractor: Lazy<UserInfoInteractor>,
    internal val userLogOutInteractor: Lazy<UserLogOutInteractor>,
    getTotalNotificationCountInteractor: GetTotalNotificationCountInteractor,
    internal val router: OtherViewModelRouterBase,
    internal val openChangeRegionRouter: OpenRegionPickInteractor,
    internal val getActualLoyaltyInfo: GetActualLoyaltyInfo,
    internal val stringProvider: StringProvider,
    private val releaseOrActivateOfferOtherVisible: Lazy<ReleaseOrActivateOfferOtherVisible>,
    private val setReleaseOrActivateOfferOtherVisible: Lazy<SetReleaseOrActivateOfferOtherVisible>,
    getFeature: PersonalPromosAbAndFeature,
    internal val activateAndFetchLoyaltyCard: Lazy<ActivateAndFetchLoyaltyCard>,
    val otherEvent: OtherEvent,
    internal val openProfileInteractor: Lazy<OpenProfileInteractor>,
    toggle: HealthCityGameToggle,
    gameBannersToggle: HealthCityGameBannersToggle,
) : BaseViewModel() {

    /**
     * Formatted once when the view model is built, so the text stays fixed for the instance's
     * lifetime.
     */
    val versionText = stringProvider.getFormattedString(
        R.string.other_versia_app,
        "2.48"
    )

    /**
     * Both shimmer flags start false.
     */
    internal val shimmersState = MutableStateFlow(ShowShimmers(false, false))
    val shimmers = shimmersState.asStateFlow()

    /**
     * Each count becomes its decimal text, for example 7 gives "7".
     */
    val totalNotificationCountFlow = getTotalNotificationCountInteractor.getTotalCountFlow()
        .map { it.toString() }
    /**
     * The cast requires the injected helper to be a UserSettingsHelper. A null stored
     * "ORDER_COUNT" stays null and 3 becomes "x3".
     */
    val orderCountFlow = (userSettingsHelper as UserSettingsHelper).dataStoreFacade.watchForInt("ORDER_COUNT")
        .map { orderCount ->
            orderCount?.let { "x$it" }
        }

    internal val cardState = MutableStateFlow<String?>(null)
    val cardStateFlow = cardState.asStateFlow()
    internal val balanceState = MutableStateFlow<String?>(null)
    val balanceStateFlow = balanceState.asStateFlow()
    internal val selectedState = MutableStateFlow<String?>(null)
    val selectedStateFlow = selectedState.asStateFlow()
    internal val titleState = MutableStateFlow("")
    val titleStateFlow = titleState.asStateFlow()
    internal var lastSearch = ""

    internal val releaseOfferState = MutableStateFlow(false)
    val releaseOfferStateFlow = releaseOfferState.asStateFlow()

    internal val loyaltyBalanceState =
        MutableStateFlow<LoyaltyBalanceStateOther>(LoyaltyBalanceStateOther.Loading)
    val loyaltyBalanceStateFlow = loyaltyBalanceState.asStateFlow()

    internal val pharmacyCardState =
        MutableStateFlow<PharmacyLoyaltyCardState>(PharmacyLoyaltyCardState.Not)
    val pharmacyCardStateFlow = pharmacyCardState.asStateFlow()

    internal val navigationEvents = singleEventFlow<Any>()
    val navigationEventsFlow = navigationEvents.asSharedFlow()

    var loadingFlag = false

    internal val releaseOfferVisibleState = MutableStateFlow(false)
    val releaseOfferVisibleStateFlow = releaseOfferVisibleState.asStateFlow()

    internal val messageEvents = singleEventFlow<Unit>()
    val messageEventsFlow = messageEvents.asSharedFlow()

    /**
     * The three toggles are read once at construction, so a later change to a toggle is not seen
     * by this instance.
     */
    val personalPromosEnabled: Boolean = getFeature.isEnabled
    val gameEnabled: Boolean = toggle.isEnabled
    val gameBannersEnabled: Boolean = gameBannersToggle.isEnabled
    val promoText = MutableStateFlow("")
    val promoTextFlow = promoText.asStateFlow()

    fun loadUserInfo() {
        // Throwables from the block are passed to handleLoadUserInfoError.
        launch(::handleLoadUserInfoError) {
            loadUserInfoEvent()

            // Guests skip the loyalty lookup and get the logged-out states, as loadUserInfoEvent's
            // own setupLoyaltyState gives them.
            if (!userSettingsHelper.isLoggedIn()) {
                setupLoyaltyState(NotAuthLoyalty)
            } else {
                // Only logged-in users reach getActual. If it still returns NotAuthLoyalty,
                // noCardState runs instead of setupLoyaltyState.
                val loyaltyProgram = getActualLoyaltyInfo.getActual()
                if (loyaltyProgram !is NotAuthLoyalty) {
                    setupLoyaltyState(loyaltyProgram)
                } else {
                    noCardState()
                }
            }
        }
    }

    internal fun setupLoyaltyState(loyaltyProgram: LoyaltyProgram) {
        // Runs in a new coroutine, so this returns before the states change, and callers inside
        // launch blocks do not wait for it.
        launch {
            // Loading is cleared only for LoyaltyInfoWithBalances; any other program leaves the
            // loading state as it was.
            if (loyaltyProgram is LoyaltyInfoWithBalances) {
                setLoading(false)
            }

            setupLoyaltyStateEvent(loyaltyProgram)

        }
    }

    internal suspend fun noCardState() {
        // Balance and pharmacy card become Not, and the release offer becomes false.
        loyaltyBalanceState.value = LoyaltyBalanceStateOther.Not
        pharmacyCardState.value = PharmacyLoyaltyCardState.Not

        releaseOfferState.value = false

        // Visibility is forced to false first, so observers see the offer hidden while the
        // suspending check below runs.
        releaseOfferVisibleState.value = false

        // The interactor is obtained through Lazy, so it is created only when this path first
        // runs.
        val releaseOrActivateOfferVisibleImpl = releaseOrActivateOfferOtherVisible.get()
        releaseOfferVisibleState.value = releaseOrActivateOfferVisibleImpl()
    }

    // Used as the error handler of loadUserInfo
    internal fun handleLoadUserInfoError(e: Throwable): Boolean {
        launch {
            // The message may be null here, unlike handleReleaseLoyaltyCardError, which falls back
            // to a default text.
            emitErrorMessage(e.message)
            setEmptyData()
        }
        return true
    }

    fun handleReleaseLoyaltyCardError(e: Throwable): Boolean {
        launch {
            // A null message falls back to the R.string.error text, and loading is cleared
            // afterwards.
            val errorMessage = e.message ?: stringProvider.getString(R.string.error)
            emitErrorMessage(errorMessage)
            setLoading(false)
        }
        return true
    }

    fun launchIfLoggedOrOpenLoginScreen(
        block: suspend () -> Unit,
    ) = launch {
        // Login is checked when the coroutine runs. A guest gets a LoginNavAction on the router's
        // flow, and block is never invoked.
        if (userSettingsHelper.isLoggedIn()) {
            block.invoke()

        } else {
            router.navActionFlow.emit(LoginNavAction())
        }
    }

    internal fun handleLoadDataError(e: Throwable): Boolean {
        launch {
            emitMessageRes(R.string.loyalty_load_error)
            // The user message is emitted before the error is logged.
            Timber.e(e)
            // On failure, the states are rebuilt from GalveNorNotAvailable's bindings, so the
            // balance does not stay at its initial Loading value.
            setupLoyaltyState(GalveNorNotAvailable)
        }
        return true
    }

    // Hides the offer and refreshes the loyalty state
    fun closeReleaseOrActivateOffer() {
        launch {
            // The stored flag is set to false before getActual runs, so the loyalty rebuild starts
            // only after that write. No error handler is passed here.
            setReleaseOrActivateOfferOtherVisible.get().invoke(false)
            setupLoyaltyState(getActualLoyaltyInfo.getActual())
        }
    }

    internal fun setEmptyData() {
        // Wraps the suspending setEmptyDataEvent in its own coroutine, so callers return at once.
        launch {
            setEmptyDataEvent()
        }
    }
}
