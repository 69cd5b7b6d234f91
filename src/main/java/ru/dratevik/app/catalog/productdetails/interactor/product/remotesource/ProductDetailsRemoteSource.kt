/*
 * Loads one product's detail card over GraphQL and flattens the response into a ProductDetails.
 * loadProductDetails stores its four arguments in fields and then calls the inherited execute.
 * getOperation reads productId and priceGroupId from those fields to build the query, and mapData
 * reads notAvailable and allowOutOfStockSelection while it converts the result. When isPromotional
 * holds, mapData takes values from the price entry whose priceTypeID is "14". It also fills
 * fallbacks for missing pictures, images, quantities and short names, and maps the server's
 * selection type onto SelectedProductType.
 */
package ru.dratevik.app.catalog.productdetails.interactor.product.remotesource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation

import ru.dratevik.app.GetProductQuery
import ru.dratevik.app.catalog.productdetails.interactor.product.AnalogsProduct
import ru.dratevik.app.catalog.productdetails.interactor.product.BundleProduct
import ru.dratevik.app.catalog.productdetails.interactor.product.BundlesWithProduct
import ru.dratevik.app.catalog.productdetails.interactor.product.DescriptionGraph
import ru.dratevik.app.catalog.productdetails.interactor.product.FormTradeGraphData
import ru.dratevik.app.catalog.productdetails.interactor.product.FormTradeItemGraphData
import ru.dratevik.app.catalog.productdetails.interactor.product.PricesProductData
import ru.dratevik.app.catalog.productdetails.interactor.product.ProductDetails
import ru.dratevik.app.catalog.productdetails.interactor.product.ProductDetailsDataSource
import ru.dratevik.app.catalog.productdetails.interactor.product.ProductImage
import ru.dratevik.app.catalog.productdetails.interactor.product.SelectedProductType
import ru.dratevik.app.catalog.productdetails.interactor.product.remotesource.mapper.isPromotional
import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.network.okhttpgraph.datasource.buildSummaryBadges
import ru.dratevik.app.common.network.okhttpgraph.datasource.toGoodInSearch
import ru.dratevik.app.type.ProductBadgeType
import ru.dratevik.app.type.SelectedProductType as ProductType

import timber.log.Timber

/**
 * Реализация источника данных продукта, используя интернет.
 * Подробнее: [ProductDetailsDataSource]
 */
class ProductDetailsRemoteSource constructor(
    client: ApolloClient,
    facade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<GetProductQuery.Data, ProductDetails>(
    client,
    facade
), ProductDetailsDataSource {

    /**
     * Sent as the query slug. getOperation throws if it runs before loadProductDetails assigns
     * this field.
     */
    lateinit var productId: String
    /**
     * Used only as the query's regionID. Inside mapData this name is shadowed by the summary's
     * priceTypeID.
     */
    lateinit var priceGroupId: String
    /**
     * When true, mapData reports NOT_AVAILABLE whatever selection type the server returns.
     */
    var notAvailable: Boolean = false
    /**
     * When false, any mapped selection type whose ordinal is 2 or 3 is downgraded to
     * NOT_AVAILABLE.
     */
    var allowOutOfStockSelection: Boolean = false

    override suspend fun loadProductDetails(
        productId: String,
        priceGroupId: String,
        notAvailable: Boolean,
        allowOutOfStockSelection: Boolean
    ): RH<ProductDetails> {
        // The fields are written before execute because getOperation and mapData read them. On a
        // shared instance, each call overwrites the values of the previous call.
        this.productId = productId
        this.priceGroupId = priceGroupId
        this.notAvailable = notAvailable
        this.allowOutOfStockSelection = allowOutOfStockSelection

        return execute()
    }

    override fun getOperation(): Operation<GetProductQuery.Data> {
        return GetProductQuery(
                regionID = priceGroupId,
                slug = productId
        )
    }

    override fun onRequestError(exception: Exception) {
        // Logs at info level a new exception that carries only the original message, with the
        // class name as the log message.
        Timber.i(Exception(exception.message), "ProductDetailsRemoteSource")
    }

    override fun mapData(data: GetProductQuery.Data): ProductDetails {
        return data.run {
            // Inside run the receiver is data, so a bare name resolves to a member of data before
            // a field of this source. product comes from data. notAvailable and
            // allowOutOfStockSelection come from the fields as long as Data declares no members
            // with those names.
            val notAvailable = notAvailable
            val allowOutOfStockSelection = allowOutOfStockSelection
            val product = product
            val summary = product.productSummaryFragment
            val maxQuantity = summary.maxQuantity
            val expirationDate = summary.expirationDate
            val manufacturer = summary.producer
            val title = summary.name
            val oldPrice = summary.priceOld
            val price = summary.price
            // productId and priceGroupId here are locals taken from the summary, and they shadow
            // the fields of the same names for the rest of this block.
            val productId = summary.id
            val priceGroupId = summary.priceTypeID
            val image = summary.image
            val prices = summary.prices
            val alias = summary.alias
            val tradeForms = product.tradeForms
            // A null tradeForms stays null rather than becoming empty. The id of each item becomes
            // its xmlID.
            val tradeFormsInDetails = tradeForms?.map { tradeForm ->
                FormTradeGraphData(
                    title = tradeForm.title,
                    items = tradeForm.items.map { item ->
                        FormTradeItemGraphData(
                            xmlID = item.id,
                            title = item.title,
                            alias = item.alias,
                            isSelected = item.isSelected
                        )
                    }
                )
            }
            val bundleItemsSelected = product.bundleItems
            val bundleItemsSimple = summary.bundleItemsSimple

            // Each selected bundle item is matched to bundleItemsSimple by product id to get its
            // quantity and short name. A missing list or id gives quantity 1 and an empty short
            // name. For example, id A with a simple entry {id A, quantity 3} yields 3, while id B
            // with no entry yields 1. A null bundleItems leaves bundles null.
            val bundles = bundleItemsSelected?.map { bundleItemsSelected ->
                val currentProductId = bundleItemsSelected
                    .productSummaryFragment.id

                val bundleQuantity = bundleItemsSimple
                    ?.find { it.id == currentProductId }
                    ?.quantity ?: 1

                val bundleShortName = bundleItemsSimple
                    ?.find { it.id == currentProductId }
                    ?.shortName.orEmpty()

                val productSummary = bundleItemsSelected
                    .productSummaryFragment

                BundleProduct(
                    quantity = bundleQuantity,
                    shortName = bundleShortName,
                    name = productSummary.name,
                    pictureSrc = productSummary.image,
                    price = productSummary.price,
                    xmlId = productSummary.id,
                    newCode = productSummary.alias,
                    badges = buildSummaryBadges(
                        data = productSummary
                    )
                )
            }
            // Always reassigned by the promotional check further down.
            var buyPriceGroupId = 1
            val deliveryDate = summary.deliveryDate
            val pickupDate = summary.pickupDate
            // hasPrefix of the price entry that matches the summary's own price type. It is null
            // when prices is null or no entry matches.
            val prefixPrice = prices?.find { it.priceTypeID == summary.priceTypeID }?.hasPrefix
            val pictures = product.pictures
            // The picture URLs, or a one-element list holding the summary image when pictures is
            // null or empty.
            val picturesLink = pictures
                ?.map { it.url }.orEmpty().ifEmpty { listOf(image) }

            val images = product.images

            // Null image entries are dropped. If none remain, newImages falls back to a single
            // ProductImage built from the summary image, with no erid or advertiser.
            val imageData = images
                .mapNotNull { image ->
                    image?.let {
                        ProductImage(
                            src = it.src,
                            erid = it.erid,
                            advertiser = it.advertiser,
                        )
                    }
                }

            val newImages = imageData.ifEmpty { listOf(
                ProductImage(
                    src = image,
                    erid = null,
                    advertiser = null,
                )
            ) }

            val instructions = product.instructions
            // Null when instructions or its fragment is missing. indication is copied from the
            // fragment's indictation field.
            val descriptionAndInstruction = instructions
                ?.instructionsFragment
                ?.let {
                    DescriptionGraph(
                            itemShortDesc = it.shortDesc,
                            pharmAction = it.pharmAction,
                            indication = it.indictation,
                            contraIndication = it.contraIndication,
                            sideEffect = it.sideEffect,
                            dosage = it.dosage,
                            specialInstruction = it.specialInstruction,
                            interaction = it.interaction,
                            storingCondition = it.storingCondition,
                            formulation = it.formulation
                    )
                }

            // notAvailable takes precedence over whatever the server reports.
            val actualSelectedProductType = if (notAvailable) {
                SelectedProductType.NOT_AVAILABLE
            } else {
                // A null server type gives NOT_AVAILABLE, and so does any value outside the five
                // listed. pharmacyActive maps the same way as available.
                summary.selectedProductType?.let { type ->
                    val mappedType = when (type) {
                        ProductType.available -> SelectedProductType.CAN_BE_SELECTED
                        ProductType.selected -> SelectedProductType.SELECTED
                        ProductType.pharmacyActive -> SelectedProductType.CAN_BE_SELECTED
                        ProductType.notInStock -> SelectedProductType.NOT_IN_STOCK
                        ProductType.notInStockOnlyBooking -> SelectedProductType.NOT_IN_STOCK_ONLY_BOOKING
                        else -> SelectedProductType.NOT_AVAILABLE
                    }

                    // The check compares ordinals, not names, so reordering SelectedProductType
                    // changes which types it catches. For example, a mapped type at ordinal 2
                    // becomes NOT_AVAILABLE when allowOutOfStockSelection is false and is kept
                    // when it is true.
                    if (
                        (mappedType.ordinal == 2 || mappedType.ordinal == 3) &&
                        !allowOutOfStockSelection
                    ) {
                        SelectedProductType.NOT_AVAILABLE
                    } else {
                        mappedType
                    }
                } ?: SelectedProductType.NOT_AVAILABLE
            }

            // A promotional product buys under price group 14. Otherwise the summary's priceTypeID
            // is parsed, so "3" gives 3 and a non-numeric value gives 1.
            if (isPromotional(data = data)) buyPriceGroupId = 14 else {
                buyPriceGroupId = priceGroupId.toIntOrNull() ?: 1
            }
            var actualPrice = price
            // This override and the next two promotional ones take price, old price, expiry date
            // and max quantity from the entry whose priceTypeID is "14". Each falls back to the
            // summary's value when that entry or its field is null.
            if (isPromotional(data = data)) actualPrice =
                prices?.find { it.priceTypeID == "14" }?.price ?: price
            var actualOldPrice = oldPrice
            if (isPromotional(data = data)) actualOldPrice =
                prices?.find { it.priceTypeID == "14" }?.priceOld ?: oldPrice
            val lastPrice = summary.lastPrice
            val article = product.sku
            val isFavorite = summary.isFavorite
            // True when any summary badge has type prescription. Null badges, or no such badge,
            // give false.
            val isReceiptRequired = summary.badges
                ?.find { it.badgeProductFragment.type == ProductBadgeType.prescription } != null
            val allowBooking = summary.hasOnlyBookingPrices
            // Pickup and courier availability depend only on whether the pickup or delivery date
            // string is non-empty.
            val allowWayBy = pickupDate.isNotEmpty()
            val allowWayTo = deliveryDate.isNotEmpty()
            var actualExpirationDate = expirationDate
            if (isPromotional(data = data)) actualExpirationDate = prices?.find {
                it.priceTypeID == "14"
            }?.dateExpired ?: expirationDate
            val inn = summary.mnn
            var actualMaxQuantity = maxQuantity
            if (isPromotional(data = data)) actualMaxQuantity =
                prices?.find {
                    it.priceTypeID == "14"
                }?.maxQuantity ?: maxQuantity

            val country = product.producerCountry
            val text = product.nameCureForm
            val commentCount = summary.reviewsCount
            val ratingSummary = summary.rating
            // The rating turned into a string by the template. A null rating stays null.
            val rating = ratingSummary?.let { "$ratingSummary" }

            val analogs = product.analogs.products.data

            // Analogs, and the bundles further down, are converted with showWarehouse and
            // hasActualPrice both false. A null bundles list becomes empty.
            val analogsRec = analogs.items.map { item ->
                item.productSummaryFragment.toGoodInSearch(
                    showWarehouse = false,
                    hasActualPrice = false,
                )
            }

            val analogCount = analogs.total
            val isAvailableForBooking = summary.availableForBooking
            val isBundle = summary.isBundle
            val bundlesInDetails = product.bundles
            val bundleRec = bundlesInDetails?.map { bundle ->
                bundle.productSummaryFragment.toGoodInSearch(
                    showWarehouse = false,
                    hasActualPrice = false,
                )
            }.orEmpty()

            // Built only for non-promotional products. The "14" entry becomes a separate offer
            // when both its price and its maxQuantity are above zero. For example, price 120 with
            // maxQuantity 0 gives null, while price 120 with maxQuantity 2 gives data with
            // priceTypeID 14.
            val pricesProduct = if (isPromotional(data)) null else
                prices?.find { it.priceTypeID == "14" }?.takeIf {
                    it.price > 0 && it.maxQuantity > 0
                }?.let { priceFragment ->
                    PricesProductData(
                        name = title,
                        xmlId = productId,
                        imgSrc = image,
                        priceTypeID = priceFragment.priceTypeID.toIntOrNull() ?: 14,
                        price = priceFragment.price,
                        priceOld = priceFragment.priceOld,
                        discount = priceFragment.discount,
                        maxQuantity = priceFragment.maxQuantity,
                        dateExpired = priceFragment.dateExpired,
                        hasPrefix = priceFragment.hasPrefix
                    )
                }

            // Several fields share a source. made and producer both take the manufacturer,
            // isPickup and isAvailablePickup take the pickup flag, isCourier and
            // isAvailableDelivery take the delivery flag, and isOnlyIsg is the promotional check.
            // isBad needs a category path that starts with '2'. isHonestSign needs a path that
            // starts with '1' or '2' and a product that is not a bundle, so path "2/7" on a bundle
            // gives isBad true but isHonestSign false.
            ProductDetails(
                name = title,
                mnn = inn,
                xmlId = productId,
                price = actualPrice,
                quantity = actualMaxQuantity,
                priceTypeId = buyPriceGroupId,
                sku = article,
                made = manufacturer,
                madeCountry = country,
                nameCureForm = text,
                producer = manufacturer,
                reviewCount = commentCount,
                rating = rating,
                description = descriptionAndInstruction,
                url = product.url,
                isFavorite = isFavorite,
                recipe = isReceiptRequired,
                priceOld = actualOldPrice,
                lastPrice = lastPrice,
                hasOnlyBookingPrices = allowBooking,
                needPrefix = prefixPrice,
                isPickup = allowWayBy,
                isCourier = allowWayTo,
                dateExpired = actualExpirationDate,
                newCode = alias,
                tradeForm = tradeFormsInDetails,
                image = image,
                pictures = picturesLink,
                images = newImages,
                isAvailablePickup = allowWayBy,
                isAvailableBooking = isAvailableForBooking,
                isAvailableDelivery = allowWayTo,
                isBundle = isBundle,
                bundleItems = bundles,
                bundlesWithProduct = BundlesWithProduct(bundleRec),
                pricesProductData = pricesProduct,
                isOnlyIsg = isPromotional(data),
                pathCategory = product.category.path,
                badges = buildSummaryBadges(summary),
                analogs = AnalogsProduct(
                    analogsItems = analogsRec,
                    analogsCount = analogCount
                ),
                selectedProductType = actualSelectedProductType,
                isBad = summary.category.path.startsWith('2'),
                isHonestSign = (summary.category.path.startsWith('1') || summary.category.path.startsWith('2')) && !summary.isBundle
            )
        }
    }

}
