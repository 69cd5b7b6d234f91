package ru.dratevik.app.common.interactor.fcm

/**
 * Has no members. The interactor casts it to FcmTokenLocalSourceImpl to save tokens.
 */
interface SetFcmTokenLocalSource
