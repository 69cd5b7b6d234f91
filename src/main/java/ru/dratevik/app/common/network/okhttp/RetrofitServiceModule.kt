package ru.dratevik.app.common.network.okhttp

class RetrofitServiceModule
