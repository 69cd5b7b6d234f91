package ru.dratevik.app.common.interactor.userinfo.saveuserinfo

import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.interactor.userinfo.saveuserinfo.datasource.module.Topic
import ru.dratevik.app.common.network.okhttp.datasource.module.EmptyBaseRemoteEntity

interface SaveUserInfoInteractor {

    /**
     * Saves the given topics; the outcome is returned as RH.
     */
    suspend fun saveTopics(topics: List<Topic>): RH<EmptyBaseRemoteEntity>
}
