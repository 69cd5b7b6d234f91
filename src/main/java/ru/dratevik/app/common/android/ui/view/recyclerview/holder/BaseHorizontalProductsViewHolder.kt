/*
 * Adds nothing to BaseHorizontalViewHolder, so subclasses keep its scroll-state contract and the
 * adapter saves and restores their state.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder

import android.view.View
import androidx.viewbinding.ViewBinding
import ru.dratevik.uikit.model.BaseAdapterData

abstract class BaseHorizontalProductsViewHolder<I : BaseAdapterData, VB : ViewBinding>(
    containerView: View,
    bind: (View) -> VB,
) : BaseHorizontalViewHolder<I, VB>(containerView, bind)
