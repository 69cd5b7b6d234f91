package ru.dratevik.app.common.android.framework.navigation

class NavigationModule
