/*
 * Turns an inflated description-list view into its view binding. It looks up the required children
 * by ID and throws a NullPointerException naming the resource if any of them is missing.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import ru.dratevik.app.R
import ru.dratevik.app.databinding.ItemProductsDetailsDescriptionListBinding

object DescriptionListBinder : (View) -> ItemProductsDetailsDescriptionListBinding {
    override fun invoke(view: View): ItemProductsDetailsDescriptionListBinding {
        val id = R.id.container
        val container =
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.container)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )
        // tvInstruction is only checked for presence and is not passed to the binding, but its
        // absence still fails the bind.
        return if (ViewBindings.findChildViewById<TextView>(view, R.id.tvInstruction) != null) {
            // The root itself must be a LinearLayout, or this cast throws ClassCastException.
            ItemProductsDetailsDescriptionListBinding(view as LinearLayout, container)
        } else {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.tvInstruction)
            )
        }
    }
}
