package ru.dratevik.app.start.splash.helper

interface GalvenorHelper
