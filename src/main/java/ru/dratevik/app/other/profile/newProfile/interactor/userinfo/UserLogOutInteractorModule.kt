/*
 * Declares an empty class with no properties, methods or behavior.
 */
package ru.dratevik.app.other.profile.newProfile.interactor.userinfo

class UserLogOutInteractorModule
