/*
 * Declares SaveUserInfoInteractorModule as an empty class with no members.
 */
package ru.dratevik.app.common.interactor.userinfo.saveuserinfo

class SaveUserInfoInteractorModule {
}
