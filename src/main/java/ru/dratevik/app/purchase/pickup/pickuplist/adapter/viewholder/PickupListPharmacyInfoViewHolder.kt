/*
 * Binds a PickupListPharmacyInfo model to the pickup_list_pharmacy_info layout, setting text and
 * visibility from the model and wiring clicks to its handlers. The adapter creates these holders
 * through the companion constructor, which wraps each view with the generated binding's bind.
 */
package ru.dratevik.app.purchase.pickup.pickuplist.adapter.viewholder

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.model.formatters.PharmacyDistanceFormatter
import ru.dratevik.app.common.model.formatters.StringFormatter
import ru.dratevik.app.databinding.PickupListPharmacyInfoBinding
import ru.dratevik.uikit.model.BaseAdapterData

class PickupListPharmacyInfoViewHolder(
    view: View,
    bindingFactory: (View) -> PickupListPharmacyInfoBinding,
) : BaseViewHolder<PickupListPharmacyInfo, PickupListPharmacyInfoBinding>(
    view,
    bindingFactory,
) {
    companion object {
        /**
         * Registered under the same layout that the model returns as its type.
         */
        val viewHolderConstructor =
            GeneralViewHolderConstructor<PickupListPharmacyInfo>(R.layout.pickup_list_pharmacy_info) {
                PickupListPharmacyInfoViewHolder(
                    it,
                    PickupListPharmacyInfoBinding::bind
                )
            }
    }

    override fun bindData(data: BaseAdapterData) {
        // The cast throws if any other data type is routed to this holder.
        val model = data as PickupListPharmacyInfo
        var binding = viewBinding()
        // Listeners are set again on every bind, so they replace those of the item this recycled
        // holder showed before.
        binding.root.setOnClickListener { model.firstHandler(it) }

        binding.lastPharmacy.setVisible(isVisible = model.isLastOrder)
        binding.pharmacyName.text = model.namePharmacy
        binding.favoritePharmacy.isChecked = model.isFavorite
        binding.favoritePharmacy.setOnClickListener { model.secondHandler(it) }
        binding.pharmacyAddress.text = with(binding.pharmacyAddress) {
            // With no distance the suffix is empty, so the text is the address followed by two
            // spaces and the span targets an empty substring.
            val distance = model.distance?.let { PharmacyDistanceFormatter.form(it, context) } ?: ""
            val pharmacyAddressWithDistance = model.address + "  " + distance

            return@with StringFormatter.formatStringWithColorSpan(
                string = pharmacyAddressWithDistance,
                subString = distance,
                color = R.color.gray_3,
                removeFromText = true

            )
        }

        binding.groupWarningPay.setVisible(model.isNotCardPay)
        binding.textWorkTime.text = model.workTime
    }

}
