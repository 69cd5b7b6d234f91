/*
 * Holds nothing but a public static int constant KEY of zero.
 */
package ru.dratevik.app.other.auth.main;

public abstract class AuthViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY = 0;
}
