package ru.dratevik.app.other.auth.main.interactor

/**
 * Declares no members; navigation goes through YandexAuthAndGoLoyaltyScreenRouterBase, which
 * callers cast to.
 */
interface YandexAuthAndGoLoyaltyScreenRouter
