/*
 * Memberless interface; AuthUpdateFcmTokenInteractorImpl implements it and adds a suspend invoke.
 */
package ru.dratevik.app.common.network.common.updatefcm

interface AuthUpdateFcmTokenInteractor
