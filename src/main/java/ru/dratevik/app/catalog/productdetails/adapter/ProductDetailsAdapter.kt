package ru.dratevik.app.catalog.productdetails.adapter

import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseRecyclerAdapter
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructorForAction

/**
 * Product details list; all behaviour is inherited from BaseRecyclerAdapter.
 */
class ProductDetailsAdapter(list: List<GeneralViewHolderConstructorForAction<*>>, handleAction: (Any) -> Unit) :
    BaseRecyclerAdapter(list, handleAction)
