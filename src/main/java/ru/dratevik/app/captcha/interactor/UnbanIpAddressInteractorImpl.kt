/*
 * Runs the unban check by logging a continue_security_check event, asking the unban source whether
 * the given address is cleared, and mapping that Boolean to IpCheck. Only the failure branch makes
 * two extra lookups, for the current IP and the support e-mail string, so a success needs one
 * source call. Each collaborator is cast to a concrete class before use, so the injected instances
 * must be of those classes or the call throws ClassCastException.
 */
package ru.dratevik.app.captcha.interactor

import ru.dratevik.app.R
import ru.dratevik.app.captcha.interactor.analytics.UnbanIpAddressInteractorAnalyticsImpl
import ru.dratevik.app.captcha.interactor.datasource.ipaddress.GetIpAddressRemoteSource
import ru.dratevik.app.captcha.interactor.datasource.ipcheck.UnbanIpAddressRemoteSource
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.stringres.StringProviderBase
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase

class UnbanIpAddressInteractorImpl(
    private val analytics: UnbanIpAddressInteractorAnalytics,
    private val unbanIpAddressDataSource: UnbanIpAddressDataSource,
    private val getIpAddressDataSource: GetIpAddressDataSource,
    private val stringProvider: StringProvider,
) : UnbanIpAddressInteractor {
    /**
     * The event is sent before the check, so it is logged even if the source call later throws.
     */
    override suspend fun checkIpAddress(ipAddress: String): IpCheck {
        ((analytics as UnbanIpAddressInteractorAnalyticsImpl).appMetrica as AppMetricaHelperBase)
            .reportEvent("continue_security_check")
        // The address is passed as the source's token argument.
        val isSuccess = (unbanIpAddressDataSource as UnbanIpAddressRemoteSource)(ipAddress)
        // Example: false yields Error(ip, email), where ip comes from a second lookup and may be
        // null.
        return if (isSuccess) {
            IpCheck.Success
        } else {
            // On failure report the current IP together with the support e-mail
            IpCheck.Error(
                ipAddress = (getIpAddressDataSource as GetIpAddressRemoteSource)(),
                email = (stringProvider as StringProviderBase).getString(R.string.email_captcha_error),
            )
        }
    }
}
