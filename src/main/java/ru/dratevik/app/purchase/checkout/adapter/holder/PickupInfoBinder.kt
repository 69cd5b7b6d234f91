/*
 * Builds the pickup info binding from an inflated item view by resolving nine required children by
 * ID, one after another, and returning them together with the root. Each lookup sits in the else
 * branch of the one before it, so the first missing view stops the search and throws with that
 * view's resource name. DeliveryPickupInfoViewHolder passes this object to its base class as the
 * binder, and its bind reads the fields of the returned binding.
 */
package ru.dratevik.app.purchase.checkout.adapter.holder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import ru.dratevik.app.R
import ru.dratevik.app.databinding.ItemLayoutOrderDeliveryInfoPickupBinding

internal object PickupInfoBinder : Function1<View, ItemLayoutOrderDeliveryInfoPickupBinding> {
    /**
     * The order of the checks decides which ID is reported when several are missing. For example,
     * if both ivEdit and tv_last_pharm are absent, only ivEdit is named in the exception.
     */
    override fun invoke(root: View): ItemLayoutOrderDeliveryInfoPickupBinding {
        // findChildViewById searches below the root, so each view may sit at any depth inside the
        // item layout, but the root itself is not matched.
        val ivEdit = ViewBindings.findChildViewById<ImageView>(root, R.id.ivEdit)
        if (ivEdit == null) {
            // getResourceName turns the numeric ID into its package:type/name form, so the error
            // message names the missing view.
            val missingId = root.resources.getResourceName(R.id.ivEdit)
            throw NullPointerException("Missing required view with ID: " + missingId)
        } else {
            val ivWorkTimeIcon = ViewBindings.findChildViewById<ImageView>(root, R.id.iv_work_time_icon)
            if (ivWorkTimeIcon == null) {
                val missingId = root.resources.getResourceName(R.id.iv_work_time_icon)
                throw NullPointerException("Missing required view with ID: " + missingId)
            } else {
                // The RecyclerView is required because DeliveryPickupInfoViewHolder attaches its
                // nested option adapter to it while the holder is being constructed.
                val recyclerType = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recyclerType)
                if (recyclerType == null) {
                    val missingId = root.resources.getResourceName(R.id.recyclerType)
                    throw NullPointerException("Missing required view with ID: " + missingId)
                } else {
                    // The stored-pharmacy icon and text are looked up separately, even though the
                    // holder shows or hides both from the same item flag.
                    val storedPharmacyIcon = ViewBindings.findChildViewById<ImageView>(root, R.id.stored_pharmacy_icon)
                    if (storedPharmacyIcon == null) {
                        val missingId = root.resources.getResourceName(R.id.stored_pharmacy_icon)
                        throw NullPointerException("Missing required view with ID: " + missingId)
                    } else {
                        val storedPharmacyText = ViewBindings.findChildViewById<TextView>(root, R.id.stored_pharmacy_text)
                        if (storedPharmacyText == null) {
                            val missingId = root.resources.getResourceName(R.id.stored_pharmacy_text)
                            throw NullPointerException("Missing required view with ID: " + missingId)
                        } else {
                            val tvDeliverySubAddress = ViewBindings.findChildViewById<TextView>(root, R.id.tv_delivery_sub_address)
                            if (tvDeliverySubAddress == null) {
                                val missingId = root.resources.getResourceName(R.id.tv_delivery_sub_address)
                                throw NullPointerException("Missing required view with ID: " + missingId)
                            } else {
                                val tvDeliveryTitle = ViewBindings.findChildViewById<TextView>(root, R.id.tv_delivery_title)
                                if (tvDeliveryTitle == null) {
                                    val missingId = root.resources.getResourceName(R.id.tv_delivery_title)
                                    throw NullPointerException("Missing required view with ID: " + missingId)
                                } else {
                                    val tvLastPharm = ViewBindings.findChildViewById<TextView>(root, R.id.tv_last_pharm)
                                    if (tvLastPharm == null) {
                                        val missingId = root.resources.getResourceName(R.id.tv_last_pharm)
                                        throw NullPointerException("Missing required view with ID: " + missingId)
                                    } else {
                                        // This is the last lookup. The holder writes the
                                        // pharmacy's hours into this view and hides it when that
                                        // string is empty.
                                        val tvWorkTimeValue = ViewBindings.findChildViewById<TextView>(root, R.id.tv_work_time_value)
                                        if (tvWorkTimeValue == null) {
                                            val missingId = root.resources.getResourceName(R.id.tv_work_time_value)
                                            throw NullPointerException("Missing required view with ID: " + missingId)
                                        } else {
                                            // The root is cast only after all nine lookups
                                            // succeed, so a root that is not a LinearLayout throws
                                            // ClassCastException instead of the missing-view
                                            // error.
                                            val root = root as LinearLayout
                                            // The arguments are positional, and several share a
                                            // type: five are TextViews and three are ImageViews.
                                            // Swapping two of the same type would still compile
                                            // but would wire the wrong widgets.
                                            return ItemLayoutOrderDeliveryInfoPickupBinding(
                                                root,
                                                ivEdit,
                                                ivWorkTimeIcon,
                                                recyclerType,
                                                storedPharmacyIcon,
                                                storedPharmacyText,
                                                tvDeliverySubAddress,
                                                tvDeliveryTitle,
                                                tvLastPharm,
                                                tvWorkTimeValue
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
