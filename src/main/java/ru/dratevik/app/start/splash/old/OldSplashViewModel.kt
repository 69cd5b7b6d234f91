/*
 * Drives a splash screen: it checks the app's update state, holds the splash for a few seconds,
 * then routes either to an update screen or to home or onboarding. Every navigation goes out
 * through the router's navActionFlow. The contact phone and network errors go out through shared
 * flows that the UI collects. Failures in checkUpdateState go to UpdateErrorHandler, which reports
 * and publishes network errors and, for any other error, falls back to the normal next screen.
 */
package ru.dratevik.app.start.splash.old

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.dratevik.app.common.android.framework.navigation.splash.SplashToHomeNavAction
import ru.dratevik.app.common.android.framework.navigation.splash.SplashToOldOnboardingUpdateNavAction
import ru.dratevik.app.common.android.framework.navigation.splash.SplashToOnboardingNavAction
import ru.dratevik.app.common.android.framework.navigation.splash.SplashToOnboardingUpdateNavAction
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.android.lib.logger.loggermanager.LoggerManager
import ru.dratevik.app.common.exception.NetworkErrorException
import ru.dratevik.app.common.interactor.contactphone.GetContactPhoneInteractorImpl
import ru.dratevik.app.common.interactor.refpoints.GetReferralPointsInteractor
import ru.dratevik.app.common.model.enums.UpdateState
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.common.storage.sharedpreferences.getBoolean
import ru.dratevik.app.start.splash.event.SplashEventBase
import ru.dratevik.app.start.splash.formatter.IGreetingsFormatter
import ru.dratevik.app.start.splash.interactor.checkupdate.CheckUpdateInteractor
import ru.dratevik.app.start.splash.old.router.OldSplashViewModelRouterBase

class OldSplashViewModel(
    private val splashEvent: SplashEventBase,
    private val referralPointsInteractor: GetReferralPointsInteractor,
    private val contactPhoneInteractor: GetContactPhoneInteractorImpl,
    private val userSettingsHelper: IUserSettingsHelper,
    greetingsFormatter: IGreetingsFormatter,

    private val checkUpdateInteractor: CheckUpdateInteractor,
    val loggerManager: LoggerManager,

    private val router: OldSplashViewModelRouterBase,

    ) : BaseViewModel() {
    /**
     * This flow has no replay or buffer, so a phone emitted while nobody is collecting is lost;
     * collectors must subscribe before getContactPhone runs.
     */
    private val _contactPhoneFlow = MutableSharedFlow<String>()
    val contactPhone = _contactPhoneFlow.asSharedFlow()

    /**
     * Computed once at construction. The mutable flow is not kept, so this value never changes
     * afterwards.
     */
    val greeting: StateFlow<String> = MutableStateFlow(greetingsFormatter.invoke())
        .asStateFlow()

    private val _errorFlow = MutableSharedFlow<NetworkErrorException>()
    val errors = _errorFlow.asSharedFlow()

    fun checkUpdateState() = launch(
        catchException = UpdateErrorHandler(this),
    ) {
        val updateStateResult = checkUpdateInteractor.checkUpdate()

        // Holds the splash for 3000 ms after the check returns, on both branches.
        delay(3000)

        if (updateStateResult == UpdateState.ACTUAL) {
            launch { openNextScreen() }
        } else {
            // The first feature stage opens the new update screen, the other stages the old one
            when (router.updateScreenComposeFeature.effectiveType.ordinal) {
                0 -> true
                1, 2 -> false
                else -> throw NoWhenBranchMatchedException()
            }.also { canUse ->
                if (canUse) {
                    // Both update actions carry the non-ACTUAL state so the target screen can
                    // react to it.
                    router
                        .navActionFlow
                        .emit(SplashToOnboardingUpdateNavAction(updateStateResult))
                } else {
                    router
                        .navActionFlow
                        .emit(SplashToOldOnboardingUpdateNavAction(updateStateResult))
                }
            }
        }
    }

    fun getContactPhone() = launch {
        // A null phone becomes empty, which has no parentheses, so an empty string is emitted.
        val phoneFromUserSettings = contactPhoneInteractor.fetch().orEmpty()
        val phoneNumberForCall: String = if (
            phoneFromUserSettings.contains('(')
            && phoneFromUserSettings.contains(')')
        ) {
            // Example: "+7(999)123" becomes "+7 (999)123". The index of ")" is then looked up
            // again, after the first insert has shifted it, which gives "+7 (999) 123".
            val correctedPhone = StringBuilder(phoneFromUserSettings)
                .apply {
                    insert(
                        indexOf("("),
                        " "
                    )
                }
                .apply {
                    insert(
                        indexOf(")") + 1,
                        " "
                    )
                }
                .toString()
            correctedPhone
        } else {
            phoneFromUserSettings
        }

        _contactPhoneFlow.emit(phoneNumberForCall)
    }

    fun getReferralPoints() = launch {
        // The fetched value is discarded; getOrThrow only turns a failed result into an exception
        // inside this coroutine.
        referralPointsInteractor.fetch().getOrThrow()
    }

    private suspend fun openNextScreen() {
        // Requires the injected helper to be a UserSettingsHelper, since the cast throws for any
        // other implementation. A true value for the key means onboarding was already shown.
        val isOnboardingPassed = (userSettingsHelper as UserSettingsHelper).sharedPref.getBoolean("WAS_INTRO_SHOWN")

        if (isOnboardingPassed) {
            router.navActionFlow.emit(SplashToHomeNavAction())
        } else {
            router.navActionFlow.emit(SplashToOnboardingNavAction())
        }
    }

    private class UpdateErrorHandler(
        private val viewModel: OldSplashViewModel,
    ) : (Throwable) -> Boolean {
        /**
         * Both branches return false. A network error is reported with its status code and
         * published to errors. Any other error continues to the next screen as if the app were up
         * to date.
         */
        override fun invoke(exception: Throwable): Boolean {
            return when (exception) {
                is NetworkErrorException -> {
                    (viewModel.splashEvent.appMetricaHelper as AppMetricaHelperBase).reportEventWithParams(
                        "splash_error_shown",
                        hashMapOf("error" to exception.statusCode)
                    )

                    // Emitting needs a coroutine because invoke is not a suspend function.
                    viewModel.launch {
                        viewModel._errorFlow.emit(exception)
                    }
                    false
                }
                else -> {
                    viewModel.launch {
                        viewModel.openNextScreen()
                    }
                    false
                }
            }
        }
    }
}
