/*
 * Shows a time-of-day greeting on the splash screen, then loads data and decides where to go next.
 * The greeting is built once at construction into a private state flow, which the UI reads through
 * uiState. startLoading runs a contact phone fetch, a referral points fetch and an update check in
 * parallel. Only the update check emits navigation actions through the router, either directly or
 * through openNextScreen. SplashErrorHandler turns update check failures into analytics events,
 * error state or a fallback navigation.
 */
package ru.dratevik.app.start.splash

import com.scottyab.rootbeer.RootBeer
import com.yandex.varioqub.config.Varioqub
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.splash.SplashToHomeNavAction
import ru.dratevik.app.common.android.framework.navigation.splash.SplashToOnboardingNavAction
import ru.dratevik.app.common.android.framework.navigation.splash.SplashToOnboardingUpdateNavAction
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.android.lib.logger.LoggerCrashlytics
import ru.dratevik.app.common.android.lib.logger.loggermanager.LoggerManager
import ru.dratevik.app.common.android.lib.logger.loggermanager.LoggerManagerBase
import ru.dratevik.app.common.exception.BanClientException
import ru.dratevik.app.common.exception.CommunicationClientException
import ru.dratevik.app.common.exception.HttpClientException
import ru.dratevik.app.common.exception.VpnClientException
import ru.dratevik.app.common.interactor.contactphone.GetContactPhoneInteractorImpl
import ru.dratevik.app.common.interactor.refpoints.GetReferralPointsInteractor
import ru.dratevik.app.common.model.enums.UpdateState
import ru.dratevik.app.common.storage.sharedpreferences.getBoolean
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.start.splash.event.SplashEventBase
import ru.dratevik.app.start.splash.formatter.GreetingsFormatter
import ru.dratevik.app.start.splash.formatter.IGreetingsFormatter
import ru.dratevik.app.start.splash.interactor.checkupdate.CheckUpdateInteractor
import ru.dratevik.app.start.splash.interactor.checkupdate.CheckUpdateInteractorImpl
import ru.dratevik.app.start.splash.interactor.checkupdate.CheckUpdateRemoteSource
import ru.dratevik.app.start.splash.router.SplashViewModelRouterImpl
import ru.dratevik.app.start.splash.ui.SplashScreenState

/**
 * greetingsFormatter is not kept as a property; it is only read in init. stringProvider and events
 * are read by SplashErrorHandler through this instance.
 */
class SplashViewModel(
    val events: SplashEventBase,
    private val referralPointsInteractor: GetReferralPointsInteractor,
    private val contactPhoneInteractor: GetContactPhoneInteractorImpl,
    private val userSettingsHelper: IUserSettingsHelper,
    greetingsFormatter: IGreetingsFormatter,
    private val checkUpdateInteractor: CheckUpdateInteractor,
    private val loggerManager: LoggerManager,
    private val router: SplashViewModelRouterImpl,
    private val stringProvider: StringProvider,
) : BaseViewModel() {

    /**
     * Written by the phone fetch coroutine and by SplashErrorHandler; uiState is its read-only
     * view.
     */
    private val state: MutableStateFlow<SplashScreenState>
    val uiState: StateFlow<SplashScreenState>

    /**
     * Runs once per instance, so the greeting reflects the hour at construction and is not
     * refreshed later.
     */
    init {
        val formatter = greetingsFormatter as GreetingsFormatter
        val formatterStrings = formatter.stringProvider
        // Falls back to midday when the current hour can't be read
        val hour = try {
            // "HH" gives the 24-hour hour as two digits, for example "07", which toInt turns into
            // 7.
            SimpleDateFormat("HH", Locale("ru")).format(Date()).toInt()
        } catch (e: Exception) {
            12
        }
        // Morning is 4 to 11, day 12 to 17, evening 18 to 21 and night 22 to 3; for example hour
        // 19 selects good_evening. The else branch is reached only for values outside 0 to 23.
        val timeGreeting = when (hour) {
            in 4..11 -> formatterStrings.getString(R.string.good_morning)
            in 12..17 -> formatterStrings.getString(R.string.good_day)
            in 18..21 -> formatterStrings.getString(R.string.good_evening)
            in 22..23, 0, 1, 2, 3 -> formatterStrings.getString(R.string.good_night)
            else -> formatterStrings.getString(R.string.good_day)
        }
        val userName = (formatter.userSettingsHelper as UserSettingsHelper).getUserName()
        // An empty name gives the time greeting followed by "!"; otherwise a comma ends the
        // greeting, and the name follows on a new line with "!" after it.
        val greeting = if (userName.isEmpty()) "$timeGreeting!" else "$timeGreeting,\n$userName!"
        // callHot starts empty and errorShared null until the phone fetch or the error handler
        // fills them.
        state = MutableStateFlow(
            SplashScreenState(
                greetingText = greeting,
                callHot = "",
                errorShared = null,
            )
        )
        uiState = state.asStateFlow()
    }

    /**
     * Starts three independent coroutines. Only the update check decides navigation, so a slow or
     * failed phone or referral fetch never holds the splash. Returns the update check's job.
     */
    fun startLoading(): Job {
        launch({ false }) {
            // A null phone becomes an empty string, so callHot never holds null.
            val contactPhone = (contactPhoneInteractor.fetch() ?: "")
            state.update { it.copy(callHot = contactPhone) }
        }

        launch({ false }) {
            // getOrThrow rethrows a failed result inside this coroutine, where the { false }
            // handler receives it instead of SplashErrorHandler.
            referralPointsInteractor.fetch().getOrThrow()
        }

        // Only this job's failures go to SplashErrorHandler, and it is the job returned to the
        // caller.
        val updateCheck = launch(
            SplashErrorHandler(
                viewModel = this@SplashViewModel,
            )
        ) {
            val interactor = checkUpdateInteractor as CheckUpdateInteractorImpl
            // With the "test" flag on, rooted devices get the web-only mode
            val updateState = if (Varioqub.getBoolean("test") && RootBeer(interactor.context).isRooted()) {
                UpdateState.WEB_ONLY
            } else {
                (interactor.remoteSource as CheckUpdateRemoteSource).check(576)
            }
            // The pause starts after the check returns, so navigation comes at least three seconds
            // after the result. If the check throws, the pause and the branch below are skipped.
            delay(3_000)
            // ACTUAL leads to openNextScreen; any other state, WEB_ONLY included, is passed to the
            // onboarding update action.
            if (updateState == UpdateState.ACTUAL) {
                openNextScreen()
            } else {
                router.navActionFlow.emit(
                    value = SplashToOnboardingUpdateNavAction(
                        state = updateState,
                    )
                )
            }
        }
        ((loggerManager as LoggerManagerBase).loggerCrashlytics as LoggerCrashlytics)
            .setCustomKey("userInAppNavLocation", "splash")
        // Callers can cancel or await only the update check through this job; the two fetches run
        // on their own.
        return updateCheck
    }

    /**
     * Launches its own coroutine, so it also works when called from SplashErrorHandler outside the
     * update check job. The WAS_INTRO_SHOWN flag picks home when true and onboarding when false.
     */
    private fun openNextScreen() {
        launch {
            val isMainOnboardingFlowShown = (userSettingsHelper as UserSettingsHelper).sharedPref.getBoolean(
                "WAS_INTRO_SHOWN",
            )
            if (isMainOnboardingFlowShown) {
                router.navActionFlow.emit(SplashToHomeNavAction())
            } else {
                router.navActionFlow.emit(SplashToOnboardingNavAction())
            }
        }
    }

    /**
     * Acts as the failure callback for the update check coroutine, mapping each exception type to
     * a reaction.
     */
    private class SplashErrorHandler(
        private val viewModel: SplashViewModel,
    ) : (Throwable) -> Boolean {

        override fun invoke(e: Throwable): Boolean {
            // BanClientException is matched first and returns true without changing state,
            // reporting or navigating.
            return when (e) {
                is BanClientException -> {
                    return true
                }

                is HttpClientException -> {
                    val stringProvider = viewModel.stringProvider
                    val state = viewModel.state
                    val events = viewModel.events

                    // The same status code goes to the analytics event and to the error state.
                    val code = e.statusCode
                    val params = hashMapOf(
                        "error" to code,
                    )
                    (events.appMetricaHelper as AppMetricaHelperBase).reportEventWithParams(
                        eventName = "splash_error_shown",
                        eventParameters = params,
                    )
                    // Only VpnClientException and CommunicationClientException set errorShared.
                    // Any other HttpClientException is reported, but the state stays as it was and
                    // no navigation happens.
                    when (e) {
                        is VpnClientException -> {
                            state.update {
                                it.copy(
                                    errorShared = SplashScreenState.ErrorShared(
                                        message = stringProvider.getString(R.string.vpn_err_msg),
                                        stateCode = code,
                                    )
                                )
                            }
                        }

                        is CommunicationClientException -> {
                            state.update {
                                it.copy(
                                    errorShared = SplashScreenState.ErrorShared(
                                        message = stringProvider.getString(R.string.communication_err_msg),
                                        stateCode = code,
                                    )
                                )
                            }
                        }
                    }
                    false
                }

                else -> {
                    // A failure that is neither a ban nor HTTP still leads on through
                    // openNextScreen, as if the update state were ACTUAL.
                    viewModel.openNextScreen()
                    return false
                }
            }
        }
    }
}
