package ru.dratevik.app.common.interactor.userinfo.update

/**
 * Declares no members; passed into UpdateUserInfoBase as its only dependency.
 */
internal interface UpdateUserInfoRepository
