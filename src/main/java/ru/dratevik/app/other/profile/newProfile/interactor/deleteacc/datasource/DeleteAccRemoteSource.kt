package ru.dratevik.app.other.profile.newProfile.interactor.deleteacc.datasource

import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.other.profile.newProfile.interactor.deleteacc.datasource.model.DeleteAccResponseEntity

/**
 * Set token before execute: the request is built from it.
 */
interface DeleteAccRemoteSource {
    var token: String?

    suspend fun execute(): RH<DeleteAccResponseEntity>
}
