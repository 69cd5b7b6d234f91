/*
 * Declares the injection entry point that the fragment base casts its generated component to
 * before calling injectFragment.
 */
package ru.dratevik.app.other.personalpromos;

public interface PersonalPromosFragment_GeneratedInjector {
    void injectFragment(PersonalPromosFragment personalPromosFragment);
}
