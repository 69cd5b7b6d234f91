/*
 * Builds the courier delivery info binding from an inflated item view by resolving two required
 * text children in a fixed order. It throws on the first one that is missing.
 */
package ru.dratevik.app.purchase.checkout.adapter.holder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import ru.dratevik.app.R
import ru.dratevik.app.databinding.ItemLayoutOrderDeliveryInfoCourierBinding

internal object CourierInfoBinder: Function1<View, ItemLayoutOrderDeliveryInfoCourierBinding> {
    override fun invoke(root: View): ItemLayoutOrderDeliveryInfoCourierBinding {
        val tvDeliverySubTitle = ViewBindings.findChildViewById<TextView>(root, R.id.tv_delivery_sub_title)
        // The lookups are nested, so the second view is searched for only after the first is
        // found. The exception message carries the resource name of whichever ID is absent.
        if (tvDeliverySubTitle == null) {
            val missingId = root.getResources().getResourceName(R.id.tv_delivery_sub_title)
            throw NullPointerException("Missing required view with ID: " + missingId)
        } else {
            val tvLastOrderAddress = ViewBindings.findChildViewById<TextView>(root, R.id.tv_last_order_address)
            if (tvLastOrderAddress == null) {
                val missingId = root.getResources().getResourceName(R.id.tv_last_order_address)
                throw NullPointerException("Missing required view with ID: " + missingId)
            } else {
                // The binding's root is typed as LinearLayout, so an item layout with a different
                // root class fails here with ClassCastException.
                val root = root as LinearLayout
                return ItemLayoutOrderDeliveryInfoCourierBinding(root, tvDeliverySubTitle, tvLastOrderAddress)
            }
        }
    }
}
