package ru.dratevik.app.common.interactor.userinfo.saveuserinfo.datasource
