/*
 * Lists the outcomes of a Yandex login: cancelled, a token string on success, or error.
 */
package ru.dratevik.app.common.android.lib.yandex

sealed interface YandexResult {

    data object Cancelled : YandexResult
    class Successes(val token: String) : YandexResult
    class Error : YandexResult
}
