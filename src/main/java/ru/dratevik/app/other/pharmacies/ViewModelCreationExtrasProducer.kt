/*
 * Builds view model creation extras from a lazily resolved owner. It uses the owner's defaults
 * when the owner has a default factory and empty extras otherwise. Reading ownerLazy.value
 * resolves the owner on the first call.
 */
package ru.dratevik.app.other.pharmacies

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelCreationExtrasProducer(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}
