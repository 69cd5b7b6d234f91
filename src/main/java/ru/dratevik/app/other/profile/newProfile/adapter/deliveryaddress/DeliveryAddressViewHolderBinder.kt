/*
 * Builds a DeliveryAddressViewHolderBinding from an inflated card by looking up each required
 * child by id, in order. missingId is updated before each lookup. When a child is absent, the run
 * block exits early and the exception names that id's resource. The root must be a
 * LinearLayoutCompat, because it is cast and passed as both the first and the sixth binding
 * argument.
 */
package ru.dratevik.app.other.profile.newProfile.adapter.deliveryaddress

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings
import ru.dratevik.app.R
import ru.dratevik.app.databinding.DeliveryAddressViewHolderBinding

/**
 * [DeliveryAddressViewHolderBinding] binder.
 */
internal object DeliveryAddressViewHolderBinder : (View) -> DeliveryAddressViewHolderBinding {
    override fun invoke(view: View): DeliveryAddressViewHolderBinding {
        var missingId = R.id.address
        run {
            val address: AppCompatTextView =
                ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.address) ?: return@run
            missingId = R.id.addressAccurate
            val addressAccurate: AppCompatTextView =
                ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.addressAccurate) ?: return@run
            missingId = R.id.comentHeader
            // comentHeader must exist, but it is not kept in the binding.
            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.comentHeader) ?: return@run
            missingId = R.id.comment
            val comment: AppCompatTextView =
                ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.comment) ?: return@run
            missingId = R.id.comment_div
            val commentDivider: View =
                ViewBindings.findChildViewById<View>(view, R.id.comment_div) ?: return@run
            // A root of any other type throws ClassCastException rather than the missing-view
            // error.
            val layout = view as LinearLayoutCompat
            missingId = R.id.edit
            val edit: ImageView =
                ViewBindings.findChildViewById<ImageView>(view, R.id.edit) ?: return@run
            return DeliveryAddressViewHolderBinding(
                layout,
                address,
                addressAccurate,
                comment,
                commentDivider,
                layout,
                edit
            )
        }
        // This is reached only when a lookup returned null, and getResourceName gives the full
        // name of the last id tried.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
