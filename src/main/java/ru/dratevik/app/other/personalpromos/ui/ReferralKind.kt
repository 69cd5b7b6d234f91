package ru.dratevik.app.other.personalpromos.ui

/**
 * Which layout the referral banner draws: only Progress and Completed show the step bar.
 */
enum class ReferralKind { Active, Progress, Completed, Inactive }
