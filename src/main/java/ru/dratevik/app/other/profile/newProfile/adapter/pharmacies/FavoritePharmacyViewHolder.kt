/*
 * Binds a FavoritePharmacyData to the favorite pharmacy item layout, which the companion
 * constructor pairs with this class. Each bind sets the item width and the text fields, then wires
 * the two icons to the item's callbacks. The countdown text decides which icon shows: with a
 * countdown, the timer and its icon appear and the favorite icon hides; without one, it is the
 * reverse.
 */
package ru.dratevik.app.other.profile.newProfile.adapter.pharmacies

import android.view.View
import android.view.ViewGroup
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.UnitUtils
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.android.ui.view.setTextOrHide
import ru.dratevik.app.common.android.ui.view.textview.phone.setPhonesVertical
import ru.dratevik.app.databinding.FavoritePharmacyItemViewHolderBinding
import ru.dratevik.uikit.model.BaseAdapterData

class FavoritePharmacyViewHolder(view: View) :
    BaseViewHolder<FavoritePharmacyData, FavoritePharmacyItemViewHolderBinding>(
        view,
        FavoritePharmacyItemViewHolderBinding::bind
    ) {

    companion object {
        val constructor = GeneralViewHolderConstructor(
            R.layout.favorite_pharmacy_item_view_holder,
            ::FavoritePharmacyViewHolder
        )
    }

    override fun bind(data: BaseAdapterData) {
        // The cast throws ClassCastException if any other data type reaches this holder.
        data as FavoritePharmacyData
        val favoritePharmacy = data.favoritePharmacy
        with(binding) {
            // Full width applies only when the item is flagged single and sits at adapter position
            // 0; in every other case the width is a fixed 320 dp. If layoutParams is null, the
            // width is left unchanged.
            if (data.isSingle &&
                bindingAdapterPosition == 0
            ) {
                root.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                root.layoutParams?.width = UnitUtils.dpToPx(320, root.context)
            }
            pharmacyName.text = favoritePharmacy.name
            pharmacyAddress.text = favoritePharmacy.address
            phones.setPhonesVertical(favoritePharmacy.phones)
            workTime.text = data.workTime
        }
        with(binding) {
            // Listeners are set again on every bind, so a recycled view calls the callbacks of the
            // data it currently shows.
            timerIcon.setOnClickListener { data.onCancelDeleteClick(data.favoritePharmacy) }
            favoriteIcon.setOnClickListener { data.onDeleteClick(data.favoritePharmacy) }

            timerIcon.visibility = if (data.timeLeftToDelete != null) View.VISIBLE else View.GONE
            timer.setTextOrHide(data.timeLeftToDelete)
            favoriteIcon.visibility = if (data.timeLeftToDelete == null) View.VISIBLE else View.GONE
        }
    }

}
