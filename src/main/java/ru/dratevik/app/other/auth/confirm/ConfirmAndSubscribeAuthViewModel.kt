/*
 * A view model for the last registration step, which checks the email, saves the user's name,
 * email and subscription choices, then picks the next screen from the loyalty program. Both
 * sendUserData and skipUpdate end in onCloseRegistrationProcess, which shows a success message and
 * then runs getLoyaltyCardInfo. That step marks the user as just registered in shared preferences,
 * loads the program, and routes to the main auth screen, the loyalty card screen, the loyalty form
 * or a virtual card release. The saved-state flag isCardReleaseRegistration picks release over the
 * card screen when no card exists, and failures from saving become either an email error or a
 * success signal.
 */
package ru.dratevik.app.other.auth.confirm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.Lazy
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.auth.BackMainAuthScreenAction
import ru.dratevik.app.common.android.framework.navigation.auth.CancelRegistrationDialogNavAction
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.exception.DratevikException
import ru.dratevik.app.common.interactor.loyaltyprogram.activate.ActivateAndFetchLoyaltyCard
import ru.dratevik.app.common.interactor.loyaltyprogram.get.FetchAndGetLoyaltyInfo
import ru.dratevik.app.common.interactor.loyaltyprogram.get.FetchAndGetLoyaltyInfoBase
import ru.dratevik.app.common.interactor.loyaltyprogram.get.datasource.LoyaltyInfoWithBalancesRepositoryBase
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyInfoWithBalances
import ru.dratevik.app.common.interactor.loyaltyprogram.get.GalveNorNotAvailable
import ru.dratevik.app.common.interactor.loyaltyprogram.get.NotAuthLoyalty
import ru.dratevik.app.common.interactor.userinfo.updateregister.UpdateRegistration
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeBase
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

class ConfirmAndSubscribeAuthViewModel(
    savedStateHandle: SavedStateHandle,
    private val updateRegistration: UpdateRegistration,
    private val fetchAndGetLoyaltyInfo: FetchAndGetLoyaltyInfo,
    private val userSettingsHelper: IUserSettingsHelper,
    private val activateAndFetchLoyaltyCard: Lazy<ActivateAndFetchLoyaltyCard>,
    private val confirmAndSubscribeViewModelRouter: ConfirmAndSubscribeViewModelRouter,
    private val stringProvider: StringProvider,
) : BaseViewModel() {

    /**
     * Holds the current email error text, where null means the email is accepted; it is exposed
     * read-only.
     */
    private val _emailErrorFlow = MutableStateFlow<String?>(null)
    val emailErrorFlow = _emailErrorFlow.asSharedFlow()

    /**
     * With no replay, an emission reaches only the collectors that are active at that moment.
     */
    private val _successFlow = MutableSharedFlow<Unit>()
    val successFlow = _successFlow.asSharedFlow()

    /**
     * Read once, when the view model is built; a missing key counts as false.
     */
    private val isCardReleaseRegistration: Boolean =
        savedStateHandle.get<Boolean>("CARD_RELEASE_REGISTRATION") ?: false

    /**
     * The message is emitted before routing starts, so it goes out even if the loyalty lookup
     * fails.
     */
    private suspend fun onCloseRegistrationProcess() {
        emitMessageRes(R.string.registration_perfect_reg)
        getLoyaltyCardInfo()
    }

    private fun getLoyaltyCardInfo() {
        // on failure still leave the registration flow
        launch({
            // Navigation runs in its own coroutine on viewModelScope and makes the same
            // release-or-main-screen choice as the no-card case below.
            viewModelScope.launch {
                if (isCardReleaseRegistration) {
                    releaseVirtualCard()
                } else {
                    confirmAndSubscribeViewModelRouter.backToMainAuthScreen()
                }
            }
            false
        }) {
            ((userSettingsHelper as UserSettingsHelper).sharedPref as SharedPreferencesFacadeBase)
                .sharedPref.edit().putBoolean("IS_USER_REGISTERED_JUST_NOW", true).apply()
            // Unavailable and not-authorised results go back to the main auth screen; only a
            // loaded program is then checked for a card.
            when (val result = ((fetchAndGetLoyaltyInfo as FetchAndGetLoyaltyInfoBase).repository as LoyaltyInfoWithBalancesRepositoryBase).loadProgram()) {
                GalveNorNotAvailable,
                NotAuthLoyalty -> {
                    confirmAndSubscribeViewModelRouter.backToMainAuthScreen()
                }

                is LoyaltyInfoWithBalances -> {
                    when (val card = result.loyaltyInfo.dratevikCard) {
                        null -> {
                            if (isCardReleaseRegistration) {
                                releaseVirtualCard()
                            } else {
                                confirmAndSubscribeViewModelRouter.openToLoyaltyCardScreenLD()
                            }
                        }

                        else -> {
                            // card statuses at ordinals 2 and 3 lead to the loyalty form
                            when (card.status.ordinal) {
                                // Only these two ordinal values open the form with the card
                                // number, and every other status returns to the main auth screen.
                                2, 3 -> {
                                    confirmAndSubscribeViewModelRouter.openToLoyaltyFormScreenLD(card.number)
                                }

                                else -> confirmAndSubscribeViewModelRouter.backToMainAuthScreen()
                            }
                        }
                    }
                }
            }

            // Loading is cleared here only when the block runs to its end.
            setLoading(false)
        }
    }

    fun skipUpdate() {
        launch {
            onCloseRegistrationProcess()
        }
    }

    fun validateEmail(email: String) {
        val trimmed = email.trim()
        _emailErrorFlow.update {
            if (trimmed.length <= 128 &&
                Regex("^([A-Za-z0-9_+-]+\\.)*[A-Za-z0-9_+-]+@[A-Za-z0-9_-]+(\\.[A-Za-z0-9_-]+)*\\.[a-z]{2,6}$")
                    .matches(trimmed) || trimmed.isEmpty()
            ) {
                null
            } else {
                stringProvider.getString(R.string.email_validation_error)
            }
        }
    }

    private fun releaseVirtualCard() {
        // on failure go back to the main auth screen
        launch({
            viewModelScope.launch {
                confirmAndSubscribeViewModelRouter.backToMainAuthScreen()
            }
            false
        }) {
            // Loading is set to true before the release, because it may be reached from
            // getLoyaltyCardInfo after that method's own work.
            setLoading(true)
            activateAndFetchLoyaltyCard
                .get()
                .releaseVirtualLoyaltyCard()
            // The action tells the main auth screen that it was reached after a virtual card
            // release.
            confirmAndSubscribeViewModelRouter.navigationFlow.emit(BackMainAuthScreenAction(loginVirtualCardRelease = true))
            setLoading(false)
        }
    }

    fun showCancelDialog() {
        launch {
            // The dialog request travels through the router's navigation flow like the other
            // routes.
            confirmAndSubscribeViewModelRouter.navigationFlow.emit(CancelRegistrationDialogNavAction())
        }
    }

    fun sendUserData(
        fullName: String,
        email: String,
        emailSubscription: Boolean,
        smsSubscription: Boolean,
        pushSubscription: Boolean,
    ) {
        // Any failure goes to handleSaveEmailError, and onCloseRegistrationProcess runs only after
        // updateRegistration returns.
        launch(::handleSaveEmailError) {
            setLoading(true)
            // Values are trimmed here, as validateEmail checks the trimmed text.
            updateRegistration.updateRegistration(
                fullName.trim(),
                email.trim(),
                emailSubscription,
                smsSubscription,
                pushSubscription
            )
            onCloseRegistrationProcess()
        }
    }

    /**
     * Only a DratevikException with code "E_5" puts its message into emailErrorFlow, and any other
     * failure emits successFlow. Both branches clear loading in a new coroutine and return false.
     */
    fun handleSaveEmailError(throwable: Throwable): Boolean {
        if (throwable is DratevikException && throwable.code == "E_5") {
            launch {
                _emailErrorFlow.emit(throwable.message)
                setLoading(false)
            }
        } else {
            launch {
                _successFlow.emit(Unit)
                setLoading(false)
            }

        }
        return false
    }
}
