/*
 * Turns any throwable into an error screen by replacing the view model's state with an EmptyResult
 * built from string resources and a RefreshPersonalProductAction, so the user gets a refresh
 * prompt. The throwable itself is not inspected.
 */
package ru.dratevik.app.favorit.personalproducts

import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.stringres.StringProviderBase
import ru.dratevik.app.favorit.personalproducts.ui.PersonalProductsAction
import ru.dratevik.app.favorit.personalproducts.ui.PersonalProductsState

internal class PersonalProductsErrorHandler constructor(private val viewModel: PersonalProductsViewModel) : Function1<Throwable, Boolean> {
    override fun invoke(throwable: Throwable): Boolean {
        viewModel.stateFlow.update {
            // The cast requires the view model's stringProvider to be a StringProviderBase, or a
            // ClassCastException is thrown inside the update.
            val stringProvider = viewModel.stringProvider as StringProviderBase
            PersonalProductsState.EmptyResult(
                stringProvider.getString(R.string.something_went_wrong),
                stringProvider.getString(R.string.need_refresh_warning),
                "",
                stringProvider.getString(R.string.onboarding_update),
                null,
                PersonalProductsAction.RefreshPersonalProductAction
            )
        }
        // Returning true reports every throwable as handled, whatever its type.
        return true
    }

}
