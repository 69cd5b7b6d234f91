/*
 * Builds the product page's sections. loadDataBody fetches the product through
 * productDetailsInteractor and stores a short summary in shotProductState. It then has
 * buildDetailsItems turn the result into a fixed-order list of adapter sections and writes that
 * list into itemsState. Each helper returns a Data section, or a Hide marker when there is nothing
 * to show, so every section keeps its position in the list. Click callbacks are small action
 * objects bound to this view model. isDataLoaded is set after a successful build and cleared when
 * a trade-form chip switches to another product.
 */
package ru.dratevik.app.catalog.productdetails

import kotlin.jvm.internal.Ref
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.catalog.common.event.CollectionType
import ru.dratevik.app.catalog.productdetails.adapter.holder.AnalogProductsDetails
import ru.dratevik.app.catalog.productdetails.adapter.holder.BannerProductDetails
import ru.dratevik.app.catalog.productdetails.adapter.holder.BundleListProductDetails
import ru.dratevik.app.catalog.productdetails.adapter.holder.BundleProductData
import ru.dratevik.app.catalog.productdetails.adapter.holder.DeliveryTypeProductsDetails
import ru.dratevik.app.catalog.productdetails.adapter.holder.DescriptionItem
import ru.dratevik.app.catalog.productdetails.adapter.holder.DescriptionProductDetails
import ru.dratevik.app.catalog.productdetails.adapter.holder.InfoProductDetails
import ru.dratevik.app.catalog.productdetails.adapter.holder.IsgAnalogProductDetails
import ru.dratevik.app.catalog.productdetails.adapter.holder.OkHandProductDetails
import ru.dratevik.app.catalog.productdetails.adapter.holder.PDFDescription
import ru.dratevik.app.catalog.productdetails.adapter.holder.PriceProductDetails
import ru.dratevik.app.catalog.productdetails.adapter.holder.TitleProductDetails
import ru.dratevik.app.catalog.productdetails.adapter.holder.TradeFormsProduct
import ru.dratevik.app.catalog.productdetails.adapter.holder.TradeFormsItem
import ru.dratevik.app.catalog.productdetails.adapter.ui.ImagesProductDetailsState
import ru.dratevik.app.catalog.productdetails.interactor.product.ProductDetails
import ru.dratevik.app.catalog.productdetails.interactor.product.ProductDetailsResult
import ru.dratevik.app.catalog.productdetails.interactor.product.SelectedProductType
import ru.dratevik.app.common.android.framework.viewmodel.product.event.ShortProductInfoForEvent
import ru.dratevik.app.common.android.ui.hidable.Hidable
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.HorizontalProducts
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.ListType
import ru.dratevik.app.common.android.ui.view.viewholder.selectedproduct.SelectedProductDetails
import ru.dratevik.app.common.interactor.product.common.module.Badge
import ru.dratevik.app.common.model.Month
import ru.dratevik.app.common.model.formatters.DateUtils
import ru.dratevik.app.common.model.formatters.formatNegativePrice
import ru.dratevik.app.common.model.formatters.formatPriceRubles
import ru.dratevik.app.common.model.mapper.BannerMapper
import ru.dratevik.uikit.model.BaseAdapterData

/**
 * Loads the product and replaces the placeholder sections with the loaded ones, in the same order.
 * A section without data keeps its slot as Hide.
 */
suspend fun ProductDetailsViewModel.loadDataBody(productId: String?, productCode: String?, isRefresh: Boolean) {
    // Once data is loaded, a call without isRefresh returns here and does nothing. If the
    // interactor throws, the lines below never run and isDataLoaded keeps its old value, so a
    // first load that failed is tried again on the next call.
    if (isDataLoaded && !isRefresh) return
    val result = productDetailsInteractor.invoke(productId, productCode)
    val details = result.productDetails
    // Missing numbers are replaced with zero: a null priceTypeId becomes 0, a null price 0.0 and a
    // null quantity a maxQuantity of 0. priceOld stays nullable.
    shotProductState.value = ShotProductDetail(
        xmlId = details.xmlId,
        name = details.name,
        categoriesPath = details.pathCategory,
        priceTypeId = details.priceTypeId ?: 0,
        price = details.price ?: 0.0,
        priceOld = details.priceOld,
        maxQuantity = details.quantity ?: 0,
        isBundle = details.isBundle,
        isOnlyIsg = details.isOnlyIsg,
        newCode = details.newCode,
    )
    // copy replaces only the items field and keeps the rest of the current state. isDataLoaded is
    // set last, so if building the list throws, the next call loads again instead of returning
    // early.
    val items = buildDetailsItems(result)
    itemsState.update { it.copy(items = items) }
    isDataLoaded = true
}

/**
 * Always returns exactly 20 entries in this order: banner, title, images, price, selected product,
 * OK-hand, expiring offer, trade forms, delivery, bundle list, bundles-with-product,
 * often-together, analogs, info, description, PDF, similar, today's products, popular and watched.
 * Hidden sections keep their slot as Hide.
 */
internal fun ProductDetailsViewModel.buildDetailsItems(result: ProductDetailsResult): List<BaseAdapterData> {
    val details = result.productDetails
    val widgets = result.widgetsResult
    // In the price section the discount is priceOld minus price, with a missing price counted as
    // 0, and it is shown only when positive. With priceOld 500 and price 420 the discount is 80,
    // formatted as negative. With priceOld 400 and price 420 the difference is -20, so it is
    // hidden. points is always hidden. The OK-hand block needs both isOnlyIsg and a dateExpired.
    // The bundles-with-product and today's-products rows are always Hide. The PDF block is hidden
    // when pdfUrl is empty.
    return listOf(
        result.banner?.banners?.firstOrNull()?.let {
            // Only the first banner of the result is shown. A null banner, a null list or an empty
            // list gives Hide.
            BannerProductDetails.Data(BannerMapper.fromAdvertisement(it, BannersDataBannerClick(this), BannersDataAdvertiserClick(this)))
        } ?: BannerProductDetails.Hide,
        TitleProductDetails.Data(
            source = source,
            xmlId = details.xmlId,
            url = details.url,
            productName = details.name,
            outerRating = details.rating,
            reviewsCnt = details.reviewCount,
            dateExpired = details.dateExpired,
            inStock = details.quantity,
            badges = details.badges,
            isReceipt = details.recipe ?: false,
            isBundle = details.isBundle,
        ),
        ImagesProductDetailsState.Data(persistentImages(details)),
        PriceProductDetails.Data(
            price = details.price?.formatPriceRubles(false).orEmpty(),
            priceOld = details.priceOld?.let { Hidable.Data(it.formatPriceRubles(false)) } ?: Hidable.Hide,
            discounts = details.priceOld?.minus(details.price ?: 0.0)?.takeIf { it > 0 }
                ?.let { Hidable.Data(it.formatNegativePrice()) } ?: Hidable.Hide,
            points = Hidable.Hide,
            sku = details.sku,
        ),
        selectedProductOf(details),
        details.dateExpired?.takeIf { details.isOnlyIsg }?.let { OkHandProductDetails.Data(it) } ?: OkHandProductDetails.Hide,
        isgAnalogOf(details),
        tradeFormsOf(details),
        DeliveryTypeProductsDetails.Data(
            isAvailablePickup = details.isAvailablePickup,
            isAvailableBooking = details.isAvailableBooking,
            isAvailableDelivery = details.isAvailableDelivery,
            minAmountDelivery = null,
            minAmountPickup = 0,
            infoDelivery = DeliveryTypeInfoClick(this),
        ),
        bundleListOf(details),
        HorizontalProducts.Hide(ListType.BundlesWithProduct),
        toRelatedItem(widgets.relatedList, R.string.title_product_details, CollectionType.OFTEN_TOGETHER, false),
        analogsOf(details),
        InfoProductDetails.Data(
            isBad = details.isBad,
            isHonestSign = details.isHonestSign,
            made = details.made,
            mnn = details.mnn,
            nameCureform = details.nameCureForm,
            madeCountry = details.madeCountry,
            xmlId = details.xmlId,
            isBundle = details.isBundle,
            openAnalogsScreen = InfoProductDetailsOpenAnalogs(this),
            clickBadCertification = { BadCertificationMessageAction(this).invoke() },
        ),
        descriptionOf(details),
        if (details.pdfUrl.isEmpty()) PDFDescription.Hide else PDFDescription.Data(
            pdfUrl = details.pdfUrl,
            newCode = details.newCode,
            isVisibleSedError = false,
            onLoadPdf = ProductDetailsOpenHandler(this, 0),
            sedError = { ProductDetailsOpenHandler(this, 1).invoke(it.orEmpty()) },
        ),
        toRelatedItem(widgets.similarProductsList, R.string.similar_title_product_details, CollectionType.RELATED_PRODUCTS, false),
        HorizontalProducts.Hide(ListType.ToDayProducts),
        toRelatedItem(widgets.popularProductsInCategories, R.string.popular_title_product_details, CollectionType.POPULAR_PRODUCTS, false),
        toHorizontalProductsForWatched(result),
    )
}

/**
 * The selected-product block by the product's type: one that can be picked offers the pick
 * (NotPickedPickProduct, which opens the add-to-cart dialog), the picked one shows the month's header;
 * the others show nothing.
 */
private fun ProductDetailsViewModel.selectedProductOf(details: ProductDetails): SelectedProductDetails =
    when (details.selectedProductType) {
        // The pick button starts out not loading. A null xmlId or alias coming back through
        // onPickProduct is passed on as an empty string.
        SelectedProductType.CAN_BE_SELECTED -> SelectedProductDetails.NotPickedSelectedProductDetails(
            buttonLoading = false,
            xmlId = details.xmlId,
            alias = details.newCode,
            onInfo = NotPickedInfoClick(this),
            onPickProduct = { xmlId, alias -> NotPickedPickProduct(this)(xmlId.orEmpty(), alias.orEmpty()) },
        )
        // The header uses the title of the month that Month.current() returns when the list is
        // built.
        SelectedProductType.SELECTED -> SelectedProductDetails.ActiveInStockSelectedProductDetails(
            header = stringProvider.getFormattedString(R.string.selected_product_of_month_formatter, Month.current().title),
            onInfo = ActiveInStockAction(this),
        )
        else -> SelectedProductDetails.Hide
    }

/**
 * The same product's expiring-stock offer (pricesProductData): its basket button and counter go to the
 * IsgAnalogData* actions with the offer's own price type.
 */
private fun ProductDetailsViewModel.isgAnalogOf(details: ProductDetails): BaseAdapterData {
    // Without an expiring-stock offer the block is hidden.
    val offer = details.pricesProductData ?: return IsgAnalogProductDetails.Hide
    // One event object is built here and shared by the add, increment and decrement callbacks. All
    // three therefore report the offer's own price, name, xmlId and priceTypeID, together with the
    // product's category path, newCode and bundle flag.
    val event = ShortProductInfoForEvent(offer.price, offer.priceOld, offer.name, details.pathCategory, offer.xmlId,
        details.newCode, offer.priceTypeID, details.isBundle, false, null)
    // The days-left value and the dotted expiry text are both hidden when the offer has no
    // dateExpired. The basket counter starts at 0. The counter callbacks cast count to Int, so any
    // other type throws ClassCastException.
    return IsgAnalogProductDetails.Data(
        shortProductInfoForEvent = event,
        name = offer.name,
        xmlId = offer.xmlId,
        imgSrc = offer.imgSrc,
        price = offer.price,
        priceOld = offer.priceOld,
        discount = offer.discount,
        maxQuantity = offer.maxQuantity,
        expirationDay = offer.dateExpired?.let { DateUtils.daysUntilExpiration(it) }?.let { Hidable.Data(it) } ?: Hidable.Hide,
        dateExpiredText = offer.dateExpired?.let { Hidable.Data(stringProvider.getFormattedString(R.string.data_validity, DateUtils.formatDateDotted(it))) } ?: Hidable.Hide,
        basketCount = 0,
        addToBasketClick = { IsgAnalogDataProductInfo(this)(event) },
        incrementItem = { _, count -> IsgAnalogDataIncrement(this)(event, count as Int) },
        decrementClick = { _, count -> IsgAnalogDataDecrement(this)(event, count as Int) },
    )
}

/**
 * A bundle's composition: a row opens the part's info dialog (MapToBundleInfoFunction, by the part's alias).
 */
private fun ProductDetailsViewModel.bundleListOf(details: ProductDetails): BaseAdapterData =
    details.bundleItems?.takeIf { it.isNotEmpty() }?.let { items ->
        BundleListProductDetails.Data(items.map { item ->
            BundleProductData(
                quantity = item.quantity,
                name = item.name,
                shortName = item.shortName,
                pictureSrc = item.pictureSrc,
                price = item.price,
                xmlId = item.xmlId,
                newCode = item.newCode,
                badges = item.badges.filterIsInstance<Badge>(),
                openDialogInfo = { MapToBundleInfoFunction(this)(item.newCode) },
            )
        })
    } ?: BundleListProductDetails.Hide

/**
 * The analogs row; its "all" opens the analogs screen for this block (onAnalogsClick).
 */
private fun ProductDetailsViewModel.analogsOf(details: ProductDetails): BaseAdapterData {
    // With no analog items the row is hidden, whatever analogsCount says.
    if (details.analogs.analogsItems.isEmpty()) return AnalogProductsDetails.Hide
    // lateinit lets the openAnalogAll lambda refer to the Data object it belongs to. The lambda
    // reads analogs only when it is invoked, after the assignment below, so onAnalogsClick
    // receives this exact section.
    lateinit var analogs: AnalogProductsDetails.Data
    analogs = AnalogProductsDetails.Data(
        items = details.analogs.analogsItems.map { toProductCardSimple(it) },
        totalItems = details.analogs.analogsCount,
        mnn = details.mnn,
        xmlId = details.xmlId,
        openAnalogAll = { onAnalogsClick(analogs) },
    )
    return analogs
}

/**
 * The trade-forms row: a chip of another form loads that form's product (TradeFormsProductDataItem,
 * a new product, so the loaded flag is reset first); the row's "all forms" button reports the
 * more-click (TradeFormsMoreClickHandler).
 */
private fun ProductDetailsViewModel.tradeFormsOf(details: ProductDetails): BaseAdapterData =
    details.tradeForm?.takeIf { it.isNotEmpty() }?.let { forms ->
        TradeFormsProduct.Data(forms.mapTo(ArrayList()) { form ->
            TradeFormsItem(form.title, form.items, { name, items, item, title, isSelected ->
                if (!isSelected) {
                    // Only a chip that is not already selected does anything. Clearing
                    // isDataLoaded first means a later loadDataBody call without isRefresh gets
                    // past its early return and loads the new product.
                    isDataLoaded = false
                    // Passes the chip's alias and xmlID, then the title of the item currently
                    // selected in this form (null if none is), then the form title and name.
                    TradeFormsProductDataItem(this)(item.alias, item.xmlID, items.firstOrNull { it.isSelected }?.title, title, name)
                }
            }, TradeFormsMoreClickHandler(this))
        })
    } ?: TradeFormsProduct.Hide

/**
 * Makes one Image per product image. Each copies the image's src, advertiser and erid, and carries
 * the product's url and xmlId along with the view model's source. The list is made immutable for
 * the images state.
 */
private fun ProductDetailsViewModel.persistentImages(details: ProductDetails) =
    details.images.map {
        ImagesProductDetailsState.Data.Image(
            source = source,
            src = it.src,
            advertisement = it.advertiser,
            erid = it.erid,
            url = details.url,
            xmlId = details.xmlId,
        )
    }.toImmutableList()

/**
 * A product without a description graph gets a hidden description block.
 */
private fun ProductDetailsViewModel.descriptionOf(details: ProductDetails): BaseAdapterData {
    val graph = details.description ?: return DescriptionProductDetails.Hide
    val items = arrayListOf<DescriptionItem.DescriptionInfo>()
    // A mutable counter that is handed to every addDescriptionItem call, so one value is shared by
    // all ten sections.
    val id = Ref.IntRef()
    // The ten sections are offered in this fixed order, each with its string-resource title. A
    // null text is passed as an empty string.
    listOf(
        R.string.short_description to graph.itemShortDesc,
        R.string.pharm_effect to graph.pharmAction,
        R.string.indication to graph.indication,
        R.string.contraindications to graph.contraIndication,
        R.string.side_effects to graph.sideEffect,
        R.string.administration_and_dosage to graph.dosage,
        R.string.special_instructions to graph.specialInstruction,
        R.string.interaction to graph.interaction,
        R.string.storage_condition to graph.storingCondition,
        R.string.formulation to graph.formulation,
    ).forEach { (titleRes, text) ->
        addDescriptionItem(items, id, this, text.orEmpty(), stringProvider.getString(titleRes))
    }
    // If no section ended up in items, the whole block is hidden rather than shown empty.
    return if (items.isEmpty()) DescriptionProductDetails.Hide else DescriptionProductDetails.Data(items)
}
