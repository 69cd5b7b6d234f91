/*
 * Shows the profile's delivery address section: a count title, a horizontal list of addresses, an
 * add button and a guide line. The inner adapter is built once per holder and attached in init,
 * while bind fills the views from the item's listData and hands its items to that adapter. The add
 * button and the guide depend on the address count measured against DELIVERY_ADDRESS_LIMIT, and
 * restoreState puts a saved scroll position back into the list's layout manager.
 */
package ru.dratevik.app.other.profile.newProfile.adapter.deliveryaddress

import android.os.Parcelable
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.getItemDecorationPaddingStartAndEnd
import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseRecyclerAdapter
import ru.dratevik.app.common.android.ui.view.recyclerview.animation.animateHeightChanges
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseHorizontalViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.ProfileDeliveyAdressViewHolderBinding
import ru.dratevik.uikit.model.BaseAdapterData

class DeliveryAddressesViewHolder(containerView: View) : BaseHorizontalViewHolder<DeliveryAddressesInfoData, ProfileDeliveyAdressViewHolderBinding>(containerView, ProfileDeliveyAdressViewHolderBinding::bind) {

    val adapter = BaseRecyclerAdapter(
        viewHolderItems = listOf(
            GeneralViewHolderConstructor(
                R.layout.delivery_address_view_holder, DeliveryAddressViewHolderCreator
            ),
        )
    ) { }

    override fun getLayoutManager(): RecyclerView.LayoutManager? =
        binding.list.layoutManager

    override fun getStateKey(): Int =
        R.layout.profile_delivey_adress_view_holder

    init {
        with(binding) {
            with(list) {
                addItemDecoration(containerView.context.getItemDecorationPaddingStartAndEnd(6, 10))
                adapter = this@DeliveryAddressesViewHolder.adapter
                animateHeightChanges()
            }
            // PREVENT_WHEN_EMPTY holds back restoring the layout manager's scroll state until the
            // adapter has items, so a saved position isn't spent on an empty first pass.
            adapter.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
    }

    override fun bind(data: BaseAdapterData) {
        data as DeliveryAddressesInfoData
        with(binding) {
            // Views are held in locals because inside listData's scope the name addressesCount
            // resolves to listData's number, shadowing the binding view of the same name.
            val title = addressesCount
            val addButton = addAddress
            with(data.listData) {
                title.text = countText

                list.isVisible = hasAddresses
                // submitList is posted to the list's message queue, so it runs after bind returns.
                list.post {
                    adapter.submitList(data.items)
                }
                // With the limit of 10: a count of 0 with no addresses gives an enabled button and
                // the empty guide; a count of 3 gives an enabled button and no guide; a count of
                // 10 disables the button, shows max_addresses and shows add_address_guide.
                addButton.isEnabled = addressesCount < DELIVERY_ADDRESS_LIMIT
                addButton.setOnClickListener { data.onAddAddress() }
                addButton.setText(
                    if (addressesCount < DELIVERY_ADDRESS_LIMIT) {
                        R.string.add_address
                    } else R.string.max_addresses
                )
                addButton.isEnabled = addressesCount < DELIVERY_ADDRESS_LIMIT
                // No guide below the limit while addresses exist; the empty guide when there are none
                val guide = if (addressesCount < DELIVERY_ADDRESS_LIMIT) {
                    if (!hasAddresses) R.string.add_address_empty_guide else null
                } else {
                    R.string.add_address_guide
                }
                addAddressGuide.isVisible = guide != null && guide != 0
                if (guide != null && guide != 0) {
                    addAddressGuide.setText(guide)
                }
            }
        }
    }

    /**
     * A null state leaves the current scroll position as it is.
     */
    override fun restoreState(state: Parcelable?) {
        if (state != null) {
            binding.list.layoutManager?.onRestoreInstanceState(state)
        }
    }

    companion object {
        const val DELIVERY_ADDRESS_LIMIT = 10
        val creator = GeneralViewHolderConstructor(
            R.layout.profile_delivey_adress_view_holder, ::DeliveryAddressesViewHolder
        )
    }
}
