/*
 * Handles a click on an ad badge by passing the product's advertising action to the holder, but
 * only when the badge's ad info carries a name.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder

import android.view.View
import ru.dratevik.app.common.interactor.product.common.module.Badge

class AdvBadgeClickHandler(
    val advBadge: Badge.AdvBadge,
    val holder: TitleProductViewHolder,
    val data: TitleProductDetails.Data
) : (View) -> Unit {

    override fun invoke(view: View) {
        if (advBadge.advInfo?.name != null) {
            holder.handleAction(data.advertisingAction)
        }
    }
}
