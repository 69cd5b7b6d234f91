/*
 * Empty marker interface for the email-change remote source, implemented by
 * SaveEmailUserRemoteSourceBase.
 */
package ru.dratevik.app.common.interactor.userinfo.saveuserinfo.datasource

interface SaveEmailUserRemoteSource
