package ru.dratevik.app.start.splash.formatter

interface IGreetingsFormatter
