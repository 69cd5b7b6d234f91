/*
 * Holds the auth screen's state and turns input into navigation. authorize sends a 10-digit number
 * to the authorization interactor and emits an SMS-screen action built from the result.
 * onSuccessAuth passes a number to the Yandex auth-and-loyalty use case, and openYandexErrorDialog
 * emits a dialog action. Every navigation step is emitted on the router's navigationFlow, while
 * phoneValidity is written from outside by the input watcher.
 */
package ru.dratevik.app.other.auth.main

import androidx.lifecycle.SavedStateHandle
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.dratevik.app.common.android.framework.navigation.auth.AuthSmsNavAction
import ru.dratevik.app.common.android.framework.navigation.auth.YandexErrorDialogNavAction
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.other.auth.main.interactor.YandexAuthAndOpenLoyaltyScreen
import ru.dratevik.app.other.auth.main.interactor.YandexAuthAndOpenLoyaltyScreenBase
import ru.dratevik.app.other.auth.main.metrics.AuthMetrics
import ru.dratevik.app.other.auth.main.route.AuthViewModelRouterBase
import ru.dratevik.app.other.auth.smscode.graph.auth.AuthorizationInteractor
import ru.dratevik.app.other.auth.smscode.graph.auth.AuthorizationInteractorBase

class AuthViewModel
@Inject
constructor(
    val metrics: AuthMetrics,
    private val yandexAuthAndOpenLoyaltyScreen: Lazy<YandexAuthAndOpenLoyaltyScreen>,
    private val authorizationInteractor: AuthorizationInteractor,
    private val router: AuthViewModelRouter,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    // Public and mutable so PhoneInputWatcher can set it; it starts false until enough digits are
    // typed.
    val phoneValidity = MutableStateFlow(false)
    val phoneValidityFlow = phoneValidity.asStateFlow()

    fun authorize(phoneString: String) {
        launch {
            // Only a full 10-digit number (without the +7 prefix) is sent
            if (phoneString.length != 10) return@launch
            setLoading(true)

            val authorizationEntity =
                (authorizationInteractor as AuthorizationInteractorBase).authorize(phoneString)

            // The interactor gets the bare digits, and the prefix is added only for the next
            // screen: "9123456789" becomes "+79123456789".
            val phoneNumber = "+7$phoneString"

            // A missing key counts as ordinary registration, so isCardRelease defaults to false.
            val isCardRelease = savedStateHandle.get<Boolean>("CARD_RELEASE_REGISTRATION") ?: false

            (router as AuthViewModelRouterBase).navigationFlow.emit(
                AuthSmsNavAction(
                    PasswordScreenParams(
                        isChecked = authorizationEntity.phoneExist,
                        phoneNumber = phoneNumber,
                        isCardRelease = isCardRelease
                    )
                )
            )
            setLoading(false)
        }
    }

    fun onSuccessAuth(phoneNumber: String) {
        launch {
            setLoading(true)
            (yandexAuthAndOpenLoyaltyScreen.get() as YandexAuthAndOpenLoyaltyScreenBase).invoke(phoneNumber)
        }
    }

    fun openYandexErrorDialog() {
        launch {
            (router as AuthViewModelRouterBase).navigationFlow.emit(YandexErrorDialogNavAction())
        }
    }

}
