/*
 * Binds the loyalty card row that shows the points balance next to the card barcode. bind fills
 * the points block from an EnableCard and sets click listeners on both blocks. It then either
 * shows the barcode image, which a posted runnable draws later, or hides it.
 */
package ru.dratevik.app.home.adapter.holder

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.lib.barcodescanner.BarcodeToHolderImageViewRunnable
import ru.dratevik.app.common.android.ui.hidable.Hidable
import ru.dratevik.app.common.android.ui.hidable.setHidableText
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.PointsAndBarcodeItemBinding
import ru.dratevik.uikit.model.BaseAdapterData

class DiscountPointsInfoItemViewHolder(
    view: View,
    binder: (view: View) -> PointsAndBarcodeItemBinding
) : BaseViewHolder<LoyaltyInfoFromHomeUI.EnableCard, PointsAndBarcodeItemBinding>(view, binder) {

    /**
     * Lets the holder be built from a View alone, binding with PointsAndBarcodeItemBinding::bind.
     */
    constructor(view: View) : this(view, PointsAndBarcodeItemBinding::bind)

    companion object {
        // Returns a new constructor object on each call instead of one stored companion value.
        fun createConstructor() =
            GeneralViewHolderConstructor(
                R.layout.points_and_barcode_item,
                ::DiscountPointsInfoItemViewHolder
            )
    }

    override fun bind(item: BaseAdapterData) {
        val data = item as LoyaltyInfoFromHomeUI.EnableCard
        with(binding) {
            // Both blocks get an EnableCardClickListener over the same data, told apart only by
            // the second argument, 0 here and 1 for the barcode. Listeners are set on every bind,
            // so a recycled holder never keeps an earlier item's listener.
            pointsSmall.root.setOnClickListener(EnableCardClickListener(data, 0))
            with(pointsSmall) {
                tvZdcPoints.text = data.balance
                tvZdcPointsChange.text = data.pointsChangeText
                tvZdcFuturePoints.setHidableText(data.futurePointsText)
                // The change row shows exactly when the future points text is visible.
                pointsChangeContainer.setVisible(data.futurePointsText.isVisible)
            }

            with(barcodeSmall) {
                // Обработка нажатий и иконки
                root.setOnClickListener(EnableCardClickListener(data, 1))
                val barcode = data.barcode
                when (barcode) {
                    is Hidable.Data -> {
                        imgCardBarcode.setVisible(true)
                        val barcodeValue = barcode.value

                        // Posting queues the drawing on the view's message queue, so it runs after
                        // bind returns rather than during it.
                        imgCardBarcode.post(BarcodeToHolderImageViewRunnable(root, barcodeValue, imgCardBarcode))
                    }
                    Hidable.Hide -> {
                        // With no barcode the image is hidden, not left showing a previous card's
                        // code.
                        imgCardBarcode.setVisible(false)
                    }
                }
            }
        }
    }

}
