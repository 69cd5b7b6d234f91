/*
 * Declares a class that has no members, state or behaviour.
 */
package ru.dratevik.app.common.interactor.fcm.datasource

class UpdateFcmTokenRemoteSourceModule
