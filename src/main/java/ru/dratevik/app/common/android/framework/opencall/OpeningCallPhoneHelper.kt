package ru.dratevik.app.common.android.framework.opencall

/**
 * Has no members; OpeningCallPhoneHelperImpl implements it without adding anything through it.
 */
interface OpeningCallPhoneHelper
