package ru.dratevik.app.catalog.productdetails.adapter.holder

class TradeFormSelectionHandler(
    val item: TradeFormsItem,
    val selector: Int
) : (Any, Any) -> Any {

    override fun invoke(p1: Any, p2: Any): Any {
        val (alias, xmlId) = p1 as String to p2 as String
        when (selector) {
            0 -> with(item) {
                // An alias not found among items ends the call with no change.
                val newItem = items.firstOrNull { it.alias == alias } ?: return Unit
                // Choosing the form that is already selected does nothing, so changeTradeForm does
                // not fire again.
                if (!newItem.isSelected) {
                    val newTradeFormTitle = newItem.title
                    // The old title is read before the new item is marked, or this search could
                    // return the new item.
                    val oldTradeFormTitle = items.firstOrNull { it.isSelected }?.title

                    items.firstOrNull { it.alias == alias }?.isSelected = true
                    selectedForms.changeTradeForm(
                        alias,
                        xmlId,
                        oldTradeFormTitle,
                        newTradeFormTitle,
                        allOpenTradeForms
                    )
                }
            }
            else -> {
                // Other selector values report the form with this alias to onFormClick, as a chip
                // click does; an alias not found among items reports nothing.
                item.items.firstOrNull { it.alias == alias }?.let(item.onFormClick)
            }
        }
        return Unit
    }
}
