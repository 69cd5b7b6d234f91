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
     * Each kind expects one argument type, and any other type throws ClassCastException. Kinds 0–7
     * pass a ViewHolderAction on unchanged. Every kind above 28 is handled like the plain
     * PickupAction kinds.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val action = p1 as ViewHolderAction
                callback((action))
            }
            1 -> {
                val action = p1 as ViewHolderAction
                callback((action))
            }
            2 -> {
                val action = p1 as ViewHolderAction
                callback((action))
            }
            3 -> {
                val action = p1 as ViewHolderAction
                callback((action))
            }
            4 -> {
                val action = p1 as ViewHolderAction
                callback((action))
            }
            5 -> {
                val action = p1 as ViewHolderAction
                callback((action))
            }
            6 -> {
                val action = p1 as ViewHolderAction
                callback((action))
            }
            7 -> {
                val action = p1 as ViewHolderAction
                callback((action))
            }
            8 -> {
                // A bare filter String is wrapped into CheckFilterAction.
                val action = p1 as String
                callback((PickupAction.CheckFilterAction(
                    action
                )))
            }
            9 -> {
                val action = p1 as PickupAction
                callback((action))
            }
            10 -> {
                val action = p1 as PickupAction
                callback((action))
            }
            11 -> {
                        val action = p1 as FocusState
                callback((PickupAction.VisibleSearchChangeAction(
                    action.hasFocus
                )))
            }
            12 -> {
                val action = p1 as PickupAction
                callback((action))
            }
            13 -> {
                val action = p1 as PickupAction
                callback((action))
            }
            14 -> {
                val action = p1 as PickupAction
                callback((action))
            }
            15 -> {
                val action = p1 as PickupAction
                callback((action))
            }
            16 -> {
                val action = p1 as PickupAction
                callback((action))
            }
            17 -> {
                val action = p1 as PickupAction
                callback((action))
            }
            18 -> {
                val action = p1 as PickupAction
                callback((action))
            }
            19 -> {
                val action = p1 as PickupAction
                callback((action))
            }
            20 -> {
                val action = p1 as PickupAction
                callback((action))
            }
            21 -> {
                val action = p1 as PickupAction
                callback((action))
            }
            22 -> {
                // title and subtitle are parsed as latitude and longitude, and non-numeric text
                // throws NumberFormatException. A null id becomes an empty id,
                // isMapOpen is always true and positionInList is null.
                val data = p1 as PinData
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
                val action = p1 as PickupAction
                callback((action))
            }
            24 -> {
                val action = p1 as PickupAction
                callback((action))
            }
            25 -> {
                val action = p1 as PickupAction
                callback((action))
            }
            26 -> {
                val action = p1 as PickupAction
                callback((action))
            }
            27 -> {
                val action = p1 as PickupAction
                callback((action))
            }
            28 -> {
                val action = p1 as PickupAction
                callback((action))
            }
            else -> {
                val action = p1 as PickupAction
                callback((action))
            }
        }
    }
}
