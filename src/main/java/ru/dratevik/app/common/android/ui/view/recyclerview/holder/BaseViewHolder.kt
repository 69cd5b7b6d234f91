/*
 * Base holder that the adapter binds. bind receives plain BaseAdapterData rather than I, so each
 * subclass must cast to its own item type.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder

import android.view.View
import androidx.viewbinding.ViewBinding
import ru.dratevik.app.common.android.ui.viewbinding.BaseViewHolderBinding
import ru.dratevik.uikit.model.BaseAdapterData

abstract class BaseViewHolder<I : BaseAdapterData, VB : ViewBinding>(
    containerView: View,
    bind: (View) -> VB,
) : BaseViewHolderBinding<VB>(containerView, bind) {

    abstract fun bind(data: BaseAdapterData)
}
