package ru.dratevik.app.common.interactor.loyaltyprogram.activate

/**
 * Обновление карты
 */
interface UpdateLoyaltyCardGraphRemoteSource
