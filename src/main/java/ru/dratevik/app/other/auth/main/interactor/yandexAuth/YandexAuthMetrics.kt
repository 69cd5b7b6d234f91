/*
 * Declares an empty interface type for Yandex authorization metrics reporting.
 */
package ru.dratevik.app.other.auth.main.interactor.yandexAuth

interface YandexAuthMetrics
