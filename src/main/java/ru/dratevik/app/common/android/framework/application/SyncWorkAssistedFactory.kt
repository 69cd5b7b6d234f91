/*
 * Creates SyncWork workers for WorkManager. Each worker gets the context and parameters from
 * WorkManager plus a sync interactor from the singleton component that the switching provider
 * points to.
 */
package ru.dratevik.app.common.android.framework.application

import android.content.Context
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.WorkerParameters
import ru.dratevik.app.common.work.sync.SyncWork

internal class SyncWorkAssistedFactory(
  private val switchingProvider:
      DaggerApp_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider<*>
) : WorkerAssistedFactory<SyncWork> {
  /**
   * The interactor's get is called once for each worker created.
   */
  override fun create(appContext: Context, params: WorkerParameters): SyncWork =
      SyncWork(appContext, params, switchingProvider.singletonImpl.syncUserDataInteractor.get())
}
