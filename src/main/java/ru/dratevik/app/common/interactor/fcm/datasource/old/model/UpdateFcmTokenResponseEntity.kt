/*
 * Response type for the token update that adds no members to EmptyBaseRemoteEntity.
 */
package ru.dratevik.app.common.interactor.fcm.datasource.old.model

import ru.dratevik.app.common.network.okhttp.datasource.module.EmptyBaseRemoteEntity

class UpdateFcmTokenResponseEntity : EmptyBaseRemoteEntity()
