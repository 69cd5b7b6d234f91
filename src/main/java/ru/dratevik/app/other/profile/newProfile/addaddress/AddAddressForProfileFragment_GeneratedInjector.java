/*
 * Declares the one inject method that Hilt_AddAddressForProfileFragment calls, through a cast of
 * its component, on first attach.
 */
package ru.dratevik.app.other.profile.newProfile.addaddress;

public interface AddAddressForProfileFragment_GeneratedInjector {
  void inject(AddAddressForProfileFragment fragment);
}
