/*
 * Shows the certified and verified message from its string resource.
 */
package ru.dratevik.app.catalog.productdetails

import ru.dratevik.app.R

suspend fun ProductDetailsViewModel.showMessageBadCertification() {
    emitMessageRes(R.string.certified_and_verified_message)
}
