/*
 * Builds an ItemLayoutCheckoutPriceBinding from an already inflated checkout price row by looking
 * up each child view by id and failing at once if any is absent. DetailingInfoViewHolder hands
 * bind to its base class as the function that turns its view into this binding. Every id is
 * checked, but only some of the found views are passed into the binding; the rest are only
 * required to exist.
 */
package ru.dratevik.app.purchase.firststep.old.adapter.holder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBindings
import ru.dratevik.app.R
import ru.dratevik.app.databinding.ItemLayoutCheckoutPriceBinding

internal object CheckoutPriceBinder {
    /**
     * Each lookup goes through ViewBindings.findChildViewById on the given root, and a missing id
     * throws NullPointerException naming that id via getResourceName, so a layout mismatch fails
     * here with the id named instead of as a null later. Lookups run in order, so the first
     * missing id in this sequence is the one reported.
     */
    fun bind(rootView: View): ItemLayoutCheckoutPriceBinding {
        val discountTextView: TextView = ViewBindings.findChildViewById(rootView, R.id.discount_text_view)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.discount_text_view)}")
        // The result is dropped: discount_title must be present, but it is not stored in the
        // binding. The same holds for ll_warning_promo, total_price_title, tvDetails and
        // tv_points_title below.
        ViewBindings.findChildViewById<TextView>(rootView, R.id.discount_title)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.discount_title)}")
        val groupDiscounts: Group = ViewBindings.findChildViewById(rootView, R.id.group_discounts)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.group_discounts)}")
        val groupPoints: Group = ViewBindings.findChildViewById(rootView, R.id.group_points)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.group_points)}")
        ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.ll_warning_promo)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ll_warning_promo)}")
        val totalPriceTextView: TextView = ViewBindings.findChildViewById(rootView, R.id.total_price_text_view)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.total_price_text_view)}")
        ViewBindings.findChildViewById<TextView>(rootView, R.id.total_price_title)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.total_price_title)}")
        val tvDeliveryPrice: TextView = ViewBindings.findChildViewById(rootView, R.id.tv_delivery_price)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_delivery_price)}")
        val tvDeliveryPriceTitle: TextView = ViewBindings.findChildViewById(rootView, R.id.tv_delivery_price_title)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_delivery_price_title)}")
        ViewBindings.findChildViewById<TextView>(rootView, R.id.tvDetails)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvDetails)}")
        ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_points_title)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_points_title)}")
        val tvPointsValue: TextView = ViewBindings.findChildViewById(rootView, R.id.tv_points_value)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_points_value)}")
        val tvPriceProduct: TextView = ViewBindings.findChildViewById(rootView, R.id.tv_price_product)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_price_product)}")
        val tvPriceProductTitle: TextView = ViewBindings.findChildViewById(rootView, R.id.tv_price_product_title)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_price_product_title)}")
        val vTotalDivider: View = ViewBindings.findChildViewById(rootView, R.id.vTotalDivider)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.vTotalDivider)}")
        // The arguments are positional, so their order must match the binding constructor's
        // parameter order. The root cast throws ClassCastException when the layout root is not a
        // ConstraintLayout.
        return ItemLayoutCheckoutPriceBinding(
            rootView as ConstraintLayout,
            discountTextView,
            groupDiscounts,
            groupPoints,
            totalPriceTextView,
            tvDeliveryPrice,
            tvDeliveryPriceTitle,
            tvPointsValue,
            tvPriceProduct,
            tvPriceProductTitle,
            vTotalDivider
        )
    }

}
