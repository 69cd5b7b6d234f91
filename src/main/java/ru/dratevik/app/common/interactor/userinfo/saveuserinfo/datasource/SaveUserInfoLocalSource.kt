/*
 * Empty marker interface for local user-info storage, implemented by SaveUserInfoLocalSourceBase.
 */
package ru.dratevik.app.common.interactor.userinfo.saveuserinfo.datasource

interface SaveUserInfoLocalSource
