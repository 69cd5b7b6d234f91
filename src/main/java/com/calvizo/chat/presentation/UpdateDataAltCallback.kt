/*
 * Passes the state message, index and timestamp unchanged to the view model's updateData.
 */
package com.calvizo.chat.presentation

private class UpdateDataAltCallback(private val viewModel: ChatViewModel): (String, Int, Int) -> Unit {
    override fun invoke(stateMessage: String, index2: Int, timestamp2: Int) {
        viewModel.updateData(stateMessage, index2, timestamp2)
    }
}
