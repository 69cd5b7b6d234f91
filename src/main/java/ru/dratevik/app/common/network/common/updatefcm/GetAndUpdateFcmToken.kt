package ru.dratevik.app.common.network.common.updatefcm

/**
 * Declares no members, so it serves only as a marker type.
 */
interface GetAndUpdateFcmToken
