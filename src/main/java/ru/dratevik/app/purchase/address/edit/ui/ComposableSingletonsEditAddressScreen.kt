/*
 * Holds composable lambdas built once at file level for the edit-address UI, each wrapping a
 * ListMyPharmaciesLambda selected by its number.
 */
package ru.dratevik.app.purchase.address.edit.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import ru.dratevik.app.other.mypharmacy.ui.list.ListMyPharmaciesLambda

internal val emptyStateLambda = ComposableLambdaImpl(
    ListMyPharmaciesLambda(22), false, -184926375,
)

internal val suggestsLambda = ComposableLambdaImpl(ListMyPharmaciesLambda(23), false, 40936426)

/**
 * Passed as the label composable of the address field in EditAddressDropdown.
 */
internal val textFieldLabelLambda = ComposableLambdaImpl(
    ListMyPharmaciesLambda(24), false, 1970275701,
)
