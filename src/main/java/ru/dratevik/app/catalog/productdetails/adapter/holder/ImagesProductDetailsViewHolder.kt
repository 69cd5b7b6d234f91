/*
 * Hosts the product images in Compose inside a RecyclerView holder. The composition is set up
 * once, and each bind only replaces a shared state value, which makes ImagesContent recompose. UI
 * actions go back out through handleAction.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import ru.dratevik.app.R
import ru.dratevik.app.catalog.productdetails.adapter.ui.ImagesContent
import ru.dratevik.app.catalog.productdetails.adapter.ui.ImagesProductDetailsState
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructorForAction
import ru.dratevik.app.databinding.ItemLayoutAdvertisementImagesBinding
import ru.dratevik.uikit.model.BaseAdapterData

class ImagesProductDetailsViewHolder(
    override val containerView: View,
    val handleAction: (Any) -> Unit): BaseViewHolder<ImagesProductDetailsState, ItemLayoutAdvertisementImagesBinding>(containerView, ImagesProductDetailsBinder) {

    /**
     * Starts as Skeleton so the content has something to draw before the first bind.
     */
    val state: MutableState<ImagesProductDetailsState> = mutableStateOf(ImagesProductDetailsState.Skeleton)

    init {
        binding.composeView.apply {
            // The composition is disposed only when the view tree's lifecycle is destroyed, not
            // when the view detaches, so a recycled holder keeps its composition.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // Every action emitted by the content is passed to handleAction unchanged.
                ImagesContent(state.value) { handleAction(it) }
            }
        }
    }

    override fun bind(data: BaseAdapterData) {
        data as ImagesProductDetailsState
        state.value = data
    }

    companion object {
        val holderConstructor =
            GeneralViewHolderConstructorForAction(
                R.layout.item_layout_advertisement_images,
                ::ImagesProductDetailsViewHolder
            )
    }
}
