package ru.dratevik.app.favorit.personalproducts.ui

import androidx.compose.ui.focus.FocusState
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.DecrementBasketProductAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.DeleteBasketAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.IncrementBasketProductAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ShowProductAction
import ru.dratevik.app.other.mypharmacy.ui.MyPharmaciesAction
import ru.dratevik.app.other.mypharmacy.ui.map.MyPharmacyPoint
import ru.dratevik.app.purchase.address.edit.ui.EditAddressAction
import ru.dratevik.app.purchase.firststep.old.adapter.model.BasketWidgetAction
import ru.dratevik.uikit.model.ViewHolderAction

/**
 * Forwards actions to callback, with branch choosing the cast and any translation. Any branch
 * above 28 behaves like a plain ViewHolderAction pass-through.
 */
class ActionForwardingLambda(
    val branch: Int,
    val callback: (Any?) -> Unit
) : Function1<@ParameterName(name = "it") Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                val viewHolderAction = p1 as ViewHolderAction
                callback(viewHolderAction)
            }
            1 -> {
                p1 as MyPharmaciesAction
                callback(p1)
            }
            2 -> {
                p1 as MyPharmaciesAction
                callback(p1)
            }
            3 -> {
                val it = p1 as FocusState
                // Branches 3 and 9 send ClickSearchAction only when hasFocus is true; otherwise nothing
                // is sent.
                if (it.hasFocus) {
                    callback(MyPharmaciesAction.ClickSearchAction)
                }
                Unit
            }
            4 -> {
                p1 as MyPharmaciesAction
                callback(p1)
            }
            5 -> {
                p1 as MyPharmaciesAction
                callback(p1)
            }
            6 -> {
                p1 as MyPharmaciesAction
                callback(p1)
            }
            7 -> {
                p1 as MyPharmaciesAction
                callback(p1)
            }
            8 -> {
                p1 as MyPharmaciesAction
                callback(p1)
            }
            9 -> {
                val it = p1 as FocusState
                if (it.hasFocus) {
                    callback(MyPharmaciesAction.ClickSearchAction)
                }
                Unit
            }
            10 -> {
                p1 as MyPharmaciesAction
                callback(p1)
            }
            11 -> {
                p1 as MyPharmaciesAction
                callback(p1)
            }
            12 -> {
                p1 as MyPharmaciesAction
                callback(p1)
            }
            13 -> {
                p1 as MyPharmaciesAction
                callback(p1)
            }
            14 -> {
                val it = p1 as MyPharmacyPoint.PinPharmacy
                // A null id becomes an empty string, so the dialog action never receives null.
                val id = it.id ?: ""
                callback(
                    MyPharmaciesAction.OpenPharmacyDialogAction(id)
                )
            }
            15 -> {
                p1 as MyPharmaciesAction
                callback(p1)
            }
            16 -> {
                p1 as MyPharmaciesAction
                callback(p1)
            }
            17 -> {
                p1 as MyPharmaciesAction
                callback(p1)
            }
            18 -> {
                callback(p1 as EditAddressAction)
                Unit
            }
            19 -> {
                // Branches 19–21 wrap the raw text unchanged into the entrance, floor and
                // apartment change actions.
                p1 as String
                callback(
                    EditAddressAction.ValueChangeEntranceAction(p1)
                )
            }
            20 -> {
                p1 as String
                callback(
                    EditAddressAction.ValueChangeFloorAction(p1)
                )
            }
            21 -> {
                val s = p1 as String
                callback(
                    EditAddressAction.ValueChangeApartmentAction(s)
                )
            }
            22 -> {
                callback(p1 as ViewHolderAction)
                Unit
            }
            23 -> {
                val action1 = p1 as ViewHolderAction
                // Product card actions are translated to basket widget actions, the rest pass through
                val action2 = when (action1) {
                    is IncrementBasketProductAction -> {
                        BasketWidgetAction.IncrementAction(
                            action1
                                .basketIncreaseProductInfo
                        )
                    }
                    is DecrementBasketProductAction -> {
                        BasketWidgetAction.DecrementAction(
                            action1
                                .basketDecreaseProductInfo
                        )
                    }
                    is DeleteBasketAction -> {
                        BasketWidgetAction.DeleteAction(
                            action1
                                .basketDeletionProductInfo
                        )
                    }
                    is ShowProductAction -> {
                        // Only these four fields are carried over from ShowProductAction.
                        BasketWidgetAction.VisibleAction(
                            action1.source,
                            action1.collectionType,
                            action1.goodInSearch,
                            action1.isAd
                        )
                    }
                    else -> {
                        // Other actions go through untouched, so callback receives both
                        // BasketWidgetAction and ViewHolderAction values.
                        action1
                    }
                }

                callback(action2)
            }
            24 -> {
                callback(p1 as ViewHolderAction)
            }
            25 -> {
                callback(p1 as ViewHolderAction)
            }
            26 -> {
                callback(p1 as ViewHolderAction)
            }
            27 -> {
                callback(p1 as ViewHolderAction)
            }
            28 -> {
                callback(p1 as ViewHolderAction)
            }
            else -> {
                callback(p1 as ViewHolderAction)
            }
        }
    }
}
