/*
 * Declares an empty interface type for the Yandex authorization interactor.
 */
package ru.dratevik.app.other.auth.main.interactor.yandexAuth

interface AuthFromYandexInteractor
