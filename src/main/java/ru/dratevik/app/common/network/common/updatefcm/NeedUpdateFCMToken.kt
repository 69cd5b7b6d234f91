/*
 * Marker interface; the updater reads its flag by casting to NeedUpdateFCMTokenBase.
 */
package ru.dratevik.app.common.network.common.updatefcm

interface NeedUpdateFCMToken
