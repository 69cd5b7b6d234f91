/*
 * Renders one product suggestion in the search hints list: picture, title with the query
 * highlighted, price or unavailable state, optional discount, basket button and badges. The click
 * listeners are set once in init and read the HintHolderData that bind stores. updateBasketButton
 * keeps isInBasket in step with the item's basket count, so a basket tap reports the current
 * state. Rows without a price never call it and hide the button instead. getConstructor pairs the
 * item layout with this holder.
 */
package ru.dratevik.app.productsearch.separatesearch.hintsadapter.holders

import ru.dratevik.app.filters.screen.main.ui.DispatchLambda
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.button.MaterialButton

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.dpToPx
import ru.dratevik.app.common.android.ui.view.createAdvBadgeView
import ru.dratevik.app.common.android.ui.view.createImageBadgeView
import ru.dratevik.app.common.android.ui.view.createTextBadgeView
import ru.dratevik.app.common.android.ui.view.setPriceText
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.view.edittext.Validator
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.interactor.product.common.module.Badge
import ru.dratevik.app.common.model.formatters.StringFormatter
import ru.dratevik.app.databinding.ItemSearchHintBinding
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.HintHolderData
import ru.dratevik.uikit.model.BaseAdapterData

class HintHolder(view: View) : BaseViewHolder<HintHolderData, ItemSearchHintBinding>(
    view,
    ItemSearchHintBinding::bind,
) {

    private val pictureView: ImageView = binding.picture
    private val titleView: TextView = binding.title
    private val priceView: TextView = binding.price
    private val discountView: TextView = binding.discount
    private val noPriceArrowView: ImageView = binding.noPriceArrowImg
    private val addToBasketButton: MaterialButton = binding.bSearchAddBasket

    /**
     * Set by updateBasketButton and sent by the basket listener. It keeps its last value when the
     * row has no price.
     */
    private var isInBasket: Boolean = false

    init {
        binding.root.setOnClickListener { hintData.onItemClick(hintData.searchHint) }

        addToBasketButton.setOnClickListener {
            // The current state is passed: false adds an item that is not in the basket, and true
            // removes one already there.
            hintData.onAddToBasketClick(hintData.searchHint, isInBasket)
        }
    }

    /**
     * Replaced on each bind. The listeners from init read it when tapped, so a tap before the
     * first bind would throw UninitializedPropertyAccessException.
     */
    lateinit var hintData: HintHolderData

    override fun bind(itemData: BaseAdapterData) {
        itemData as HintHolderData
        hintData = itemData
        val hint = itemData.searchHint

        pictureView.let { imageView ->
            Glide.with(itemView.context)
                .load(Validator.toValidUrl(hint.img))
                .placeholder(R.drawable.no_photo)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView)
        }

        // Highlights requestedWord inside the title in bold orange. A null title becomes an empty
        // string.
        titleView.text = StringFormatter.highlightSpan(
            original = hint.title ?: "",
            spannedPart = itemData.requestedWord,
            colorRes = R.color.orange,
            bold = true
        )

        val price = hint.price
        val oldPrice = hint.priceOld
        binding.apply {
            when {
                // A null or zero price marks the product as unavailable. Price and title turn
                // grey, the discount and basket button are hidden, and the arrow is shown.
                price == null || price == 0.0 -> {
                    priceView.text = priceView.context.getString(R.string.product_not_available)
                    priceView.setTextColor(priceView.context.getColor(R.color.gray_3))
                    titleView.setTextColor(priceView.context.getColor(R.color.gray_3))

                    discountView.setVisible(false)
                    addToBasketButton.setVisible(false)

                    noPriceArrowView.setVisible(true)
                }
                else -> {
                    // A discount appears only when the old price exceeds the current one. For
                    // example, price 100 with old price 100 or 90 hides it.
                    if (oldPrice == null || oldPrice == 0.0 || oldPrice <= price) {
                        discountView.text = null
                        discountView.setVisible(false)
                    } else {
                        // The difference is negative here. For example, price 80 and old price 100
                        // passes -20 to setPriceText.
                        discountView.setPriceText(price - oldPrice, false)
                        discountView.setVisible(true)
                    }

                    priceView.setPriceText(price, false)
                    priceView.setTextColor(priceView.context.getColor(R.color.black))
                    titleView.setTextColor(priceView.context.getColor(R.color.black))
                    noPriceArrowView.setVisible(false)
                    // Only priced rows reach this call, which makes the button visible and colours
                    // it for the current basket state.
                    updateBasketButton(itemData)
                }
            }

            // Badges are rebuilt on every bind, so clearing first drops the previous hint's badge
            // views from a reused holder. The advertising image is hidden here and is handed to
            // createAdvBadgeView for adv badges.
            badgesList.removeAllViews()
            imgAdvertising.setVisible(false)
            hint.badges.forEach { badge ->
                val badgeView = when (badge) {
                    is Badge.ImageBadge -> createImageBadgeView(
                        badge,
                        root.context
                    ) { view -> DispatchLambda(13, badge, this@HintHolder).invoke(view) }
                    is Badge.TextBadge -> createTextBadgeView(
                        badge,
                        root.context
                    ) {}
                    is Badge.AdvBadge -> createAdvBadgeView(badge, root.context, imgAdvertising) {
                        // A tap on an adv badge sends the current hint to the advertiser dialog
                        // callback.
                        hintData.openAdvertiserDialog(
                            hintData.searchHint
                        )
                    }
                }
                badgesList.addView(badgeView)
                // Each badge gets an 8 dp end margin, converted to pixels for the device. The cast
                // requires the added view to carry LinearLayout params.
                val params = badgeView.layoutParams as LinearLayout.LayoutParams
                params.marginEnd = 8f.dpToPx(root.context)
                badgeView.layoutParams = params
            }
        }
    }

    /**
     * Data other than HintHolderData leaves the button untouched. Otherwise the button is shown
     * blue with a check when the item is in the basket, and orange with a basket icon when it is
     * not.
     */
    fun updateBasketButton(itemData: BaseAdapterData) {
        if (itemData !is HintHolderData) return

        // A count of 1 or more means the item is in the basket. A count of 0 or below means it is
        // not.
        isInBasket = itemData.searchHint.countBasket > 0

        addToBasketButton.apply {
            setVisible(true)
            if (isInBasket) {
                backgroundTintList = ColorStateList.valueOf(
                    context.getColor(R.color.blue)
                )

                setIconResource(R.drawable.ic_check_white)
                setIconTintResource(R.color.white)
            } else {
                backgroundTintList = ColorStateList.valueOf(
                    context.getColor(R.color.orange)
                )

                setIconResource(R.drawable.icon_basket)
                setIconTintResource(R.color.white)
            }
        }
    }

    companion object {
        fun getConstructor() = GeneralViewHolderConstructor(R.layout.item_search_hint, ::HintHolder)
    }

}
