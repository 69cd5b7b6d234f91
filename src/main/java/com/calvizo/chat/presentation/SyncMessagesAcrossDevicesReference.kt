/*
 * Turns the view model's syncMessagesAcrossDevices into an (Int) -> Unit callback and passes the
 * integer through unchanged.
 */
package com.calvizo.chat.presentation

private class SyncMessagesAcrossDevicesReference(
    private val viewModel: ChatViewModel
) : (Int) -> Unit {

    override fun invoke(last50UpdatedTimestamps: Int) {
        viewModel.syncMessagesAcrossDevices(last50UpdatedTimestamps)
    }
}
