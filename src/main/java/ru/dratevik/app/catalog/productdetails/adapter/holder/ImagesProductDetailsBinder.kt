/*
 * Wraps an inflated advertisement-images item view in its view binding. It requires a ComposeView
 * child with ID compose_view and throws a NullPointerException naming that ID if the child is
 * absent.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder

import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBindings
import ru.dratevik.app.R
import ru.dratevik.app.databinding.ItemLayoutAdvertisementImagesBinding

object ImagesProductDetailsBinder : (View) -> ItemLayoutAdvertisementImagesBinding  {
    override fun invoke(view: View): ItemLayoutAdvertisementImagesBinding {
        val id = R.id.compose_view
        val composeView =
            ViewBindings.findChildViewById<ComposeView>(view, R.id.compose_view)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )
        // The root must be a FrameLayout, or this cast throws ClassCastException.
        return ItemLayoutAdvertisementImagesBinding(view as FrameLayout, composeView)
    }
}
