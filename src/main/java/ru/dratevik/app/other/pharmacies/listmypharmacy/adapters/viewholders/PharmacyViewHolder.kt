/*
 * Wraps one pharmacy row view and hands ItemPharmacyBinding::bind to the base holder, which uses
 * it to create the row's binding.
 */
package ru.dratevik.app.other.pharmacies.listmypharmacy.adapters.viewholders

import android.view.View
import ru.dratevik.app.common.android.ui.viewbinding.BaseViewHolderBinding
import ru.dratevik.app.databinding.ItemPharmacyBinding

class PharmacyViewHolder(view: View) : BaseViewHolderBinding<ItemPharmacyBinding>(
    view,
    bind = ItemPharmacyBinding::bind
) {
    companion object {
        const val initialValue = 0
    }

}
