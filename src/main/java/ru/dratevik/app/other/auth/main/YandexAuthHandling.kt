/*
 * Calls Yandex authorization and routes the result: a cancellation does nothing, an error opens
 * the view model's dialog, and a success passes the token on.
 */
package ru.dratevik.app.other.auth.main

import ru.dratevik.app.common.android.lib.yandex.YandexResult

internal suspend fun AuthFragment.handleYandexAuthResult() {
  getYandexAuthToken.authorize().let { result ->
    val viewModel = viewModel
    when (result) {
      is YandexResult.Cancelled    -> Unit
      is YandexResult.Error        -> viewModel.openYandexErrorDialog()
      is YandexResult.Successes    -> viewModel.onSuccessAuth(result.token)
    }
  }
}
