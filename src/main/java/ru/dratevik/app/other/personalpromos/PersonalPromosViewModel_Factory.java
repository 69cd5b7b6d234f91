/*
 * Creates a PersonalPromosViewModel by forwarding its dependencies unchanged to the constructor.
 * These are the promo-code interactors, the copy-text and router handles, the string and
 * dispatcher providers, a Kotlin Clock, analytics and the referral program feature.
 */
package ru.dratevik.app.other.personalpromos;

import dagger.Lazy;
import dagger.internal.Factory;

import kotlin.time.Clock;

import ru.dratevik.app.common.android.framework.stringres.StringProvider;
import ru.dratevik.app.common.android.lib.coroutine.DispatcherProvider;
import ru.dratevik.app.other.personalpromos.features.ReferralProgramFeature;
import ru.dratevik.app.other.personalpromos.interactor.GetPersonalPromos;
import ru.dratevik.app.other.personalpromos.interactor.getorfetchpromocodes.GetOrFetchPromoCodes;

public abstract class PersonalPromosViewModel_Factory implements Factory<PersonalPromosViewModel> {
  /**
   * The order must match the constructor. copyText and router are both raw Lazy, so
   * swapping them would still compile.
   */
  public static PersonalPromosViewModel newInstance(
      GetOrFetchPromoCodes getOrFetchPromoCodesInteractor, GetPersonalPromos getPersonalPromos,
      Lazy copyText, Lazy router, StringProvider stringProvider,
      DispatcherProvider dispatcherProvider, Clock clock, PersonalPromosAnalytics analytics,
      ReferralProgramFeature referralProgramFeature) {
    // Nothing is called on the Lazy handles here. copyText and router therefore stay unbuilt until
    // the view model first asks for them through get().
    return new PersonalPromosViewModel(getOrFetchPromoCodesInteractor, getPersonalPromos, copyText, router, stringProvider, dispatcherProvider, clock, analytics, referralProgramFeature);
  }
}
