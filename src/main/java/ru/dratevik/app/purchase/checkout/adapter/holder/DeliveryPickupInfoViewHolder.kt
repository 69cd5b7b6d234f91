/*
 * Displays a pharmacy pickup row. The constructor binds through PickupInfoBinder and attaches a
 * nested adapter of delivery-option cells to the row's inner RecyclerView once. After that, bind
 * refills that list and the pharmacy's name, its address with distance, its hours and its flags.
 * The nested adapter lives as long as the holder and is reused across binds, but the grid layout
 * manager is rebuilt on each bind to match the number of options. Taps on the edit icon are
 * forwarded to the item's onClickEdit callback.
 */
package ru.dratevik.app.purchase.checkout.adapter.holder

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseRecyclerAdapter
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.model.formatters.PharmacyDistanceFormatter
import ru.dratevik.app.common.model.formatters.StringFormatter
import ru.dratevik.app.databinding.ItemLayoutOrderDeliveryInfoPickupBinding
import ru.dratevik.app.purchase.checkout.adapter.model.DeliveryPickupInfoData
import ru.dratevik.app.purchase.common.adapter.typepickup.DeliveryOptionMultiViewHolder
import ru.dratevik.uikit.model.BaseAdapterData
import java.util.Calendar

class DeliveryPickupInfoViewHolder(view: View) :
    BaseViewHolder<DeliveryPickupInfoData, ItemLayoutOrderDeliveryInfoPickupBinding>(view, PickupInfoBinder) {

    companion object {
        /**
         * Pairs the pickup layout with PickupInfoHolderFactory, which calls this class's
         * constructor on the inflated view.
         */
        fun viewHolderConstructor() =
            GeneralViewHolderConstructor(
                R.layout.item_layout_order_delivery_info_pickup,
                PickupInfoHolderFactory
            )
    }

    /**
     * Created once per holder and registered only with the DeliveryOptionMultiViewHolder
     * constructor, so the inner list renders cells of that holder type.
     */
    val adapter = BaseRecyclerAdapter(
        listOf(DeliveryOptionMultiViewHolder.viewHolderConstructor)
    )

    init {
        // Tomorrow's day and month as two-digit strings (currently unused)
        val tomorrow = Calendar.getInstance()
        tomorrow.add(Calendar.DAY_OF_MONTH, 1)
        val day = tomorrow.get(Calendar.DAY_OF_MONTH)
        val month = tomorrow.get(Calendar.MONTH) + 1
        day.toString().padStart(2, '0')
        month.toString().padStart(2, '0')
        // Attaching the adapter here rather than in bind keeps one adapter per inner RecyclerView.
        // Turning off change animations stops updated option cells from cross-fading when a new
        // list is submitted.
        binding.recyclerType.adapter = adapter
        (binding.recyclerType.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    override fun bind(item: BaseAdapterData) {
        item as DeliveryPickupInfoData
        val typeFromPickup = item.typeFromPickup
        val pickupPoints = item.timeWorks
        with(binding) {
            // When there are no pickup types, the inner list is hidden and its earlier content is
            // left in the adapter as it was.
            val isGone = typeFromPickup.isEmpty()
            if (!isGone) {
                adapter.submitList(typeFromPickup.toList())
                recyclerType.setVisible(true)
                // One column per option lays all options out in a single row. For example, three
                // types give a 3-span grid. A new layout manager is set on every non-empty bind.
                val spanCount = typeFromPickup.size
                recyclerType.layoutManager = GridLayoutManager(root.context, spanCount)
            } else {
                recyclerType.setVisible(false)
            }
            tvLastPharm.setVisible(item.isLastPharmacy)
            tvDeliveryTitle.text = item.pharmacyName
            // A null distance gives an empty distanceText, so the address is followed only by a
            // trailing space.
            val distanceText = item.distance?.let {
                PharmacyDistanceFormatter.formatDistance(
                    it.toFloat(),
                    containerView.context
                )
            } ?: ""
            // The distance text is passed both inside the full string and as the part to
            // highlight, so StringFormatter can style just that suffix with gray_3.
            tvDeliverySubAddress.text = StringFormatter.highlightSpan(
                "${item.pharmacyAddress} $distanceText",
                distanceText,
                R.color.gray_3,
                true
            )
            tvWorkTimeValue.text = pickupPoints
            // The hours text and its icon are shown only when the hours string is not empty.
            tvWorkTimeValue.setVisible(pickupPoints.isNotEmpty())
            ivWorkTimeIcon.setVisible(pickupPoints.isNotEmpty())
            // The listener is replaced on every bind, so a recycled row calls the current item's
            // callback and not the previous item's.
            ivEdit.setOnClickListener { item.onClickEdit() }
            storedPharmacyText.setVisible(item.isVisibleStored)
            storedPharmacyIcon.setVisible(item.isVisibleStored)
        }
    }
}
