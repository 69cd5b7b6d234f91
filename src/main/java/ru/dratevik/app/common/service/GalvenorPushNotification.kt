package ru.dratevik.app.common.service

/**
 * Marker type only; it declares no members to implement.
 */
interface GalvenorPushNotification {

}
