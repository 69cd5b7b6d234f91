/*
 * View model for the removal dialog, where each UI action launches a coroutine in viewModelScope
 * that emits a navigation action into the router's navigationFlow. onBack emits SimpleBackAction.
 * removed reads the product id from the navigation arguments and emits BackRemovedFavoriteResult
 * carrying that id.
 */
package ru.dratevik.app.favorit.dialog

import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.dratevik.app.common.android.framework.getNavArguments
import ru.dratevik.app.common.android.framework.navigation.SimpleBackAction
import ru.dratevik.app.common.android.framework.navigation.favorite.BackRemovedFavoriteResult
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.favorit.dialog.router.RemoveFavoriteProductViewModelsRouterBase

class RemoveFavoriteProductViewModels @ViewModelInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val router: RemoveFavoriteProductViewModelsRouter
) : BaseViewModel() {

    // region ui actions

    fun onBack() = viewModelScope.launch {
        (router as RemoveFavoriteProductViewModelsRouterBase).navigationFlow.emit(SimpleBackAction)
    }

    fun removed() = viewModelScope.launch {
        // When no navigation argument is stored, the coroutine ends quietly, emitting neither a
        // result nor a back action, so the dialog stays open.
        val productId = savedStateHandle.getNavArguments<String>() ?: return@launch
        (router as RemoveFavoriteProductViewModelsRouterBase).navigationFlow.emit(BackRemovedFavoriteResult(productId))
    }

    // endregion
}
