/*
 * Declares an empty interface type for the OAuth login remote source.
 */
package ru.dratevik.app.other.auth.main.interactor.yandexAuth

interface LoginOAuthGraphRemoteSource
