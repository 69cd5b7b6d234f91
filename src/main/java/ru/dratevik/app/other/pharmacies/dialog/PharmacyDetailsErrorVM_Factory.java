/*
 * Creates a PharmacyDetailsErrorVM by handing it the remote source used to send pharmacy error
 * reports.
 */
package ru.dratevik.app.other.pharmacies.dialog;

import dagger.internal.Factory;

import ru.dratevik.app.common.interactor.pharmacy.SendPharmacyErrorRemoteSource;

public abstract class PharmacyDetailsErrorVM_Factory implements Factory<PharmacyDetailsErrorVM> {
  public static PharmacyDetailsErrorVM newInstance(
      SendPharmacyErrorRemoteSource sendPharmacyErrorRemoteSource) {
    return new PharmacyDetailsErrorVM(sendPharmacyErrorRemoteSource);
  }
}
