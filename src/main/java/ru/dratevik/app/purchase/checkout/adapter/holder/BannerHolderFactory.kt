/*
 * Creates the full-basket banner view holder for an inflated item view and wires it to
 * BannerBinder, which builds the holder's binding from that same view.
 */
package ru.dratevik.app.purchase.checkout.adapter.holder

import android.graphics.Typeface
import android.view.View
import ru.dratevik.app.common.android.ui.textstyle.AppFonts
import ru.dratevik.app.common.android.ui.textstyle.CustomTypefaceSpan

internal object BannerHolderFactory: Function1<View, InfoFullBasketPickupViewHolder> {
    override fun invoke(root: View): InfoFullBasketPickupViewHolder {
        val holder = InfoFullBasketPickupViewHolder(root, BannerBinder)
        val typeface: Typeface = AppFonts.getRegularTypeface()
        CustomTypefaceSpan(typeface)
        return holder
    }
}
