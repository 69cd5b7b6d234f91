/*
 * Gives the product details screen its own adapter type; all behaviour comes from
 * BaseRecyclerAdapter, which receives the holder constructors and the action callback unchanged.
 */
package ru.dratevik.app.catalog.productdetails.adapter

import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseRecyclerAdapter
import androidx.viewbinding.ViewBinding
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolderConstructor
import ru.dratevik.uikit.model.BaseAdapterData

class ProductDetailsAdapter(list: List<BaseViewHolderConstructor<out BaseAdapterData, out ViewBinding>>, handleAction: (Any) -> Unit) :
    BaseRecyclerAdapter(list, handleAction)
