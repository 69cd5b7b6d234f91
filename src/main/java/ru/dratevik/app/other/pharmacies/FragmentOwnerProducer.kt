/*
 * Returns the same fragment instance on every call, so the fragment acts as its own owner.
 */
package ru.dratevik.app.other.pharmacies

internal class FragmentOwnerProducer(
    private val fragment: MyPharmacyFragment,
) : () -> MyPharmacyFragment {
    override fun invoke(): MyPharmacyFragment {
        return fragment
    }
}
