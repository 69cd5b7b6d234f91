/*
 * Declares a Dagger Factory type for AuthSmsCodeViewModel, with no members of its own.
 */
package ru.dratevik.app.other.auth.smscode;

import dagger.internal.Factory;

public abstract class AuthSmsCodeViewModel_Factory implements Factory<AuthSmsCodeViewModel> {
}
