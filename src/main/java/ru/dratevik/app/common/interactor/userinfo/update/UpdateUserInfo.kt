/*
 * Declares a member-less interface that UpdateUserInfoBase implements.
 */
package ru.dratevik.app.common.interactor.userinfo.update

interface UpdateUserInfo
