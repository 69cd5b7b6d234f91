/*
 * Forwards each toggle of the switch to the fragment's view model, which updates the pharmacy's
 * favourite status.
 */
package ru.dratevik.app.other.order.orderdetailmapinfo

import android.widget.CompoundButton

class FavoriteSwitchListener(
    private val fragment: OrderDetailsMapInfoFragment
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        fragment.viewModel.changeFavoriteStatus(isChecked)
    }
}
