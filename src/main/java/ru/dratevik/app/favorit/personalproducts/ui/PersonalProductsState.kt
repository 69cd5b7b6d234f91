package ru.dratevik.app.favorit.personalproducts.ui

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.gridproduct.GridProduct
import ru.dratevik.uikit.model.BaseAdapterData

/**
 * The personal products screen: the product rows with their sortings, or an empty screen with up to
 * two buttons.
 */
sealed interface PersonalProductsState {

    val sorting: ImmutableList<Sorting>
        get() = if (this is Result) sortings else persistentListOf()

    data class Result(
        val items: ImmutableList<BaseAdapterData>,
        val sortings: PersistentList<Sorting>,
        val scrollTo: Int? = null,
    ) : PersonalProductsState {

        val list: ImmutableList<BaseAdapterData> get() = items

        companion object {
            /**
             * Three placeholder rows and no sortings, shown until the first page arrives.
             */
            fun initial() = Result(
                persistentListOf(GridProduct.Skeleton(), GridProduct.Skeleton(), GridProduct.Skeleton()),
                persistentListOf(),
            )

            fun createSkeleton() = initial()

            /**
             * copy() as the compiled code calls it: bit 2 of mask keeps the old scrollTo, bit 1 the old
             * sortings.
             */
            fun copyWithDefaults(
                state: Result,
                items: ImmutableList<BaseAdapterData>,
                sortings: PersistentList<Sorting>?,
                scrollTo: Int?,
                mask: Int,
            ) = state.copy(
                items = items,
                sortings = if (mask and 2 != 0) state.sortings else sortings ?: state.sortings,
                scrollTo = if (mask and 4 != 0) state.scrollTo else scrollTo,
            )
        }
    }

    /**
     * An empty screen; a button is shown when its label is not empty and sends its action.
     */
    data class EmptyResult(
        val title: String,
        val text: String,
        val btnLabel: String,
        val btnSecondLabel: String,
        val btnOpenCatalogEnabled: PersonalProductsAction?,
        val btnOpenDiscountsEnabled: PersonalProductsAction?,
    ) : PersonalProductsState {
        val header: String get() = title
        val body: String get() = text
        val leftButtonText: String get() = btnLabel
        val rightButtonText: String get() = btnSecondLabel
    }
}
