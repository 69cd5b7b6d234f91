/*
 * Shows a bottom sheet with a title and a list of trade forms backed by a TradeFormsItemsAdapter.
 * The adapter and binding are created when the dialog is constructed, so callers can fill the
 * adapter and set titleText before showing it.
 */
package ru.dratevik.app.catalog.productdetails.dialog.trade

import android.content.Context
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.paddingBetween
import ru.dratevik.app.databinding.LayoutBottonSheetTradeFormsBinding

class TradeFormsButtonSheetDialog(context: Context) : BottomSheetDialog(context, R.style.BottomSheetTheme) {

    val adapter = TradeFormsItemsAdapter()
    val binding = LayoutBottonSheetTradeFormsBinding.inflate(layoutInflater)
    var titleText: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.listViewPopup.setAdapter(adapter)
        binding.listViewPopup.addItemDecoration(paddingBetween(context))
    }

    override fun onStart() {
        super.onStart()
        // The title is applied on every start, so a change to titleText shows up the next time the
        // dialog starts.
        binding.titleTradeForms.text = titleText
    }
}
