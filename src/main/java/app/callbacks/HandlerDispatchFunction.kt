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
 * The selector picks one fixed behaviour. Each branch casts p1 to the type it expects, so a
 * mismatched argument throws ClassCastException rather than being ignored.
 */
class HandlerDispatchFunction(val selector: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            0 -> p1 as String
            // A null order number becomes an empty string, so callers never get null here.
            1 -> (p1 as OrderSummaryMultiPost.Order).orderNumber ?: ""
            2 -> {
                val ctx = p1 as Context
                WebView(ctx)
            }
            3 -> { p1 as Throwable; false }
            4 -> { p1 as Throwable; false }
            5 -> { p1 as Editable; Unit }
            6 -> { p1 as View; Unit }
            7 -> { p1 as View; Unit }
            8 -> ItemRelatedProductBinding.bind(p1 as View)
            // This is the only branch that accepts a null argument.
            9 -> { p1 as String?; Unit }
            10 -> { p1 as String; Unit }
            // Unlike the other Throwable branches, this one returns true.
            11 -> { p1 as Throwable; true }
            12 -> { p1 as Throwable; false }
            13 -> { p1 as Throwable; false }
            14 -> { p1 as Throwable; false }
            15 -> { p1 as ViewHolderAction; Unit }
            16 -> { p1 as Editable; Unit }
            17 -> { p1 as Editable; Unit }
            18 -> { p1 as Throwable; null }
            19 -> { p1 as Throwable; null }
            20 -> {
                // The exception is logged, then empty preferences are returned in place of the
                // stored data.
                val ex = p1 as CorruptionException
                Timber.e(ex, ex.message)
                // corrupted data is replaced with empty preferences
                emptyPreferences()
            }
            21 -> { p1 as Boolean; Unit }
            22 -> { p1 as Throwable; false }
            23 -> (p1 as BaseAdapterData).key
            24 -> { p1 as Throwable; false }
            25 -> { p1 as Throwable; false }
            26 -> { p1 as Throwable; false }
            27 -> { p1 as Throwable; false }
            28 -> { p1 as Throwable; false }
            else -> { p1 as Throwable; false }
        }
    }
}
