/*
 * Binds one basket product row: the quantity stepper, selection checkbox, name, prices, discount,
 * expiry date, bundle contents and badges. Each control's click goes to the listeners carried in
 * the ProductBasketData. The showDiscount flag switches between the interactive layout and an
 * overlay that hides the stepper, prices and checkbox, while getPriceAlpha dims the product and
 * price views. One bundle adapter per holder is reused across binds, badge views are torn down and
 * rebuilt on each bind, and the skeleton-price step runs last so it overrides the price text set
 * before it.
 */
package ru.dratevik.app.purchase.basket.adapter.holder

import android.view.View
import android.widget.Toast

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.bindDiscount
import ru.dratevik.app.common.android.ui.view.bindImage
import ru.dratevik.app.common.android.ui.view.bindPrice
import ru.dratevik.app.common.android.ui.view.createImageBadge
import ru.dratevik.app.common.android.ui.view.createTextBadge
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.interactor.product.common.module.Badge
import ru.dratevik.app.common.model.formatters.DateUtils
import ru.dratevik.app.common.model.formatters.formatPrice
import ru.dratevik.app.databinding.IncludeBasketItemBinding
import ru.dratevik.app.other.menu.BadgeAction
import ru.dratevik.app.purchase.basket.adapter.BundleBasketAdapter
import ru.dratevik.app.purchase.basket.adapter.model.ProductBasketData
import ru.dratevik.app.purchase.basket.interactor.stepcard.BasketItemStepCard

class BasketItemViewHolder(
    containerView: View,
    private val showDates: Boolean,
) : BaseViewHolder<ProductBasketData, IncludeBasketItemBinding>(
    containerView = containerView,
    bind = IncludeBasketItemBinding::bind,
) {

    // Tooltip state per item id
    private val checkedStates = HashMap<String, Boolean>()

    /**
     * Created once per holder and attached in init, so bind only swaps its items instead of
     * building a new adapter for every recycled row.
     */
    private val bundleAdapter = BundleBasketAdapter()

    init {
        binding.rvBundle.adapter = bundleAdapter
    }

    override fun bind(data: ProductBasketData) = with(binding) {
        val itemInfo: BasketItemStepCard = data.itemInfo

        // Recomputed from the holder's map on every bind, so a recycled holder does not carry the
        // previous item's tooltip flag.
        itemInfo.showToolTip = checkedStates[itemInfo.xmlId] ?: false

        tvQuantity.text = itemInfo.quantity.toString()
        val quantity: Int = itemInfo.quantity
        // Quantity 1 only changes the icon to the inactive minus; the click listener is still
        // attached, so minusClick fires at 1 as well and the listener decides the outcome.
        if (quantity == 1) {
            ivMinus.setImageResource(R.drawable.ic_minus_basket_item)
        } else {
            ivMinus.setImageResource(R.drawable.ic_minus_active_basket_item)
        }
        ivMinus.setOnClickListener {
            data.productQuantityBasketListener.minusClick(data)
        }

        // At or above maxQuantity the plus button shows a toast instead of calling plusClick, e.g.
        // quantity 5 with max 5 shows quantityToastMessage. Both branches reassign the listener,
        // so a recycled holder never keeps the other branch's handler.
        if (quantity >= itemInfo.maxQuantity) {
            ivPlus.setImageResource(R.drawable.ic_plus_disable_basket_item)
            ivPlus.setOnClickListener {
                Toast.makeText(
                    it.context,
                    itemInfo.quantityToastMessage,
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            ivPlus.setImageResource(R.drawable.ic_plus_basket_item)
            ivPlus.setOnClickListener {
                data.productQuantityBasketListener.plusClick(data)
            }
        }
        checkBox.isEnabled = itemInfo.availableForSelect
        checkBox.isChecked = itemInfo.isChecked
        checkBox.setOnClickListener {
            data.productActionBasketListener.checkBoxClick(data)
        }

        tvName.text = itemInfo.name

        mainContent.setOnClickListener {
            data.productActionBasketListener.mainContentClick(data)
        }

        // When showDiscount is false the overlay and its click area cover the row and the stepper
        // and prices are hidden; when true the reverse holds.
        overlayClickArea.setVisible(!data.showDiscount)
        overlay.setVisible(!data.showDiscount)
        ivMinus.setVisible(data.showDiscount)
        ivPlus.setVisible(data.showDiscount)
        tvPricePerItem.setVisible(data.showDiscount)

        tvTotalPrice.setVisible(data.showDiscount)
        tvOldPrice.setVisible(data.showDiscount)
        tvDiscount.setVisible(data.showDiscount)
        tvQuantity.setVisible(data.showDiscount)

        // Skeletons start hidden on every bind and are shown again at the end only when
        // skeletonPrice is set.
        priceSkeleton.setVisible(false)
        countSkeleton.setVisible(false)

        val hasDiscount: Boolean = data.hasDiscount()

        // The old price shows only when a value exists and the item has a discount. The
        // strike-through flag is OR'd into the existing paint flags so other flags are kept.
        val totalPriceOld: Double? = itemInfo.totalPriceOld
        if (totalPriceOld == null) {
            tvOldPrice.setVisible(false)
        } else {
            tvOldPrice.setVisible(hasDiscount)
            tvOldPrice.bindPrice(
                price = totalPriceOld,
                needPrefix = false,
            )
            tvOldPrice.paintFlags = tvOldPrice.paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
        }

        tvDiscount.bindDiscount(itemInfo.discounts)
        tvDiscount.setVisible(data.hasDiscount())

        // An explicit needPrefix wins; null falls back to hasOnlyBookingPrices. The same choice
        // applies to the total and per-item prices.
        val needPrefix: Boolean = itemInfo.needPrefix ?: itemInfo.hasOnlyBookingPrices

        tvTotalPrice.bindPrice(
            price = itemInfo.totalPrice,
            needPrefix = needPrefix,
        )
        // The first format argument is an empty string; a null unit price also yields an empty
        // string.
        tvPricePerItem.text = root.context.getString(
            R.string.text_count_by_price,
            "",
            itemInfo.price?.formatPrice(needPrefix) ?: ""
        )
        tvQuantity.text = itemInfo.quantity.toString()

        checkBox.setVisible(data.showDiscount)
        productLayout.alpha = data.getPriceAlpha()
        tvName.alpha = data.getPriceAlpha()
        tvTotalPrice.alpha = data.getPriceAlpha()
        tvPricePerItem.alpha = data.getPriceAlpha()
        tvOldPrice.alpha = data.getPriceAlpha()
        tvDiscount.alpha = data.getPriceAlpha()

        tvUnavailable.apply {
            val message: String? = itemInfo.unavailableMessage
            // Shown only when a non-empty message exists and the row is in interactive mode; the
            // text is cleared to empty when the message is null.
            setVisible((!message.isNullOrEmpty()) and data.showDiscount)
            text = message ?: ""
        }

        ivProduct.bindImage(itemInfo.image)

        overlayClickArea.setOnClickListener {
            data.productActionBasketListener.mainContentClick(data)
        }

        ivFavorite.setOnClickListener {
            data.productActionBasketListener.changeFavorite(data)
        }

        ivFavorite.setImageResource(
            if (itemInfo.isFavorite) R.drawable.ic_favorite_active_24dp
            else R.drawable.ic_favorite_24dp
        )

        // A null dateExpired throws at the !! and lands in the catch, which clears and hides the
        // date, as does any exception from formatDate. An empty formatted date gives empty text,
        // but visibility still follows showDates or isExpiring.
        try {
            val date: String = itemInfo.dateExpired!!

            tvDate.text = DateUtils.formatDate(date).let {
                if (it.isNotEmpty()) root.context.getString(
                    R.string.text_date_by_colon,
                    it
                )
                else ""
            }
            tvDate.setVisible(showDates or itemInfo.isExpiring)
        } catch (e: Exception) {
            tvDate.text = null
            tvDate.setVisible(false)
        }
        // Only an explicit true shows the list, so null counts as false; the items are passed to
        // the adapter either way.
        rvBundle.setVisible(itemInfo.isBundle == true)
        bundleAdapter.setItems(itemInfo.bundleItems)

        // Removes the previous bind's badge views from both the Flow helper and the root layout;
        // otherwise a recycled holder would pile up badges.
        badgesFlow.referencedIds.forEach {
            badgesFlow.removeView(root.findViewById(it))
            root.removeView(root.findViewById(it))
        }

        // The map is used for its side effects. Each created view goes into the root before the
        // Flow references it, and AdvBadge yields null, so it is skipped.
        itemInfo.badges.map { badge ->

            when (badge) {
                is Badge.TextBadge -> createTextBadge(
                    badge = badge,
                    context = root.context,
                    action = BadgeAction.Click(badge, this@BasketItemViewHolder)
                )

                is Badge.ImageBadge -> createImageBadge(
                    badge = badge,
                    context = root.context,
                    action = BadgeAction.Click(badge, this@BasketItemViewHolder)
                )

                // Adv badges get no view
                is Badge.AdvBadge -> null

            }?.let {
                root.addView(it)
                badgesFlow.addView(it)
            }
        }

        // Visible only when at least one text or image badge was added in this bind.
        badgesFlow.setVisible(badgesFlow.referencedIds.isNotEmpty())

        // Runs last on purpose: it overrides the discount visibility and the price texts set
        // above, leaving only the skeleton placeholders.
        if (data.skeletonPrice) {
            priceSkeleton.setVisible(true)
            countSkeleton.setVisible(true)
            tvDiscount.setVisible(false)
            tvPricePerItem.text = null
            tvTotalPrice.text = null
            tvOldPrice.text = null
        }
    }

    /**
     * Resolves the t_title view inside the container on each access.
     */
    override val view: View
        get() = containerView.findViewById(R.id.t_title)

    companion object {

        // Builds every holder with showDates false, so the date shows only for expiring items.
        fun createConstructor(): GeneralViewHolderConstructor<ProductBasketData, IncludeBasketItemBinding> =
            GeneralViewHolderConstructor(
                layoutId = R.layout.include_basket_item,
                init = { BasketItemViewHolder(it, false) }
            )
    }
}
