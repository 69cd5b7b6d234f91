/*
 * Acts as one of three callbacks chosen by kind. In kind 0 it receives a request key and result
 * bundle, reads the chosen item ids and the target filter id, and rewrites that filter's checked
 * flags inside the view model's product state. It then has the view model refresh its size state.
 * In the other kinds it receives a Composer and changed flags and renders ProductFilterMainScreen
 * on the fragment's view model.
 */
package ru.dratevik.app.filters.screen.main

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlinx.coroutines.flow.update
import ru.dratevik.app.filters.screen.main.ui.ProductFilterMainScreen
import ru.dratevik.uikit.theme.AppTheme

/**
 * Callbacks of the filter main screen: kind 0 handles the result of the second selection screen,
 * kind 1 renders the themed screen content, any other kind renders the content alone.
 */
class FilterMainScreenLambda(
        val fragment: FilterMainScreenFragment,
        val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(keyOrComposer: Any?, bundleOrChanged: Any?): Any {
        when (kind) {
            0 -> {
                val requestKey = keyOrComposer as String
                // The casts throw ClassCastException when the argument types do not match the
                // kind.
                val bundle = bundleOrChanged as Bundle
                // A missing list falls back to an empty list, so every item of the matched filter
                // ends up unchecked.
                val listIds =
                        bundle.getStringArrayList("LIST_SELECT_SECOND_SCREEN_RETURN")
                                ?: arrayListOf()
                val filterId =
                        bundle.getString("ID_SELECT_SECOND_SCREEN_RETURN")
                                ?: ""

                val vm = fragment.viewModel
                val productData = vm.productDataState
                // The ids are copied into a read-only list that the update lambda below reads;
                // contains on it checks each item in linear time.
                val listIdsConvert = listIds.toList()
                // MutableStateFlow.update may run the lambda more than once, so it only builds new
                // copies. A null product or null lists stays null. Only the document whose id
                // equals filterId is rebuilt, and each of its items is checked exactly when its id
                // is in listIds. For example, ids [a, c] with items a, b, c gives a and c checked
                // and b unchecked.
                productData.update { product ->
                    product?.copy(
                            lists = product.lists?.map { doc ->
                                return@map if (doc.id == filterId) {
                                    doc.copy(
                                            items = doc.items.map { item ->
                                                item.copy(isChecked = listIdsConvert.contains(
                                                        item.id))
                                            }
                                    )
                                } else {
                                    // Documents for other filters keep the same instance.
                                    doc
                                }
                            }
                    )
                }

                // Called only after the new product state has been stored.
                vm.updateSizeElements()
            }
            1 -> {
                val content: @Composable () -> Unit = {
                    AppTheme {
                        ProductFilterMainScreen(fragment.viewModel)
                    }
                }
                // A composable lambda is compiled to a (Composer, Int) function
                @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
                val body = content as (Composer, Int) -> Unit
                // The caller's composer and changed flags are passed through unchanged.
                body(keyOrComposer as Composer, bundleOrChanged as Int)
            }
            else -> {
                val content: @Composable () -> Unit = {
                    ProductFilterMainScreen(fragment.viewModel)
                }
                // A composable lambda is compiled to a (Composer, Int) function
                @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
                val body = content as (Composer, Int) -> Unit
                body(keyOrComposer as Composer, bundleOrChanged as Int)
            }
        }
        // Every branch returns Unit, as the Function2 result.
        return Unit
    }
}
