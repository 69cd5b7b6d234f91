/*
 * Renders EnablePushesData into the subscribe card. While progress is visible, the button's text
 * is cleared and the spinner is shown. The button stays disabled until the checkbox is checked.
 * Clicks are forwarded to the data's callbacks. The companion creator pairs the layout with this
 * holder.
 */
package ru.dratevik.app.catalog.discounts.adapter

import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.EnablePushesViewHolderBinding
import ru.dratevik.uikit.model.BaseAdapterData

class EnablePushesViewHolder(
    itemView: View,
    viewBinding: (View) -> EnablePushesViewHolderBinding,
) : BaseViewHolder<EnablePushesData, EnablePushesViewHolderBinding>(
    itemView,
    viewBinding
) {
    override fun bind(data: BaseAdapterData) {
        // The cast throws if other adapter data is bound here; after it, data is smart-cast for
        // the rest of bind.
        data as EnablePushesData
        val checkBoxChecked = data.checkBoxChecked
        binding.content.apply {
            subscribe.apply {
                if (data.progressVisible) {
                    text = ""
                } else {
                    text = formatString(R.string.subscribe)
                }
                setOnClickListener {
                    data.onSubscribeClick.invoke()
                }
                isEnabled = checkBoxChecked
            }
            progress.isVisible = data.progressVisible
            checkBox.apply {
                isChecked = checkBoxChecked
                setOnClickListener {
                    // isChecked is read after the click has toggled the box, so the callback gets
                    // the new value.
                    data.onCheckBoxChange.invoke(isChecked)
                }
            }
        }
        // The listener runs once, on the next pre-draw, so onShow fires again after every rebind.
        binding.root.doOnPreDraw {
            data.onShow()
        }
    }

    companion object {
        val creator = GeneralViewHolderConstructor(
            R.layout.enable_pushes_view_holder,
            { view ->
                EnablePushesViewHolder(
                    view,
                    viewBinding = {
                        EnablePushesViewHolderBinding.bind(
                            it
                        )
                    }
                )
            }
        )
    }
}
