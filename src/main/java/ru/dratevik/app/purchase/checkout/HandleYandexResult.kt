/*
 * Maps a Yandex sign-in result to checkout actions: cancellation does nothing, an error emits the
 * navigation action for the error dialog, and success passes the token to onSuccessAuth.
 */
package ru.dratevik.app.purchase.checkout

import ru.dratevik.app.common.android.framework.navigation.auth.YandexErrorDialogNavAction
import ru.dratevik.app.common.android.lib.yandex.YandexResult

internal suspend fun CheckoutViewModel.handleYandexResult(result: YandexResult) {
    when (result) {
        is YandexResult.Cancelled -> {
            //do nothing
        }
        is YandexResult.Error -> {
            router.navActionFlow.emit(YandexErrorDialogNavAction())
        }
        is YandexResult.Successes -> {
            onSuccessAuth(result.token)
        }
    }
}
