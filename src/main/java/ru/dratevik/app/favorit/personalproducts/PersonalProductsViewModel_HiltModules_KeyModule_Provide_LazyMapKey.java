package ru.dratevik.app.favorit.personalproducts;

public abstract class PersonalProductsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int provideKey = 0;
}
