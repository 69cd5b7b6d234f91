/*
 * Holds composable lambdas for the watched products screen as single instances on an object.
 * productHolderContent wraps a HolderLambdas value in a ComposableLambda. emptySearchButtonContent
 * draws the empty-screen button label from a string resource in the app button text style.
 */
package ru.dratevik.app.catalog.watched.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import ru.dratevik.app.R
import ru.dratevik.app.catalog.productdetails.adapter.holder.HolderLambdas
import ru.dratevik.uikit.textview.TextStyles

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming", "ktlint:standard:no-empty-file")
object ComposableSingletonsWatchedProductsScreenKt {
    /**
     * The instance is built once, when the object is first used, and then shared. The integer key
     * is passed as given, and false marks the lambda as not tracked.
     */
    val productHolderContent: ComposableLambda = composableLambdaInstance(-2131400203, false, HolderLambdas(3))

    // Label of the button shown on the empty screen
    val emptySearchButtonContent: @Composable RowScope.(Color) -> Unit = {
        Text(
            text = stringResource(id = R.string.empty_search_button),
            style = TextStyles.buttonText,
        )
    }
}
