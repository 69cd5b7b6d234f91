/*
 * Binds EnablePushesData to the push card. The checkbox mirrors checkBoxChecked, and the subscribe
 * button is enabled only when that flag is true. While progress is visible, the button text is
 * blanked. Clicks go to the data's callbacks, and onShow runs before the next draw.
 */
package ru.dratevik.app.catalog.promolist.adapter

import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.EnablePushesCardViewHolderBinding
import ru.dratevik.uikit.model.BaseAdapterData

class EnablePushesHolder(
    view: View,
    bindingProperty: (View) -> EnablePushesCardViewHolderBinding
) : BaseViewHolder<EnablePushesData, EnablePushesCardViewHolderBinding>(
    view,
    bindingProperty
) {
    override fun bind(data: BaseAdapterData) {
        (data as EnablePushesData).apply {
            with(binding.content) {
                checkBox.isChecked = checkBoxChecked
                val progressVisibility = progressVisible
                progress.isVisible = progressVisibility
                if (progressVisibility) {
                    subscribe.text = ""
                } else {
                    subscribe.text = formatString(R.string.subscribe)
                }
                subscribe.setOnClickListener { onSubscribeClick.invoke() }
                subscribe.isEnabled = checkBoxChecked
                // Reports the box's state after the click has toggled it. checkBoxChecked is not
                // changed here, so the button's enabled state only follows once the item is
                // rebound with new data.
                checkBox.setOnClickListener {
                    onCheckBoxChange.invoke(
                        checkBox.isChecked
                    )
                }
            }

            // doOnPreDraw fires once per registration, and each bind registers again, so onShow
            // can run on every rebind.
            binding.root.doOnPreDraw {
                onShow.invoke()
            }
        }
    }

    companion object {
        /**
         * Registered in PromosAdapter under the same layout that EnablePushesData.type returns.
         */
        val constructor = GeneralViewHolderConstructor(R.layout.enable_pushes_card_view_holder) {
            EnablePushesHolder(
                it,
                EnablePushesCardViewHolderBinding::bind
            )
        }
    }
}
