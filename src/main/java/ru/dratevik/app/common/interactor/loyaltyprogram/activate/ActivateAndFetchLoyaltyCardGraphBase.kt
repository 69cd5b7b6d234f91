/*
 * Submits a loyalty card form to the remote source, caches the returned loyalty program and clears
 * the selected product's in-use flag. Both methods assign the form to the shared remote source
 * before calling execute(), which takes no arguments, so that order must hold.
 * releaseVirtualLoyaltyCard builds a form that carries only a referrer pharmacy id.
 */
package ru.dratevik.app.common.interactor.loyaltyprogram.activate

import ru.dratevik.app.common.interactor.loyaltyprogram.checkActual
import ru.dratevik.app.common.interactor.loyaltyprogram.ReferrerPharmacyToggle
import ru.dratevik.app.common.interactor.loyaltyprogram.activate.datasource.UpdateLoyaltyCardGraphRemoteSourceBase
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyProgram
import ru.dratevik.app.common.storage.cache.loyaltycache.LoyaltyCacheWriter
import ru.dratevik.app.common.storage.cache.selectedproduct.SelectedProductCacheWriter
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

class ActivateAndFetchLoyaltyCardGraphBase constructor(
    private val updateLoyaltyCardGraphRemoteSource: UpdateLoyaltyCardGraphRemoteSource,
    private val loyaltyCacheWriter: LoyaltyCacheWriter,
    private val userSettingsHelper: UserSettingsHelper,
    private val referrerPharmacyToggle: ReferrerPharmacyToggle,
    private val selectedProductCacheWriter: SelectedProductCacheWriter
) : ActivateAndFetchLoyaltyCard {

    suspend fun activateLoyaltyCard(loyaltyForm: LoyaltyForm): LoyaltyProgram {

        // The form is passed as a property on the shared source and set here just before execute()
        // reads it.
        with(updateLoyaltyCardGraphRemoteSource as UpdateLoyaltyCardGraphRemoteSourceBase) {
            this.loyaltyForm = loyaltyForm
        }

        // getOrThrow rethrows a failed result, so on failure neither the cache write nor the
        // in-use reset runs.
        val loyaltyProgramModel = updateLoyaltyCardGraphRemoteSource.execute().getOrThrow()

        loyaltyCacheWriter.write(loyaltyProgramModel)

        selectedProductCacheWriter.setInUse(inUse = false)

        return loyaltyProgramModel
    }

    /**
     * Отправка формы без личных данных; аптека-реферер передаётся только при включённом тоггле
     */
    override suspend fun releaseVirtualLoyaltyCard(): LoyaltyProgram {

        // If the toggle is off, no pharmacy is stored, or checkActual() returns null,
        // refPharmacyId stays null and every field of the form is null.
        val refPharmacyId = if (referrerPharmacyToggle.isEnabled)
            userSettingsHelper.getReferrerPharmacy()?.checkActual()?.id
        else
            null

        val loyaltyForm = LoyaltyForm(refPharmacyId = refPharmacyId)

        with(updateLoyaltyCardGraphRemoteSource as UpdateLoyaltyCardGraphRemoteSourceBase) {
            this.loyaltyForm = loyaltyForm
        }

        val loyaltyProgramModel = updateLoyaltyCardGraphRemoteSource.execute().getOrThrow()

        loyaltyCacheWriter.write(loyaltyProgramModel)

        selectedProductCacheWriter.setInUse(inUse = false)

        return loyaltyProgramModel
    }
}
