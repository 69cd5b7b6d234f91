/*
 * One function type serves three fragment callbacks, chosen once by actionType at construction.
 * Type 0 sends typed text to predictSearch, type 1 opens the search screen for a scanned barcode,
 * and any other value installs a hints bar built from received settings. Each branch casts value
 * unchecked, so the caller must pass the type that matches its actionType.
 */
package ru.dratevik.app.productsearch.separatesearch

import android.os.Bundle
import ru.dratevik.app.common.android.framework.activivty.BarcodeScanResult
import ru.dratevik.app.common.android.framework.activivty.BaseSearchActivity

// Fragment callbacks, selected by actionType
class SearchActionHandler(
    val fragment: SeparateSearchFragment,
    val actionType: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {

        when (actionType) {

            0 -> { // text changed action
                // A value that is not a String throws ClassCastException here, and the same holds
                // for the other branches' casts.
                val text = value as String
                val model = fragment.viewModel
                model.launch { model.predictSearch(text) }
            }

            1 -> { // barcode scan action
                val product = value as BarcodeScanResult

                // These arguments carry the scanned barcode id and a forced_dialog flag set to
                // true into openSearchFragment, which runs only if the hosting activity is a
                // BaseSearchActivity.
                val searchByBarcodeArgs = Bundle().apply {
                    putString("barcode", product.productBarcodeNumberId)
                    putBoolean("forced_dialog", true)
                }
                (fragment.activity as? BaseSearchActivity<*>)?.openSearchFragment(searchByBarcodeArgs)
            }

            else -> // hints bar settings received action
                fragment.setUiBar(HintsUIBar(value as HintsBarSettings))
        }

    }
}
