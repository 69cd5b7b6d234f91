/*
 * Drives a captcha screen that unblocks an IP address. The state flow starts at the first step
 * with the captcha key, and checkToken moves it to a success or error step. startShow reports an
 * analytics event for each state the flow emits. On success the screen waits three seconds and
 * then returns to the app. On error the user can email the IP address, a phone or login line, and
 * system details. All work runs through the base class launch helper.
 */
package ru.dratevik.app.captcha

import android.os.Build
import dagger.Lazy
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlin.time.Duration.Companion.seconds
import ru.dratevik.app.R
import ru.dratevik.app.captcha.analytics.SmartCaptchaAnalytics
import ru.dratevik.app.captcha.analytics.SmartCaptchaAnalyticsImpl
import ru.dratevik.app.captcha.interactor.GetCaptchaKey
import ru.dratevik.app.captcha.interactor.GetCaptchaKeyImpl
import ru.dratevik.app.captcha.interactor.IpCheck
import ru.dratevik.app.captcha.interactor.SendUnbanErrorInteractor
import ru.dratevik.app.captcha.interactor.SendUnbanErrorInteractorImpl
import ru.dratevik.app.captcha.interactor.UnbanIpAddressInteractor
import ru.dratevik.app.captcha.returnapp.ReturnAppInteractor
import ru.dratevik.app.captcha.ui.SmartCaptchaState
import ru.dratevik.app.common.android.framework.openmail.OpenMailImpl
import ru.dratevik.app.common.android.framework.stringres.StringProviderBase
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.model.enums.toHostType
import ru.dratevik.app.common.storage.sharedpreferences.getString
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

class SmartCaptchaViewModel(
    val getCaptchaKey: GetCaptchaKey,
    private val analytics: SmartCaptchaAnalytics,
    private val unbanIpAddressInteractor: UnbanIpAddressInteractor,
    private val returnAppInteractor: ReturnAppInteractor,
    private val sendUnbanErrorInteractor: Lazy<SendUnbanErrorInteractor>,
) : BaseViewModel() {

    /**
     * Holds the current step: checkToken writes to it, and startShow and the UI, through state,
     * read it.
     */
    val mutableState: MutableStateFlow<SmartCaptchaState>

    val state: StateFlow<SmartCaptchaState>

    init {
        // The key comes from the production string resource through the concrete GetCaptchaKey
        // implementation, so the constructor must receive that implementation.
        val captchaKeyImpl = getCaptchaKey as GetCaptchaKeyImpl
        (captchaKeyImpl.userSetting as UserSettingsHelper).getHostName().toHostType()
        val captchaKey = (captchaKeyImpl.stringProvider as StringProviderBase).getString(R.string.captcha_key_prod)
        // The first step is the initial value, so the first value startShow collects reports the
        // show event.
        mutableState = MutableStateFlow<SmartCaptchaState>(
            SmartCaptchaState.FirstStep(captchaKey),
        )
        state = mutableState.asStateFlow()
    }

    fun checkToken(token: String) {
        launch({ true }) {
            // The check result alone picks the next step; an error with no IP address shows an
            // empty string instead of null.
            val check: IpCheck = unbanIpAddressInteractor.checkIpAddress(token)

            mutableState.update {
                when (check) {
                    is IpCheck.Error -> SmartCaptchaState.ErrorStep(
                        ipAddress = check.ipAddress.orEmpty(),
                        email = check.email,
                    )

                    is IpCheck.Success -> SmartCaptchaState.SuccessStep
                }
            }

            // Only success returns to the app on its own; after an error the state stays on the
            // error step until the user acts.
            if (check is IpCheck.Success) {
                // Keeps the success step on screen for three seconds before handleBack runs.
                delay(3.seconds)
                returnAppInteractor.handleBack()
            }
        }
    }

    fun returnApp() {
        launch({ true }) {
            returnAppInteractor.handleBack()
        }
    }

    fun sendError(ipAddress: String) {
        launch({ true }) {
            // The Lazy wrapper builds the interactor only when an error report is first sent.
            val interactor = sendUnbanErrorInteractor.get() as SendUnbanErrorInteractorImpl
            val stringProvider = interactor.stringProvider as StringProviderBase
            val userSettings = interactor.userSettings as UserSettingsHelper
            // The login of an authorized user is reported as the phone number
            val phone = if (userSettings.isLoggedIn()) {
                // A logged-in user's saved "user_login" value fills the phone line; otherwise the
                // not-authorized string is used.
                userSettings.sharedPref.getString("user_login")
            } else {
                stringProvider.getString(R.string.not_auth)
            }
            val email = stringProvider.getString(R.string.email_captcha_error)
            val subject = "Разблокировка IP адреса $ipAddress"
            // trimMargin strips everything up to each pipe, leaving one line each for IP, phone,
            // OS release and app version.
            val body = """
        |ip-адрес: [$ipAddress]
        |телефон: [$phone]
        |Версия операционной системы: [${Build.VERSION.RELEASE}]
        |Версия приложения: [2.48]
        """.trimMargin()
            (interactor.openMail as OpenMailImpl).sendMail(email, subject, body)
        }
    }

    fun startShow() {
        launch({ true }) {
            // Collecting a StateFlow never completes, so this keeps reporting until its scope is
            // cancelled; equal consecutive states are delivered once.
            mutableState.collect { state ->
                val appMetricaHelper =
                    (analytics as SmartCaptchaAnalyticsImpl).appMetrica as AppMetricaHelperBase
                // Each state maps to exactly one event name.
                when (state) {
                    is SmartCaptchaState.FirstStep -> appMetricaHelper.reportEvent("security_check_show")
                    is SmartCaptchaState.ErrorStep -> appMetricaHelper.reportEvent("security_check_fail")
                    is SmartCaptchaState.SuccessStep -> appMetricaHelper.reportEvent("security_check_success")
                }
            }
        }
    }
}
