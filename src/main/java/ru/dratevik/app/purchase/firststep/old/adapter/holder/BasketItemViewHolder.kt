/*
 * Binds one basket product row from a ProductBasketData and its itemInfo, covering the quantity
 * stepper, selection checkbox, prices, availability text, expiry date, favorite icon, bundle list
 * and badges. Each bind first sets every view from the data, and the isPriced flag decides whether
 * the price and quantity controls or the delete icon and lack-of-product text are shown. A final
 * skeletonPrice step then overrides the price views. Clicks go to BasketItemClickListener or
 * BasketItemClickListener2 with a numeric code for each control. The holder keeps a tooltip flag
 * per product xmlId across rebinds and owns one bundle adapter for its whole lifetime.
 */
package ru.dratevik.app.purchase.firststep.old.adapter.holder

import ru.dratevik.uikit.model.BaseAdapterData
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.createImageBadgeView
import ru.dratevik.app.common.android.ui.view.createTextBadgeView
import ru.dratevik.app.common.android.ui.view.loadImageWithPlaceholders
import ru.dratevik.app.common.android.ui.view.setDiscountPrice
import ru.dratevik.app.common.android.ui.view.setPriceText
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.interactor.product.common.module.Badge
import ru.dratevik.app.common.model.formatters.DateUtils
import ru.dratevik.app.common.model.formatters.formatPriceRubles
import ru.dratevik.app.databinding.IncludeBasketItemBinding
import ru.dratevik.app.purchase.firststep.old.adapter.BundleBasketAdapter
import ru.dratevik.app.purchase.firststep.old.adapter.model.ProductBasketData

class BasketItemViewHolder(
    containerView: View,
    private val showExpiry: Boolean
) : BaseViewHolder<ProductBasketData, IncludeBasketItemBinding>(
    containerView,
    IncludeBasketItemBinding::bind
) {

    // Tooltip state per product xml id
    private val checkedStates = hashMapOf<String, Boolean>()
    /**
     * One adapter per holder, attached once in init, so bind only resets its list and never
     * creates adapters.
     */
    private val bundleAdapter = BundleBasketAdapter()

    init {
        binding.bundleRecyclerView.adapter = bundleAdapter
    }

    override fun bind(data: BaseAdapterData) {
        // This is an unchecked cast, so passing anything other than ProductBasketData throws
        // ClassCastException.
        data as ProductBasketData
        with(data.itemInfo) {
            val productXmlId = xmlId
            val startProductCount = quantity
            // The map lives in this holder, so it only remembers products this holder has shown.
            // An unseen xmlId reads as false, and the value is written onto itemInfo before any
            // listener below receives data.
            val showToolTip = checkedStates[productXmlId] ?: false
            this.showToolTip = showToolTip
            val productCountText: TextView = binding.productCountText
            val selectItemCheckBox: CheckBox = binding.selectItemCheckBox

            productCountText.text = quantity.toString()

            val decreaseProductIcon: ImageView = binding.decreaseProductIcon
            // A quantity of exactly 1 swaps the minus drawable for the delete drawable, and any
            // other count, 0 included, shows minus. The same code-2 listener is attached in both
            // cases.
            if (startProductCount == 1) {
                decreaseProductIcon.setImageResource(R.drawable.ic_basket_item_delete)
            } else {
                decreaseProductIcon.setImageResource(R.drawable.ic_basket_minus)
            }
            decreaseProductIcon.setOnClickListener(
                BasketItemClickListener(
                    data, 2
                )
            )

            val increaseProductIcon: ImageView = binding.increaseProductIcon
            // At or above maxQuantity, for example quantity 5 with maxQuantity 5, the plus becomes
            // an error drawable. Its click then goes to BasketItemClickListener2 with code 1
            // instead of the code-3 listener.
            if (startProductCount >= maxQuantity) {
                increaseProductIcon.setImageResource(R.drawable.ic_input_err)
                increaseProductIcon.setOnClickListener {
                    // This is recorded before forwarding, so the next bind of this product reads
                    // true from checkedStates and sets showToolTip on itemInfo.
                    checkedStates[productXmlId] = true
                    BasketItemClickListener2(data, this@BasketItemViewHolder, 1).onClick(it)
                }
            } else {
                increaseProductIcon.setImageResource(R.drawable.ic_basket_plus)
                increaseProductIcon.setOnClickListener(
                    BasketItemClickListener(
                        data, 3
                    )
                )
            }

            selectItemCheckBox.apply {
                // Enabled and checked state are both reset from the data on every bind, so a
                // recycled checkbox never keeps the previous product's tick.
                isEnabled = availableForSelect
                isChecked = data.itemInfo.isChecked
                setOnClickListener(
                    BasketItemClickListener(
                        data, 4
                    )
                )
            }

            binding.apply {
                val productName: TextView = productName
                val favoriteProductPic: ImageView = favoriteProductPic
                val errorTypeAvailable: TextView = errorTypeAvailable
                val dateExpired: TextView = dateExpired

                productName.text = name
                contentLayout.setOnClickListener(
                    BasketItemClickListener(
                        data, 0
                    )
                )
                // isPriced splits the row into two exclusive layouts. Priced rows show the
                // stepper, prices, count and checkbox, while unpriced rows show only the delete
                // icon and lack-of-product text.
                deleteItemIcon.apply {
                    setVisible(!data.isPriced)
                }
                lackProductText.setVisible(!data.isPriced)
                decreaseProductIcon.setVisible(data.isPriced)
                increaseProductIcon.setVisible(data.isPriced)
                itemPrice.setVisible(data.isPriced)
                productPrice.setVisible(data.isPriced)
                oldProductPrice.setVisible(data.isPriced)
                productSale.setVisible(data.isPriced)
                productCountText.setVisible(data.isPriced)
                // Skeletons are hidden here unconditionally and shown again at the end only when
                // skeletonPrice is set, so a recycled row does not keep a stale skeleton.
                itemPriceSkeleton.setVisible(false)
                productPriceSkeleton.setVisible(false)

                val hasOldPrice = data.hasOldPrice
                val totalPriceOld: Double? = totalPriceOld
                val unavailableMessage: String? = unavailableMessage
                oldProductPrice.apply {
                    setVisible(hasOldPrice)
                    setPriceText(
                        totalPriceOld,
                        false
                    )
                    // OR-ing the strike-through flag is idempotent, so repeated binds leave
                    // paintFlags unchanged after the first.
                    paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
                productSale.apply {
                    setDiscountPrice(
                        discounts
                    )
                    setVisible(data.hasOldPrice)
                }
                // The second format argument is always empty. With a null price the third is empty
                // too, so only the resource's own text remains.
                itemPrice.text = root.context.getString(
                    R.string.item_price,
                    "",
                    price?.formatPriceRubles(
                        hasOnlyBookingPrices
                    ) ?: ""
                )
                productPrice.apply {
                    setPriceText(
                        totalPrice,
                        hasOnlyBookingPrices
                    )
                }
                productCountText.text = quantity.toString()

                selectItemCheckBox.setVisible(data.isPriced)

                productImageCard.alpha = data.alpha
                productName.alpha = data.alpha
                productPrice.alpha = data.alpha
                itemPrice.alpha = data.alpha
                oldProductPrice.alpha = data.alpha
                productSale.alpha = data.alpha

                errorTypeAvailable.apply {
                    // The message shows only when it is non-empty and the row is priced. The text
                    // is still overwritten with an empty string otherwise, so an old message never
                    // lingers.
                    setVisible(!unavailableMessage.isNullOrEmpty() && data.isPriced)
                    text = unavailableMessage.orEmpty()
                }

                productImage.loadImageWithPlaceholders(
                    image
                )
                deleteItemIcon.setOnClickListener(
                    BasketItemClickListener(
                        data, 1
                    )
                )

                favoriteProductPic.setOnClickListener { v ->
                    BasketItemClickListener2(data, this@BasketItemViewHolder, 0).onClick(v)
                }

                dateExpired.apply {
                    val dateExpired: String? = data.itemInfo.dateExpired

                    val context = root.context
                    // Any failure yields null instead of crashing the bind. A null dateExpired
                    // fails at the !! with a NullPointerException, and any exception from
                    // formatDateDotted is caught the same way.
                    val dataExpired = try {
                        val formatDateDotted = DateUtils.formatDateDotted(dateExpired!!)
                        val isDateExpired = formatDateDotted.isNotEmpty()
                        // An empty formatted date gives empty text rather than null, so the view
                        // can still be visible but blank when showExpiry or isExpiring holds.
                        if (isDateExpired) {
                            context.getString(R.string.data_validity, formatDateDotted)
                        } else {
                            ""
                        }
                    } catch (e: Exception) {
                        null
                    }
                    favoriteProductPic.setImageResource(
                        if (isFavorite) {
                            R.drawable.ic_favorite
                        } else {
                            R.drawable.ic_favorit_null
                        }
                    )
                    text = dataExpired
                    // Hidden when the expiry date could not be read
                    setVisible(dataExpired != null && (showExpiry || isExpiring))
                }
                // isBundle is nullable, and null counts as false, which hides the list.
                bundleRecyclerView.setVisible(isBundle == true)
                // The bundle list is cleared on every bind, and nothing in this method submits
                // items to it.
                bundleAdapter.submitList(null)

                // Rebuild the badge views referenced by the helper
                badgesProduct.apply {
                    // Badge views are children of the root layout and are also referenced by the
                    // helper. Each old one is removed from both before new ones are added, so
                    // rebinding a recycled row does not stack badges.
                    val badgeCollection: ViewGroup = binding.rootView
                    referencedIds.forEach { id ->
                        removeView(root.findViewById(id))
                        badgeCollection.removeView(root.findViewById(id))
                    }
                    // AdvBadge maps to null and the safe call skips it, so only image and text
                    // badges get views, and their click callbacks are empty.
                    badges.map { badge ->
                        when (badge) {
                            is Badge.ImageBadge -> {
                                // Badge clicks are not tracked for basket rows.
                                createImageBadgeView(badge, root.context) { }
                            }

                            is Badge.TextBadge -> {
                                createTextBadgeView(badge, root.context) { }
                            }

                            is Badge.AdvBadge -> null
                        }?.also {
                            badgeCollection.addView(it)
                            addView(it)
                        }
                    }

                    // Visibility is decided after the rebuild from the ids the helper then
                    // references, so a product with no image or text badges hides the helper.
                    setVisible(referencedIds.isNotEmpty())
                }

                // This runs last so it overrides the visibility set above. Skeletons appear, the
                // sale label is hidden and all three price texts are cleared, even on an unpriced
                // row.
                if (data.skeletonPrice) {
                    itemPriceSkeleton.setVisible(true)
                    productPriceSkeleton.setVisible(true)
                    productSale.setVisible(false)
                    itemPrice.text = null
                    productPrice.text = null
                    oldProductPrice.text = null
                }
            }
        }
    }

    /**
     * The !! throws if the inflated layout has no clItem view.
     */
    override fun getView(): View = containerView.findViewById<View>(R.id.clItem)!!

    companion object {

        /**
         * The factory always passes showExpiry = false, so rows built through it show the expiry
         * line only when itemInfo.isExpiring is true.
         */
        @JvmStatic
        fun createViewHolderConstructor() = GeneralViewHolderConstructor(
            R.layout.item_layout_basket_item_product,
            { view -> BasketItemViewHolder(containerView = view, showExpiry = false) }
        )
    }
}
