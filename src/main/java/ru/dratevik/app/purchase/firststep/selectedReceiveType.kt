package ru.dratevik.app.purchase.firststep

internal suspend fun FirstStepCartViewModel.selectedReceiveType() {
    // A receive-type change triggers a cart update without a forced reload.
    updateCart(forceReload = false)
}
