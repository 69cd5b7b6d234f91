/*
 * Suspends until a Yandex login flow ends and returns its outcome as a YandexResult.
 */
package ru.dratevik.app.common.android.lib.yandex

interface GetYandexAuthToken {
    suspend fun authorize(): YandexResult
}
