/*
 * Shows the catalog list: onCreate either requests categories or restores them from saved state,
 * and onViewCreated subscribes both a fragment-level handler and the list adapter to the view
 * model's state flow, each with viewLifecycleOwner. The adapter renders three holder kinds.
 */
package ru.dratevik.app.catalog.catalog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.dispatch.DispatchLambda
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.flow.observeFlow
import ru.dratevik.app.catalog.catalog.adapter.holder.CatalogBannerHolder
import ru.dratevik.app.catalog.catalog.adapter.holder.CatalogHolder
import ru.dratevik.app.catalog.catalog.adapter.holder.CatalogSkeletonHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.PaddingBetweenDrawableItemDecoration
import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseRecyclerAdapter
import ru.dratevik.app.databinding.FragmentRedCatalogBinding

@AndroidEntryPoint
class RedCatalogFragment :
    Hilt_RedCatalogFragment<FragmentRedCatalogBinding>(FragmentRedCatalogBinding::inflate) {

    private val viewModel: CatalogViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Doing this in onCreate rather than onViewCreated means a recreated view does not start
        // another request.
        if (viewModel.shouldRequestCategories) {
            viewModel.requestCategories()
        } else {
            viewModel.sedCategoryFromSaveStateHandle()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.stateFlow.observeFlow(viewLifecycleOwner, CatalogActionHandler(0, this)::invoke)
        binding.recyclerView.run {
            val catalogConstructors = listOf(
                CatalogHolder.constructor,
                CatalogSkeletonHolder.constructor,
                CatalogBannerHolder.constructor
            )
            val adapter = BaseRecyclerAdapter(catalogConstructors)
            this.adapter = adapter
            // With a null theme, the drawable is resolved without the fragment's theme attributes.
            val drawableDecoration = resources.getDrawable(R.drawable.decoration_divider, null)
            // The null check only skips the decoration, so the list still works without dividers.
            if (drawableDecoration != null) {
                addItemDecoration(PaddingBetweenDrawableItemDecoration(drawableDecoration))
            }
            // This subscription is made after the adapter is attached, so emitted states reach an
            // adapter already set on the RecyclerView.
            viewModel.stateFlow.observeFlow(viewLifecycleOwner, DispatchLambda(29, adapter)::invoke)
        }
        observeViewModel(viewModel)
    }


}
