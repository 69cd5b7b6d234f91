/*
 * Offers one static check that fails with NullPointerException when the
 * SaveUserInfoInteractorModule passed in is null.
 */
package ru.dratevik.app.common.interactor.userinfo.saveuserinfo;

import dagger.internal.Provider;

import ru.dratevik.app.common.interactor.userinfo.saveuserinfo.graph.SaveUserInfoGraphInteractorBase;

public abstract class SaveUserInfoInteractorModule_ProvideValidationAddressInteractorFactory implements Provider<SaveUserInfoInteractorBase> {
  public static void checkModuleNotNull(SaveUserInfoInteractorModule module,
      SaveUserInfoInteractorBase instance, SaveUserInfoGraphInteractorBase graphInteractorBase) {
    // Calling getClass() on a null module throws, which is the whole check; nothing is stored or
    // returned.
    module.getClass();
  }
}
