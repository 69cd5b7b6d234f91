/*
 * Carries the state and callbacks for the push-subscription card; EnablePushesHolder reads the
 * flags and wires the lambdas to its views.
 */
package ru.dratevik.app.catalog.promolist.adapter

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

data class EnablePushesData(
    val progressVisible: Boolean,
    val checkBoxChecked: Boolean,
    val onSubscribeClick: () -> Unit,
    val onCheckBoxChange: (Boolean) -> Unit,
    val onShow: () -> Unit
) : BaseAdapterData {
    /**
     * Fixed string, so every instance shares one identity and key.
     */
    override val id: String
        get() = "EnablePushesData"
    override val key: String
        get() = id
    override val type: Int get() = R.layout.enable_pushes_card_view_holder
}
