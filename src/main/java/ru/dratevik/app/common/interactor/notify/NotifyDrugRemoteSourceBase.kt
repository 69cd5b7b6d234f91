/*
 * Builds and sends the drug notification request. The user's token and region code come from
 * settings, and the channel and id come from this object's mutable properties. Both properties
 * keep their values between runs.
 */
package ru.dratevik.app.common.interactor.notify

import ru.dratevik.app.common.interactor.notify.module.NotifyDrugRequestEntity
import ru.dratevik.app.common.interactor.notify.module.NotifyDrugResponseEntity
import ru.dratevik.app.common.interactor.notify.module.NotifyType
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSource
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttp.net.ApiMethods
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper

import timber.log.Timber

class NotifyDrugRemoteSourceBase(
        facade: BaseRemoteSourceFacade,
        private val retrofitService: ApiMethods,
        private val userSettingsHelper: IUserSettingsHelper
) : BaseRemoteSource<NotifyDrugRequestEntity, NotifyDrugResponseEntity>(facade), NotifyDrugRemoteSource {

    /**
     * Empty until a caller sets it. createRequest sends it as xmlId, not as an email address or
     * phone number.
     */
    override var contact: String = ""
    /**
     * Defaults to EMAIL, so a run without setting it asks for the email channel.
     */
    override var notifyType = NotifyType.EMAIL

    override fun createRequest() = NotifyDrugRequestEntity(
            toEmail = notifyType == NotifyType.EMAIL,
            toPhone = notifyType == NotifyType.SMS,
            token = userSettingsHelper.getToken(),
            region_code = userSettingsHelper.getRegionCode(),
            xmlId = contact
    )

    override fun makeNetworkRequest(request: NotifyDrugRequestEntity) =
            retrofitService.setDrugNotify(request).execute()

    override fun handleError(e: Exception) {
        // Logs only the message at info level, tagged with this class's simple name.
        Timber.i(Exception(e.message), NotifyDrugRemoteSourceBase::class.java.simpleName)
    }
}
