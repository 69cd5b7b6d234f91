/*
 * Wraps the code in a Phone and runs the authorization interactor with it while loading is shown.
 */
package ru.dratevik.app.purchase.checkout

import ru.dratevik.app.common.entity.Phone

internal suspend fun CheckoutViewModel.getCodeSms(code: String) {
    setLoading(true)
    val user = Phone(code)
    authorizationInteractor.get().invoke(user)
    setLoading(false)
}
