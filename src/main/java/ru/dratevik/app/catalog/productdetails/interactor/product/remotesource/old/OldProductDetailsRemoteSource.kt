/*
 * Loads a product's details through an Apollo GraphQL query and turns the response into one
 * ProductDetails model. loadProductDetails stores its arguments in fields and then calls execute;
 * getOperation builds the query from the stored ids and mapData reads the stored flags, so the
 * fields must be set before execute runs. mapData flattens the summary fragment and the product's
 * nested lists into a single object. When the data counts as promotional, it replaces price, old
 * price, expiry date and quantity with the values of the price entry of type "14". The
 * onRequestError override only logs the error.
 */
package ru.dratevik.app.catalog.productdetails.interactor.product.remotesource.old

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import timber.log.Timber
import ru.dratevik.app.GetOldProductQuery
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
import ru.dratevik.app.catalog.productdetails.interactor.product.remotesource.old.mapper.isPromotional
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.network.okhttpgraph.datasource.buildSummaryBadges
import ru.dratevik.app.common.network.okhttpgraph.datasource.toGoodInSearch
import ru.dratevik.app.type.ProductBadgeType
import ru.dratevik.app.type.SelectedProductType as SelectedProductTypeEnum

/**
 * Serves as a ProductDetailsDataSource by supplying the query and the mapping to
 * BaseGraphRemoteSource.
 */
class OldProductDetailsRemoteSource(
  client: ApolloClient,
  facade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<GetOldProductQuery.Data, ProductDetails>(client, facade),
  ProductDetailsDataSource {

  /**
   * Request arguments saved by loadProductDetails for getOperation to read; they are overwritten
   * on each call.
   */
  private var productId: String = ""
  private var priceTypeId: String = ""

  /**
   * Flags saved by loadProductDetails for mapData, where they decide the selectedType.
   */
  private var isUnavailable: Boolean = false
  private var allowSelection: Boolean = false

  override suspend fun loadProductDetails(
    productId: String,
    priceTypeId: String,
    isUnavailable: Boolean,
    allowSelection: Boolean
  ): ProductDetails {
    this.productId = productId
    this.priceTypeId = priceTypeId

    this.isUnavailable = isUnavailable
    this.allowSelection = allowSelection

    // Runs only after all four fields are assigned, because the hooks read them.
    return execute()
  }

  override fun getOperation(): Operation<GetOldProductQuery.Data> {
    // The stored priceTypeId is sent as the query's cityId argument.
    return GetOldProductQuery(
      productId = productId,
      cityId = priceTypeId
    )
  }

  override fun onRequestError(e: Exception) {
    // Logs a new Exception that carries only e's message, so the stack trace of e is not attached.
    Timber.i(Exception(e.message), "OldProductDetailsRemoteSource")
  }

  override fun mapData(data: GetOldProductQuery.Data): ProductDetails {
    // Local copies of the flags stored by loadProductDetails, used by the selectedType logic
    // below.
    val isUnavailable = isUnavailable
    val allowSelection = allowSelection

    with(data) {
      // This lambda is labelled summary@, so this@with below still refers to the outer response
      // data and not the summary fragment.
      with(this.product.productSummaryFragment) summary@{
        var maxQuantity = this.maxQuantity
        var expirationDate = this.expirationDate
        val producer = this.producer

        val name = this.productName
        var oldPrice = this.oldPrice
        var price = this.price

        val productId = this.productId
        // This local shadows the field of the same name, so the derivations below use the
        // summary's own price type and not the one passed to loadProductDetails.
        val priceTypeId = this.priceTypeId
        val imageUrl = this.image
        val prices = this.prices

        val formTradeGraphs = this@with.product.tradeForms?.map { tradeForm ->
          val title = tradeForm.title
          val items = tradeForm.items.map { tradeItem ->
            val strippedAlias = tradeItem.href.replace("/p_", "").replace(".html", "")
            FormTradeItemGraphData(
              productId = tradeItem.id,
              label = tradeItem.title,
              code = strippedAlias,
              selected = tradeItem.isSelected
            )
          }
          FormTradeGraphData(
            formType = title,
            items = items
          )
        }

        val bundleProducts: List<BundleProduct>? = this@with.product.bundleItems?.let {
          val bundleItemTypes = this.bundleItemsSimple
          it.map { bundle ->
            val bundleP = bundle.productSummaryFragment

            // Looks up the simple bundle entry by matching its id to the item's productId; with no
            // match, quantity falls back to 1 and shortName to an empty string.
            val bundleItemType = bundleItemTypes?.find { type -> type.id == bundleP.productId }
            BundleProduct(
              quantity = bundleItemType?.quantity ?: 1,
              shortName = bundleItemType?.shortName ?: "",
              title = bundleP.productName,
              bundlePicture = bundleP.image,
              bundleProductPrice = bundleP.price,
              productId = bundleP.productId,
              newCode = bundleP.alias,
              badges = bundleP.buildSummaryBadges()
            )
          }
        }

        val deliveryDate = this.deliveryDate
        val pickUpDate = this.pickupDate
        // Takes hasPrefix from the price entry whose type equals the summary's own priceTypeId; it
        // is null when there is no such entry or no price list.
        val pathToMedicine = prices?.find { it.priceTypeId == priceTypeId }?.hasPrefix

        // A null or empty picture list falls back to a single-element list holding the summary
        // image.
        val usedPhotos: List<String> = this@with.product.pictures?.map { it.url }
          ?.ifEmpty { listOf(this.image) }
          ?: listOf(this.image)

        // Null images are dropped; if none remain, the list holds one ProductImage built from the
        // summary image with null advertiser and erid.
        val usedImages = this@with.product.images.mapNotNull {
          it?.let { image ->
            ProductImage(
              src = image.src,
              advertiser = image.advertiser,
              erid = image.erid
            )
          }
        }.ifEmpty { listOf(ProductImage(image, null, null)) }

        val description = this@with.product.instructions?.let { desc ->
          DescriptionGraph(
            shortDescription = desc.instructionsFragment.shortDesc,
            pharmAction = desc.instructionsFragment.pharmAction,
            indications = desc.instructionsFragment.indictation,
            contraIndication = desc.instructionsFragment.contraIndication,
            sideEffect = desc.instructionsFragment.sideEffect,
            dosage = desc.instructionsFragment.dosage,
            specialInstruction = desc.instructionsFragment.specialInstruction,
            interaction = desc.instructionsFragment.interaction,
            storingCondition = desc.instructionsFragment.storingCondition,
            formulation = desc.instructionsFragment.formulation
          )
        }

        // The caller's isUnavailable flag takes precedence over the server value, and a missing
        // server value also means NOT_AVAILABLE.
        val selectedType = when {
          isUnavailable -> SelectedProductType.NOT_AVAILABLE
          this.selectedProductType == null -> SelectedProductType.NOT_AVAILABLE
          else -> when (this.selectedProductType) {
            SelectedProductTypeEnum.CAN_BE_SELECTED -> SelectedProductType.CAN_BE_SELECTED
            SelectedProductTypeEnum.SELECTED -> SelectedProductType.SELECTED
            // A product that can only be booked is still shown as selectable.
            SelectedProductTypeEnum.CAN_BE_ONLY_BOOKED -> SelectedProductType.CAN_BE_SELECTED
            SelectedProductTypeEnum.NOT_IN_STOCK -> SelectedProductType.NOT_IN_STOCK
            SelectedProductTypeEnum.NOT_IN_STOCK_ONLY_BOOKING -> SelectedProductType.NOT_IN_STOCK_ONLY_BOOKING
            SelectedProductTypeEnum.NOT_AVAILABLE -> SelectedProductType.NOT_AVAILABLE
            // UNKNOWN__ is the value Apollo generates for enum values the client does not know,
            // and it is treated as not available.
            SelectedProductTypeEnum.UNKNOWN__ -> SelectedProductType.NOT_AVAILABLE
          }
        }.let {
          // Without allowSelection, a selectable or selected result becomes NOT_AVAILABLE. For
          // example, CAN_BE_ONLY_BOOKED maps to CAN_BE_SELECTED and then to NOT_AVAILABLE.
          if (
            (it == SelectedProductType.SELECTED || it == SelectedProductType.CAN_BE_SELECTED) &&
            !allowSelection
          ) {
            SelectedProductType.NOT_AVAILABLE
          } else {
            it
          }
        }

        // Promotional data always gets delivery type 14. Otherwise the summary's priceTypeId is
        // parsed, so "3" gives 3 and a non-numeric value gives 1.
        val promotionId = if (this@with.isPromotional()) {
          14
        } else {
          priceTypeId.toIntOrNull() ?: 1
        }

        // When the data is promotional, price and old price come from the "14" entry and fall back
        // to the summary values if that entry is missing.
        if (this@with.isPromotional()) {
          price = prices?.find { it.priceTypeId == "14" }?.price ?: price
        }
        if (this@with.isPromotional()) {
          oldPrice = prices?.find { it.priceTypeId == "14" }?.oldPrice ?: oldPrice
        }

        val lastPrice = this.lastPrice
        val sku = this@with.product.sku

        val medicineAlias = this.alias
        // The product needs a prescription exactly when at least one badge has the prescription
        // type.
        val needPrescription = this.badges?.find {
          it.badgeProductFragment.badgeType == ProductBadgeType.prescription
        } != null

        val isFavorite = this.isFavorite
        // Both flags are true whenever the matching date string is non-empty, and isPickup and
        // isCourier below are derived the same way.
        val hasPickupDate = pickUpDate.isNotEmpty()
        val hasDeliveryDate = deliveryDate.isNotEmpty()

        // Expiry date and, below, maxQuantity follow the same promotional override as price, with
        // the same fallback.
        if (this@with.isPromotional()) {
          expirationDate = prices?.find { it.priceTypeId == "14" }?.dateExpired
            ?: expirationDate
        }

        val mnn: String? = this.mnn
        if (this@with.isPromotional()) {
          maxQuantity = prices?.find { it.priceTypeId == "14" }?.maxQuantity ?: maxQuantity
        }

        val manufacturerCountry = this@with.product.producerCountry
        val nameCureForm = this@with.product.nameCureForm
        val reviewsCount = this.reviewsCount

        // A null rating stays null instead of becoming the text "null".
        val ratingText: String? = this.rating?.toString()

        val analogs = this@with.product.analogs.fragment.data.let { data ->
          AnalogsProduct(
            total = data.total,
            items = data.items.map { it.productSummaryFragment.toGoodInSearch() }
          )
        }

        val isBundle = this.isBundle
        val isPickup = pickUpDate.isNotEmpty()
        val isCourier = deliveryDate.isNotEmpty()

        // When the product has no bundles, an empty BundlesWithProduct is produced.
        val bundlesProduct = this@with.product.bundles?.let {
          BundlesWithProduct(it.map { bp -> bp.productSummaryFragment.toGoodInSearch() })
        } ?: BundlesWithProduct(emptyList())

        // Dialog data exists only for non-promotional data that still has a "14" entry with a
        // price above 0 and a quantity above 0. Its deliveryType falls back to 14 if that entry's
        // type id is not numeric.
        val pricesForDialog = if (this@with.isPromotional()) {
          null
        } else {
          prices?.find { it.priceTypeId == "14" }?.let {
            val priceValue = it.price
            val costValue = it.oldPrice

            if (priceValue > 0.0 && it.maxQuantity > 0) {
              PricesProductData(
                productName = name,
                nid = productId,
                picturePath = imageUrl,
                deliveryType = it.priceTypeId.toIntOrNull() ?: 14,
                price = priceValue,
                costPrice = costValue,
                discount = it.discount,
                maxCount = it.maxQuantity,
                dateExpired = it.dateExpired,
                hasPrefix = it.hasPrefix
              )
            } else {
              null
            }
          }
        }

        val isPromotional = this@with.isPromotional()

        // The category path comes from the product, while menuTopId comes from the summary
        // fragment's category.
        val categoryPath = this@with.product.category.path
        val menuTopId = this.category.path

        val badges = buildSummaryBadges()

        // An empty menuTopId gives null from firstOrNull, so neither flag is set. Because && binds
        // before ||, isCosmetic is true for paths starting with '1' or '2' whenever the product is
        // not a bundle.
        val isMedicament = menuTopId.firstOrNull() == '2'
        val isCosmetic = menuTopId.firstOrNull() == '1' && !isBundle || menuTopId.firstOrNull() == '2' && !isBundle

        // getInPharm is always false, and both manufacturer and producer receive the summary's
        // producer.
        return ProductDetails(
          productName = name,
          mnn = mnn,
          productId = productId,
          price = price,
          maxQuantity = maxQuantity,
          sku = sku,
          dateExpired = expirationDate,
          needPrescription = needPrescription,
          getInPharm = false,
          manufacturer = producer,
          manufacturerCountry = manufacturerCountry,
          form = nameCureForm,
          producer = producer,
          reviewsCount = reviewsCount,
          rating = ratingText,
          description = description,
          seoURL = this@with.product.url,
          oldPrice = oldPrice,
          lastPrice = lastPrice,
          onlyBooking = this.hasOnlyBookingPrices,
          pricePrefix = pathToMedicine,
          hasPickupDate = hasPickupDate,
          hasDeliveryDate = hasDeliveryDate,
          deliveryType = promotionId,
          medicineAlias = medicineAlias,
          formTradeItemProducts = formTradeGraphs,
          productPicture = imageUrl,
          productImagesList = usedPhotos,
          productImages = usedImages,
          isPickup = isPickup,
          isFavorite = isFavorite,
          isCourier = isCourier,
          isBundle = isBundle,
          bundleProducts = bundleProducts,
          bundlesWithProduct = bundlesProduct,
          pricesPromotionalData = pricesForDialog,
          isPromotionalSelected = isPromotional,
          categoryPath = categoryPath,
          badges = badges,
          analogs = analogs,
          selectedType = selectedType,
          isMedicament = isMedicament,
          isCosmetic = isCosmetic
        )
      }
    }
  }
}
