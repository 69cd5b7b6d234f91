package ru.dratevik.app.favorit.personalproducts;

public abstract class PersonalProductsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int bindsKey = 0;
}
