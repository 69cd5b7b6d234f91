package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.customview.showInfo

/**
 * Shows the "maximum quantity reached" hint on [view], [width] pixels wide.
 */
fun showCountLimitHint(view: View, basketData: ProductSimpleBasket, width: Int) {
    view.showInfo(view.context.getString(R.string.warning_add_popup_windows_info, basketData.maxQuantity), width)
}
