/*
 * Declares a single public static int constant, LAZY_KEY, and no other members.
 */
package ru.dratevik.app.other.personalpromos;

public abstract class PersonalPromosViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int LAZY_KEY = 0;
}
