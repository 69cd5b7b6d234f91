/*
 * Serves three roles chosen by arity. Arity 0 handles a fragment result (a String key and a
 * Bundle) after a login screen. Arity 1 is the root composable, which wraps an arity 2 instance in
 * AppTheme. Arity 2 draws PersonalProductsScreen.
 */
package ru.dratevik.app.favorit.personalproducts

import android.os.Bundle
import androidx.compose.runtime.Composer
import ru.dratevik.app.favorit.personalproducts.ui.PersonalProductsScreen
import ru.dratevik.uikit.theme.AppTheme

internal class PersonalProductsScreenLambda constructor(
    private val fragment: PersonalProductsFragment,
    private val arity: Int
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?): Unit {
        when (this.arity) {
            0 -> {
                p1 as String
                p2 as Bundle
                // The IS_LOGIN_RETURN flag decides whether the pending subscribe action is
                // resumed.
                val isReturnFromLogin = p2.getBoolean("IS_LOGIN_RETURN")
                with(fragment.viewModel) {
                    // Nothing happens unless a product was stored before leaving for login.
                    selectedProductRef.get()?.let { productId ->
                        val notifyType = notifyTypeRef.get()
                        if (isReturnFromLogin) {
                            // Resumes the popup-menu subscribe for the stored product and notify
                            // type.
                            dispatch({ false }, PersonalProductsViewModelLauncherResultLoginScreenPopUpMenuSubscribe(
                                this, productId, notifyType))
                        }
                        // The selection is cleared even when login did not return, so a later
                        // result cannot reuse a stale product.
                        selectedProductRef.set(null)
                    }
                }
            }

            1 -> {
                p1 as Composer
                p2 as Int
                // When the low two change bits equal 0b10 and the composer is skipping, the
                // content is skipped.
                if ((p2 and 0b11) != 0b10 || !p1.skipping) {
                    AppTheme {
                        // Passing 0 as flags makes (0 and 0b11) equal 0, which is not 0b10, so the
                        // inner screen always renders.
                        PersonalProductsScreenLambda(fragment, 2)(p1, 0)
                    }
                } else {
                    p1.skipToGroupEnd()
                }
            }

            else -> {
                p1 as Composer
                p2 as Int
                if ((p2 and 0b11) != 0b10 || !p1.skipping) {
                    PersonalProductsScreen(viewModel = fragment.viewModel, composer = p1)
                } else {
                    p1.skipToGroupEnd()
                }
            }
        }
    }
}
