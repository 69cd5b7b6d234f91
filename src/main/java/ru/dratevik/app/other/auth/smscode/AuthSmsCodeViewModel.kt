/*
 * Drives the SMS code screen. Its inputs are a phone number and a flag read from SavedStateHandle.
 * When the flag is false, a four-digit code is sent through registration. When it is true, the
 * code goes through login and then a loyalty-program lookup, whose result chooses the next screen.
 * State flows expose the formatted phone, a loading flag, a resend countdown and codes pulled from
 * incoming messages. getPasswordOrSmsCode requests a code and starts the countdown, and setCode
 * then sends the entered code.
 */
package ru.dratevik.app.other.auth.smscode

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.Lazy
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.auth.ConfirmAndSubscribeNavAction
import ru.dratevik.app.common.android.framework.navigation.dialog.WorkWarningDialogAction
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.stringres.StringProviderBase
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.entity.Phone
import ru.dratevik.app.common.interactor.loyaltyprogram.get.FetchAndGetLoyaltyInfo
import ru.dratevik.app.common.interactor.loyaltyprogram.get.FetchAndGetLoyaltyInfoBase
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyInfoWithBalances
import ru.dratevik.app.common.interactor.loyaltyprogram.get.GalveNorNotAvailable
import ru.dratevik.app.common.interactor.loyaltyprogram.get.NotAuthLoyalty
import ru.dratevik.app.common.interactor.loyaltyprogram.get.datasource.LoyaltyInfoWithBalancesRepositoryBase
import ru.dratevik.app.common.model.formatters.formatDuration
import ru.dratevik.app.other.auth.smscode.graph.getsms.GetCodeInteractor
import ru.dratevik.app.other.auth.smscode.graph.getsms.GetCodeInteractorBase
import ru.dratevik.app.other.auth.smscode.graph.login.LoginGraphInteractorBase
import ru.dratevik.app.other.auth.smscode.graph.login.LoginInteractor
import ru.dratevik.app.other.auth.smscode.graph.registration.RegistrationInteractor
import ru.dratevik.app.other.auth.smscode.graph.registration.RegistrationInteractorBase
import ru.dratevik.app.other.auth.smscode.metrica.AuthSmsCodeMetrica
import ru.dratevik.app.other.auth.smscode.metrica.AuthSmsCodeMetricaBase
import ru.dratevik.app.other.auth.smscode.router.AuthSmsCodeViewModelRouterBase

class AuthSmsCodeViewModel(private val savedStateHandle: SavedStateHandle, private val loginInteractor: Lazy<LoginInteractor>, private val getCodeInteractor: GetCodeInteractor, private val registrationInteractor: Lazy<RegistrationInteractor>, private val fetchAndGetLoyaltyInfo: FetchAndGetLoyaltyInfo, private val stringProvider: StringProvider, private val authSmsCodeViewModelRouter: AuthSmsCodeViewModelRouter, private val authSmsCodeMetrica: AuthSmsCodeMetrica) : BaseViewModel() {
    /**
     * A missing "PHONE_N" entry becomes an empty string, which is still wrapped in Phone.
     */
    private val phone = Phone(savedStateHandle.get<String>("PHONE_N").orEmpty())
    /**
     * Only a stored true selects the login path; a missing key or a false value means
     * registration.
     */
    private val isChecked = savedStateHandle.get<Boolean>("IS_CHECKED") == true
    val phoneText = MutableStateFlow(
        phone.toString().let { phoneString ->
            // "+7XXXXXXXXXX" -> "+7 (XXX) XXX-XX-XX"
            if (phoneString.length == 12) {
                // Example: "+71234567890" becomes "+7 (1234567890", then "+7 (123) 4567890", then
                // "+7 (123) 456-7890", and finally "+7 (123) 456-78-90". Each offset already
                // counts the text inserted before it. Any other length is shown unchanged.
                StringBuilder(phoneString).insert(2, " (").insert(7, ") ").insert(12, '-').insert(15, '-').toString()
            } else {
                phoneString
            }
        }
    ).asStateFlow()
    private val _loadingState = MutableStateFlow(false)
    val loadingStateFlow2 = _loadingState.asStateFlow()
    private val timerState = MutableStateFlow(PasswordTimeUiData("", true))
    val timerStateFlow = timerState.asStateFlow()
    private val _code = MutableSharedFlow<String>()
    val code = _code.asSharedFlow()
    var timerJob: Job? = null

    fun setCode(code: String) {
        launch({ viewModelScope.launch { _loadingState.emit(true) }; true }) {
            // Non-digits are dropped before the length check. "12a345" becomes "1234" and is sent,
            // while "12 3" becomes "123" and shows the error message.
            val code = code.filter { it.isDigit() }.take(4)
            if (code.length == 4) {
                sendRequest(code)
            } else {
                emitMessageRes(R.string.incorrect_code_entered)
            }
        }
    }

    /**
     * When the keyword is present, the regex takes the first four digits in the text. So "code
     * 123456" emits "1234".
     */
    fun setCodeFromMessage(message: String?) {
        viewModelScope.launch {
            // A code is emitted only when the message contains the localized "code" word,
            // case-insensitively. Otherwise an empty string is emitted. If the word is present but
            // there is no four-digit run, this emits an empty string.
            _code.emit(if (message?.contains((stringProvider as StringProviderBase).getString(R.string.code), ignoreCase = true) == true) Regex("\\d{4}").find(message)?.value.orEmpty() else "")
        }
    }

    private suspend fun sendRequest(code: String) {
        setLoading(true)
        // A false flag goes through registration and returns early, so getAuthData runs only when
        // the flag is true.
        if (!isChecked) {
            launch({ viewModelScope.launch { _loadingState.emit(true) }; true }) {
                val data = (registrationInteractor.get() as RegistrationInteractorBase).register(phone, code)
                // A zero userId or a null or empty phone counts as failure, even when the call
                // returns normally.
                if (data.userId == 0 || data.phone.isNullOrEmpty()) {
                    emitMessageRes(R.string.error)
                } else {
                    // A missing key defaults to false before it is passed to
                    // ConfirmAndSubscribeNavAction.
                    val isBarberRegistration = savedStateHandle.get<Boolean>("CARD_RELEASE_REGISTRATION") ?: false
                    (authSmsCodeViewModelRouter as AuthSmsCodeViewModelRouterBase).navigationFlow.emit(ConfirmAndSubscribeNavAction(isBarberRegistration))
                }
                setLoading(false)
            }
            return
        }
        getAuthData(code)
    }

    private suspend fun getAuthData(code: String) {
        val data = (loginInteractor.get() as LoginGraphInteractorBase).login(phone.toString(), code)
        // On failure the loading flag is cleared here, because no loyalty step follows to clear
        // it.
        if (data.userId == 0 || data.phone.isNullOrEmpty()) {
            emitMessageRes(R.string.error)
            setLoading(false)
            return
        }
        emitMessageRes(R.string.registration_perfect_auth)
        val isEmployee = data.isEmployeeModeEnable
        // isEmployee is captured before the loyalty call. This lets getLoyaltyOnError, passed as
        // launch's first lambda, still show the warning without loyalty data.
        launch({ getLoyaltyOnError(isEmployee); true }) {
            getLoyaltyCardInfo(isEmployee)
        }
    }

    private suspend fun getLoyaltyCardInfo(isEmployee: Boolean) {
        setLoading(true)
        when (val result = ((fetchAndGetLoyaltyInfo as FetchAndGetLoyaltyInfoBase).repository as LoyaltyInfoWithBalancesRepositoryBase).loadProgram()) {
            is LoyaltyInfoWithBalances -> {
                val loyaltyCard = result.loyaltyInfo.dratevikCard
                // With no card, the user is sent to the loyalty card screen. With a card, the
                // route depends on its status.
                if (loyaltyCard == null) {
                    (authSmsCodeViewModelRouter as AuthSmsCodeViewModelRouterBase).openToLoyaltyCardScreenLD()
                } else {
                    when (loyaltyCard.status.ordinal) {
                        // Statuses with ordinal 2 or 3 open the form screen with the card number;
                        // every other status goes back to the main auth screen.
                        2, 3 -> (authSmsCodeViewModelRouter as AuthSmsCodeViewModelRouterBase).openToLoyaltyFormScreenLD(loyaltyCard.number)
                        else -> navigateNext()
                    }
                }
            }
            is GalveNorNotAvailable -> navigateNext()
            is NotAuthLoyalty -> navigateNext()
        }
        // The warning comes after the routing emission in every branch, and only for employees.
        showWorkWarning(isEmployee)
        setLoading(false)
    }

    /**
     * Repeats the fallback route of getLoyaltyCardInfo, navigateNext and then the warning, but
     * leaves the loading flag unchanged.
     */
    fun getLoyaltyOnError(isEmployee: Boolean) {
        viewModelScope.launch {
            navigateNext()
            showWorkWarning(isEmployee)
        }
    }

    private suspend fun showWorkWarning(isEmployee: Boolean) {
        if (isEmployee) (authSmsCodeViewModelRouter as AuthSmsCodeViewModelRouterBase).navigationFlow.emit(WorkWarningDialogAction())
    }

    private suspend fun navigateNext() = (authSmsCodeViewModelRouter as AuthSmsCodeViewModelRouterBase).backToMainAuthScreen()

    fun getPasswordOrSmsCode(click: Boolean) {
        if (click) ((authSmsCodeMetrica as AuthSmsCodeMetricaBase).appMetricaHelper as AppMetricaHelperBase).reportEvent("authorization_page_get_code_click")
        // An active countdown is not restarted, but the code request below is still sent on every
        // call.
        if (timerJob?.isActive != true) {
            timerJob = launch({ true }) {
                // The loop counts from 60 down to 2, which is 59 ticks one second apart. It emits
                // the formatted seconds with false as the second argument.
                for (i in 60 downTo 2) {
                    timerState.emit(PasswordTimeUiData(i.formatDuration(), false))
                    delay(1000)
                }
                // The countdown ends in the same state the flow starts with: empty text and true.
                timerState.emit(PasswordTimeUiData("", true))
            }
        }
        launch({ true }) {
            (getCodeInteractor as GetCodeInteractorBase).invoke(phone.toString(), isChecked)
            // The confirmation message matches the flag that was also passed to the interactor.
            if (isChecked) {
                emitMessageRes(R.string.sent_new_password)
            } else {
                emitMessageRes(R.string.sent_password)
            }
        }
    }

    fun clearStateBackGround() {
        // Resets the loading flag directly, outside the request paths that set it.
        viewModelScope.launch { _loadingState.emit(false) }
    }
}
