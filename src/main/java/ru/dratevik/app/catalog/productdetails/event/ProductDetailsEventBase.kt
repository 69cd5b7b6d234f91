/*
 * Reports product-card analytics through AppMetricaHelper. On card show it sends a parameter event
 * with product type and favorite and cart flags, then a Galvenor view operation, then an
 * AppMetrica e-commerce product-details event. eventProductCardShow is suspend because it queries
 * the favorites checker and the basket source before reporting. The other methods each build a
 * small parameter map or hand a cart-removal report to the helper.
 */
package ru.dratevik.app.catalog.productdetails.event

import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.ecommerce.ECommerceEvent
import io.appmetrica.analytics.ecommerce.ECommerceProduct
import io.appmetrica.analytics.ecommerce.ECommerceReferrer
import io.appmetrica.analytics.ecommerce.ECommerceScreen
import ru.dratevik.app.catalog.productdetails.ShotProductDetail
import ru.dratevik.app.catalog.productdetails.interactor.product.ProductDetails
import ru.dratevik.app.catalog.productdetails.interactor.updatebasket.event.UpdateProductDetailsEvent
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.BasketCountLocalSource
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.android.lib.analytics.GalvenorProductBody
import ru.dratevik.app.common.android.lib.analytics.toEcommercePrice
import ru.dratevik.app.common.eventbus.Event
import ru.dratevik.app.common.interactor.favorite.IFavoriteProductCheckerDB
import timber.log.Timber

class ProductDetailsEventBase(
    override val appMetricaHelper: AppMetricaHelper,
    private val favoriteProductChecker: IFavoriteProductCheckerDB,
    private val basketCountLocalSource: BasketCountLocalSource,
) : ProductDetailsEvent, UpdateProductDetailsEvent {

    suspend fun eventProductCardShow(productDetails: ProductDetails) {

        val price = productDetails.price
        val pricesProductData = productDetails.pricesProductData
        // Branch order decides overlaps: a bundle is "combo" even if it is also ISG-only. Only
        // when both prices are non-null and price is greater does it become "dsg_isg": price 120
        // against pricesProductData.price 100 gives "dsg_isg", while 90 against 100, or a null on
        // either side, gives "regular".
        val productType = when {
            productDetails.isBundle -> "combo"
            productDetails.isOnlyIsg -> "isg"
            price != null && pricesProductData != null && price > pricesProductData.price -> "dsg_isg"
            else -> "regular"
        }

        val xmlId = productDetails.xmlId
        // Both flags are looked up by xmlId and sent as they are returned.
        val isFavorite = favoriteProductChecker.isProductInFavorites(xmlId)
        val isCart = basketCountLocalSource.isProductInBasket(xmlId)

        val params = hashMapOf(
            "product_id" to xmlId,
            "product_type" to productType,
            "is_favorite" to isFavorite,
            "is_cart" to isCart,
        )

        appMetricaHelper.reportEventWithParams("product_card_show", params)

        // The Galvenor view is skipped for an empty id or the literal text "null". The AppMetrica
        // event above is still sent with that id.
        if (xmlId.isNotEmpty() && xmlId != "null") {
            // The cast needs appMetricaHelper to be an AppMetricaHelperBase. The second argument
            // is a Pair carrying the user id only when isLoggedIn is true; otherwise takeIf yields
            // null and no Pair is passed.
            appMetricaHelper.reportGalvenorOperation("Web.ViewProduct", GalvenorProductBody(
                xmlId,
                (appMetricaHelper as AppMetricaHelperBase).userSettingsHelper.isLoggedIn().takeIf { it }?.let { Pair("zdravcitywebsiteid", appMetricaHelper.userSettingsHelper.getUserId().toString()) },
                appMetricaHelper.galvenorData))
        }

        // A missing price or old price is reported as 0.0 rather than skipping the e-commerce
        // event.
        val finalPrice = productDetails.price ?: 0.0
        val priceOld = productDetails.priceOld ?: 0.0
        val productName = productDetails.name
        // The single category path string becomes a one-element list.
        val productCategory = productDetails.pathCategory
        // Any exception while building or reporting the e-commerce event is logged at info level
        // and swallowed. The parameter and Galvenor events sent above stay sent.
        try {
            val ecProduct = ECommerceProduct(xmlId)
                .setActualPrice(finalPrice.toEcommercePrice())
                .setOriginalPrice(priceOld.toEcommercePrice())
                .setName(productName)
                .setCategoriesPath(listOf(productCategory))

            val screen = ECommerceScreen()
                .setName("product card")
            val referrer = ECommerceReferrer().setScreen(screen)

            val event = ECommerceEvent.showProductDetailsEvent(ecProduct, referrer)
            AppMetrica.reportECommerce(event)

            Timber.tag("YandexMetricaECommerceEventMetrica").d(event.toString())
            // The event's string form also goes to the helper's flowEventBus, after it was
            // reported to AppMetrica.
            appMetricaHelper.flowEventBus.sendEvent(Event(event.toString()))

        } catch (e: Exception) {
            Timber.tag("YandexMetricaECommerceEventMetrica").i(e, "")
        }
    }

    fun productGuideExpand(xmlId: String, guideId: String?) {
        // guideId may be null and is put into the map unchanged.
        val params = hashMapOf(
            "product_id" to xmlId,
            "guide_id" to guideId
        )
        appMetricaHelper.reportEventWithParams("product_guide_expand", params)
    }

    override fun reportProductCard(data: ShotProductDetail) {
        // Reports a cart removal from the product card with quantity 0. A null old price becomes
        // 0.0, while price is passed through.
        appMetricaHelper.reportRemoveCartItem(
            sourceName = "product card",
            xmlId = data.xmlId,
            price = data.price,
            originalPrice = data.priceOld ?: 0.0,
            nameProduct = data.name,
            categoriesPath = data.categoriesPath,
            quantity = 0
        )
    }

    override fun eventProductCardScroll(productId: String?) {
        // The scroll type is always "reviews", and a null productId goes into the map as null.
        val params = hashMapOf(
            "type" to "reviews",
            "product_id" to productId
        )
        appMetricaHelper.reportEventWithParams("product_card_scroll", params)
    }

}
