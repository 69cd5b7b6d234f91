package ru.dratevik.app.common.network.common.updatefcm

/**
 * Marker only; GetAndUpdateFcmTokenBase requires FCMTokenHelper.
 */
interface IFCMTokenHelper
