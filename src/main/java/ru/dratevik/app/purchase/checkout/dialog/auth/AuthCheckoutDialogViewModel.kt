/*
 * Drives a checkout sign-in dialog that sends an SMS code to a phone read from saved state, then
 * logs the user in if the phone already exists or registers them if it does not.
 * getPasswordOrSmsCode requests the code and starts a resend countdown, which writes into
 * nextButton through updateNextButton. nextButtonState shows a disabled "check code" button while
 * isCodeChecked is true. Success sets userAuthorized, cancels the countdown and turns the button
 * into "proceed". Calling getPasswordOrSmsCode after that closes the dialog instead of requesting
 * another code.
 */
package ru.dratevik.app.purchase.checkout.dialog.auth

import androidx.lifecycle.SavedStateHandle
import dagger.Lazy
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.dialog.WorkWarningDialogAction
import ru.dratevik.app.common.android.framework.navigation.purchase.checkout.AuthDialogReturnResultNavAction
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.entity.Phone
import ru.dratevik.app.common.interactor.userinfo.updateregister.UpdateRegistration
import ru.dratevik.app.common.model.formatters.formatDuration
import ru.dratevik.app.other.auth.smscode.graph.getsms.GetCodeInteractor
import ru.dratevik.app.other.auth.smscode.graph.getsms.GetCodeInteractorBase
import ru.dratevik.app.other.auth.smscode.graph.login.LoginInteractor
import ru.dratevik.app.other.auth.smscode.graph.registration.RegistrationInteractor
import ru.dratevik.app.purchase.checkout.dialog.AuthCheckoutDialogEventBase

class AuthCheckoutDialogViewModel(
    savedStateHandle: SavedStateHandle,
    val event: AuthCheckoutDialogEvent,
    val getCodeInteractor: GetCodeInteractor,
    val registrationInteractor: Lazy<RegistrationInteractor>,
    val loginInteractor: Lazy<LoginInteractor>,
    val stringProvider: StringProvider,
    val updateRegistration: UpdateRegistration,
    val router: AuthCheckoutDialogViewModelRouter,
) : BaseViewModel() {

    val phone: Phone = savedStateHandle.get<Phone>("PHONE_NUMBER_CHECKOUT") ?: Phone("")

    val phoneFlow = flowOf(phone.formatPhone("+7 $1 $2-$3-$4"))

    /**
     * True selects the login path in inputCode and skips the profile update after the dialog
     * returns; a missing key counts as false.
     */
    val phoneExists: Boolean = savedStateHandle.get<Boolean>("PHONE_EXIST") ?: false
    val phoneExistsFlow = flowOf(phoneExists)

    /**
     * Null means no error is shown; inputCode clears it before each check, and a failed check sets
     * a generic error string.
     */
    val errorMessage = MutableStateFlow<String?>(null)
    val errorMessageState = errorMessage.asStateFlow()

    val isCodeChecked = MutableStateFlow(false)
    val nextButton = MutableStateFlow(
        NextButton(
            stringProvider.getString(R.string.send_password_again),
            isEnable = true
        )
    )

    /**
     * While a check is running, the stored button is replaced by a disabled "check code" button;
     * otherwise the stored button passes through unchanged.
     */
    fun combineNextButtonFromIsCheckedCode(
        nextButton: NextButton,
        isCodeChecked: Boolean
    ): NextButton {
        return if (isCodeChecked) {
            NextButton(stringProvider.getString(R.string.check_code), false)
        } else {
            nextButton
        }
    }

    val nextButtonState =
        nextButton.combine(isCodeChecked, ::combineNextButtonFromIsCheckedCode)

    /**
     * enteredCode is sent as the name in updateRegistration and decides whether "proceed" is
     * enabled; sendNotifications sets all three subscription flags.
     */
    val enteredCode = AtomicReference<String>("")
    val nameChanged = AtomicBoolean(false)
    val userAuthorized = AtomicBoolean(false)
    val sendNotifications = AtomicBoolean(false)


    /**
     * Kept so the countdown can be cancelled on success and is not started twice.
     */
    var timerJob: Job? = null

    fun getPasswordOrSmsCode(reportMetric: Boolean) {
        //Если уже авторизован, возвращаемся назад и сохраняем данные на сервер
        if (userAuthorized.get()) {
            launch {
                router.navActionFlow.emit(AuthDialogReturnResultNavAction())
                // Only newly registered users (phoneExists false) get a profile update, and it
                // runs after the return action is emitted.
                if (userAuthorized.get() && !phoneExists) {
                    //Обновляем имя и код
                    val code = enteredCode.get()
                    val nickName = nameChanged.get()

                    // The update runs when enteredCode has more than two characters or nameChanged
                    // is set; for example "Ann" qualifies and "Al" alone does not.
                    if (code.length > 2 || nickName)
                        updateRegistration.updateRegistration(
                            name = code,
                            email = "",
                            emailSubscription = sendNotifications.get(),
                            smsSubscription = sendNotifications.get(),
                            pushSubscription = sendNotifications.get()
                        )
                }
            }
            // Returning here means an authorized user never triggers another code request.
            return
        }
        //Иначе попытаемся получить код
        if (reportMetric)
            (event as AuthCheckoutDialogEventBase).appMetricaHelper
                .reportEvent("authorization_page_get_code_click")

        // Failures of the code request go to AuthCheckoutErrorHandler, and the countdown starts
        // only after the request returns without throwing.
        launch(AuthCheckoutErrorHandler(this, 0)) {
            (getCodeInteractor as GetCodeInteractorBase).invoke(phone.normalizedPhone, phoneExists)

            // A new countdown starts only when none is active, so two timers never write to the
            // button at once.
            if ((timerJob?.isActive ?: false).not()) {
                timerJob = launch {
                    startTimer(60)
                }
            }
        }
    }

    // The close button returns to checkout the same way a finished sign-in does
    fun closeAndBack() = launch {
        router.navActionFlow.emit(AuthDialogReturnResultNavAction())
    }

    fun onCreate() {
        getPasswordOrSmsCode(reportMetric = false)
    }

    fun updateUserName() {
        updateNextButton("", true)
    }

    suspend fun inputCode(code: String) {
        // Only a code of exactly four characters is checked, so "123" or "12345" does nothing.
        if (code.length == 4) {
            isCodeChecked.update { true }
            errorMessage.update { null }
            if (phoneExists) {
                getAuthData(code)
            } else {
                registrationUser(code)
            }
        }
    }

    suspend fun registrationUser(code: String) {
        val auth = registrationInteractor.get().register(phone, code)

        // Success needs a non-zero userId and a non-empty phone in the response; anything else
        // shows the error and leaves the user unauthorized.
        val success = auth.userId != 0 && auth.phone.isNullOrEmpty().not()

        // Cleared before branching, so the stored button shows again however the check ends.
        isCodeChecked.update { false }
        if (success) {
            userAuthorized.set(true)
            // Cancelling stops the countdown from overwriting the proceed button.
            timerJob?.cancel()
            updateNextButton("", timerFinished = true)
        } else {
            errorMessage.update { stringProvider.getString(R.string.error) }
        }
    }

    // Обратный отсчёт до повторной отправки кода, раз в секунду
    suspend fun startTimer(duration: Int) {
        // With 60, the button shows 60 down to 2 over about 59 seconds. A final call then restores
        // the resend button, or shows "proceed" if the user is authorized.
        for (startTime in duration downTo 2) {
            updateNextButton(startTime.formatDuration(), false)
            delay(1000)
        }
        updateNextButton("", timerFinished = true)
    }

    /**
     * Three outcomes: "proceed" when the timer has finished and the user is authorized, a disabled
     * countdown when the timer is unfinished and its text is non-empty, and the enabled resend
     * button in every other case.
     */
    fun updateNextButton(timer: String, timerFinished: Boolean) {
        val code = enteredCode.get()
        val auth = userAuthorized.get()
        if (timerFinished && auth) {
            nextButton.update {
                // "proceed" is enabled for an empty enteredCode or one longer than two characters,
                // so "Jo" disables it.
                NextButton(
                    text = stringProvider.getString(R.string.proceed),
                    isEnable = code.length > 2 || code.isEmpty()
                )
            }
        } else if (timerFinished.not() && timer.isNotEmpty()) {
            nextButton.update {
                NextButton(
                    text = stringProvider.getFormattedString(
                        R.string.send_password_again_timer,
                        timer
                    ),
                    isEnable = false
                )
            }
        } else {
            nextButton.update {
                NextButton(
                    text = stringProvider.getString(R.string.send_password_again),
                    isEnable = true
                )
            }
        }
    }

    suspend fun getAuthData(code: String) {
        val auth = loginInteractor.get().login(phone.normalizedPhone, code)
        val success = auth.userId != 0 && auth.phone.isNullOrEmpty().not()
        isCodeChecked.update { false }
        if (success) {
            userAuthorized.set(true)
            timerJob?.cancel()
            updateNextButton("", timerFinished = true)
        } else {
            errorMessage.update { stringProvider.getString(R.string.error) }
        }

        // The warning is emitted whenever the response flags employee mode, even if the login
        // failed.
        if (auth.isEmployeeModeEnable) {
            router.navActionFlow.emit(WorkWarningDialogAction())
        }
    }

}
