/*
 * Turns the navigation arguments held in the saved state into a full-screen picture gallery state,
 * and handles back navigation and taps on advertising badges. The saved-state flow is the single
 * source of data: state maps every change of it into a Data state, and badge clicks read its
 * current value by index. Both actions run in launched coroutines, so callers do not wait for
 * navigation or the advertising dialog.
 */
package ru.dratevik.app.catalog.productdetails.dialog.pickurefull

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.Lazy
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ru.dratevik.app.catalog.productdetails.dialog.pickurefull.router.PictureFullViewModelRouterImpl
import ru.dratevik.app.catalog.productdetails.dialog.pickurefull.ui.PictureFullState
import ru.dratevik.app.common.android.framework.navigation.SimpleBackAction
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.interactor.adversment.AdvertisingDialogOpeningProductInfo
import ru.dratevik.app.common.interactor.adversment.ShowAdvertisingInfoInteractor

class PictureFullViewModel(
    savedStateHandle: SavedStateHandle,
    private val router: PictureFullViewModelRouter,
    private val showAdvertisingInfoInteractor: Lazy<ShowAdvertisingInfoInteractor>,
) : BaseViewModel() {

    /**
     * Reads the "NAV_ARGUMENTS" key from the saved state, falls back to PictureFullInfo.EMPTY when
     * it is absent, and emits again whenever that key is set.
     */
    val navArgumentsState: StateFlow<PictureFullInfo> =
        savedStateHandle.getStateFlow("NAV_ARGUMENTS", PictureFullInfo.EMPTY)

    /**
     * isAd is true only when advertisement is non-null and non-empty. Emits Loading until the
     * first collector starts.
     */
    val state: StateFlow<PictureFullState> = navArgumentsState.map { navArguments ->
        PictureFullState.Data(
            pictures = navArguments.items.map { image ->
                PictureFullState.Data.Image(
                    image.src,
                    isAd = image.advertisement?.isNotEmpty() == true
                )
            }.toImmutableList(),
            scrollTo = navArguments.scrollPosition
        )
    }.stateIn(viewModelScope, started = SharingStarted.WhileSubscribed(), PictureFullState.Loading)

    /**
     * Requires the injected router to be a PictureFullViewModelRouterImpl, because the cast throws
     * otherwise; SimpleBackAction is emitted on its navigationFlow.
     */
    fun onBack(): Job = launch {
        (router as PictureFullViewModelRouterImpl).navigationFlow.emit(SimpleBackAction)
    }

    /**
     * index must lie within the current items, whose order matches pictures in state; a missing
     * advertisement or erid is passed as an empty string.
     */
    fun onCLickAdvertisementBadge(index: Int) {
        launch {
            // The interactor behind dagger Lazy is created on the first get(), so it is only built
            // once a badge is clicked.
            showAdvertisingInfoInteractor.get().showAdvertisingInfo(
                info = navArgumentsState.value.items[index].let { item ->
                    AdvertisingDialogOpeningProductInfo(
                        source = "product card",
                        xmlId = item.xmlId,
                        name = item.advertisement.orEmpty(),
                        erId = item.erid.orEmpty(),
                        url = item.url
                    )
                }
            )
        }
    }

}
