package ru.dratevik.app.purchase.firststep

private suspend fun FirstStepCartViewModel.selectedReceiveType() {
    // A receive-type change triggers a cart update with isNeedDiff turned off.
    updateCart(isNeedDiff = false)
}
