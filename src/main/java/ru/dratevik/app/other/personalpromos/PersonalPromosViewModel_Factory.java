package ru.dratevik.app.other.personalpromos;

import dagger.Lazy;
import dagger.internal.Factory;

import ru.dratevik.app.common.android.framework.stringres.StringProvider;
import ru.dratevik.app.other.personalpromos.interactor.getorfetchpromocodes.GetOrFetchPromoCodes;

public abstract class PersonalPromosViewModel_Factory implements Factory<PersonalPromosViewModel> {
  /**
   * The order must match the constructor. tokenHelper and sessionData are both raw Lazy, so
   * swapping them would still compile.
   */
  public static PersonalPromosViewModel newInstance(
      GetOrFetchPromoCodes getOrFetchPromoCodesInteractor, Lazy tokenHelper,
      StringProvider stringProvider, Lazy sessionData) {
    return new PersonalPromosViewModel(getOrFetchPromoCodesInteractor, tokenHelper, stringProvider, sessionData);
  }
}
