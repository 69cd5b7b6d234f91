package ru.dratevik.app.other.profile.newProfile.interactor.deleteacc.datasource.model

import ru.dratevik.app.common.network.okhttp.datasource.module.BaseResponseEntity

/**
 * Удаление аккаунта
 */
class DeleteAccResponseEntity :
    BaseResponseEntity<DeleteAccStatusData>()
