/*
 * Adapts one callback that takes any value so it can be plugged into many UI event sources. The
 * branch number fixed at construction decides how `invoke` casts the incoming argument. It also
 * decides whether the argument is forwarded as is or first turned into another action. Both fields
 * are read-only, so each instance always behaves the same way. A wrong argument type throws
 * `ClassCastException` before the callback runs.
 */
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
 * One instance serves exactly one event source, chosen by `branch`, and always reports to the same
 * `callback`.
 */
class ActionForwardingLambda(
    val branch: Int,
    val callback: (Any?) -> Unit
) : Function1<@ParameterName(name = "it") Any?, Unit> {
    /**
     * Always returns Unit. Every branch calls `callback` at most once, and only the focus branches
     * may call it zero times.
     */
    override fun invoke(argument: Any?) {
        when (branch) {
            0 -> {
                // Holder actions in this branch reach the callback unchanged.
                callback(argument as ViewHolderAction)
            }
            1 -> {
                // The cast here only checks the type, and the same value is forwarded. Branches 1,
                // 2, 4 to 8, 10 to 13 and 15 to 17 all follow this pattern for pharmacy actions.
                argument as MyPharmaciesAction
                callback(argument)
            }
            2 -> {
                argument as MyPharmaciesAction
                callback(argument)
            }
            3 -> {
                val focusState = argument as FocusState
                // Branches 3 and 9 send ClickSearchAction only when hasFocus is true; otherwise nothing
                // is sent.
                if (focusState.hasFocus) {
                    callback(MyPharmaciesAction.ClickSearchAction)
                }
                // `Unit` is only the value of this branch expression, because `invoke` itself
                // returns nothing.
                Unit
            }
            4 -> {
                argument as MyPharmaciesAction
                callback(argument)
            }
            5 -> {
                argument as MyPharmaciesAction
                callback(argument)
            }
            6 -> {
                argument as MyPharmaciesAction
                callback(argument)
            }
            7 -> {
                argument as MyPharmaciesAction
                callback(argument)
            }
            8 -> {
                argument as MyPharmaciesAction
                callback(argument)
            }
            9 -> {
                val focusState = argument as FocusState
                if (focusState.hasFocus) {
                    callback(MyPharmaciesAction.ClickSearchAction)
                }
                Unit
            }
            10 -> {
                argument as MyPharmaciesAction
                callback(argument)
            }
            11 -> {
                argument as MyPharmaciesAction
                callback(argument)
            }
            12 -> {
                argument as MyPharmaciesAction
                callback(argument)
            }
            13 -> {
                argument as MyPharmaciesAction
                callback(argument)
            }
            14 -> {
                // A map pin becomes a request to open the pharmacy dialog. A null pin id is
                // replaced by an empty string, so the callback is still called instead of being
                // skipped.
                val pin = argument as MyPharmacyPoint.PinPharmacy
                val id = pin.id ?: ""
                callback(
                    MyPharmaciesAction.OpenPharmacyDialogAction(id)
                )
            }
            15 -> {
                argument as MyPharmaciesAction
                callback(argument)
            }
            16 -> {
                argument as MyPharmaciesAction
                callback(argument)
            }
            17 -> {
                argument as MyPharmaciesAction
                callback(argument)
            }
            18 -> {
                // Address edit actions are forwarded unchanged.
                callback(argument as EditAddressAction)
                Unit
            }
            19 -> {
                // Branches 19 to 21 wrap raw field text into the entrance, floor or apartment
                // change action respectively. A null argument throws, because the cast is to
                // non-null `String`.
                argument as String
                callback(
                    EditAddressAction.ValueChangeEntranceAction(argument)
                )
            }
            20 -> {
                argument as String
                callback(
                    EditAddressAction.ValueChangeFloorAction(argument)
                )
            }
            21 -> {
                val apartment = argument as String
                callback(
                    EditAddressAction.ValueChangeApartmentAction(apartment)
                )
            }
            22 -> {
                callback(argument as ViewHolderAction)
                Unit
            }
            23 -> {
                // The holder action must be non-null here, since the cast is to a non-null type.
                val action = argument as ViewHolderAction
                // Product card actions are translated to basket widget actions, the rest pass through
                val widgetAction = when (action) {
                    is IncrementBasketProductAction -> {
                        BasketWidgetAction.IncrementAction(
                            action
                                .basketIncreaseProductInfo
                        )
                    }
                    is DecrementBasketProductAction -> {
                        BasketWidgetAction.DecrementAction(
                            action
                                .basketDecreaseProductInfo
                        )
                    }
                    is DeleteBasketAction -> {
                        BasketWidgetAction.DeleteAction(
                            action
                                .basketDeletionProductInfo
                        )
                    }
                    is ShowProductAction -> {
                        // The four show-product fields are copied in this order: source,
                        // collection type, search flag and ad flag.
                        BasketWidgetAction.VisibleAction(
                            action.source,
                            action.collectionType,
                            action.goodInSearch,
                            action.isAd
                        )
                    }
                    else -> {
                        action
                    }
                }

                // The callback takes `Any?`, so it can receive either a basket widget action or
                // the original holder action.
                callback(widgetAction)
            }
            24 -> {
                // Branches 24 to 28 and `else` forward holder actions unchanged. The `else` branch
                // also catches any branch number below 0 or above 28.
                callback(argument as ViewHolderAction)
            }
            25 -> {
                callback(argument as ViewHolderAction)
            }
            26 -> {
                callback(argument as ViewHolderAction)
            }
            27 -> {
                callback(argument as ViewHolderAction)
            }
            28 -> {
                callback(argument as ViewHolderAction)
            }
            else -> {
                callback(argument as ViewHolderAction)
            }
        }
    }
}
