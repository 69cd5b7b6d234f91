/*
 * Marker interface with no members, implemented by YandexAuthAndOpenLoyaltyScreenBase.
 */
package ru.dratevik.app.other.auth.main.interactor

interface YandexAuthAndOpenLoyaltyScreen
