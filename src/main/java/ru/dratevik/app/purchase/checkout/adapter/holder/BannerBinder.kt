/*
 * Builds the full-basket banner view binding from an already inflated item view by finding its one
 * required text child, and fails at once if the layout lacks it.
 */
package ru.dratevik.app.purchase.checkout.adapter.holder

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import ru.dratevik.app.R
import ru.dratevik.app.databinding.ItemLayoutOrderFullBasketBannerBinding

internal object BannerBinder: Function1<View, ItemLayoutOrderFullBasketBannerBinding> {
    override fun invoke(root: View): ItemLayoutOrderFullBasketBannerBinding {
        val bannerText = ViewBindings.findChildViewById<TextView>(root, R.id.title)
        // A missing child throws with the resource name of the absent ID, so a layout mismatch is
        // reported by name instead of surfacing later as a null dereference.
        if (bannerText == null) {
            val missingId = root.getResources().getResourceName(R.id.title)
            throw NullPointerException("Missing required view with ID: " + missingId)
        } else {
            // The root must be a FrameLayout, and any other root type makes this cast throw
            // ClassCastException.
            val root = root as FrameLayout
            return ItemLayoutOrderFullBasketBannerBinding(root, bannerText)
        }
    }
}
