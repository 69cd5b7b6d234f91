/*
 * Marker type for the profile-saving GraphQL source, with no members.
 */
package ru.dratevik.app.common.interactor.userinfo.saveuserinfo.graph

interface SaveUserInfoGraphRemoteSource
