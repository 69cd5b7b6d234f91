/*
 * Calls reload(false) on the fragment's view model for every result, ignoring its key and bundle.
 */
package ru.dratevik.app.purchase.checkout

import android.os.Bundle

class CheckoutResultListener(
    val fragment: CheckoutFragment,
) : Function2<String, Bundle, Unit> {
    override fun invoke(
        requestKey: String,
        result: Bundle
    ) {
        this.fragment.viewModel.reload(false)
    }
}
