/*
 * Exposes the shared flow of advertiser-dialog navigation actions so the interactor can emit into
 * it after a downcast. It adds no behavior.
 */
package ru.dratevik.app.common.interactor.adversment.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.common.AdvertisingDialogNavAction
import ru.dratevik.app.common.interactor.adversment.AdvertisingDialogOpener

class AdvertisingDialogOpenerBase(
    val navActionFlow: MutableSharedFlow<AdvertisingDialogNavAction>
) : AdvertisingDialogOpener
