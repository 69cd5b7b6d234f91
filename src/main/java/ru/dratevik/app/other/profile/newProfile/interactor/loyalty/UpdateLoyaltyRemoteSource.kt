package ru.dratevik.app.other.profile.newProfile.interactor.loyalty

/**
 * UpdateLoyaltyBase sets loyaltyProgramType on it before calling execute.
 */
interface UpdateLoyaltyRemoteSource
