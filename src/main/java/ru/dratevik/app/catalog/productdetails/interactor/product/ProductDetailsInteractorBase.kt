/*
 * Builds everything the product details screen needs for one product. It first gets an alias,
 * either the one passed in or one looked up by xml id. It then loads the product with delivery and
 * old-price flags taken from login state and two feature toggles, and copies the response into
 * ProductDetails. After that it collects products of the day, three widget types, the watched list
 * and a banner, marks the product as watched, and returns all of it as one ProductDetailsResult.
 * Every step runs in order inside one suspend call, so a failed alias or details load stops the
 * whole call.
 */
package ru.dratevik.app.catalog.productdetails.interactor.product

import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch
import dagger.Lazy
import ru.dratevik.app.catalog.productdetails.interactor.product.remotesource.GetAliasFromXmlIdRemoteSource
import ru.dratevik.app.catalog.productdetails.interactor.product.remotesource.SelectedProductAbAndFeature
import ru.dratevik.app.catalog.productdetails.interactor.product.remotesource.SelectedProductOutOfStockAbAndFeature
import ru.dratevik.app.common.interactor.banner.BannerGraphRemoteSource
import ru.dratevik.app.common.interactor.loyaltyprogram.get.GetActualLoyaltyInfo
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyCardStatus
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyInfoWithBalances
import ru.dratevik.app.common.interactor.product.productsofday.ProductsOfDayWithBannerInteractor
import ru.dratevik.app.common.interactor.watched.interactor.watcher.WatchedProductInteractor
import ru.dratevik.app.common.interactor.watched.interactor.watcher.datasource.WatchedProductLocalSource
import ru.dratevik.app.common.interactor.widget.WidgetType
import ru.dratevik.app.common.interactor.widget.WidgetsInteractor
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import timber.log.Timber

internal class ProductDetailsInteractorBase(
    private val byXmlIdRemoteSourceLazy: Lazy<GetAliasFromXmlIdDataSource>,
    private val userSettings: IUserSettingsHelper,
    private val selectedProductAbAndFeature: SelectedProductAbAndFeature,
    private val selectedProductOutOfStockAbAndFeature: SelectedProductOutOfStockAbAndFeature,
    private val productDetailsDataSource: ProductDetailsDataSource,
    private val getActualLoyaltyInfo: GetActualLoyaltyInfo,
    private val productsOfDayInteractor: ProductsOfDayWithBannerInteractor,
    private val watchedProductInteractor: WatchedProductInteractor,
    private val watchedProductLocalSource: WatchedProductLocalSource,
    private val widgetsInteractor: WidgetsInteractor,
    private val productDetailsBannerRS: BannerGraphRemoteSource
) : ProductDetailsInteractor {
    /**
     * Casts the lazily provided source to the concrete remote source so its xmlId can be set; a
     * null xmlId is sent as an empty string. A failed response is rethrown by getOrThrow.
     */
    suspend fun getAlias(xmlId: String?): String {
        val aliasSource = byXmlIdRemoteSourceLazy.get() as GetAliasFromXmlIdRemoteSource
        // The region code is read but not used by the alias request
        userSettings.getRegionCode()
        val aliasResponse = aliasSource
            .apply {
                this.xmlId = xmlId ?: ""
            }
            .execute()

        return aliasResponse.getOrThrow()
    }

    override suspend fun invoke(
        xmlId: String?,
        resolvedAlias: String?
    ): ProductDetailsResult {

        // An alias that is null or empty causes a network lookup, so passing "" behaves like
        // passing null.
        val alias = resolvedAlias.takeIf { !it.isNullOrEmpty() } ?: getAlias(xmlId)

        // Delivery data is requested unless the user is logged in and the feature is enabled; for
        // example, a guest always gets true.
        val showDelivery = !(userSettings.isLoggedIn() && selectedProductAbAndFeature.isEnabled)
        val isOutOfStockEnabled = selectedProductOutOfStockAbAndFeature.isEnabled

        val dto = productDetailsDataSource.loadProductDetails(
            regionCode = userSettings.getRegionCode(),
            alias = alias,
            delivery = showDelivery,
            showPriceOld = isOutOfStockEnabled
        ).getOrThrow()

        // The response's product type is kept only for a logged-in user with an activated loyalty
        // card; otherwise the type becomes NOT_AVAILABLE.
        val selectedProductType = if (isLoyaltyProgramZCActive()) {
            dto.selectedProductType
        } else {
            SelectedProductType.NOT_AVAILABLE
        }

        val productDetails = ProductDetails(
            name = dto.name,
            mnn = dto.mnn,
            xmlId = dto.xmlId,
            price = dto.price,
            quantity = dto.quantity,
            priceTypeId = dto.priceTypeId,
            sku = dto.sku,
            made = dto.made,
            madeCountry = dto.madeCountry,
            nameCureForm = dto.nameCureForm,
            producer = dto.producer,
            reviewCount = dto.reviewCount,
            rating = dto.rating,
            description = dto.description,
            url = dto.url,
            pdfUrl = dto.pdfUrl,
            isFavorite = dto.isFavorite,
            recipe = dto.recipe,
            priceOld = dto.priceOld,
            lastPrice = dto.lastPrice,
            hasOnlyBookingPrices = dto.hasOnlyBookingPrices,
            needPrefix = dto.needPrefix,
            countBasket = dto.countBasket,
            notify = dto.notify,
            isNothingFoundHeader = dto.isNothingFoundHeader,
            isPickup = dto.isPickup,
            isCourier = dto.isCourier,
            dateExpired = dto.dateExpired,
            newCode = dto.newCode,
            tradeForm = dto.tradeForm,
            image = dto.image,
            pictures = dto.pictures,
            images = dto.images,
            isAvailablePickup = dto.isAvailablePickup,
            isAvailableBooking = dto.isAvailableBooking,
            isAvailableDelivery = dto.isAvailableDelivery,
            isBundle = dto.isBundle,
            bundleItems = dto.bundleItems,
            bundlesWithProduct = dto.bundlesWithProduct,
            pricesProductData = dto.pricesProductData,
            isOnlyIsg = dto.isOnlyIsg,
            pathCategory = dto.pathCategory,
            badges = dto.badges,
            analogs = dto.analogs,
            selectedProductType = selectedProductType,
            isBad = dto.isBad,
            isHonestSign = dto.isHonestSign,
        )

        // The calls from here to the banner run one after another, not in parallel.
        val productsOfDay = productsOfDayInteractor.getProductsOfDayWithBanner()

        // Requests related products, similar products and popular-in-categories widgets, keyed by
        // the product's category path and xml id.
        val widgetsConfig = arrayOf(WidgetType.RELATED_PRODUCTS, WidgetType.SIMILAR_PRODUCTS, WidgetType.POPULAR_IN_CATEGORIES)
        val widgets = widgetsInteractor.getWidgets(widgetsConfig, productDetails.pathCategory, productDetails.xmlId)

        // A failed watched fetch gives null instead of failing the result, and only GoodInSearch
        // items are kept.
        val watchedList = watchedProductInteractor.fetchWatchedProducts().getOrNull()?.items?.filterIsInstance<GoodInSearch>()
        // The banner is looked up with the category path as chainProductId and the sku as itemId.
        val productDetailsBanner = productDetailsBannerRS
            .getProductDetailsBanner(
                chainProductId = productDetails.pathCategory,
                itemId = productDetails.sku
            )

        // Добавление в просмотренное
        watchedProductLocalSource.setWatchedXmlId(productDetails.xmlId)

        return ProductDetailsResult(
            productDetails = productDetails,
            productsOfDayWithBanner = productsOfDay,
            watchedList = watchedList,
            widgetsResult = widgets,
            banner = productDetailsBanner
        )
    }

    /**
     * Returns false for guests without calling the loyalty source. It also returns false when the
     * result is not LoyaltyInfoWithBalances, the info or card is null, or any exception is thrown;
     * exceptions are logged at info level.
     */
    private suspend fun isLoyaltyProgramZCActive(): Boolean {
        return try {
            if (!userSettings.isLoggedIn()) return false
            val actualLoyaltyInfo = getActualLoyaltyInfo.getActual() as? LoyaltyInfoWithBalances
            val hasActiveCard = actualLoyaltyInfo?.loyaltyInfo?.let {
                it.hasDratevikCard && it.dratevikCard?.status == LoyaltyCardStatus.ACTIVATED
            }
            hasActiveCard ?: false
        } catch (e: Exception) {
            Timber.i(e, TAG)
            false
        }
    }

    companion object {
        /**
         * Used as the log message when the loyalty check fails.
         */
        private const val TAG = "ProductDetailsInteractorBase"
    }
}
