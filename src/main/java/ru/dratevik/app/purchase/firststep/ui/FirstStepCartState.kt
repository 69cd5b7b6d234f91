/*
 * Models the whole first-step cart screen as either Empty or Result, and each exposes its toolbar
 * and bottom-bar state through the shared interface. Result.SKELETON is a ready-made loading
 * screen with shimmer placeholders and a hidden bottom bar.
 */
package ru.dratevik.app.purchase.firststep.ui

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

import ru.dratevik.app.purchase.firststep.old.adapter.model.BasketWidgetState
import ru.dratevik.uikit.card.CartProductState
import ru.dratevik.uikit.detail.DetailState
import ru.dratevik.uikit.model.ViewHolderAction

sealed interface FirstStepCartState {
    val firstStepToolBar: FirstStepToolBarState
    val bottomBar: FirstStepCartBottomBarState

    data class Empty(
        override val firstStepToolBar: FirstStepToolBarState,
        val widgets: BasketWidgetState,
        override val bottomBar: FirstStepCartBottomBarState,
    ) : FirstStepCartState {

        /**
         * Declared in the class body, so it is left out of equals, hashCode and toString, yet it
         * is recomputed from widgets whenever copy builds a new instance.
         */
        val isEmpty = !widgets.hasItems
        /**
         * Shorthand constructor for the empty cart that always sets the bottom bar to Hide.
         */
        constructor(state: FirstStepToolBarState, state1: BasketWidgetState) : this(
            state,
            state1,
            FirstStepCartBottomBarState.Hide,
        )
        data object OpenCatalogAction : ViewHolderAction
        data object OpenSaleAction : ViewHolderAction
    }

    data class Result(
        override val firstStepToolBar: FirstStepToolBarState,
        val selectedProduct: SelectedProductFirstStepState,
        val receive: ReceiveSelectionState,
        val allChecked: AllCheckedState,
        val products: ImmutableList<CartProductState>,
        val widgets: BasketWidgetState,
        val detail: DetailState,
        override val bottomBar: FirstStepCartBottomBarState,
    ) : FirstStepCartState {

        companion object {
            /**
             * Three skeleton cards with distinct ids stand in for products while loading, and the
             * bottom bar stays hidden until real data replaces this state.
             */
            val SKELETON = Result(
                firstStepToolBar = FirstStepToolBarState.DEFAULT,
                selectedProduct = SelectedProductFirstStepState.Hide,
                receive = ReceiveSelectionState.Skeleton,
                allChecked = AllCheckedState.Skeleton,
                products = persistentListOf(
                    CartProductState.Skeleton("1"),
                    CartProductState.Skeleton("2"),
                    CartProductState.Skeleton("3"),
                ),
                widgets = BasketWidgetState(persistentListOf(), false),
                detail = DetailState.Skeleton(),
                bottomBar = FirstStepCartBottomBarState.Hide,
            )
        }
    }

}
