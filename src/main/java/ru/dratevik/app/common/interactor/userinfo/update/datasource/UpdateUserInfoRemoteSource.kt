package ru.dratevik.app.common.interactor.userinfo.update.datasource

/**
 * Declares no members; UpdateUserInfoRemoteSourceImpl implements it.
 */
internal interface UpdateUserInfoRemoteSource
