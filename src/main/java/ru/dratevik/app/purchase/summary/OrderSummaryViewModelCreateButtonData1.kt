package ru.dratevik.app.purchase.summary

import app.callbacks.HandlerDispatchFunction

internal class OrderSummaryViewModelCreateButtonData1(
    private val viewModel: OrderSummaryViewModel,
) : Function0<Unit> {
    /**
     * Button click that opens the catalog via launchWith, since openCatalog suspends.
     */
    override fun invoke() {
        viewModel.launch { viewModel.openCatalog() }
    }
}
