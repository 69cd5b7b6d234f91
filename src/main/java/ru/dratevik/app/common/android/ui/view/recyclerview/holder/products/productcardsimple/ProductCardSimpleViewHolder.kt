/*
 * Binds a ProductCardSimple item into a product card and reports every tap, and some view events,
 * as action objects passed to handleAction. The init block sets up things that do not depend on
 * the item: the struck-through old price, the badge list and the count field's listeners. bind
 * fills in text, images and the two-option ISG price row. It then builds a ProductSimpleBasket
 * that supplies the basket button's look, the count controls and their actions. The count field's
 * text watcher is registered once and calls through the mutable textHandler, which bind clears
 * before writing text and then replaces for the current item.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple

import android.graphics.Paint
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doAfterTextChanged
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.hidable.Hidable
import ru.dratevik.app.common.android.ui.hidable.setHidableText
import ru.dratevik.app.common.android.ui.view.UnitUtils
import ru.dratevik.app.common.android.ui.view.loadImageWithPlaceholders
import ru.dratevik.app.common.android.ui.view.setInvisible
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.view.recyclerview.addVerticalSpaceItemDecoration
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructorForAction
import ru.dratevik.app.common.interactor.product.common.module.Badge
import ru.dratevik.uikit.model.BaseAdapterData
import ru.dratevik.app.common.model.formatters.DateUtils
import ru.dratevik.app.common.model.formatters.formatPriceRubles
import ru.dratevik.app.databinding.LayoutProductCardsBinding
import ru.dratevik.app.main.fragment.main.adapter.product.BadgeAdapter

class ProductCardSimpleViewHolder(
    view: View,
    val handleAction: (Any) -> Unit
) : BaseViewHolder<ProductCardSimple, LayoutProductCardsBinding>(view, LayoutProductCardsBinding::bind) {

    /**
     * Indirection for the watcher registered in initClicks: the holder is reused for different
     * items, so bind reassigns this handler instead of adding a new watcher each time.
     */
    private var textHandler: (Editable) -> Unit = {}
    private val badgeAdapter = BadgeAdapter()

    init {
        initClicks()
        initBadges()
        initOldPrice()
    }

    private fun initOldPrice() {
        with(binding) {
            // OR-ing keeps the flags the view already has and only adds strike-through.
            productOldPrice.paintFlags = productOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    private fun initBadges() {
        with(binding.badgesProduct) {
            adapter = badgeAdapter
            addVerticalSpaceItemDecoration(4)
            // With no item animator, badges resubmitted on rebind are not animated.
            itemAnimator = null
        }
    }

    private fun initClicks() {
        with(binding) {
            // A null Editable is ignored; otherwise the current textHandler decides what the
            // change means.
            productCountCheckout.doAfterTextChanged { if (it != null) textHandler(it) }

            // Returning true consumes Done. Clearing focus then fires the focus listener set in
            // bind, which either restores the count or sends updateAction.
            productCountCheckout.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    productCountCheckout.clearFocus()
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun getView(): View {
        // Throws if the inflated layout has no view with this id.
        return containerView.findViewById<View>(R.id.product_content_cl)!!
    }

    /**
     * The cast throws for any other BaseAdapterData type. Inside this block, bare names such as
     * isgViewAction and showProductAction resolve on the item.
     */
    override fun bind(data: BaseAdapterData) = with(data as ProductCardSimple) {
        val goodInSearch = data.goodInSearch

        with(binding) {
            root.setOnClickListener { handleAction(data.openDetailsAction) }

            // Only Badge entries from bundleItems are shown. The second callback replays the card
            // click, so tapping a badge opens details just like tapping the card.
            badgeAdapter.submitItems(
                data.bundleItems.filterIsInstance<Badge>(),
                { handleAction(data.advertisingAction) },
                { _, _ -> root.performClick() }
            )

            val imageUrl = goodInSearch.image
            productImage.loadImageWithPlaceholders(imageUrl)
            favoriteProductPic.apply {
                setImageResource(if (data.isAvailable) R.drawable.ic_favorite else R.drawable.ic_favorit_null)
                setOnClickListener { handleAction(data.updateFavoriteAction) }
            }

            productMade.setHidableText(data.title)
            with(productName) { setText(goodInSearch.name) }
            val isg = goodInSearch.prices

            // Дата годности: берём из выбранной цены ИСГ, иначе из товара
            with(productDateExpired) {
                // With no price list, the product's own date is used. With a list, the date of the
                // first checked price is used, falling back to the product date when that is null
                // or nothing is checked.
                val reverseIsgSortDate = goodInSearch.prices?.let { list ->
                    list.firstOrNull { it.isChecked }?.dateExpired ?: goodInSearch.dateExpired
                } ?: goodInSearch.dateExpired
                val dateText = reverseIsgSortDate
                    ?.takeIf { goodInSearch.isBundle != true }// Не показываем дату для бандла
                    ?.takeIf { isg?.size != 2 }// Не показываем дату при двух ценах ИСГ
                    ?.let { DateUtils.formatDateDotted(it) }
                // A formatted date that comes back empty is hidden as well, the same as a null
                // date.
                setHidableText(
                    dateText?.takeIf { it.isNotEmpty() }?.let {
                        Hidable.Data(this@ProductCardSimpleViewHolder.context.getString(R.string.data_validity, it))
                    } ?: Hidable.Hide
                )
            }
            // Sent on every bind, not on a tap.
            handleAction(data.viewBundleAction)

            icBundleNameOne.setHidableText(data.bundleInfo)
            icBundleNameOne.setOnClickListener { handleAction(data.openBundleDialogAction) }

            icBundleNameTwo.setHidableText(data.bundleCount)
            icBundleNameTwo.setOnClickListener { handleAction(data.openBundleDialogAction) }
            // Posting waits until layout has measured the views. Example: a root 360 px wide, a
            // second label 100 px wide and 8 dp converted to 16 px give a first label capped at
            // 244 px.
            icBundleNameTwo.post {
                icBundleNameOne.maxWidth = root.width - icBundleNameTwo.width - UnitUtils.dpToPx(8, context)
            }

            when (val advBadgeIcon = data.advBadgeIcon) {
                is Hidable.Data<Int> -> {
                    imgAdvertising.setVisible(true)
                    imgAdvertising.setImageResource(advBadgeIcon.value)
                }
                Hidable.Hide -> imgAdvertising.setVisible(false)
            }
            when (val rating = data.rating) {
                is Hidable.Data<Float> -> {
                    ratingBar.setVisible(true)
                    ratingBar.rating = rating.value
                }
                is Hidable.Hide -> ratingBar.setVisible(false)
            }
            reviewsCount.setHidableText(data.quantity)

            // Две цены ИСГ: первая и последняя из списка
            val xmlId = goodInSearch.xmlId
            // With three or more prices, only the first and last become options. Example: a list
            // of 3 prices shows the options for entries 0 and 2.
            val isgPrices: Hidable<Pair<RadioButtonIsg, RadioButtonIsg>> = if (!isg.isNullOrEmpty() && isg.size >= 2) {
                Hidable.Data(
                    ProductCardSimple.buildRadioButtonIsg(isg.first(), xmlId, context) to
                        ProductCardSimple.buildRadioButtonIsg(isg.last(), xmlId, context)
                )
            } else {
                Hidable.Hide
            }
            when (isgPrices) {
                is Hidable.Data -> with(isgPricelist) {
                    val isgPair = isgPrices.value
                    root.setVisible(true)
                    longPriceImg.setImageResource(isgPair.first.iconRes)
                    longPriceText.text = isgPair.first.text
                    longPriceLine.setOnClickListener { handleAction(isgPair.first.selectPriceTypeIdAction) }

                    val minPrice = isgPair.second
                    shortPriceImg.setImageResource(minPrice.iconRes)
                    shortPriceText.text = minPrice.text
                    shortPriceLine.setOnClickListener { handleAction(isgPair.second.selectPriceTypeIdAction) }
                }
                is Hidable.Hide -> isgPricelist.root.setVisible(false)
            }
            // Sent whether or not the price pair is shown.
            handleAction(isgViewAction)
        }

        binding.productOldPrice.setHidableText(data.price)

        with(binding) {
            productSale.setHidableText(data.discountLabel)
            groupSale.setVisible(data.isVisible)
        }

        // Цена товара или текст об отсутствии
        binding.productPrice.text = goodInSearch.priceTypeId.takeIf { (it ?: 0) != 0 }
            ?.takeIf { (goodInSearch.price ?: 0.0) != 0.0 }?.let {
                // The price is formatted only when priceTypeId is non-null and non-zero and price
                // is non-zero; otherwise the not-available string is shown. The prefix needs at
                // most one price entry, plus needPrefix being true, or hasOnlyBookingPrices when
                // needPrefix is null. Example: priceTypeId 5, price 120.0 and two prices give the
                // price without a prefix.
                goodInSearch.price?.formatPriceRubles(
                    withPrefix = (goodInSearch.prices?.size ?: 0) <= 1 && (goodInSearch.needPrefix ?: goodInSearch.hasOnlyBookingPrices) == true
                ).orEmpty()
            } ?: context.getString(R.string.product_not_available)
        // priceColor is a color resource id, resolved here against the holder's context.
        binding.productPrice.setTextColor(context.getColor(data.priceColor))

        // показываем кнопку в корзине(/подписки)

        ProductSimpleBasket(
            source = data.source,
            goodInSearch = goodInSearch,
            isAdvMetric = data.isAdvMetric,
        ).let { product ->

            with(binding.putToAddBasket) {
                setInvisible(!goodInSearch.hasBasketCount())

                setText(product.getButtonTextRes())

                // With a positive price the button is filled orange with white text and no border.
                // Otherwise it is white with orange text and a 3 dp orange border.
                val bgColor = if (goodInSearch.hasPositivePrice()) R.color.orange else R.color.white
                val textColor = if (!goodInSearch.hasPositivePrice()) R.color.orange else R.color.white
                val borderSize = if (goodInSearch.hasPositivePrice()) 0 else 3

                setStrokeColorResource(R.color.orange)
                strokeWidth = UnitUtils.dpToPx(borderSize, this@with.context)
                setBackgroundColor(context.getColor(bgColor))
                setTextColor(context.getColor(textColor))
            }

            binding.putToAddBasket.setOnClickListener {
                // Available goods go to the basket. When notify is 1 or above the subscription is
                // removed; otherwise an SMS notification is requested.
                when {
                    product.isAvailable -> handleAction(product.addAction)
                    product.goodInSearch.notify >= 1 -> handleAction(product.removeNotifyAction)
                    else -> handleAction(product.drugNotifyAction)
                }
            }

            // Uses the same hasBasketCount check as the button's visibility.
            binding.groupCount.setVisible(product.isSelectable)
            // Сбрасываем обработчик, чтобы setText ниже его не вызвал
            textHandler = {}

            val basketCount = product.quantityText
            binding.productCountCheckout.apply {
                // The handler was emptied just above, so this programmatic text does not run the
                // previous item's handler.
                setText(basketCount)
                // Only swaps the increment icon and sends no action. Text that is not a number
                // counts as 0. Example: with maxQuantity 5, typing 5 shows the max-quantity icon.
                textHandler = { editable ->
                    val count = editable.toString().toIntOrNull() ?: 0
                    binding.iconProductInc.setImageResource(
                        if (count < product.maxQuantity) R.drawable.ic_basket_plus_home else R.drawable.ic_basket_plus_home_max_quantity
                    )
                }
                // Losing focus with an empty field restores the basket count. With any text
                // present, updateAction is sent; it is built in ProductSimpleBasket from the
                // basket count at construction.
                onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus) {
                        if (binding.productCountCheckout.text.isNullOrEmpty()) {
                            binding.productCountCheckout.setText(product.quantityText)
                        } else {
                            handleAction(product.updateAction)
                        }
                    }
                }
            }
            binding.iconProductDec.apply {

                // quantityText comes from an Int, so toInt parses. Example: a count of 1 shows the
                // delete icon, and a tap then sends deleteAction instead of decrementAction.
                setImageResource(if (basketCount.toInt() > 1) R.drawable.ic_basket_minus_home else R.drawable.ic_basket_item_delete_home)
                setOnClickListener {
                    handleAction(if (product.quantityText.toInt() > 1) product.decrementAction else product.deleteAction)
                }
            }
            binding.iconProductInc.apply {
                setImageResource(if (basketCount.toInt() < product.maxQuantity) R.drawable.ic_basket_plus_home else R.drawable.ic_basket_plus_home_max_quantity)
                setOnClickListener {
                    // Reads the field's current text rather than quantityText. At or above
                    // maxQuantity the tap does nothing, and with maxQuantity 0 increments never
                    // fire.
                    val count = binding.productCountCheckout.text.toString().toIntOrNull() ?: 0
                    if (count < product.maxQuantity) {
                        handleAction(product.incrementAction)
                    }
                }
            }
        }
        // Sent at the end of every bind.
        handleAction(showProductAction)
    }

    companion object {

        /**
         * Pairs the card layout with this holder's constructor for the adapter.
         */
        fun newHolderConstructor() = GeneralViewHolderConstructorForAction(
            R.layout.item_product_home_horizontal,
            ::ProductCardSimpleViewHolder
        )
    }
}
