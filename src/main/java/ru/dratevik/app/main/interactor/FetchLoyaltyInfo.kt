package ru.dratevik.app.main.interactor

/**
 * Declares no members; callers see only the type.
 */
interface FetchLoyaltyInfo
