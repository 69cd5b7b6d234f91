/*
 * Exposes the fragment producer as a ViewModelStoreOwner producer. Each call invokes the wrapped
 * producer again.
 */
package ru.dratevik.app.other.pharmacies

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> MyPharmacyFragment,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
