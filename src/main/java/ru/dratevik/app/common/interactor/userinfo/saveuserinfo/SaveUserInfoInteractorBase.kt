/*
 * Sends user profile updates to the server. saveTopics builds a full additional-info request from
 * stored user settings plus the given topics. saveEmail sends an email address and keeps it
 * locally only on success. Both first mark the loyalty cache as not fresh. They then cast the
 * injected remote sources to their Base classes, set the request fields on them and call execute,
 * so they rely on those concrete classes being injected.
 */
package ru.dratevik.app.common.interactor.userinfo.saveuserinfo

import com.google.gson.Gson
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.interactor.userinfo.saveuserinfo.datasource.SaveEmailUserRemoteSource
import ru.dratevik.app.common.interactor.userinfo.saveuserinfo.datasource.SaveEmailUserRemoteSourceBase
import ru.dratevik.app.common.interactor.userinfo.saveuserinfo.datasource.SaveUserInfoLocalSource
import ru.dratevik.app.common.interactor.userinfo.saveuserinfo.datasource.saveEmail
import ru.dratevik.app.common.interactor.userinfo.saveuserinfo.datasource.SaveUserInfoRemoteSource
import ru.dratevik.app.common.interactor.userinfo.saveuserinfo.datasource.SaveUserInfoRemoteSourceBase
import ru.dratevik.app.common.storage.sharedpreferences.getBoolean
import ru.dratevik.app.common.storage.sharedpreferences.getString
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.common.interactor.userinfo.saveuserinfo.datasource.module.UserAdditionalInfoSetRequestEntity
import ru.dratevik.app.common.interactor.userinfo.saveuserinfo.datasource.module.Topic
import ru.dratevik.app.common.network.okhttp.datasource.module.EmptyBaseRemoteEntity
import ru.dratevik.app.common.storage.cache.loyaltycache.LoyaltyCacheWriter
import ru.dratevik.app.common.storage.cache.promocodes.PromoCodesCacheWriter
import ru.dratevik.app.common.storage.cache.selectedproduct.SelectedProductCacheWriter

class SaveUserInfoInteractorBase(
    private val saveUserInfoRemoteSource: SaveUserInfoRemoteSource,
    private val saveUserInfoLocalSource: SaveUserInfoLocalSource,
    private val saveEmailUserRemoteSource: SaveEmailUserRemoteSource,
    stringProvider: StringProvider,
    private val loyaltyCacheWriter: LoyaltyCacheWriter,
    selectedProductCacheWriter: SelectedProductCacheWriter,
    promoCodesCacheWriter: PromoCodesCacheWriter
) : SaveUserInfoInteractor {

    override suspend fun saveTopics(topics: List<Topic>): RH<EmptyBaseRemoteEntity> {
        // The cache is marked stale before the request, so it stays stale even when the request
        // fails.
        loyaltyCacheWriter.setFresh(false)
        return (saveUserInfoRemoteSource as SaveUserInfoRemoteSourceBase).run {
            // The request is stored on the source object and read by execute, so it must be
            // assigned before execute runs below.
            request = with(userSettingsHelper as UserSettingsHelper) {
                UserAdditionalInfoSetRequestEntity(
                    token = getToken(),
                    deviceToken = getFcmToken(),
                    agentId = getAgentId(),
                    surname = sharedPref.getString("user_surname"),
                    agentName = getUserName(),
                    surname1 = sharedPref.getString("user_patronymic"),
                    gender = null,
                    birth = sharedPref
                        .getString("BIRTHDAY_S")
                        ?.takeIf { it.isNotEmpty() }
                        ?.let {
                            // A missing or empty stored birthday gives null. Otherwise the stored
                            // string is parsed as JSON into BirthDayDate.
                            Gson().fromJson(
                                it,
                                UserAdditionalInfoSetRequestEntity.BirthDayDate::class.java
                            )
                        },
                    doSubscribe = sharedPref.getBoolean("is_subscribed"),
                    topics = topics
                )
            }

            // The result of execute is returned unchanged, and nothing is saved locally for
            // topics.
            execute()
        }
    }

    suspend fun saveEmail(email: String): RH<EmptyBaseRemoteEntity> {
        loyaltyCacheWriter.setFresh(false)
        val result = (saveEmailUserRemoteSource as SaveEmailUserRemoteSourceBase).run {
            // this.email is the source's property; the bare email is the method parameter.
            this.email = email
            execute()
        }
        // Local storage is written only on success; a failed result is returned without touching
        // it.
        result.onSuccess {
            saveUserInfoLocalSource.saveEmail(email)
        }
        return result
    }
}
