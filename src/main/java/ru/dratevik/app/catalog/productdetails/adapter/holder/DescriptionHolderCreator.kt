/*
 * Builds description view holders by binding the view with DescriptionListBinder and then filling
 * in the two typefaces that the holder needs before its first bind.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder

import android.view.View
import ru.dratevik.app.common.android.ui.textstyle.AppFonts

object DescriptionHolderCreator: (View) -> DescriptionProductItemViewHolder {
    override fun invoke(view: View): DescriptionProductItemViewHolder {
        return DescriptionProductItemViewHolder(view, DescriptionListBinder).apply {
            // Both typefaces must be set here, because bindItem reads these lateinit fields.
            regularTypeface = AppFonts.regularTypeface.value
            boldTypeface = AppFonts.boldTypeface.value
        }
    }
}
