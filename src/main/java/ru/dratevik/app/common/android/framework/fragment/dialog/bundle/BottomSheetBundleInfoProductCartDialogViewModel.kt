/*
 * Backs a bottom-sheet dialog that lists the items of a bundle. It reads the bundle info from
 * saved state and exposes an adapter list. The list starts as a title plus one skeleton per item,
 * and loadDataByXmlId replaces the skeletons with product cards once they are fetched. Closing the
 * dialog and opening product details are both handed to the router from the view model scope.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.bundle

import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.dratevik.app.common.android.framework.fragment.dialog.bundle.adapter.holder.BundleUIDialogCardData
import ru.dratevik.app.common.android.framework.fragment.dialog.bundle.adapter.holder.SkeletonBundleUIDialogCardData
import ru.dratevik.app.common.android.framework.fragment.dialog.bundle.adapter.holder.TitleDialogBundleData
import ru.dratevik.app.common.android.framework.fragment.dialog.bundle.router.BottomSheetBundleInfoProductCartDialogViewModelRouterBase
import ru.dratevik.app.common.android.framework.navigation.SimpleBackAction
import ru.dratevik.app.common.android.framework.navigation.common.BundleInfoForDialog
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.interactor.watched.interactor.watcher.datasource.ProductByXmlIdGraphRemoteSource
import ru.dratevik.uikit.model.BaseAdapterData

internal class BottomSheetBundleInfoProductCartDialogViewModel @Inject constructor(
    private val productByXmlIdRemoteSource: Lazy<ProductByXmlIdGraphRemoteSource>,
    savedStateHandle: SavedStateHandle,
    private val router: BottomSheetBundleInfoProductCartDialogViewModelRouterBase,
) : BaseViewModel() {

    /**
     * Null when saved state has no entry under this key; then the title is empty and the list
     * holds only the title row.
     */
    val bundleInfo: BundleInfoForDialog? =
        savedStateHandle.get<BundleInfoForDialog>("BUNDLE_INFO_FROM_DIALOG")

    private val titleData = TitleDialogBundleData(bundleInfo?.title ?: "")

    // One skeleton placeholder per bundle item until the products are loaded
    private val items = bundleInfo?.items?.map { SkeletonBundleUIDialogCardData } ?: emptyList()

    /**
     * Example: a bundle with three items starts as [title, skeleton, skeleton, skeleton].
     */
    private val _uiState = MutableStateFlow(listOf<BaseAdapterData>(titleData) + items)
    val uiState = _uiState.asStateFlow()

    fun closeDialog() {
        viewModelScope.launch {
            router.navActionFlow.emit(SimpleBackAction)
        }
    }

    fun loadDataByXmlId(list: List<String>) {
        // The empty handler swallows any exception, so if loading throws, the state keeps its
        // skeletons unchanged.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            val productByXmlIdGraphRemoteSource = productByXmlIdRemoteSource.get()
            // getOrThrow turns a failed result into an exception, which the handler above then
            // swallows.
            val loadProducts = productByXmlIdGraphRemoteSource.loadProducts(list).getOrThrow().items

            val products = loadProducts.map { product ->
                BundleUIDialogCardData(
                    pictureSrc = (product as GoodInSearch).image ?: "",
                    name = product.name
                )
            }

            // The whole list is replaced, so the number of cards follows the returned products,
            // not the earlier skeleton count.
            _uiState.update { listOf<BaseAdapterData>(titleData) + products }
        }
    }

    fun openProductDetails() {
        viewModelScope.launch {
            router.openProductDetails(bundleInfo?.alias)
        }
    }

}
