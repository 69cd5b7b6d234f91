/*
 * A RecyclerView adapter that shows featured product cards from a list of FeaturingItem and diffs
 * updates with FeaturingItemsDiffCallback. Each holder inflates item_related_product once and sets
 * up its own BadgeAdapter and a struck-through old price. onBindViewHolder then fills the card
 * from item.item and sizes it by how many items the list holds and by whether the item's
 * advertising text is empty. Taps reach FeaturingItemClickListener with an int code from the
 * companion object, and badge taps go through LambdaDispatcher and RelatedItemPopupAction. Every
 * bind also calls the item's featuringEvent with its product.
 */
package ru.dratevik.app.productsearch.productlist.adapter.featuring

import android.content.res.ColorStateList
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.dratevik.app.R
import ru.dratevik.app.catalog.productdetails.adapter.holder.RelatedItemPopupAction
import ru.dratevik.app.common.android.ui.view.UnitUtils
import ru.dratevik.app.common.android.ui.view.inflateView
import ru.dratevik.app.common.android.ui.view.loadImageWithPlaceholders
import ru.dratevik.app.common.android.ui.view.setAdvMarkIcon
import ru.dratevik.app.common.android.ui.view.setDiscountPrice
import ru.dratevik.app.common.android.ui.view.setPriceText
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.view.recyclerview.addVerticalSpaceItemDecoration
import ru.dratevik.app.common.android.ui.viewbinding.BaseViewHolderBinding
import ru.dratevik.app.common.interactor.product.common.module.Badge
import ru.dratevik.app.databinding.ItemRelatedProductBinding
import ru.dratevik.app.main.fragment.main.adapter.product.BadgeAdapter
import ru.dratevik.app.other.auth.confirm.dialog.LambdaDispatcher

class FeaturingProductsAdapter :
    ListAdapter<FeaturingItem, RecyclerView.ViewHolder>(FeaturingItemsDiffCallback()) {

    /**
     * It is an inner class so it can reach the adapter. Its init block runs once per created view,
     * so the badge adapter, the spacing decoration and the strike-through are set once per holder
     * rather than on every bind.
     */
    inner class FeaturingItemHolder(view: View) :
        BaseViewHolderBinding<ItemRelatedProductBinding>(view, ItemRelatedProductBinding::bind) {
        val badgeAdapter = BadgeAdapter()

        init {
            with(binding) {
                badgesList.adapter = badgeAdapter
                this.badgesList.addVerticalSpaceItemDecoration(2)
                oldPrice.apply {
                    // OR-ing the flag keeps any paint flags already set and adds strike-through.
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        FeaturingItemHolder(parent.inflateView(R.layout.item_related_product))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates FeaturingItemHolder, so this cast holds for the single
        // view type.
        holder as FeaturingItemHolder
        val item = getItem(position)
        val good = item.item
        val badges = good.badges

        val binding = holder.binding
        val context = holder.itemView.context
        // The check reads currentList at bind time, so the card's size follows the whole list's
        // length, not the position.
        val sizeLambda = { if (currentList.size >= MIN_FEATURING_LIST_SIZE) true else false }

        // update layout params
        binding.root.updateLayoutParams<RecyclerView.LayoutParams> {
            // With two or more items, each card is 360dp wide with a 6dp end margin. With a single
            // item, it matches the parent width and uses a 16dp end margin.
            this.width = if (sizeLambda.invoke()) UnitUtils.dpToPx(FEATURING_ITEM_WIDTH, context) else ViewGroup.LayoutParams.MATCH_PARENT
            when (sizeLambda.invoke()) {
                true -> this.setMarginEnd(UnitUtils.dpToPx(FEATURING_ITEM_END_MARGIN, context))
                false -> this.setMarginEnd(UnitUtils.dpToPx(FEATURING_ITEM_END_MARGIN_IF_ONLY_ITEM, context))
            }
        }

        // Listeners are set again on every bind because recycled holders would otherwise keep the
        // previous item's listener.
        binding.root.setOnClickListener(FeaturingItemClickListener(item, LAMBDA_PRODUCT_DETAILS))
        // Only Badge instances are passed on. The popup receives the description of a TextBadge or
        // ImageBadge, or null for any other badge type.
        holder.badgeAdapter.submitItems(
            badges.filterIsInstance<Badge>(),
            { LambdaDispatcher(8, item)() },
            { view, badge -> RelatedItemPopupAction(binding, LAMBDA_BADGE_POPUP)(view, (badge as? Badge.TextBadge)?.description ?: (badge as? Badge.ImageBadge)?.description) }
        )
        with(holder.binding) {
            val itemContext = root.context

            picture.loadImageWithPlaceholders(good.image ?: "")
            picture.updateLayoutParams {
                // An item with empty advertising text gets a 120dp square picture; otherwise the
                // picture is 96dp.
                width = if (item.isAdvertisingTextEmpty()) UnitUtils.dpToPx(ZERO_ADVERTISING_TEXT_DP, itemContext) else UnitUtils.dpToPx(IMG_SIZE_DP, itemContext)
                height = if (item.isAdvertisingTextEmpty()) UnitUtils.dpToPx(ZERO_ADVERTISING_TEXT_DP, itemContext) else UnitUtils.dpToPx(IMG_SIZE_DP, itemContext)
            }
            name.text = good.name
            // The name takes 3 lines when the advertising text is empty and 2 otherwise, matching
            // the larger or smaller picture.
            name.maxLines = if (item.isAdvertisingTextEmpty()) ZERO_ADVERTISING_TEXT_MAX_LINES else ADVERTISING_TEXT_MAX_LINES
            // Both branches set an icon, so a recycled view never keeps the previous product's
            // favorite state.
            if (good.favorite) {
                favoritePicture.setImageResource(R.drawable.ic_favorite)
            } else {
                favoritePicture.setImageResource(R.drawable.ic_favorit_null)
            }
            favoritePicture.setOnClickListener(FeaturingItemClickListener(item, LAMBDA_FAVORITES))

            oldPrice.setPriceText(good.priceOld)
            // The old price and the sale label are shown only when the product has a discount.
            oldPrice.setVisible(good.hasDiscount())

            sale.setDiscountPrice(good.getDiscount())
            sale.setVisible(good.hasDiscount())

            price.setPriceText(good.price)
        }
        with(binding.addButton) {
            // A product already in the basket shows a white check on blue and uses LAMBDA_RANDOM.
            // Any other product shows the basket icon on orange and uses LAMBDA_ADDING.
            if (good.hasBasketCount()) {
                setIconResource(R.drawable.ic_check_white)
                setIconTintResource(R.color.white)
                backgroundTintList = ColorStateList.valueOf(this.context.getColor(R.color.blue))
                setOnClickListener(FeaturingItemClickListener(item, LAMBDA_RANDOM))
            } else {
                setIconResource(R.drawable.icon_basket)
                setIconTintResource(R.color.white)
                backgroundTintList = ColorStateList.valueOf(this.context.getColor(R.color.orange))
                setOnClickListener(FeaturingItemClickListener(item, LAMBDA_ADDING))
            }
        }
        // The first AdvBadge's advType is used, or null when the product has no such badge.
        holder.binding.advertisingImage.setAdvMarkIcon(badges.filterIsInstance<Badge.AdvBadge>().firstOrNull()?.advType)
        // This fires on every bind, so it runs again whenever the row is rebound, for example
        // after scrolling back or after a list update.
        item.featuringEvent.invoke(good)
    }

    /**
     * The sizes are in dp and are converted with UnitUtils.dpToPx at bind time. The LAMBDA_ values
     * are codes passed to the click listeners and the badge popup.
     */
    companion object {
        const val MIN_FEATURING_LIST_SIZE = 2

        const val FEATURING_ITEM_END_MARGIN = 6
        const val FEATURING_ITEM_END_MARGIN_IF_ONLY_ITEM = 16
        const val FEATURING_ITEM_WIDTH = 360

        const val IMG_SIZE_DP = 96

        const val ZERO_ADVERTISING_TEXT_DP = 120

        const val ADVERTISING_TEXT_MAX_LINES = 2
        const val ZERO_ADVERTISING_TEXT_MAX_LINES = 3

        const val LAMBDA_PRODUCT_DETAILS = 1
        const val LAMBDA_FAVORITES = 0
        const val LAMBDA_RANDOM = 2
        const val LAMBDA_ADDING = 3
        const val LAMBDA_BADGE_POPUP = 1
    }
}
