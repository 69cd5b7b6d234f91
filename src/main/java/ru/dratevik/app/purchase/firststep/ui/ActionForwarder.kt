/*
 * Converts untyped UI events into actions and hands them to one callback, with the conversion
 * chosen once at construction by the kind number. Most kinds only cast the argument and pass it on
 * unchanged. Kinds 8, 11 and 22 build a new PickupAction from a String, a FocusState or a PinData.
 * Nothing is stored between calls, so one instance can be reused for every event of its kind.
 */
package ru.dratevik.app.purchase.firststep.ui

import androidx.compose.ui.focus.FocusState
import ru.dratevik.app.common.android.framework.location.Coordinates
import ru.dratevik.app.common.android.lib.mapkit.PinData
import ru.dratevik.app.purchase.pickup.common.PickupAction
import ru.dratevik.uikit.model.ViewHolderAction

// Passes UI events on to [callback]; [kind] selects how the event is turned into an action.
class ActionForwarder(
    private val kind: Int,
    private val callback: (Any?) -> Unit,
) : (Any?) -> Unit {
    /**
     * Every branch uses an unchecked `as` cast to a non-null type. An argument of the wrong type,
     * or null, throws ClassCastException or NullPointerException, and the callback is not invoked.
     */
    override fun invoke(argument: Any?) {
        when (kind) {
            // Kinds 0 to 7 all behave the same way. The argument must be a ViewHolderAction and is
            // forwarded as is.
            0 -> {
                val action = argument as ViewHolderAction
                callback((action))
            }
            1 -> {
                val action = argument as ViewHolderAction
                callback((action))
            }
            2 -> {
                val action = argument as ViewHolderAction
                callback((action))
            }
            3 -> {
                val action = argument as ViewHolderAction
                callback((action))
            }
            4 -> {
                val action = argument as ViewHolderAction
                callback((action))
            }
            5 -> {
                val action = argument as ViewHolderAction
                callback((action))
            }
            6 -> {
                val action = argument as ViewHolderAction
                callback((action))
            }
            7 -> {
                val action = argument as ViewHolderAction
                callback((action))
            }
            8 -> {
                // The raw text becomes the filter of a CheckFilterAction. An empty string is
                // forwarded like any other value.
                val filter = argument as String
                callback((PickupAction.CheckFilterAction(
                    filter
                )))
            }
            // Kinds 9, 10, 12 to 21 and 23 to 28 expect an action that is already a PickupAction
            // and forward it unchanged.
            9 -> {
                val action = argument as PickupAction
                callback((action))
            }
            10 -> {
                val action = argument as PickupAction
                callback((action))
            }
            11 -> {
                        // Only hasFocus is kept. Gaining focus sends
                        // VisibleSearchChangeAction(true), and losing it sends false.
                        val focusState = argument as FocusState
                callback((PickupAction.VisibleSearchChangeAction(
                    focusState.hasFocus
                )))
            }
            12 -> {
                val action = argument as PickupAction
                callback((action))
            }
            13 -> {
                val action = argument as PickupAction
                callback((action))
            }
            14 -> {
                val action = argument as PickupAction
                callback((action))
            }
            15 -> {
                val action = argument as PickupAction
                callback((action))
            }
            16 -> {
                val action = argument as PickupAction
                callback((action))
            }
            17 -> {
                val action = argument as PickupAction
                callback((action))
            }
            18 -> {
                val action = argument as PickupAction
                callback((action))
            }
            19 -> {
                val action = argument as PickupAction
                callback((action))
            }
            20 -> {
                val action = argument as PickupAction
                callback((action))
            }
            21 -> {
                val action = argument as PickupAction
                callback((action))
            }
            22 -> {
                // title and subtitle are parsed as latitude and longitude, and non-numeric text
                // throws NumberFormatException. A null id becomes an empty id,
                // isMapOpen is always true and positionInList is null.
                val data = argument as PinData
                // For example, a PinData with title "10.5", subtitle "20.25" and id null gives id
                // "", coordinates (10.5, 20.25), and isFavorite taken from isVisible.
                callback((PickupAction.OpenPharmacyDialogAction(
                    id = data.id ?: "",
                    isFavorite = data.isVisible,
                    isMapOpen = true,
                    coordinates = Coordinates(
                        latitude = data.title.toDouble(),
                        longitude = data.subtitle.toDouble()
                    ),
                    positionInList = null,
                )))
            }
            23 -> {
                val action = argument as PickupAction
                callback((action))
            }
            24 -> {
                val action = argument as PickupAction
                callback((action))
            }
            25 -> {
                val action = argument as PickupAction
                callback((action))
            }
            26 -> {
                val action = argument as PickupAction
                callback((action))
            }
            27 -> {
                val action = argument as PickupAction
                callback((action))
            }
            28 -> {
                val action = argument as PickupAction
                callback((action))
            }
            else -> {
                // Any kind not listed above, including negative numbers and numbers above 28,
                // falls here and is treated as a PickupAction passthrough.
                val action = argument as PickupAction
                callback((action))
            }
        }
    }
}
