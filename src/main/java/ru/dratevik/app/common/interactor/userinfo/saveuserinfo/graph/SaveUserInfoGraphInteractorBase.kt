/*
 * Marks the loyalty cache as not fresh, then saves only the user's topics through the GraphQL
 * remote source. The remote source keeps its fields between calls, so every profile field is
 * cleared before the topics are set and the request runs.
 */
package ru.dratevik.app.common.interactor.userinfo.saveuserinfo.graph

import ru.dratevik.app.common.interactor.userinfo.saveuserinfo.SaveUserInfoInteractor
import ru.dratevik.app.common.interactor.userinfo.saveuserinfo.datasource.SaveUserInfoLocalSource
import ru.dratevik.app.common.interactor.userinfo.saveuserinfo.datasource.module.Topic
import ru.dratevik.app.common.storage.cache.loyaltycache.LoyaltyCacheBase
import ru.dratevik.app.common.storage.cache.loyaltycache.LoyaltyCacheWriter

class SaveUserInfoGraphInteractorBase constructor(
    private val remoteSource: SaveUserInfoGraphRemoteSource,
    saveUserInfoLocalSource: SaveUserInfoLocalSource,
    private val loyaltyCacheWriter: LoyaltyCacheWriter
) : SaveUserInfoInteractor {

    /**
     * Both casts throw unless the injected cache writer is a LoyaltyCacheBase and the remote
     * source is a SaveUserInfoGraphRemoteSourceBase.
     */
    override suspend fun saveTopics(topics: List<Topic>) = run {
        (loyaltyCacheWriter as LoyaltyCacheBase).setFresh(fresh = false)
        // Only the topics are sent; all profile fields are reset
        with(remoteSource as SaveUserInfoGraphRemoteSourceBase) {
            lastName = null
            firstName = null
            middleName = null
            gender = null
            patronymic = null
            birthDay = null
            this.topics = topics
            execute()
        }
    }
}
