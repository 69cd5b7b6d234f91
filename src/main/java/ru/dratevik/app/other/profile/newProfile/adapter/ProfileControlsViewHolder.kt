/*
 * Binds the profile's delete-account and logout buttons so each click goes to a
 * ProfileControlsClickListener built from the row's ProfileControlsInfoData. The companion creator
 * ties this holder to the profile_controls_view_holder layout.
 */
package ru.dratevik.app.other.profile.newProfile.adapter

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.button.setScaleClickListener
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.ProfileControlsViewHolderBinding
import ru.dratevik.uikit.model.BaseAdapterData

class ProfileControlsViewHolder(
    view: View,
    bindingCreator: (View) -> ProfileControlsViewHolderBinding
) : BaseViewHolder<ProfileControlsInfoData, ProfileControlsViewHolderBinding>(view, bindingCreator) {

    override fun bind(data: BaseAdapterData) {
        // The cast throws if the adapter hands this holder another data type, so the data's type
        // must point at this holder's layout.
        data as ProfileControlsInfoData
        // Both buttons share the same data and differ only in the integer passed here (1 for
        // delete, 0 for logout). The listener is set again on every bind, so clicks use the latest
        // data.
        binding.deleteAcc.setScaleClickListener(ProfileControlsClickListener(data, 1))
        binding.logout.setScaleClickListener(ProfileControlsClickListener(data, 0))
    }

    companion object {
        val creator = GeneralViewHolderConstructor(
            R.layout.profile_controls_view_holder
        ) { view ->
            ProfileControlsViewHolder(view, ProfileControlsViewHolderBinding::bind)
        }
    }
}
