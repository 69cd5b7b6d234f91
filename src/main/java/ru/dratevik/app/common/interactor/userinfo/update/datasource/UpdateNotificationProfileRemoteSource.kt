package ru.dratevik.app.common.interactor.userinfo.update.datasource

/**
 * Declares a member-less interface implemented by UpdateNotificationProfileRemoteSourceImpl.
 */
interface UpdateNotificationProfileRemoteSource
