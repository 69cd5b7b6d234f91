/*
 * Declares the one inject method that Hilt_NewProfileFragment calls, through a cast of its
 * component, on first attach.
 */
package ru.dratevik.app.other.profile.newProfile;

public interface NewProfileFragment_GeneratedInjector {
  void inject(NewProfileFragment fragment);
}
