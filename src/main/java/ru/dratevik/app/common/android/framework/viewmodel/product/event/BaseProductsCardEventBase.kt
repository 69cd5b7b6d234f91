/*
 * Sends product card analytics through AppMetricaHelper. A goods-of-day label click goes out as a
 * named event with a parameter map, and basket count changes are reported as add or remove cart
 * item events.
 */
package ru.dratevik.app.common.android.framework.viewmodel.product.event

import java.util.HashMap

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.model.enums.ProductCountState

class BaseProductsCardEventBase( val appMetricaHelper: AppMetricaHelper)
{

  /**
   * Builds a fresh map on each call with fixed component and label_type values; only screen and
   * product_id vary.
   */
  fun trackGoodsOfDayLabelClick(xmlId: String, source: String) {
      val map = HashMap<String, Any>()
      map.put("screen", source)
      map.put("component", "goods_of_day")
      map.put("product_id", xmlId)
      map.put("label_type", "adv")
      appMetricaHelper.reportEventWithParams("goods_of_day_label_click", map)
  }

    fun trackProductCountChange(
        data: ShortProductInfoForEvent,
        source: String,
        state: ProductCountState,
        countTo: Int,
    ) {
        val categoryName = data.categoriesPath
        val priceOld = data.priceOld
        val price = data.price

        // Only INC counts as an add; every other ProductCountState is reported as a removal. A
        // missing price is sent as 0.0 and a missing category as an empty string.
        when (state) {
            ProductCountState.INC -> {
                appMetricaHelper.reportAddCartItem(
                    source, data.xmlId,
                    price?.toDouble() ?: 0.0, priceOld?.toDouble() ?: 0.0, data.nameProduct,
                    categoryName.orEmpty(), countTo
                )
            }
            else -> {
                appMetricaHelper.reportRemoveCartItem(
                    source, data.xmlId,
                    price?.toDouble() ?: 0.0, priceOld?.toDouble() ?: 0.0, data.nameProduct,
                    categoryName.orEmpty(), countTo)
            }
        }
    }
  
}
