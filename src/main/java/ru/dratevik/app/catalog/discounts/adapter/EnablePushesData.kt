/*
 * Holds the state and callbacks for the single enable-pushes list item.
 */
package ru.dratevik.app.catalog.discounts.adapter

import androidx.annotation.LayoutRes
import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

data class EnablePushesData(
    val progressVisible: Boolean,
    val checkBoxChecked: Boolean,
    val onSubscribeClick: () -> Unit,
    val onCheckBoxChange: (Boolean) -> Unit,
    val onShow: () -> Unit,
) : BaseAdapterData {
    /**
     * Every instance has the same fixed key and id, so there is only one such item identity.
     */
    override val key: String get() = "EnablePushesData"
    override val id: String get() = key
    @get:LayoutRes override val type: Int get() = R.layout.enable_pushes_view_holder
}
