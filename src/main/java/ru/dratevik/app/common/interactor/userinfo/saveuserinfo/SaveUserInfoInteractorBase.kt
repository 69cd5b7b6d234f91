package ru.dratevik.app.common.interactor.userinfo.saveuserinfo

import com.google.gson.Gson
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.interactor.userinfo.saveuserinfo.datasource.SaveEmailUserRemoteSource
import ru.dratevik.app.common.interactor.userinfo.saveuserinfo.datasource.SaveUserInfoLocalSource
import ru.dratevik.app.common.interactor.userinfo.saveuserinfo.datasource.SaveUserInfoRemoteSource
import ru.dratevik.app.common.interactor.userinfo.saveuserinfo.datasource.module.UserAdditionalInfoSetRequestEntity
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

    override suspend fun saveTopics(topics: List<String>): RH<EmptyBaseRemoteEntity> {
        // The loyalty cache is marked stale before the request, so it stays stale even if the
        // request fails.
        loyaltyCacheWriter.setFresh(false)
        return saveUserInfoRemoteSource.run {
            // userSettingsHelper is resolved inside the remote source's scope. The request must be
            // assigned before execute() below reads it.
            request = with(userSettingsHelper) {
                UserAdditionalInfoSetRequestEntity(
                    session = session,
                    registrationToken = fcmToken,
                    agentID = agentId,
                    surname = prefs.getString("user_surname"),
                    name = userName,
                    patronymic = prefs.getString("user_patronymic"),
                    pharmacyID = null,
                    birthday = prefs
                        .getString("BIRTHDAY_S")
                        ?.takeIf { it.isNotEmpty() }
                        ?.let {
                            // Reached only for a stored non-empty birthday string, which must
                            // parse as BirthDayDate JSON; a missing or empty value sends null.
                            Gson().fromJson(
                                it,
                                UserAdditionalInfoSetRequestEntity.BirthDayDate::class.java
                            )
                        },
                    subscribed = prefs.getBoolean("is_subscribed"),
                    topics = topics
                )
            }

            execute()
        }
    }

    suspend fun saveEmail(email: String): RH<EmptyBaseRemoteEntity> {
        // Marked stale up front, as in saveTopics.
        loyaltyCacheWriter.setFresh(false)
        val result = saveEmailUserRemoteSource.run {
            request = email
            execute()
        }
        // The email is stored locally only after the server accepts it; on failure the local copy
        // is left unchanged.
        result.onSuccess {
            saveUserInfoLocalSource.saveEmail(email)
        }
        return result
    }
}
