/*
 * Maps one argument to a result chosen by an integer selector fixed at construction, so a single
 * class can stand in for many one-argument callbacks. Most branches only check the argument's type
 * and return a constant (false, true, null or Unit). A few build or read something: a string, an
 * order number, a WebView, a view binding, an adapter key, or empty preferences after logging a
 * corruption error.
 */
package app.callbacks

import android.content.Context
import android.text.Editable
import android.view.View
import android.webkit.WebView
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.emptyPreferences
import ru.dratevik.app.databinding.ItemRelatedProductBinding
import ru.dratevik.app.purchase.summary.interactor.loadorderssummarymulti.OrderSummaryMultiPost
import ru.dratevik.uikit.model.BaseAdapterData
import ru.dratevik.uikit.model.ViewHolderAction
import timber.log.Timber

/**
 * The selector picks one fixed behaviour. Each branch casts value to the type it expects, so a
 * mismatched argument throws ClassCastException rather than being ignored.
 */
class HandlerDispatchFunction(val selector: Int) : Function1<Any?, Any?> {
    /**
     * Selectors 29 and above, and negative ones, reach the else branch and behave like the
     * Throwable-to-false cases.
     */
    override fun invoke(value: Any?): Any? {
        return when (selector) {
            0 -> value as String
            // A null orderNumber becomes an empty string, so this branch never returns null.
            1 -> (value as OrderSummaryMultiPost.Order).orderNumber ?: ""
            2 -> {
                val ctx = value as Context
                // A new WebView is built on every call; nothing is cached between invocations.
                WebView(ctx)
            }
            3 -> { value as Throwable; false }
            4 -> { value as Throwable; false }
            5 -> { value as Editable; Unit }
            6 -> { value as View; Unit }
            7 -> { value as View; Unit }
            8 -> ItemRelatedProductBinding.bind(value as View)
            9 -> { value as String?; Unit }
            10 -> { value as String; Unit }
            // Among the Throwable branches only selector 11 returns true; 18 and 19 return null
            // and the rest return false.
            11 -> { value as Throwable; true }
            12 -> { value as Throwable; false }
            13 -> { value as Throwable; false }
            14 -> { value as Throwable; false }
            15 -> { value as ViewHolderAction; Unit }
            16 -> { value as Editable; Unit }
            17 -> { value as Editable; Unit }
            18 -> { value as Throwable; null }
            19 -> { value as Throwable; null }
            20 -> {
                val ex = value as CorruptionException
                // The exception is logged with its own message before the fallback value is
                // returned.
                Timber.e(ex, ex.message)
                // corrupted data is replaced with empty preferences
                emptyPreferences()
            }
            21 -> { value as Boolean; Unit }
            22 -> { value as Throwable; false }
            23 -> (value as BaseAdapterData).key
            24 -> { value as Throwable; false }
            25 -> { value as Throwable; false }
            26 -> { value as Throwable; false }
            27 -> { value as Throwable; false }
            28 -> { value as Throwable; false }
            else -> { value as Throwable; false }
        }
    }
}
