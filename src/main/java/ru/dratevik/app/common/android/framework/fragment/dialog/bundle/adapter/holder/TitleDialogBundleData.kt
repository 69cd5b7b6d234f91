/*
 * Carries the heading text for the dialog's title row. Its id and key are its own class name,
 * which differs from the id that cards and skeletons share.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.bundle.adapter.holder

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

data class TitleDialogBundleData(
    val title: String
): BaseAdapterData {
    override val type: Int = R.layout.item_layout_product_title_dialog_bundle_item

    override val id: String = this::class.java.simpleName
    override val key: String = id
}
