/*
 * Defines a back action that goes one simple step back and reports an empty result bundle under
 * the ADD_ADDRESS_PROFILE key.
 */
package ru.dratevik.app.common.android.framework.navigation.profile.addaddress

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.common.android.framework.navigation.BackNavigation
import ru.dratevik.app.common.android.framework.navigation.OnBackResultAction

class AddAddressProfileGoBackAfterPutAddressNavAction : OnBackResultAction() {

    /**
     * Each read returns a new empty bundle, so only the result key tells the receiver anything.
     */
    override val arguments: Bundle
        get() = bundleOf()
    override val ids: List<BackNavigation>
        get() = listOf(BackNavigation.SimpleBack)
    override val resultKey: String
        get() = ADD_ADDRESS_PROFILE

    companion object {
        const val ADD_ADDRESS_PROFILE = "ADD_ADDRESS_PROFILE"
    }
}
