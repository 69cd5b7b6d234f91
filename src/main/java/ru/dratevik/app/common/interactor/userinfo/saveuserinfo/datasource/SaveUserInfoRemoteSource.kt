/*
 * Empty marker interface for the remote user-info update source.
 */
package ru.dratevik.app.common.interactor.userinfo.saveuserinfo.datasource

interface SaveUserInfoRemoteSource
