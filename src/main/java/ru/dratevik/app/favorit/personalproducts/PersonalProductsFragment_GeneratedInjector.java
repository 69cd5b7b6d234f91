package ru.dratevik.app.favorit.personalproducts;

public interface PersonalProductsFragment_GeneratedInjector {
    void injectPersonalProductsFragment(PersonalProductsFragment personalProductsFragment);
}
