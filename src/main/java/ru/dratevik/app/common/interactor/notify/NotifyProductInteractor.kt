/*
 * Manages product notification subscriptions by pairing remote calls with a local notification
 * store. Subscribing requires a logged-in user. It sends the drug id and channel to the remote
 * source and, on success, stores the returned notification id locally. Deleting calls the remote
 * source first and removes the local record only after a successful response. Each remote source
 * is configured through its properties, so those assignments must come before its execute call.
 */
package ru.dratevik.app.common.interactor.notify

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.exception.DratevikException
import ru.dratevik.app.common.interactor.notify.module.NotifyDeleteResponseEntity
import ru.dratevik.app.common.interactor.notify.module.NotifyDrugResponseEntity
import ru.dratevik.app.common.interactor.notify.module.NotifyType
import ru.dratevik.app.common.storage.room.entitiies.NotifyEntity
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper

class NotifyProductInteractor constructor(
    notifyItemsUserRemoteSource2: NotifyItemsUserRemoteSource,
    private val notifyDeleteRemoteSource: NotifyDeleteRemoteSource,
    private val notifyDrugRemoteSource: NotifyDrugRemoteSource,
    private val notifyLocaleSource: NotifyLocaleSource,
    private val userSettingsHelper: IUserSettingsHelper,
    private val stringProvider: StringProvider
) {
    val localeSource: NotifyLocaleSource get() = notifyLocaleSource

    /**
     * Looks up the stored subscription by the drug's xml id and wraps a missing record as an error
     * rather than returning null.
     */
    suspend fun containsNotifyItem(id: String): RH<NotifyEntity> {
        val notifyEntity = (notifyLocaleSource as NotifyLocaleSourceBase).getItemByXmlId(id)
        return if (notifyEntity != null) {
            RH.Success(notifyEntity)
        } else {
            val error = DratevikException(stringProvider.getString(R.string.need_registration))
            RH.Error(error)
        }
    }

    suspend fun notifyDelete(notifyId: Int): RH<NotifyDeleteResponseEntity> {
        // The remote source takes its parameter as a property, so it must be set before execute.
        notifyDeleteRemoteSource.notificationId = notifyId
        val result = notifyDeleteRemoteSource.execute()

        result.onSuccess { (notifyLocaleSource as NotifyLocaleSourceBase).deleteNotify(notifyId) }

        return result
    }

    suspend fun notifyDelete(xmlId: String): RH<NotifyDeleteResponseEntity> {
        // Resolves the xml id to its stored record, whose type field holds the remote notification
        // id written by notifyDrug.
        val notifyEntity = containsNotifyItem(xmlId).getOrThrow()
        val notifyId = notifyEntity.type

        notifyDeleteRemoteSource.notificationId = notifyId
        val result = notifyDeleteRemoteSource.execute()

        result.onSuccess { (notifyLocaleSource as NotifyLocaleSourceBase).deleteNotify(notifyId) }

        return result
    }

    suspend fun notifyDrug(drugId: String, notifyType: NotifyType): RH<NotifyDrugResponseEntity> {
        // The login check runs before any remote call, so a logged-out user never reaches the
        // network.
        if (userSettingsHelper.isLoggedIn().not()) {
            val error = DratevikException(stringProvider.getString(R.string.need_registration))
            return RH.Error(error)
        }

        notifyDrugRemoteSource.contact = drugId
        notifyDrugRemoteSource.notifyType = notifyType
        val result = notifyDrugRemoteSource.execute()

        // A record is stored only when the response carries data. For example, an EMAIL
        // subscription is stored with isVisible false and isRead true, and an SMS subscription
        // with the reverse.
        result.onSuccess { response ->
            response.data?.let { data ->
                val entity = NotifyEntity(
                    type = data.notifyId,
                    xmlId = drugId,
                    isVisible = notifyType == NotifyType.SMS,
                    isRead = notifyType == NotifyType.EMAIL,
                )
                (notifyLocaleSource as NotifyLocaleSourceBase).insertNotify(entity)
            }
        }

        return result
    }
}
