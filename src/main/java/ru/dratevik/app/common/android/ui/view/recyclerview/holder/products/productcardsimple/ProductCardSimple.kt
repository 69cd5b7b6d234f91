/*
 * Wraps one product from search results as an immutable horizontal card for a recycler list.
 * Display values such as title, bundle label, review count and price text are worked out once from
 * the product when the card is built. The sale price, discount, colour, rating and ad icon are
 * getters that recompute on each read. Basket counts, favourites and notifications never change a
 * card in place; each one returns a new card built around an updated copy of the product, so every
 * derived value is worked out again. The companion also builds the radio-button text for a single
 * price option.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple

import android.content.Context
import ru.dratevik.app.R
import ru.dratevik.app.catalog.common.event.CollectionType
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.BasketCount
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification.NotifyProduct
import ru.dratevik.app.common.android.ui.hidable.Hidable
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseProductData
import ru.dratevik.app.common.interactor.adversment.AdvertisingDialogOpeningProductInfo
import ru.dratevik.app.common.interactor.product.common.module.Badge
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch
import ru.dratevik.app.common.interactor.product.common.module.PriceGoodInSearch
import ru.dratevik.app.common.interactor.product.common.module.areAllPricesActive
import ru.dratevik.app.common.interactor.product.common.module.calculateIsgSale
import ru.dratevik.app.common.interactor.product.common.module.calculatePriceSale
import ru.dratevik.app.common.interactor.product.common.module.hasPositiveEdgePrices
import ru.dratevik.app.common.model.enums.AdvMarkType
import ru.dratevik.app.common.model.formatters.DateUtils
import ru.dratevik.app.common.model.formatters.StringFormatter
import ru.dratevik.app.common.model.formatters.formatPriceRubles

data class ProductCardSimple(
    val source: String,
    val isAdvMetric: Boolean = false,
    val goodInSearch: GoodInSearch,
    val isSendClickToDayProduct: Boolean = false,
    val collectionType: CollectionType? = null
) : BaseProductData {

    /**
     * The product's xmlId identifies this card among others, while id is the class's simple name
     * and so is the same for every card of this kind.
     */
    override val key: String = goodInSearch.xmlId
    override val id: String = ProductCardSimple::class.simpleName.orEmpty()
    override val type: Int = R.layout.item_product_home_horizontal

    // Видимость разметки и действий
    val bundleItems = goodInSearch.badges
    /**
     * Holds the product's favorite flag, so a card returned by applyFavorites carries the new
     * value here.
     */
    val isAvailable: Boolean = goodInSearch.favorite
    /**
     * A null or empty made string hides the title.
     */
    val title: Hidable<String> = goodInSearch.made?.let { if (it.isEmpty()) Hidable.Hide else Hidable.Data(it) } ?: Hidable.Hide
    val bundleInfo = goodInSearch.bundleItems?.let {
        if (it.isNotEmpty()) {
            // Only the first bundle item is labelled; a null shortName becomes an empty label and
            // a null quantity counts as 0.
            val (bundleTitle, bundleQuantity) = it[0].let { item -> (item.shortName ?: "") to (item.quantity ?: 0) }
            // For example, shortName "Set" with quantity 3 gives "Set x3", while quantity 1 or 0
            // gives just "Set".
            val bundleLabel = if (bundleQuantity > 1) {
                "$bundleTitle x$bundleQuantity"
            } else {
                bundleTitle
            }
            Hidable.Data(bundleLabel)
        } else {
            Hidable.Hide
        }
    } ?: Hidable.Hide
    val bundleCount = goodInSearch.bundleItems?.let {
        // Counts the bundle items not shown by bundleInfo: three items give "+2", and a single
        // item hides the counter.
        if (it.isNotEmpty() && it.size >= 2) {
            Hidable.Data("+${it.size - 1}")
        } else {
            Hidable.Hide
        }
    } ?: Hidable.Hide
    /**
     * A review count of 12 shows as "12"; null or zero hides it.
     */
    val quantity = goodInSearch.reviewCount.let {
        if (it != null && it > 0) {
            Hidable.Data("${it}")
        } else {
            Hidable.Hide
        }
    }
    // Цена до скидки и скидка показываются только вместе
    val isVisible: Boolean = price.isVisible && discountLabel.isVisible
    val isRx: Boolean = goodInSearch.hasPositivePrice()

    val priceText: String = goodInSearch.let {
        val priceGoodInSearch = it.price
        when (it.priceTypeId) {
            else -> {
                // A product without a price gets an empty text; needPrefix true is passed on as
                // the isPrescription flag to the formatter.
                if (priceGoodInSearch != null) {
                    val isPrescription = it.needPrefix == true
                    val price = priceGoodInSearch
                    price.formatPriceRubles(isPrescription)
                } else {
                    ""
                }
            }
        }
    }

    // Действия с элементом
    val openDetailsAction = OpenDetailsAction(this.source, this.collectionType, this.goodInSearch, this.isAdvMetric, this.isSendClickToDayProduct)
    val openBundleDialogAction = OpenBundleDialogAction(goodInSearch)
    val updateFavoriteAction = UpdateFavoriteAction(this.key, this.source)
    val viewBundleAction = ViewBundleAction(this.source, goodInSearch)
    val isgViewAction = IsgViewAction(this.source, goodInSearch)
    /**
     * Name and erId fall back to empty strings when the product has no advertising info.
     */
    val advertisingAction = AdvertisingAction(AdvertisingDialogOpeningProductInfo(
        source = this.source,
        xmlId = goodInSearch.xmlId,
        name = goodInSearch.getAdvInfo()?.name.orEmpty(),
        erId = goodInSearch.getAdvInfo()?.erId.orEmpty(),
        url = goodInSearch.url
    ))
    /**
     * isAd is true when any badge is an AdvBadge.
     */
    val showProductAction = ShowProductAction(goodInSearch, this.source, this.collectionType, isAd = bundleItems.any { it is Badge.AdvBadge })

    /**
     * Equality uses only the five constructor values, so two cards built from equal inputs compare
     * equal, and every derived field follows from those values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductCardSimple) return false

        if (source != other.source) return false
        if (isAdvMetric != other.isAdvMetric) return false
        if (goodInSearch != other.goodInSearch) return false
        if (isSendClickToDayProduct != other.isSendClickToDayProduct) return false
        if (collectionType != other.collectionType) return false

        return true
    }

    /**
     * Combines the same five values as equals with the usual 31 multiplier, with a null
     * collectionType counting as 0, so cards that are equal get equal hashes.
     */
    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31 * result + isAdvMetric.hashCode()
        result = 31 * result + goodInSearch.hashCode()
        result = 31 * result + isSendClickToDayProduct.hashCode()
        result = 31 * result + (collectionType?.hashCode() ?: 0)
        return result
    }

    override fun hasXmlId(xmlId: String): Boolean {
        return goodInSearch.xmlId == xmlId
    }

    /**
     * Each price option takes the quantity of the first basket entry with the same xmlId and
     * priceTypeId. Options with no match are reset to 0 rather than left as they were. For
     * example, an entry {xmlId A, priceTypeId 2, quantity 3} on product A with options 1 and 2
     * gives counts 0 and 3. A null prices list stays null.
     */
    override fun applyBasketCounts(basketCountItems: List<BasketCount>): ProductCardSimple {
        return this.copyWithGoodInSearch(
            goodInSearch = goodInSearch.copy(
                prices = goodInSearch.prices?.map { price ->
                    val basketCount = basketCountItems.firstOrNull {
                        it.xmlId == goodInSearch.xmlId && it.priceTypeId == price.priceTypeId
                    }
                    price.copy(
                        countBasket = basketCount?.quantity ?: 0
                    )
                },
                countBasket = basketCountItems.firstOrNull {
                    it.xmlId == goodInSearch.xmlId && it.priceTypeId == goodInSearch.priceTypeId
                }?.quantity ?: 0
            )
        )
    }

    override fun applyFavorites(productsFavorite: List<String>): ProductCardSimple {
        return this.copyWithGoodInSearch(
            goodInSearch = goodInSearch.copy(
                favorite = productsFavorite.contains(goodInSearch.xmlId)
            )
        )
    }

    override fun applyNotifications(notifyItems: List<NotifyProduct>): ProductCardSimple {
        // Takes the notifyId of the first matching entry; -1 marks a product with no notification.
        val xmlId = notifyItems.firstOrNull { it.xmlId == goodInSearch.xmlId }?.notifyId ?: -1
        return copyWithGoodInSearch(
            goodInSearch = goodInSearch.copy(
                notify = xmlId
            )
        )
    }

    //<editor-fold desc="Calculated">

    val advBadgeIcon: Hidable<Int>
        get() = bundleItems.filterIsInstance<Badge.AdvBadge>().firstOrNull()?.advType?.let { advType ->
            Hidable.Data(
                when(advType) {
                    // This when has no else branch, so every AdvMarkType value needs its own
                    // drawable here; no ad badge or a null advType hides the icon.
                    AdvMarkType.BAD -> R.drawable.disclaimer_bad
                    AdvMarkType.DRUG -> R.drawable.disclaimer_drug
                }
            )
        } ?: Hidable.Hide

    val priceColor: Int
        get() = with(goodInSearch) {
            // Elvis binds tighter than !=, so this reads (priceTypeId ?: 0) != 0 && (price ?: 0.0)
            // != 0.0. Black is used only when both are non-null and non-zero; otherwise gray_3.
            if ((priceTypeId ?: 0 != 0 && price ?: 0.0 != 0.0)) R.color.black else R.color.gray_3
        }

    val price: Hidable<String>
        get() = with(goodInSearch) {
            // The branches are tried in order: the ISG sale when all prices are active, then the
            // edge-price sale, then priceOld. A null or 0.0 result hides the old price.
            val price = when {
                areAllPricesActive() -> {
                    calculateIsgSale()?.expensivePrice
                }
                hasPositiveEdgePrices() -> {
                    calculatePriceSale()?.expensivePrice
                }
                else -> priceOld
            }
            if (price != null && price != 0.0) {
                Hidable.Data(price.formatPriceRubles(false))
            } else {
                Hidable.Hide
            }
        }

    val rating: Hidable<Float>
        get() = goodInSearch.rating?.let {
            // The elvis is applied before <=, so a rating that is not a number counts as 0 and is
            // hidden together with empty and non-positive values.
            if (it.isEmpty() || it.toFloatOrNull() ?: 0f <= 0f) {
                Hidable.Hide
            } else {
                Hidable.Data(it.toFloat())
            }
        } ?: Hidable.Hide

    val discountLabel: Hidable<String>
        get() = with(goodInSearch) {
            // Picks the discount with the same branch order as price, so the old price and the
            // discount come from the same sale calculation.
            val discount = when {
                areAllPricesActive() -> {
                    calculateIsgSale()?.isgDiscount
                }
                hasPositiveEdgePrices() -> {
                    calculatePriceSale()?.isgDiscount
                }
                else -> this.discounts
            }
            if (discount != null && discount != 0.0) {
                // The discount is formatted without the prefix flag and shown with a leading
                // minus.
                Hidable.Data("-${discount.formatPriceRubles(false)}")
            } else {
                Hidable.Hide
            }
        }

    //</editor-fold>

    companion object {
        /**
         * Passes the other four constructor values through unchanged, so the new card keeps its
         * source and flags while all derived fields are rebuilt from the new product.
         */
        private fun ProductCardSimple.copyWithGoodInSearch(goodInSearch: GoodInSearch): ProductCardSimple {
            return ProductCardSimple(
                source = source,
                collectionType = collectionType,
                isAdvMetric = isAdvMetric,
                goodInSearch = goodInSearch,
                isSendClickToDayProduct = isSendClickToDayProduct
            )
        }

        fun buildRadioButtonIsg(price: PriceGoodInSearch, xmlId: String, context: Context): RadioButtonIsg {
            val isChecked = price.isChecked
            val isEnabled = price.isEnabled
            val expired = price.dateExpired
            val formattedDate = DateUtils.formatMonthYear(expired)
            val isExpiringSoon = price.isExpiring

            // An empty formatted date gives no line when the price is expiring, the long-expired
            // text when it is not, and otherwise the validity text with the month and year.
            val formattedDateString = when {
                formattedDate.isEmpty() && isExpiringSoon -> ""
                formattedDate.isEmpty() && !isExpiringSoon -> context.getString(R.string.long_data_expired)

                else -> context.getString(R.string.data_validity, formattedDate)
            }

            return RadioButtonIsg(
                isChecked = isChecked,
                text = priceSale@ when {
                    // A checked option shows only the date line; an unchecked one also shows
                    // either an unavailable notice or its price.
                    !isChecked -> {
                        if (!isEnabled) {
                            val productUnavailableString = context.getString(R.string.product_not_available)
                            val preparedString = if (formattedDateString.isNotEmpty()) {
                                "$formattedDateString\n$productUnavailableString"
                            } else {
                                productUnavailableString
                            }
                            // The date part is tinted gray_3, then the unavailable text is tinted
                            // gray_3 and made bold; with no date line only the notice is shown.
                            with(StringFormatter) {
                                highlightSpan(
                                    highlightSpanPlain(preparedString, formattedDateString, R.color.gray_3),
                                    productUnavailableString, R.color.gray_3, bold = true
                                )
                            }
                        } else {
                            // A null price gives an empty text, and the result is then just the
                            // date line.
                            val priceText = price.price?.let { it.formatPriceRubles(false) } ?: ""

                            val result = priceText.takeIf { it.isNotEmpty() }?.let {
                                "$formattedDateString\n$it"
                            } ?: formattedDateString

                            val preparedPriceText = with(StringFormatter) {
                                // Highlights the price inside the combined text in black, passing
                                // true in the same position as bold in the disabled case.
                                highlightSpan(result, priceText, R.color.black, true)
                            }
                            preparedPriceText
                        }
                    }
                    else -> {
                        formattedDateString
                    }
                },
                priceTypeId = price.priceTypeId,
                xmlId = xmlId,
                isEnabled = isEnabled
            )
        }
    }

}
